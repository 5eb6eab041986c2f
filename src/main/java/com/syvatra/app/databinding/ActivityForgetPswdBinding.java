package com.syvatra.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.view.ShapeTextView;
import com.syvatra.app.R;
import com.syvatra.app.views.CommonForgetEdit;

/**
 * A view binding class for the layout <code>activity_forget_pswd.xml</code>.
 * Provides type-safe view references for the layout XML file.
 * This class eliminates the need for manual `findViewById` calls.
 */
public final class ActivityForgetPswdBinding implements ViewBinding {
  /**
   * The layout root, returned unchanged by getRoot every time.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The account input edit field.
   *
   * Access via {@link #etForgetAccount}.
   */
  @NonNull
  public final CommonForgetEdit etForgetAccount;

  /**
   * The confirm password input edit field.
   *
   * Access via {@link #etForgetConfirmPswd}.
   */
  @NonNull
  public final CommonForgetEdit etForgetConfirmPswd;

  /**
   * The new password input edit field.
   *
   * Access via {@link #etForgetNewPswd}.
   */
  @NonNull
  public final CommonForgetEdit etForgetNewPswd;

  /**
   * The verification code input edit field.
   *
   * Access via {@link #etForgetYzm}.
   */
  @NonNull
  public final CommonForgetEdit etForgetYzm;

  /**
   * The arrow icon.
   *
   * Access via {@link #ivArrow}.
   */
  @NonNull
  public final ImageView ivArrow;

  /**
   * The title linear layout container.
   *
   * Access via {@link #llTitle}.
   */
  @NonNull
  public final LinearLayout llTitle;

  /**
   * The save button.
   *
   * Access via {@link #tvSave}.
   */
  @NonNull
  public final ShapeTextView tvSave;

  /**
   * Private, reached only from bind once all seven views are found, so none of the fields can be
   * null.
   */
  private ActivityForgetPswdBinding(@NonNull ConstraintLayout rootView,
      @NonNull CommonForgetEdit etForgetAccount, @NonNull CommonForgetEdit etForgetConfirmPswd,
      @NonNull CommonForgetEdit etForgetNewPswd, @NonNull CommonForgetEdit etForgetYzm,
      @NonNull ImageView ivArrow, @NonNull LinearLayout llTitle, @NonNull ShapeTextView tvSave) {
    this.rootView = rootView;
    this.etForgetAccount = etForgetAccount;
    this.etForgetConfirmPswd = etForgetConfirmPswd;
    this.etForgetNewPswd = etForgetNewPswd;
    this.etForgetYzm = etForgetYzm;
    this.ivArrow = ivArrow;
    this.llTitle = llTitle;
    this.tvSave = tvSave;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Creates a new instance of this view binding class.
   *
   * @param inflater The LayoutInflater used to inflate the view.
   * @return A new instance of {@link ActivityForgetPswdBinding}.
   */
  @NonNull
  public static ActivityForgetPswdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Creates a new instance of this view binding class.
   *
   * @param inflater The LayoutInflater used to inflate the view.
   * @param parent The parent view to which this view will be attached.
   * @param attachToParent True to attach to the parent during inflation, false otherwise.
   * @return A new instance of {@link ActivityForgetPswdBinding}.
   */
  @NonNull
  public static ActivityForgetPswdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and attaches by hand. Letting the inflater attach would return the parent,
    // not this layout's root.
    View root = inflater.inflate(R.layout.activity_forget_pswd, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Binds the view to an existing view hierarchy.
   *
   * @param rootView The root view of the layout.
   * @return A new instance of {@link ActivityForgetPswdBinding}.
   */
  @NonNull
  public static ActivityForgetPswdBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block and is reported by its id.
    int id;
    // id is updated before every lookup, so a break reports the first missing view only.
    missingId: {
      id = R.id.etForgetAccount;
      // The layout must declare this id on a CommonForgetEdit or a subclass. Otherwise the
      // assignment throws ClassCastException.
      CommonForgetEdit etForgetAccount = ViewBindings.findChildViewById(rootView, id);
      if (etForgetAccount == null) {
        break missingId;
      }

      id = R.id.etForgetConfirmPswd;
      CommonForgetEdit etForgetConfirmPswd = ViewBindings.findChildViewById(rootView, id);
      if (etForgetConfirmPswd == null) {
        break missingId;
      }

      id = R.id.etForgetNewPswd;
      CommonForgetEdit etForgetNewPswd = ViewBindings.findChildViewById(rootView, id);
      if (etForgetNewPswd == null) {
        break missingId;
      }

      id = R.id.etForgetYzm;
      CommonForgetEdit etForgetYzm = ViewBindings.findChildViewById(rootView, id);
      if (etForgetYzm == null) {
        break missingId;
      }

      id = R.id.ivArrow;
      ImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.llTitle;
      LinearLayout llTitle = ViewBindings.findChildViewById(rootView, id);
      if (llTitle == null) {
        break missingId;
      }

      id = R.id.tvSave;
      // Same rule for ShapeTextView: a plain TextView under this id fails with ClassCastException.
      ShapeTextView tvSave = ViewBindings.findChildViewById(rootView, id);
      if (tvSave == null) {
        break missingId;
      }

      // Reached only after all lookups succeed. This cast fails if the root is not a
      // ConstraintLayout.
      return new ActivityForgetPswdBinding((ConstraintLayout) rootView, etForgetAccount,
          etForgetConfirmPswd, etForgetNewPswd, etForgetYzm, ivArrow, llTitle, tvSave);
    }
    // Yields e.g. "com.syvatra.app:id/tvSave" for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
