/*
 * Binds the item_history_fails layout: a ConstraintLayout root with six required children. They
 * are the fail_-prefixed time and tip views, the fail desk name, and a tvStatus text view that the
 * combined history layout does not have. inflate creates the tree and forwards it to bind. bind
 * checks the children in order and either builds the binding or throws naming the first absent id.
 * The root is stored twice, as rootView and as constraintLayout.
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

/**
 * @noinspection ALL
 */
public final class ItemHistoryFailsBinding implements ViewBinding {
  /**
   * The inflated root; constraintLayout refers to this same object.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Not looked up by id: bind assigns the root itself here, so it is never a separate child.
   */
  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final TextView failEndTime;

  @NonNull
  public final ImageView failIvErrorTip;

  @NonNull
  public final ImageView failIvSitTip;

  @NonNull
  public final TextView failStartTime;

  @NonNull
  public final TextView tvFailDeskName;

  @NonNull
  public final TextView tvStatus;

  /**
   * Reached only from bind after all six lookups succeed, so every field it sets is non-null.
   */
  private ItemHistoryFailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintLayout, @NonNull TextView failEndTime,
      @NonNull ImageView failIvErrorTip, @NonNull ImageView failIvSitTip,
      @NonNull TextView failStartTime, @NonNull TextView tvFailDeskName,
      @NonNull TextView tvStatus) {
    this.rootView = rootView;
    this.constraintLayout = constraintLayout;
    this.failEndTime = failEndTime;
    this.failIvErrorTip = failIvErrorTip;
    this.failIvSitTip = failIvSitTip;
    this.failStartTime = failStartTime;
    this.tvFailDeskName = tvFailDeskName;
    this.tvStatus = tvStatus;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHistoryFailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attaching, so the caller gets a detached root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHistoryFailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false for attachToRoot keeps control of attaching here, while the parent still
    // shapes the root's layout params.
    View root = inflater.inflate(R.layout.item_history_fails, parent, false);
    // Calling this with attachToParent true and a null parent makes addView throw a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHistoryFailsBinding bind(@NonNull View rootView) {
    // Look up each required child view; the first missing one ends the lookup with an error.
    int id;
    // Each failed lookup breaks out with id still set to that lookup's id, which the code after
    // the block reports.
    missingId: {
      // Done before any lookup, so a root that is not a ConstraintLayout throws ClassCastException
      // before any child check runs.
      ConstraintLayout constraintLayout = (ConstraintLayout) rootView;

      id = R.id.fail_end_time;
      TextView failEndTime = ViewBindings.findChildViewById(rootView, id);
      if (failEndTime == null) {
        break missingId;
      }

      id = R.id.fail_iv_error_tip;
      ImageView failIvErrorTip = ViewBindings.findChildViewById(rootView, id);
      if (failIvErrorTip == null) {
        break missingId;
      }

      id = R.id.fail_iv_sit_tip;
      ImageView failIvSitTip = ViewBindings.findChildViewById(rootView, id);
      if (failIvSitTip == null) {
        break missingId;
      }

      id = R.id.fail_start_time;
      TextView failStartTime = ViewBindings.findChildViewById(rootView, id);
      if (failStartTime == null) {
        break missingId;
      }

      id = R.id.tv_fail_desk_name;
      TextView tvFailDeskName = ViewBindings.findChildViewById(rootView, id);
      if (tvFailDeskName == null) {
        break missingId;
      }

      // tvStatus is checked last; a layout that has every fail_ view but no tv_status still fails,
      // and the error names tv_status.
      id = R.id.tv_status;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      return new ItemHistoryFailsBinding((ConstraintLayout) rootView, constraintLayout, failEndTime,
          failIvErrorTip, failIvSitTip, failStartTime, tvFailDeskName, tvStatus);
    }
    // getResourceName gives the readable name of the absent view's id for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
