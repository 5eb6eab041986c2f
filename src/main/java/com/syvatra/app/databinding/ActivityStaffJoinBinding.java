/*
 * Holds direct references to the views of the activity_staff_join layout, so callers reach them
 * without repeated lookups. Either inflate overload builds the view tree and passes its root to
 * bind. bind finds fourteen views by id in a fixed order and stops at the first one that is
 * absent; otherwise it hands them all to the private constructor. All fields are final and set
 * once, so a binding always reflects the single tree it was built from, and getRoot returns that
 * tree's top ConstraintLayout.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syvatra.app.R;

/**
 * Implementing ViewBinding lets code that knows only that interface call getRoot without knowing
 * this layout.
 */
public final class ActivityStaffJoinBinding implements ViewBinding {
  /**
   * Private and reachable only through getRoot; it is the same object that was passed to bind,
   * cast to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clCompanyJoin;

  @NonNull
  public final ConstraintLayout clCompanyKey;

  @NonNull
  public final ConstraintLayout clTitle;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivRightArrow;

  @NonNull
  public final TextView joinCode;

  @NonNull
  public final TextView joinConfirm;

  /**
   * joinKey is the only EditText here; every other field is a TextView, ImageView or
   * ConstraintLayout.
   */
  @NonNull
  public final EditText joinKey;

  @NonNull
  public final TextView joinName;

  @NonNull
  public final TextView tvCodeTitle;

  @NonNull
  public final TextView tvJoinContent;

  @NonNull
  public final TextView tvKeyTitle;

  @NonNull
  public final TextView tvNameTitle;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so instances come only from bind, which has already checked every argument against
   * null before calling this.
   */
  private ActivityStaffJoinBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clCompanyJoin, @NonNull ConstraintLayout clCompanyKey,
      @NonNull ConstraintLayout clTitle, @NonNull ImageView ivClose,
      @NonNull ImageView ivRightArrow, @NonNull TextView joinCode, @NonNull TextView joinConfirm,
      @NonNull EditText joinKey, @NonNull TextView joinName, @NonNull TextView tvCodeTitle,
      @NonNull TextView tvJoinContent, @NonNull TextView tvKeyTitle, @NonNull TextView tvNameTitle,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.clCompanyJoin = clCompanyJoin;
    this.clCompanyKey = clCompanyKey;
    this.clTitle = clTitle;
    this.ivClose = ivClose;
    this.ivRightArrow = ivRightArrow;
    this.joinCode = joinCode;
    this.joinConfirm = joinConfirm;
    this.joinKey = joinKey;
    this.joinName = joinName;
    this.tvCodeTitle = tvCodeTitle;
    this.tvJoinContent = tvJoinContent;
    this.tvKeyTitle = tvKeyTitle;
    this.tvNameTitle = tvNameTitle;
    this.tvTitle = tvTitle;
  }

  /**
   * Returns the same stored root on every call; no lookup or inflation happens here.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, so the root gets no layout params from any parent and is returned
   * unattached.
   */
  @NonNull
  public static ActivityStaffJoinBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing parent with attach false lets LayoutInflater build layout params for parent from the
   * root's layout attributes while the attach itself waits for the check below.
   */
  @NonNull
  public static ActivityStaffJoinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_staff_join, parent, false);
    // With attachToParent true, parent must be non-null, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView, so if a required view is absent the exception is thrown with
    // the root already added to parent.
    return bind(root);
  }

  @NonNull
  public static ActivityStaffJoinBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores its id in id before searching, so when a check breaks out of this block, id
    // names the first view not found and later ids are never tried.
    missingId: {
      id = R.id.clCompanyJoin;
      // findChildViewById searches below rootView rather than rootView itself, so a view is found
      // only when it sits inside the root.
      ConstraintLayout clCompanyJoin = ViewBindings.findChildViewById(rootView, id);
      if (clCompanyJoin == null) {
        break missingId;
      }

      id = R.id.clCompanyKey;
      ConstraintLayout clCompanyKey = ViewBindings.findChildViewById(rootView, id);
      if (clCompanyKey == null) {
        break missingId;
      }

      id = R.id.clTitle;
      ConstraintLayout clTitle = ViewBindings.findChildViewById(rootView, id);
      if (clTitle == null) {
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

      id = R.id.join_code;
      TextView joinCode = ViewBindings.findChildViewById(rootView, id);
      if (joinCode == null) {
        break missingId;
      }

      id = R.id.join_confirm;
      TextView joinConfirm = ViewBindings.findChildViewById(rootView, id);
      if (joinConfirm == null) {
        break missingId;
      }

      id = R.id.join_key;
      // The result type is inferred from the declared variable, so a view with this id but of
      // another class throws ClassCastException here instead of being bound.
      EditText joinKey = ViewBindings.findChildViewById(rootView, id);
      if (joinKey == null) {
        break missingId;
      }

      id = R.id.join_name;
      TextView joinName = ViewBindings.findChildViewById(rootView, id);
      if (joinName == null) {
        break missingId;
      }

      id = R.id.tvCodeTitle;
      TextView tvCodeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCodeTitle == null) {
        break missingId;
      }

      id = R.id.tvJoinContent;
      TextView tvJoinContent = ViewBindings.findChildViewById(rootView, id);
      if (tvJoinContent == null) {
        break missingId;
      }

      id = R.id.tvKeyTitle;
      TextView tvKeyTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvKeyTitle == null) {
        break missingId;
      }

      id = R.id.tvNameTitle;
      TextView tvNameTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvNameTitle == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a ConstraintLayout; any other root type
      // throws ClassCastException before a binding exists.
      return new ActivityStaffJoinBinding((ConstraintLayout) rootView, clCompanyJoin, clCompanyKey,
          clTitle, ivClose, ivRightArrow, joinCode, joinConfirm, joinKey, joinName, tvCodeTitle,
          tvJoinContent, tvKeyTitle, tvNameTitle, tvTitle);
    }
    // getResourceName gives the full "package:type/entry" form, so an absent join_key yields
    // "Missing required view with ID: com.syvatra.app:id/join_key".
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means a caller never gets a partly filled binding: it gets all fourteen views
    // or an exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
