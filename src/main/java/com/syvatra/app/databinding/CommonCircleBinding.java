/*
 * Wraps or inflates the round dot layout; with no child views to look up, bind() only checks and
 * casts the root.
 */
package com.syvatra.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.syvatra.app.R;

/**
 * Binding for the round page dot include; it holds only its root.
 */
public final class CommonCircleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private CommonCircleBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonCircleBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonCircleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach false even when attaching; the root is added by hand, and parent must then not be
    // null.
    View root = inflater.inflate(R.layout.common_circle, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonCircleBinding bind(@NonNull View rootView) {
    // Guards a null passed despite @NonNull.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a ConstraintLayout throws ClassCastException.
    return new CommonCircleBinding((ConstraintLayout) rootView);
  }
}
