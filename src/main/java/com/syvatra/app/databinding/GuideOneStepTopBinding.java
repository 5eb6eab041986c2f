/*
 * Inflates or wraps the guide_one_step_top layout and hands back typed references to its
 * ConstraintLayout root and the single TextView found under tv_guide_one_title. Both inflate
 * overloads funnel into bind, which does the lookup once, so callers then read the public field
 * instead of searching the view tree again.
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

@SuppressWarnings("all")
public final class GuideOneStepTopBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvGuideOneTitle;

  private GuideOneStepTopBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvGuideOneTitle) {
    this.rootView = rootView;
    this.tvGuideOneTitle = tvGuideOneTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GuideOneStepTopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GuideOneStepTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false stops the inflater from attaching, so it returns the layout root rather than
    // parent. The parent still supplies the root's layout params, and attaching is done by hand
    // below, so bind always receives the layout root.
    View root = inflater.inflate(R.layout.guide_one_step_top, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GuideOneStepTopBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block to report its ID.
    int id;
    missingId: {
      id = R.id.tv_guide_one_title;
      TextView tvGuideOneTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvGuideOneTitle == null) {
        break missingId;
      }

      // The cast assumes the layout's top element is a ConstraintLayout; any other root type would
      // throw ClassCastException here.
      return new GuideOneStepTopBinding((ConstraintLayout) rootView, tvGuideOneTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
