/*
 * Gives typed access to the views of the activity_setting_my_reservation layout. inflate builds
 * the tree and passes its root to bind. bind finds the nine required children by id and hands them
 * to the private constructor, or throws a NullPointerException naming the first id not found. The
 * root is cast to LinearLayout, and getRoot returns it.
 */
package com.syvatra.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syvatra.app.R;

public final class ActivitySettingMyReservationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout clSetting;

  @NonNull
  public final ImageView ivRightArrow;

  /**
   * A FrameLayout, while most neighbouring fields are buttons, icons and labels. Content placed in
   * it comes from outside this class.
   */
  @NonNull
  public final FrameLayout reservationPageController;

  @NonNull
  public final ConstraintLayout settingMyReservationHistoryButton;

  @NonNull
  public final ImageView settingMyReservationHistoryImageView;

  @NonNull
  public final TextView settingMyReservationHistoryText;

  @NonNull
  public final ConstraintLayout settingMyReservationUnfinishedButton;

  @NonNull
  public final ImageView settingMyReservationUnfinishedImageView;

  @NonNull
  public final TextView settingMyReservationUnfinishedText;

  /**
   * Private, so instances come only from bind, after each view passes its null check.
   */
  private ActivitySettingMyReservationBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout clSetting, @NonNull ImageView ivRightArrow,
      @NonNull FrameLayout reservationPageController,
      @NonNull ConstraintLayout settingMyReservationHistoryButton,
      @NonNull ImageView settingMyReservationHistoryImageView,
      @NonNull TextView settingMyReservationHistoryText,
      @NonNull ConstraintLayout settingMyReservationUnfinishedButton,
      @NonNull ImageView settingMyReservationUnfinishedImageView,
      @NonNull TextView settingMyReservationUnfinishedText) {
    this.rootView = rootView;
    this.clSetting = clSetting;
    this.ivRightArrow = ivRightArrow;
    this.reservationPageController = reservationPageController;
    this.settingMyReservationHistoryButton = settingMyReservationHistoryButton;
    this.settingMyReservationHistoryImageView = settingMyReservationHistoryImageView;
    this.settingMyReservationHistoryText = settingMyReservationHistoryText;
    this.settingMyReservationUnfinishedButton = settingMyReservationUnfinishedButton;
    this.settingMyReservationUnfinishedImageView = settingMyReservationUnfinishedImageView;
    this.settingMyReservationUnfinishedText = settingMyReservationUnfinishedText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySettingMyReservationBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root is not attached and gets no container layout params. The
    // caller places getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingMyReservationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed so the inflater returns the layout root rather than the parent. The parent,
    // when present, still determines the root's LayoutParams.
    View root = inflater.inflate(R.layout.activity_setting_my_reservation, parent, false);
    // Attaches by hand. attachToParent true needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySettingMyReservationBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; its id is reported below.
    int id;
    missingId: {
      id = R.id.cl_setting;
      // findChildViewById searches the descendants of rootView and returns null if the id is
      // absent. A view of another class under this id throws ClassCastException at this
      // assignment.
      ConstraintLayout clSetting = ViewBindings.findChildViewById(rootView, id);
      if (clSetting == null) {
        break missingId;
      }

      id = R.id.ivRightArrow;
      ImageView ivRightArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivRightArrow == null) {
        break missingId;
      }

      id = R.id.reservation_page_controller;
      FrameLayout reservationPageController = ViewBindings.findChildViewById(rootView, id);
      if (reservationPageController == null) {
        break missingId;
      }

      // Layout ids mix case and underscores (setting_myReservation_history_button), while fields
      // use camel case. Renaming an id means changing the matching constant.
      id = R.id.setting_myReservation_history_button;
      ConstraintLayout settingMyReservationHistoryButton = ViewBindings.findChildViewById(rootView, id);
      if (settingMyReservationHistoryButton == null) {
        break missingId;
      }

      id = R.id.setting_myReservation_history_imageView;
      ImageView settingMyReservationHistoryImageView = ViewBindings.findChildViewById(rootView, id);
      if (settingMyReservationHistoryImageView == null) {
        break missingId;
      }

      id = R.id.setting_myReservation_history_text;
      TextView settingMyReservationHistoryText = ViewBindings.findChildViewById(rootView, id);
      if (settingMyReservationHistoryText == null) {
        break missingId;
      }

      id = R.id.setting_myReservation_unfinished_button;
      ConstraintLayout settingMyReservationUnfinishedButton = ViewBindings.findChildViewById(rootView, id);
      if (settingMyReservationUnfinishedButton == null) {
        break missingId;
      }

      id = R.id.setting_myReservation_unfinished_imageView;
      ImageView settingMyReservationUnfinishedImageView = ViewBindings.findChildViewById(rootView, id);
      if (settingMyReservationUnfinishedImageView == null) {
        break missingId;
      }

      id = R.id.setting_myReservation_unfinished_text;
      TextView settingMyReservationUnfinishedText = ViewBindings.findChildViewById(rootView, id);
      if (settingMyReservationUnfinishedText == null) {
        break missingId;
      }

      // Reached only if all nine views exist. The layout root must be a LinearLayout for this
      // cast.
      return new ActivitySettingMyReservationBinding((LinearLayout) rootView, clSetting,
          ivRightArrow, reservationPageController, settingMyReservationHistoryButton,
          settingMyReservationHistoryImageView, settingMyReservationHistoryText,
          settingMyReservationUnfinishedButton, settingMyReservationUnfinishedImageView,
          settingMyReservationUnfinishedText);
    }
    // id still holds the id of the lookup that failed, so the message names the first missing view
    // in lookup order.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
