/*
 * Wraps the activity_message_search layout under a ConstraintLayout root. It gives typed fields
 * for a top container, a search EditText and its button, two icons, a plain divider View and two
 * RecyclerViews. The inflate overloads create the tree and delegate to bind, which resolves the
 * eight children by id in order and throws on the first one absent. Both RecyclerViews are handed
 * out as found, with no adapter or layout manager set here.
 */
package com.syvatra.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syvatra.app.R;

public final class ActivityMessageSearchBinding implements ViewBinding {
  /**
   * Root returned by getRoot. bind casts the passed view to ConstraintLayout before it is stored
   * here.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clTop;

  @NonNull
  public final TextView companyListSearchButton;

  @NonNull
  public final EditText companyListSearchEditText;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivRightArrow;

  /**
   * Typed only as View because bind assigns the lookup result to a View, so any view class under
   * the id line is accepted.
   */
  @NonNull
  public final View line;

  @NonNull
  public final RecyclerView rvApproval;

  @NonNull
  public final RecyclerView rvMessage;

  /**
   * Only bind calls this, after all eight views are found.
   */
  private ActivityMessageSearchBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clTop, @NonNull TextView companyListSearchButton,
      @NonNull EditText companyListSearchEditText, @NonNull ImageView ivClose,
      @NonNull ImageView ivRightArrow, @NonNull View line, @NonNull RecyclerView rvApproval,
      @NonNull RecyclerView rvMessage) {
    this.rootView = rootView;
    this.clTop = clTop;
    this.companyListSearchButton = companyListSearchButton;
    this.companyListSearchEditText = companyListSearchEditText;
    this.ivClose = ivClose;
    this.ivRightArrow = ivRightArrow;
    this.line = line;
    this.rvApproval = rvApproval;
    this.rvMessage = rvMessage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflating with no parent and no attachment.
   */
  @NonNull
  public static ActivityMessageSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is given to the inflater only for layout params, with attachToRoot false. When
   * attachToParent is true, the root is added by addView before it is bound.
   */
  @NonNull
  public static ActivityMessageSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_message_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The assignments check types as well as presence. A view under company_list_search_editText
   * that is not an EditText fails with ClassCastException rather than the missing-view exception.
   */
  @NonNull
  public static ActivityMessageSearchBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is not found.
    int id;
    // Order follows the field list. With clTop present and company_list_search_button missing, id
    // holds that button's id and the remaining six lookups are skipped.
    missingId: {
      id = R.id.clTop;
      ConstraintLayout clTop = ViewBindings.findChildViewById(rootView, id);
      if (clTop == null) {
        break missingId;
      }

      id = R.id.company_list_search_button;
      TextView companyListSearchButton = ViewBindings.findChildViewById(rootView, id);
      if (companyListSearchButton == null) {
        break missingId;
      }

      id = R.id.company_list_search_editText;
      EditText companyListSearchEditText = ViewBindings.findChildViewById(rootView, id);
      if (companyListSearchEditText == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ivRightArrow;
      ImageView ivRightArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivRightArrow == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.rvApproval;
      RecyclerView rvApproval = ViewBindings.findChildViewById(rootView, id);
      if (rvApproval == null) {
        break missingId;
      }

      id = R.id.rvMessage;
      RecyclerView rvMessage = ViewBindings.findChildViewById(rootView, id);
      if (rvMessage == null) {
        break missingId;
      }

      return new ActivityMessageSearchBinding((ConstraintLayout) rootView, clTop,
          companyListSearchButton, companyListSearchEditText, ivClose, ivRightArrow, line,
          rvApproval, rvMessage);
    }
    // Builds the message from the resource name of whichever id stopped the block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
