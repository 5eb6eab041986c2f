/*
 * Wraps the guide_three_layout view tree, checking that it holds an ImageView with id ivhand and a
 * ShapeTextView with id tvNext beneath a ConstraintLayout root. inflate builds the tree from the
 * layout resource and passes its root to bind, and bind can also be called on a view that is
 * already inflated. The returned object keeps these references so callers skip repeated lookups.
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

import com.hjq.shape.view.ShapeTextView;
import com.syvatra.app.R;

@SuppressWarnings("all")
public final class GuideThreeLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivhand;

  @NonNull
  public final ShapeTextView tvNext;

  private GuideThreeLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivhand,
      @NonNull ShapeTextView tvNext) {
    this.rootView = rootView;
    this.ivhand = ivhand;
    this.tvNext = tvNext;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GuideThreeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no parent-derived layout params and stays detached until the
    // caller adds it to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GuideThreeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.guide_three_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GuideThreeLayoutBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block to report its ID.
    int id;
    // Lookups run in field order, and id always holds the last ID tried. So when both views are
    // absent, the reported name is ivhand, the first miss.
    missingId: {
      id = R.id.ivhand;
      ImageView ivhand = ViewBindings.findChildViewById(rootView, id);
      if (ivhand == null) {
        break missingId;
      }

      id = R.id.tvNext;
      ShapeTextView tvNext = ViewBindings.findChildViewById(rootView, id);
      if (tvNext == null) {
        break missingId;
      }

      return new GuideThreeLayoutBinding((ConstraintLayout) rootView, ivhand, tvNext);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
