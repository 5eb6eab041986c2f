/*
 * Inflates dialog_error or wraps its existing view, and checks five children, a VideoView, two
 * ImageViews and two TextViews, before building the binding. Both inflate overloads end in bind,
 * which either returns a binding with every field set or throws a NullPointerException naming the
 * first id it could not find.
 */
package com.syvatra.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syvatra.app.R;

/**
 * Binding for the desk fault dialog: title, help video with its pause mark, close icon and the
 * link to the help page.
 */
public final class DialogErrorBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final VideoView errorVv;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivPause;

  @NonNull
  public final TextView tvShow;

  @NonNull
  public final TextView tvTitle;

  private DialogErrorBinding(@NonNull ConstraintLayout rootView, @NonNull VideoView errorVv,
      @NonNull ImageView ivClose, @NonNull ImageView ivPause, @NonNull TextView tvShow,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.errorVv = errorVv;
    this.ivClose = ivClose;
    this.ivPause = ivPause;
    this.tvShow = tvShow;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogErrorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with false gives the root layout params sized for that parent, while the
    // single addView below attaches it; attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_error, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogErrorBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each search so the break path reports the right view: if error_vv
    // and ivClose are found but iv_pause is not, id still holds R.id.iv_pause.
    missingId: {
      id = R.id.error_vv;
      // Returns null when the root is not a ViewGroup, so in that case the first id, error_vv, is
      // the one reported.
      VideoView errorVv = ViewBindings.findChildViewById(rootView, id);
      if (errorVv == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_pause;
      ImageView ivPause = ViewBindings.findChildViewById(rootView, id);
      if (ivPause == null) {
        break missingId;
      }

      id = R.id.tv_show;
      TextView tvShow = ViewBindings.findChildViewById(rootView, id);
      if (tvShow == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new DialogErrorBinding((ConstraintLayout) rootView, errorVv, ivClose, ivPause, tvShow,
          tvTitle);
    }
    // getResourceName yields the full resource name, which is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
