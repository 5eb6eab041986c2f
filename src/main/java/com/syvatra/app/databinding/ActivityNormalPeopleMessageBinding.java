/*
 * Wraps the activity_normal_people_message layout, exposing nine child views under a
 * ConstraintLayout root, among them a RecyclerView, a divider View and several text and icon
 * views. inflate produces the tree and passes it to bind. bind looks up each child by id in a
 * fixed sequence and returns the binding only when all are found; otherwise it throws with the
 * name of the first missing id.
 */
package com.syvatra.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syvatra.app.R;

public final class ActivityNormalPeopleMessageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Clear, MessageRecyclerView and Unprocessed keep the capitalised spelling of their ids, so
   * these fields start with an upper-case letter, unlike the rest.
   */
  @NonNull
  public final ConstraintLayout Clear;

  @NonNull
  public final RecyclerView MessageRecyclerView;

  @NonNull
  public final TextView Unprocessed;

  /**
   * Typed ConstraintLayout here, so the id clTitle must name a ConstraintLayout in this layout.
   * The other bindings use the same id for a TextView and a LinearLayout.
   */
  @NonNull
  public final ConstraintLayout clTitle;

  @NonNull
  public final ImageView ivRightArrow;

  @NonNull
  public final ImageView ivSearch;

  /**
   * Declared as a plain View, so any view class placed under the id line satisfies the lookup.
   */
  @NonNull
  public final View line;

  @NonNull
  public final TextView tvClear;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private. bind is the only caller and passes views already checked for null.
   */
  private ActivityNormalPeopleMessageBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout Clear, @NonNull RecyclerView MessageRecyclerView,
      @NonNull TextView Unprocessed, @NonNull ConstraintLayout clTitle,
      @NonNull ImageView ivRightArrow, @NonNull ImageView ivSearch, @NonNull View line,
      @NonNull TextView tvClear, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.Clear = Clear;
    this.MessageRecyclerView = MessageRecyclerView;
    this.Unprocessed = Unprocessed;
    this.clTitle = clTitle;
    this.ivRightArrow = ivRightArrow;
    this.ivSearch = ivSearch;
    this.line = line;
    this.tvClear = tvClear;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and attachToParent false.
   */
  @NonNull
  public static ActivityNormalPeopleMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater itself never attaches the root. When attachToParent is true, the root is added to
   * parent explicitly before bind resolves the children.
   */
  @NonNull
  public static ActivityNormalPeopleMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_normal_people_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each found view is also cast to its declared type on assignment. A view of the wrong class
   * under a known id therefore raises ClassCastException, not the NullPointerException below.
   */
  @NonNull
  public static ActivityNormalPeopleMessageBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is not found.
    int id;
    // Order starts at Clear and ends at tvTitle. If ivSearch is the only id missing, the five
    // before it resolve, id holds R.id.ivSearch, and line, tvClear and tvTitle are never looked
    // up.
    missingId: {
      id = R.id.Clear;
      ConstraintLayout Clear = ViewBindings.findChildViewById(rootView, id);
      if (Clear == null) {
        break missingId;
      }

      id = R.id.MessageRecyclerView;
      RecyclerView MessageRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (MessageRecyclerView == null) {
        break missingId;
      }

      id = R.id.Unprocessed;
      TextView Unprocessed = ViewBindings.findChildViewById(rootView, id);
      if (Unprocessed == null) {
        break missingId;
      }

      id = R.id.clTitle;
      ConstraintLayout clTitle = ViewBindings.findChildViewById(rootView, id);
      if (clTitle == null) {
        break missingId;
      }

      id = R.id.ivRightArrow;
      ImageView ivRightArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivRightArrow == null) {
        break missingId;
      }

      id = R.id.ivSearch;
      ImageView ivSearch = ViewBindings.findChildViewById(rootView, id);
      if (ivSearch == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.tvClear;
      TextView tvClear = ViewBindings.findChildViewById(rootView, id);
      if (tvClear == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ActivityNormalPeopleMessageBinding((ConstraintLayout) rootView, Clear,
          MessageRecyclerView, Unprocessed, clTitle, ivRightArrow, ivSearch, line, tvClear, tvTitle);
    }
    // Resource name of the failing id, used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
