/*
 * Gives typed access to the guide_two_step_middle_handle layout: a ConstraintLayout root and one
 * ImageView under the ivHand ID. inflate creates the tree and delegates to bind, which checks that
 * the image is present before building the holder.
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
public final class GuideTwoStepMiddleHandleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivHand;

  private GuideTwoStepMiddleHandleBinding(@NonNull ConstraintLayout rootView,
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
  public static GuideTwoStepMiddleHandleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GuideTwoStepMiddleHandleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When given, the parent only shapes the root's layout params here; attaching happens after
    // inflation, so the returned view is the layout root.
    View root = inflater.inflate(R.layout.guide_two_step_middle_handle, parent, false);
    if (attachToParent) {
      // A true attachToParent needs a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GuideTwoStepMiddleHandleBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block to report its ID.
    int id;
    missingId: {
      id = R.id.ivHand;
      ImageView ivHand = ViewBindings.findChildViewById(rootView, id);
      if (ivHand == null) {
        break missingId;
      }

      return new GuideTwoStepMiddleHandleBinding((ConstraintLayout) rootView, ivHand);
    }
    // Reached only after a break; getResourceName turns the numeric ID into its resource name for
    // the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
