/*
 * Wraps the guide_two_step_top_handle layout, exposing its ConstraintLayout root and an ImageView
 * under ivHand. Both inflate overloads end in bind, which looks the image up below the root and
 * throws if it is absent, so a returned binding always holds both views.
 */
package com.syvatra.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syvatra.app.R;

@SuppressWarnings("all")
public final class GuideTwoStepTopHandleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivHand;

  private GuideTwoStepTopHandleBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivHand) {
    this.rootView = rootView;
    this.ivHand = ivHand;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GuideTwoStepTopHandleBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with no parent and without attaching; the caller must add getRoot() to a
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GuideTwoStepTopHandleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.guide_two_step_top_handle, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GuideTwoStepTopHandleBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block to report its ID.
    int id;
    missingId: {
      id = R.id.ivHand;
      // The search looks below rootView, so the ivHand view may sit at any depth under the root.
      ImageView ivHand = ViewBindings.findChildViewById(rootView, id);
      if (ivHand == null) {
        break missingId;
      }

      // Reached only when ivHand was found; the cast needs the layout's top element to be a
      // ConstraintLayout.
      return new GuideTwoStepTopHandleBinding((ConstraintLayout) rootView, ivHand);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
