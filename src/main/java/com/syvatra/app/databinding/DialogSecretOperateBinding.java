/*
 * Inflates dialog_secret_operate or wraps an existing view of it, and resolves six children: three
 * SecretOperateInputView password fields, the cancel and save buttons and the title. bind checks
 * them one at a time and builds the binding only when all six exist. Both inflate overloads reach
 * it, and a missing view ends in a NullPointerException carrying its resource name.
 */
package com.syvatra.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syvatra.app.R;
import com.syvatra.app.views.SecretOperateInputView;

/**
 * Binding for the set/change password dialog: title, up to three password inputs and the two
 * buttons.
 */
public final class DialogSecretOperateBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SecretOperateInputView clPwd1;

  @NonNull
  public final SecretOperateInputView clPwd2;

  @NonNull
  public final SecretOperateInputView clPwd3;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvSave;

  @NonNull
  public final TextView tvSecretTitle;

  private DialogSecretOperateBinding(@NonNull ConstraintLayout rootView,
      @NonNull SecretOperateInputView clPwd1, @NonNull SecretOperateInputView clPwd2,
      @NonNull SecretOperateInputView clPwd3, @NonNull TextView tvCancel, @NonNull TextView tvSave,
      @NonNull TextView tvSecretTitle) {
    this.rootView = rootView;
    this.clPwd1 = clPwd1;
    this.clPwd2 = clPwd2;
    this.clPwd3 = clPwd3;
    this.tvCancel = tvCancel;
    this.tvSave = tvSave;
    this.tvSecretTitle = tvSecretTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSecretOperateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSecretOperateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given so the root gets matching layout params, but attaching is done
    // separately below and requires a non-null parent.
    View root = inflater.inflate(R.layout.dialog_secret_operate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSecretOperateBinding bind(@NonNull View rootView) {
    int id;
    // The search order is clPwd1, clPwd2, clPwd3, tvCancel, tvSave, tvSecretTitle; the first null
    // breaks out with id left on that view, so with clPwd3 and tvSave both missing only clPwd3 is
    // reported.
    missingId: {
      id = R.id.clPwd1;
      // A view with this id that is not a SecretOperateInputView makes the assignment throw a
      // ClassCastException instead of reaching the missing-id path.
      SecretOperateInputView clPwd1 = ViewBindings.findChildViewById(rootView, id);
      if (clPwd1 == null) {
        break missingId;
      }

      id = R.id.clPwd2;
      SecretOperateInputView clPwd2 = ViewBindings.findChildViewById(rootView, id);
      if (clPwd2 == null) {
        break missingId;
      }

      id = R.id.clPwd3;
      SecretOperateInputView clPwd3 = ViewBindings.findChildViewById(rootView, id);
      if (clPwd3 == null) {
        break missingId;
      }

      id = R.id.tvCancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tvSave;
      TextView tvSave = ViewBindings.findChildViewById(rootView, id);
      if (tvSave == null) {
        break missingId;
      }

      id = R.id.tvSecretTitle;
      TextView tvSecretTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSecretTitle == null) {
        break missingId;
      }

      // All six references are stored as final fields, so the binding stays tied to this one view
      // tree.
      return new DialogSecretOperateBinding((ConstraintLayout) rootView, clPwd1, clPwd2, clPwd3,
          tvCancel, tvSave, tvSecretTitle);
    }
    // Converts the numeric id to its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
