/*
 * Binds the item_history layout, whose root is a LinearLayout holding seventeen required child
 * views. These form a normal group and a fail_-prefixed group, each with its own ConstraintLayout
 * container. inflate creates the tree and hands it to bind. bind looks up every child in
 * alphabetical order of its id, stops at the first one absent, and otherwise builds the binding
 * through the private constructor. Unlike the other bindings here, constraintLayout is a child
 * found by id, not the root.
 */
package com.syvatra.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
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
public final class ItemHistoryBinding implements ViewBinding {
  /**
   * A LinearLayout rather than a ConstraintLayout, so getRoot's declared type differs from the
   * sibling item bindings.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * A child container found by id; it is a separate object from rootView.
   */
  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final TextView endTime;

  /**
   * The container for the fail_-prefixed views, found by its own id, so it is distinct from
   * constraintLayout.
   */
  @NonNull
  public final ConstraintLayout failConstraintLayout;

  @NonNull
  public final TextView failEndTime;

  @NonNull
  public final ImageView failIvErrorTip;

  @NonNull
  public final ImageView failIvSitTip;

  @NonNull
  public final TextView failStartTime;

  @NonNull
  public final ImageView ivDeskTip;

  @NonNull
  public final ImageView ivErrorTip;

  @NonNull
  public final ImageView ivSitTip;

  @NonNull
  public final ImageView ivStandTip;

  @NonNull
  public final TextView startTime;

  @NonNull
  public final TextView tvCal;

  @NonNull
  public final TextView tvDeskName;

  @NonNull
  public final TextView tvFailDeskName;

  @NonNull
  public final TextView tvSitValue;

  @NonNull
  public final TextView tvStandValue;

  /**
   * Takes the root plus all seventeen children in the same order bind looks them up; only bind
   * calls it.
   */
  private ItemHistoryBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout constraintLayout, @NonNull TextView endTime,
      @NonNull ConstraintLayout failConstraintLayout, @NonNull TextView failEndTime,
      @NonNull ImageView failIvErrorTip, @NonNull ImageView failIvSitTip,
      @NonNull TextView failStartTime, @NonNull ImageView ivDeskTip,
      @NonNull ImageView ivErrorTip, @NonNull ImageView ivSitTip, @NonNull ImageView ivStandTip,
      @NonNull TextView startTime, @NonNull TextView tvCal, @NonNull TextView tvDeskName,
      @NonNull TextView tvFailDeskName, @NonNull TextView tvSitValue,
      @NonNull TextView tvStandValue) {
    this.rootView = rootView;
    this.constraintLayout = constraintLayout;
    this.endTime = endTime;
    this.failConstraintLayout = failConstraintLayout;
    this.failEndTime = failEndTime;
    this.failIvErrorTip = failIvErrorTip;
    this.failIvSitTip = failIvSitTip;
    this.failStartTime = failStartTime;
    this.ivDeskTip = ivDeskTip;
    this.ivErrorTip = ivErrorTip;
    this.ivSitTip = ivSitTip;
    this.ivStandTip = ivStandTip;
    this.startTime = startTime;
    this.tvCal = tvCal;
    this.tvDeskName = tvDeskName;
    this.tvFailDeskName = tvFailDeskName;
    this.tvSitValue = tvSitValue;
    this.tvStandValue = tvStandValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the root is returned on its own.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the parent only provides layout params, and attaching, if
    // wanted, happens below.
    View root = inflater.inflate(R.layout.item_history, parent, false);
    // A true attachToParent requires a non-null parent; otherwise addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHistoryBinding bind(@NonNull View rootView) {
    // Look up each required child view; the first missing one ends the lookup with an error.
    int id;
    // id is updated before every lookup, so a break always leaves it holding the id that was not
    // found.
    missingId: {
      id = R.id.constraintLayout;
      // The search runs below the root, which is why constraintLayout is looked up here and not
      // taken from the root as in the other item layouts.
      ConstraintLayout constraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout == null) {
        break missingId;
      }

      id = R.id.end_time;
      TextView endTime = ViewBindings.findChildViewById(rootView, id);
      if (endTime == null) {
        break missingId;
      }

      // Both containers must be present; the layout is rejected if either group's container is
      // absent, even when all the other views exist.
      id = R.id.fail_constraintLayout;
      ConstraintLayout failConstraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (failConstraintLayout == null) {
        break missingId;
      }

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

      id = R.id.iv_desk_tip;
      ImageView ivDeskTip = ViewBindings.findChildViewById(rootView, id);
      if (ivDeskTip == null) {
        break missingId;
      }

      id = R.id.iv_error_tip;
      ImageView ivErrorTip = ViewBindings.findChildViewById(rootView, id);
      if (ivErrorTip == null) {
        break missingId;
      }

      id = R.id.iv_sit_tip;
      ImageView ivSitTip = ViewBindings.findChildViewById(rootView, id);
      if (ivSitTip == null) {
        break missingId;
      }

      id = R.id.iv_stand_tip;
      ImageView ivStandTip = ViewBindings.findChildViewById(rootView, id);
      if (ivStandTip == null) {
        break missingId;
      }

      id = R.id.start_time;
      TextView startTime = ViewBindings.findChildViewById(rootView, id);
      if (startTime == null) {
        break missingId;
      }

      id = R.id.tv_cal;
      TextView tvCal = ViewBindings.findChildViewById(rootView, id);
      if (tvCal == null) {
        break missingId;
      }

      id = R.id.tv_desk_name;
      TextView tvDeskName = ViewBindings.findChildViewById(rootView, id);
      if (tvDeskName == null) {
        break missingId;
      }

      id = R.id.tv_fail_desk_name;
      TextView tvFailDeskName = ViewBindings.findChildViewById(rootView, id);
      if (tvFailDeskName == null) {
        break missingId;
      }

      id = R.id.tv_sit_value;
      TextView tvSitValue = ViewBindings.findChildViewById(rootView, id);
      if (tvSitValue == null) {
        break missingId;
      }

      // The final lookup; reaching the return below means all seventeen children were found.
      id = R.id.tv_stand_value;
      TextView tvStandValue = ViewBindings.findChildViewById(rootView, id);
      if (tvStandValue == null) {
        break missingId;
      }

      // The cast to LinearLayout happens only after every lookup succeeds. A root of another type
      // passes all the lookups and then throws ClassCastException here instead of the missing-view
      // error.
      return new ItemHistoryBinding((LinearLayout) rootView, constraintLayout, endTime,
          failConstraintLayout, failEndTime, failIvErrorTip, failIvSitTip, failStartTime,
          ivDeskTip, ivErrorTip, ivSitTip, ivStandTip, startTime, tvCal, tvDeskName,
          tvFailDeskName, tvSitValue, tvStandValue);
    }
    // getResourceName expands the failing numeric id into its full resource name, so the exception
    // names, for example, the end_time entry rather than an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
