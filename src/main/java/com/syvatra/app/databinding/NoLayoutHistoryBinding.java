/*
 * Wraps the no_layout_history layout, whose only bound view is its ConstraintLayout root. bind
 * does no child lookups, so a missing id cannot make it fail. It fails only on a null root or one
 * of the wrong type.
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

public final class NoLayoutHistoryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout constraintLayout;

  private NoLayoutHistoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintLayout) {
    this.rootView = rootView;
    this.constraintLayout = constraintLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NoLayoutHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NoLayoutHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so the returned view is the layout root. It is attached only when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.no_layout_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NoLayoutHistoryBinding bind(@NonNull View rootView) {
    // This explicit check gives a named NullPointerException before the cast can fail.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // After this line, rootView and constraintLayout refer to the same object.
    ConstraintLayout constraintLayout = (ConstraintLayout) rootView;

    return new NoLayoutHistoryBinding((ConstraintLayout) rootView, constraintLayout);
  }
}
