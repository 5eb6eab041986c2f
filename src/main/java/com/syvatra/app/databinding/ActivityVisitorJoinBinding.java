/*
 * Binds the activity_visitor_join layout and keeps its four views: three TextViews and one
 * ShapeConstraintLayout. inflate builds the tree and hands the root to bind. bind looks the views
 * up in the order visitor_apply, visitor_background, visitor_cancel, visitor_text; the first
 * absent one ends the search and is named in the exception. The constructor runs only once all
 * four are found.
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

import com.hjq.shape.layout.ShapeConstraintLayout;
import com.syvatra.app.R;

public final class ActivityVisitorJoinBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView visitorApply;

  /**
   * Typed as the hjq ShapeConstraintLayout rather than the plain ConstraintLayout of the root;
   * bind's lookup casts to this class, so a plain ConstraintLayout under this id would not bind.
   */
  @NonNull
  public final ShapeConstraintLayout visitorBackground;

  @NonNull
  public final TextView visitorCancel;

  @NonNull
  public final TextView visitorText;

  /**
   * Private; bind is the only caller, and it has already rejected any null view.
   */
  private ActivityVisitorJoinBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView visitorApply, @NonNull ShapeConstraintLayout visitorBackground,
      @NonNull TextView visitorCancel, @NonNull TextView visitorText) {
    this.rootView = rootView;
    this.visitorApply = visitorApply;
    this.visitorBackground = visitorBackground;
    this.visitorCancel = visitorCancel;
    this.visitorText = visitorText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVisitorJoinBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVisitorJoinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params even while attach is false; the later addView attaches only
    // when attachToParent is true, and then parent must not be null.
    View root = inflater.inflate(R.layout.activity_visitor_join, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVisitorJoinBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups stop at the first failure: if both visitor_cancel and visitor_text are absent, only
    // visitor_cancel is named, because id never advances to visitor_text.
    missingId: {
      id = R.id.visitor_apply;
      TextView visitorApply = ViewBindings.findChildViewById(rootView, id);
      if (visitorApply == null) {
        break missingId;
      }

      id = R.id.visitor_background;
      ShapeConstraintLayout visitorBackground = ViewBindings.findChildViewById(rootView, id);
      if (visitorBackground == null) {
        break missingId;
      }

      id = R.id.visitor_cancel;
      TextView visitorCancel = ViewBindings.findChildViewById(rootView, id);
      if (visitorCancel == null) {
        break missingId;
      }

      id = R.id.visitor_text;
      TextView visitorText = ViewBindings.findChildViewById(rootView, id);
      if (visitorText == null) {
        break missingId;
      }

      // The root itself is cast, not searched for, and must be a ConstraintLayout or a
      // ClassCastException results.
      return new ActivityVisitorJoinBinding((ConstraintLayout) rootView, visitorApply,
          visitorBackground, visitorCancel, visitorText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
