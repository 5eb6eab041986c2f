/*
 * Binds the activity_visitor_wait layout and keeps a TextView, a ConstraintLayout, an ImageView
 * and a second TextView. The inflate overloads build the tree and delegate to bind. bind finds
 * each view by id under the root in declaration order and throws on the first that is absent,
 * naming its id.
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

import com.syvatra.app.R;

public final class ActivityVisitorWaitBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Bound to the id Log_Out; the field name drops the underscore, while the lookup uses the id as
   * it appears in R.
   */
  @NonNull
  public final TextView LogOut;

  /**
   * clTitle, ivRightArrow and tvTitle use the same ids as in ActivityStaffJoinBinding; each
   * binding searches only below its own root, so the shared ids do not clash.
   */
  @NonNull
  public final ConstraintLayout clTitle;

  @NonNull
  public final ImageView ivRightArrow;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private so every instance passes through bind's null checks first.
   */
  private ActivityVisitorWaitBinding(@NonNull ConstraintLayout rootView, @NonNull TextView LogOut,
      @NonNull ConstraintLayout clTitle, @NonNull ImageView ivRightArrow,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.LogOut = LogOut;
    this.clTitle = clTitle;
    this.ivRightArrow = ivRightArrow;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVisitorWaitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVisitorWaitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params here; attaching waits for the attachToParent check,
    // which needs a non-null parent when true.
    View root = inflater.inflate(R.layout.activity_visitor_wait, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVisitorWaitBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // id is set before each search, so the exception message always names the first view not
      // found.
      id = R.id.Log_Out;
      TextView LogOut = ViewBindings.findChildViewById(rootView, id);
      if (LogOut == null) {
        break missingId;
      }

      id = R.id.clTitle;
      ConstraintLayout clTitle = ViewBindings.findChildViewById(rootView, id);
      if (clTitle == null) {
        break missingId;
      }

      id = R.id.ivRightArrow;
      ImageView ivRightArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivRightArrow == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Requires the layout's root to be a ConstraintLayout; otherwise a ClassCastException is
      // thrown.
      return new ActivityVisitorWaitBinding((ConstraintLayout) rootView, LogOut, clTitle,
          ivRightArrow, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
