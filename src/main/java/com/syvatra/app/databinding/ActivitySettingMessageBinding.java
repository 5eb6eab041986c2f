/*
 * Gives typed access to the views of the activity_setting_message layout. Both inflate overloads
 * build the tree and pass its root to bind. bind looks up the twelve required children by id in a
 * fixed order and passes them to the private constructor. A missing child stops the lookups and
 * leads to a NullPointerException naming the first id not found. Because the root is cast to
 * LinearLayout, getRoot returns that type.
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

import com.hjq.shape.view.ShapeImageView;
import com.syvatra.app.R;

public final class ActivitySettingMessageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final ImageView ivRightArrow;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final FrameLayout messagePageController;

  @NonNull
  public final ConstraintLayout settingApprovalButton;

  @NonNull
  public final ImageView settingApprovalImageView;

  @NonNull
  public final TextView settingApprovalText;

  @NonNull
  public final ConstraintLayout settingMessageButton;

  @NonNull
  public final ImageView settingMessageImageView;

  @NonNull
  public final TextView settingMessageText;

  /**
   * Declared as ShapeImageView, not TextView, despite its prefix. Code using tvApprovalRed or
   * tvMessageRed must treat them as image views.
   */
  @NonNull
  public final ShapeImageView tvApprovalRed;

  @NonNull
  public final ShapeImageView tvMessageRed;

  /**
   * Private, so only bind constructs instances, and only after every view has been found.
   */
  private ActivitySettingMessageBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout clRoot, @NonNull ImageView ivRightArrow,
      @NonNull ImageView ivSearch, @NonNull FrameLayout messagePageController,
      @NonNull ConstraintLayout settingApprovalButton,
      @NonNull ImageView settingApprovalImageView, @NonNull TextView settingApprovalText,
      @NonNull ConstraintLayout settingMessageButton, @NonNull ImageView settingMessageImageView,
      @NonNull TextView settingMessageText, @NonNull ShapeImageView tvApprovalRed,
      @NonNull ShapeImageView tvMessageRed) {
    this.rootView = rootView;
    this.clRoot = clRoot;
    this.ivRightArrow = ivRightArrow;
    this.ivSearch = ivSearch;
    this.messagePageController = messagePageController;
    this.settingApprovalButton = settingApprovalButton;
    this.settingApprovalImageView = settingApprovalImageView;
    this.settingApprovalText = settingApprovalText;
    this.settingMessageButton = settingMessageButton;
    this.settingMessageImageView = settingMessageImageView;
    this.settingMessageText = settingMessageText;
    this.tvApprovalRed = tvApprovalRed;
    this.tvMessageRed = tvMessageRed;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySettingMessageBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is neither given container layout params nor attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so it returns the layout root itself. The addView
    // call below does the attaching, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_setting_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySettingMessageBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; its id is reported below.
    int id;
    missingId: {
      id = R.id.clRoot;
      // findChildViewById searches rootView's descendants and yields null when the id is absent. A
      // view of another class under this id fails the implicit cast with a ClassCastException.
      ConstraintLayout clRoot = ViewBindings.findChildViewById(rootView, id);
      if (clRoot == null) {
        break missingId;
      }

      id = R.id.ivRightArrow;
      ImageView ivRightArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivRightArrow == null) {
        break missingId;
      }

      id = R.id.ivSearch;
      ImageView ivSearch = ViewBindings.findChildViewById(rootView, id);
      if (ivSearch == null) {
        break missingId;
      }

      id = R.id.message_page_controller;
      FrameLayout messagePageController = ViewBindings.findChildViewById(rootView, id);
      if (messagePageController == null) {
        break missingId;
      }

      // The id uses mixed case (setting_Approval_button) while the field is settingApprovalButton.
      // Renaming the id means changing this constant.
      id = R.id.setting_Approval_button;
      ConstraintLayout settingApprovalButton = ViewBindings.findChildViewById(rootView, id);
      if (settingApprovalButton == null) {
        break missingId;
      }

      id = R.id.setting_Approval_imageView;
      ImageView settingApprovalImageView = ViewBindings.findChildViewById(rootView, id);
      if (settingApprovalImageView == null) {
        break missingId;
      }

      id = R.id.setting_Approval_text;
      TextView settingApprovalText = ViewBindings.findChildViewById(rootView, id);
      if (settingApprovalText == null) {
        break missingId;
      }

      id = R.id.setting_Message_button;
      ConstraintLayout settingMessageButton = ViewBindings.findChildViewById(rootView, id);
      if (settingMessageButton == null) {
        break missingId;
      }

      id = R.id.setting_Message_imageView;
      ImageView settingMessageImageView = ViewBindings.findChildViewById(rootView, id);
      if (settingMessageImageView == null) {
        break missingId;
      }

      id = R.id.setting_Message_text;
      TextView settingMessageText = ViewBindings.findChildViewById(rootView, id);
      if (settingMessageText == null) {
        break missingId;
      }

      id = R.id.tvApprovalRed;
      ShapeImageView tvApprovalRed = ViewBindings.findChildViewById(rootView, id);
      if (tvApprovalRed == null) {
        break missingId;
      }

      id = R.id.tvMessageRed;
      ShapeImageView tvMessageRed = ViewBindings.findChildViewById(rootView, id);
      if (tvMessageRed == null) {
        break missingId;
      }

      // Runs only when all twelve lookups succeed. The layout root must be a LinearLayout or this
      // cast throws.
      return new ActivitySettingMessageBinding((LinearLayout) rootView, clRoot, ivRightArrow,
          ivSearch, messagePageController, settingApprovalButton, settingApprovalImageView,
          settingApprovalText, settingMessageButton, settingMessageImageView, settingMessageText,
          tvApprovalRed, tvMessageRed);
    }
    // id still holds the failed lookup's id, so the message names the first missing view in the
    // order above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
