/*
 * Binds the toast_checking_update layout: a LottieAnimationView and a text view under a
 * ConstraintLayout root. Both inflate paths pass the new tree to bind, which looks up the two
 * children in order. It returns the binding only when both exist, and otherwise throws a
 * NullPointerException naming the first one missing.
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

import com.airbnb.lottie.LottieAnimationView;
import com.syvatra.app.R;

public final class ToastCheckingUpdateBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The animation view is a plain child here. Starting or stopping the animation is left to
   * whoever holds the binding.
   */
  @NonNull
  public final LottieAnimationView mLottieAnimationView;

  @NonNull
  public final TextView textView;

  private ToastCheckingUpdateBinding(@NonNull ConstraintLayout rootView,
      @NonNull LottieAnimationView mLottieAnimationView, @NonNull TextView textView) {
    this.rootView = rootView;
    this.mLottieAnimationView = mLottieAnimationView;
    this.textView = textView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToastCheckingUpdateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToastCheckingUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches. When attachToParent is true, the root is added to the parent
    // afterwards with addView.
    View root = inflater.inflate(R.layout.toast_checking_update, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToastCheckingUpdateBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Checked first, so if both children are missing, the error names mLottieAnimationView.
      id = R.id.mLottieAnimationView;
      LottieAnimationView mLottieAnimationView = ViewBindings.findChildViewById(rootView, id);
      if (mLottieAnimationView == null) {
        break missingId;
      }

      // This lookup is reached only after the animation view was found.
      id = R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      // Casts the root to ConstraintLayout. A root of another type fails with a
      // ClassCastException.
      return new ToastCheckingUpdateBinding((ConstraintLayout) rootView, mLottieAnimationView,
          textView);
    }
    // id still holds the lookup that failed, and its resource name becomes the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
