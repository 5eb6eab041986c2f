/*
 * Inflates common_nav_dot3_1 or wraps an existing view; bind() looks up no children and only
 * checks and casts the root.
 */
package com.syvatra.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.syvatra.app.R;

/**
 * Binding for the three-dot page indicator with dot 1 current; it holds only its root.
 */
public final class CommonNavDot31Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private CommonNavDot31Binding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonNavDot31Binding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut with no parent: the root stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonNavDot31Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; the add below needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.common_nav_dot3_1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonNavDot31Binding bind(@NonNull View rootView) {
    // A null root fails here with the message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // ClassCastException if the root is not a LinearLayout.
    return new CommonNavDot31Binding((LinearLayout) rootView);
  }
}
