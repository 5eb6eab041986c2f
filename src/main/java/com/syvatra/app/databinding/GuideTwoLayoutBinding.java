/*
 * Binds the guide_two_layout tree, resolving two ImageViews (ivTopHand, ivhandSign), a TextView
 * under tv_guide_one_title and a ShapeTextView under tvNext inside a ConstraintLayout root. Either
 * inflate overload inflates the resource and sends the root to bind, which looks up each child
 * once and either returns a holder of final references or throws. The constructor is private, so
 * instances come only through bind, and every instance has all four views present.
 */
package com.syvatra.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.view.ShapeTextView;
import com.syvatra.app.R;

@SuppressWarnings("all")
public final class GuideTwoLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivTopHand;

  @NonNull
  public final ImageView ivhandSign;

  @NonNull
  public final TextView tvGuideOneTitle;

  @NonNull
  public final ShapeTextView tvNext;

  private GuideTwoLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivTopHand,
      @NonNull ImageView ivhandSign, @NonNull TextView tvGuideOneTitle,
      @NonNull ShapeTextView tvNext) {
    this.rootView = rootView;
    this.ivTopHand = ivTopHand;
    this.ivhandSign = ivhandSign;
    this.tvGuideOneTitle = tvGuideOneTitle;
    this.tvNext = tvNext;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GuideTwoLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GuideTwoLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes the call return the layout root itself; with true,
    // the parent would be returned and passed on to bind instead.
    View root = inflater.inflate(R.layout.guide_two_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GuideTwoLayoutBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block to report its ID.
    int id;
    // Each failed lookup jumps past the return to the throw, so code after the block runs only for
    // a missing view. At that point id names that view, for example ivhandSign when ivTopHand was
    // found but ivhandSign was not.
    missingId: {
      id = R.id.ivTopHand;
      ImageView ivTopHand = ViewBindings.findChildViewById(rootView, id);
      if (ivTopHand == null) {
        break missingId;
      }

      id = R.id.ivhandSign;
      ImageView ivhandSign = ViewBindings.findChildViewById(rootView, id);
      if (ivhandSign == null) {
        break missingId;
      }

      id = R.id.tv_guide_one_title;
      TextView tvGuideOneTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvGuideOneTitle == null) {
        break missingId;
      }

      id = R.id.tvNext;
      ShapeTextView tvNext = ViewBindings.findChildViewById(rootView, id);
      if (tvNext == null) {
        break missingId;
      }

      return new GuideTwoLayoutBinding((ConstraintLayout) rootView, ivTopHand, ivhandSign,
          tvGuideOneTitle, tvNext);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
