/*
 * Binds the activity_main layout: a ConstraintLayout root holding two myRealtimeBlurView views,
 * one FrameLayout, and four groups for control, data, reservation and setting, each made of a
 * ConstraintLayout, an ImageView and a TextView. Both inflate overloads produce a root and pass it
 * to bind. bind looks up all fifteen children and returns an instance only when every one
 * resolves; any gap ends in a NullPointerException naming the first missing ID.
 */
package com.syvatra.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syvatra.app.R;
import com.syvatra.app.Utils.myRealtimeBlurView;

/**
 * Each public field is final and non-null once bind returns, so callers can dereference them
 * without checks.
 */
public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as myRealtimeBlurView, and the lookup assigns straight to that type, so the element with
   * this ID must be that class or a subclass.
   */
  @NonNull
  public final myRealtimeBlurView IdentitySelectionActivityStaffButton;

  @NonNull
  public final myRealtimeBlurView blureTip;

  @NonNull
  public final ConstraintLayout mainControlButton;

  @NonNull
  public final ImageView mainControlImageView;

  @NonNull
  public final TextView mainControlText;

  @NonNull
  public final ConstraintLayout mainDataButton;

  @NonNull
  public final ImageView mainDataImageView;

  @NonNull
  public final TextView mainDataText;

  @NonNull
  public final FrameLayout mainPageController;

  @NonNull
  public final ConstraintLayout mainReservationButton;

  @NonNull
  public final ImageView mainReservationImageView;

  @NonNull
  public final TextView mainReservationText;

  @NonNull
  public final ConstraintLayout mainSettingButton;

  @NonNull
  public final ImageView mainSettingImageView;

  @NonNull
  public final TextView mainSettingText;

  /**
   * Argument order must match the call in bind one for one. Several parameters share a type, so
   * swapping two of them would still compile but bind views to the wrong fields.
   */
  private ActivityMainBinding(@NonNull ConstraintLayout rootView,
      @NonNull myRealtimeBlurView IdentitySelectionActivityStaffButton,
      @NonNull myRealtimeBlurView blureTip, @NonNull ConstraintLayout mainControlButton,
      @NonNull ImageView mainControlImageView, @NonNull TextView mainControlText,
      @NonNull ConstraintLayout mainDataButton, @NonNull ImageView mainDataImageView,
      @NonNull TextView mainDataText, @NonNull FrameLayout mainPageController,
      @NonNull ConstraintLayout mainReservationButton,
      @NonNull ImageView mainReservationImageView, @NonNull TextView mainReservationText,
      @NonNull ConstraintLayout mainSettingButton, @NonNull ImageView mainSettingImageView,
      @NonNull TextView mainSettingText) {
    this.rootView = rootView;
    this.IdentitySelectionActivityStaffButton = IdentitySelectionActivityStaffButton;
    this.blureTip = blureTip;
    this.mainControlButton = mainControlButton;
    this.mainControlImageView = mainControlImageView;
    this.mainControlText = mainControlText;
    this.mainDataButton = mainDataButton;
    this.mainDataImageView = mainDataImageView;
    this.mainDataText = mainDataText;
    this.mainPageController = mainPageController;
    this.mainReservationButton = mainReservationButton;
    this.mainReservationImageView = mainReservationImageView;
    this.mainReservationText = mainReservationText;
    this.mainSettingButton = mainSettingButton;
    this.mainSettingImageView = mainSettingImageView;
    this.mainSettingText = mainSettingText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false, so the returned root stands alone
    // until the caller places it, for example with setContentView(binding.getRoot()).
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the layout itself. parent, when non-null, is used only so the
    // root's layout attributes become LayoutParams of the parent's type.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      // The attach happens after inflation and dereferences parent, so attachToParent true with a
      // null parent throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // The first child that cannot be found leaves the block and reports its ID.
    int id;
    // The labeled block is a single failure exit: every break lands just after it with id set, and
    // the return is the only way out without breaking.
    missingId: {
      id = R.id.IdentitySelectionActivity_Staff_Button;
      // findChildViewById searches the descendants of rootView, not rootView itself, so an ID
      // placed on the root element would count as missing.
      myRealtimeBlurView IdentitySelectionActivityStaffButton = ViewBindings.findChildViewById(rootView, id);
      if (IdentitySelectionActivityStaffButton == null) {
        break missingId;
      }

      // Lookup order follows the fields, from IdentitySelectionActivity_Staff_Button to
      // main_setting_text, and decides which ID is reported. With both blure_tip and
      // main_page_controller gone, blure_tip is named.
      id = R.id.blure_tip;
      myRealtimeBlurView blureTip = ViewBindings.findChildViewById(rootView, id);
      if (blureTip == null) {
        break missingId;
      }

      id = R.id.main_control_button;
      ConstraintLayout mainControlButton = ViewBindings.findChildViewById(rootView, id);
      if (mainControlButton == null) {
        break missingId;
      }

      id = R.id.main_control_imageView;
      ImageView mainControlImageView = ViewBindings.findChildViewById(rootView, id);
      if (mainControlImageView == null) {
        break missingId;
      }

      id = R.id.main_control_text;
      TextView mainControlText = ViewBindings.findChildViewById(rootView, id);
      if (mainControlText == null) {
        break missingId;
      }

      id = R.id.main_data_button;
      ConstraintLayout mainDataButton = ViewBindings.findChildViewById(rootView, id);
      if (mainDataButton == null) {
        break missingId;
      }

      id = R.id.main_data_imageView;
      ImageView mainDataImageView = ViewBindings.findChildViewById(rootView, id);
      if (mainDataImageView == null) {
        break missingId;
      }

      id = R.id.main_data_text;
      TextView mainDataText = ViewBindings.findChildViewById(rootView, id);
      if (mainDataText == null) {
        break missingId;
      }

      id = R.id.main_page_controller;
      FrameLayout mainPageController = ViewBindings.findChildViewById(rootView, id);
      if (mainPageController == null) {
        break missingId;
      }

      id = R.id.main_reservation_button;
      ConstraintLayout mainReservationButton = ViewBindings.findChildViewById(rootView, id);
      if (mainReservationButton == null) {
        break missingId;
      }

      id = R.id.main_reservation_imageView;
      ImageView mainReservationImageView = ViewBindings.findChildViewById(rootView, id);
      if (mainReservationImageView == null) {
        break missingId;
      }

      id = R.id.main_reservation_text;
      TextView mainReservationText = ViewBindings.findChildViewById(rootView, id);
      if (mainReservationText == null) {
        break missingId;
      }

      id = R.id.main_setting_button;
      ConstraintLayout mainSettingButton = ViewBindings.findChildViewById(rootView, id);
      if (mainSettingButton == null) {
        break missingId;
      }

      id = R.id.main_setting_imageView;
      ImageView mainSettingImageView = ViewBindings.findChildViewById(rootView, id);
      if (mainSettingImageView == null) {
        break missingId;
      }

      id = R.id.main_setting_text;
      TextView mainSettingText = ViewBindings.findChildViewById(rootView, id);
      if (mainSettingText == null) {
        break missingId;
      }

      // The root cast happens only after every child lookup, so a root that is not a
      // ConstraintLayout fails with ClassCastException rather than the missing-ID error.
      return new ActivityMainBinding((ConstraintLayout) rootView, IdentitySelectionActivityStaffButton,
          blureTip, mainControlButton, mainControlImageView, mainControlText, mainDataButton,
          mainDataImageView, mainDataText, mainPageController, mainReservationButton,
          mainReservationImageView, mainReservationText, mainSettingButton, mainSettingImageView,
          mainSettingText);
    }
    // For a missing main_page_controller the name takes the package:id/main_page_controller form,
    // which is appended to the message below.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null keeps the @NonNull promise on bind, so a layout mismatch
    // surfaces at bind time rather than on first use of a field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
