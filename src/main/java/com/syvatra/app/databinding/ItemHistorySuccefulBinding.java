/*
 * Binds the item_history_succeful layout: a ConstraintLayout root with nine required children.
 * These are the start and end times, desk name, sit and stand values, and four tip images, the
 * same views as the non-fail group of the combined history layout, minus tv_cal. inflate builds
 * the tree and hands it to bind. bind looks up the children one by one and stops at the first
 * absent id. The root doubles as the constraintLayout field, so that field and getRoot return the
 * same object.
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
public final class ItemHistorySuccefulBinding implements ViewBinding {
  /**
   * The top view of the layout; constraintLayout points at this same instance.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Taken from the root by a cast in bind, not looked up by id, unlike the constraintLayout field
   * of the combined history binding.
   */
  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final TextView endTime;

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
  public final TextView tvDeskName;

  @NonNull
  public final TextView tvSitValue;

  @NonNull
  public final TextView tvStandValue;

  /**
   * Private; bind calls it only after every one of the nine lookups has succeeded, so the fields
   * are non-null.
   */
  private ItemHistorySuccefulBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintLayout, @NonNull TextView endTime,
      @NonNull ImageView ivDeskTip, @NonNull ImageView ivErrorTip, @NonNull ImageView ivSitTip,
      @NonNull ImageView ivStandTip, @NonNull TextView startTime, @NonNull TextView tvDeskName,
      @NonNull TextView tvSitValue, @NonNull TextView tvStandValue) {
    this.rootView = rootView;
    this.constraintLayout = constraintLayout;
    this.endTime = endTime;
    this.ivDeskTip = ivDeskTip;
    this.ivErrorTip = ivErrorTip;
    this.ivSitTip = ivSitTip;
    this.ivStandTip = ivStandTip;
    this.startTime = startTime;
    this.tvDeskName = tvDeskName;
    this.tvSitValue = tvSitValue;
    this.tvStandValue = tvStandValue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHistorySuccefulBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut that inflates with no parent and does not attach the result anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHistorySuccefulBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root, because attachToRoot is false; the parent is used only
    // for layout params.
    View root = inflater.inflate(R.layout.item_history_succeful, parent, false);
    // If this is true, parent must be non-null, because addView is called on it without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHistorySuccefulBinding bind(@NonNull View rootView) {
    // Look up each required child view; the first missing one ends the lookup with an error.
    int id;
    // id tracks the current lookup; after a break it still holds the id of the view that was not
    // found.
    missingId: {
      // Cast before the lookups, so a root of another type throws ClassCastException rather than
      // the missing-view exception.
      ConstraintLayout constraintLayout = (ConstraintLayout) rootView;

      // Lookups run in alphabetical order of id. For example, if both end_time and tv_sit_value
      // are absent, only end_time is reported, because it is checked first.
      id = R.id.end_time;
      TextView endTime = ViewBindings.findChildViewById(rootView, id);
      if (endTime == null) {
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

      id = R.id.tv_desk_name;
      TextView tvDeskName = ViewBindings.findChildViewById(rootView, id);
      if (tvDeskName == null) {
        break missingId;
      }

      id = R.id.tv_sit_value;
      TextView tvSitValue = ViewBindings.findChildViewById(rootView, id);
      if (tvSitValue == null) {
        break missingId;
      }

      id = R.id.tv_stand_value;
      TextView tvStandValue = ViewBindings.findChildViewById(rootView, id);
      if (tvStandValue == null) {
        break missingId;
      }

      // Reached only when all nine children were found; the root is passed both as rootView and as
      // constraintLayout.
      return new ItemHistorySuccefulBinding((ConstraintLayout) rootView, constraintLayout, endTime,
          ivDeskTip, ivErrorTip, ivSitTip, ivStandTip, startTime, tvDeskName, tvSitValue,
          tvStandValue);
    }
    // getResourceName maps the numeric id back to its declared resource name so the exception
    // message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
