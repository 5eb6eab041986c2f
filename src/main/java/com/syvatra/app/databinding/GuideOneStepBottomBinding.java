/*
 * Wraps the guide_one_step_bottom layout, whose binding holds only its ConstraintLayout root and
 * no child views.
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

public final class GuideOneStepBottomBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private GuideOneStepBottomBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GuideOneStepBottomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GuideOneStepBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.guide_one_step_bottom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GuideOneStepBottomBinding bind(@NonNull View rootView) {
    // With no child lookups nothing else would touch rootView, and casting null succeeds in Java,
    // so without this check bind(null) would return a binding whose root is null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any class other than ConstraintLayout fails here with a ClassCastException.
    return new GuideOneStepBottomBinding((ConstraintLayout) rootView);
  }
}
