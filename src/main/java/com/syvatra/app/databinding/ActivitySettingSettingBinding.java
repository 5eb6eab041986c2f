/*
 * Binds the thirteen child views of R.layout.activity_setting_setting to public final fields, each
 * named after its id. inflate creates the tree and hands its root to bind, and bind looks each
 * view up in a fixed order. If every lookup succeeds, bind builds the object through the private
 * constructor. The first id that is not found ends the lookups with a NullPointerException
 * carrying that id's resource name. The root itself is not looked up; it is cast to
 * ConstraintLayout and exposed through getRoot.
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

public final class ActivitySettingSettingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed ConstraintLayout, like the root; bind casts the lookup result to this class, so a
   * different view class under this id throws ClassCastException.
   */
  @NonNull
  public final ConstraintLayout clLanguage;

  @NonNull
  public final ConstraintLayout clTitle;

  @NonNull
  public final ConstraintLayout clUnit;

  @NonNull
  public final ImageView ivArrowLanguage;

  @NonNull
  public final ImageView ivArrowUnit;

  @NonNull
  public final ImageView ivRightArrow;

  /**
   * Typed as plain View, so any view class placed under this id is accepted; only its absence
   * makes bind fail.
   */
  @NonNull
  public final View line1;

  @NonNull
  public final View line2;

  @NonNull
  public final View line3;

  @NonNull
  public final TextView tvLanguage;

  @NonNull
  public final TextView tvLanguageTitle;

  @NonNull
  public final TextView tvUnit;

  @NonNull
  public final TextView tvUnitTitle;

  /**
   * Private, so every instance comes from bind with all thirteen views already found.
   */
  private ActivitySettingSettingBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clLanguage, @NonNull ConstraintLayout clTitle,
      @NonNull ConstraintLayout clUnit, @NonNull ImageView ivArrowLanguage,
      @NonNull ImageView ivArrowUnit, @NonNull ImageView ivRightArrow, @NonNull View line1,
      @NonNull View line2, @NonNull View line3, @NonNull TextView tvLanguage,
      @NonNull TextView tvLanguageTitle, @NonNull TextView tvUnit, @NonNull TextView tvUnitTitle) {
    this.rootView = rootView;
    this.clLanguage = clLanguage;
    this.clTitle = clTitle;
    this.clUnit = clUnit;
    this.ivArrowLanguage = ivArrowLanguage;
    this.ivArrowUnit = ivArrowUnit;
    this.ivRightArrow = ivRightArrow;
    this.line1 = line1;
    this.line2 = line2;
    this.line3 = line3;
    this.tvLanguage = tvLanguage;
    this.tvLanguageTitle = tvLanguageTitle;
    this.tvUnit = tvUnit;
    this.tvUnitTitle = tvUnitTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySettingSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and false: the root is inflated with no container to size it against and is left
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only shapes the root's layout params here, because the inflater is
    // told not to attach; the explicit addView below does the attaching, and it needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_setting_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySettingSettingBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that the first missing view can be reported.
    int id;
    // A break leaves this block at the first null, so views after the missing one are not searched
    // and only one id is ever reported.
    missingId: {
      id = R.id.clLanguage;
      ConstraintLayout clLanguage = ViewBindings.findChildViewById(rootView, id);
      if (clLanguage == null) {
        break missingId;
      }

      id = R.id.clTitle;
      ConstraintLayout clTitle = ViewBindings.findChildViewById(rootView, id);
      if (clTitle == null) {
        break missingId;
      }

      id = R.id.clUnit;
      ConstraintLayout clUnit = ViewBindings.findChildViewById(rootView, id);
      if (clUnit == null) {
        break missingId;
      }

      id = R.id.ivArrowLanguage;
      ImageView ivArrowLanguage = ViewBindings.findChildViewById(rootView, id);
      if (ivArrowLanguage == null) {
        break missingId;
      }

      id = R.id.ivArrowUnit;
      ImageView ivArrowUnit = ViewBindings.findChildViewById(rootView, id);
      if (ivArrowUnit == null) {
        break missingId;
      }

      id = R.id.ivRightArrow;
      ImageView ivRightArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivRightArrow == null) {
        break missingId;
      }

      id = R.id.line1;
      View line1 = ViewBindings.findChildViewById(rootView, id);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.line2;
      View line2 = ViewBindings.findChildViewById(rootView, id);
      if (line2 == null) {
        break missingId;
      }

      id = R.id.line3;
      View line3 = ViewBindings.findChildViewById(rootView, id);
      if (line3 == null) {
        break missingId;
      }

      id = R.id.tvLanguage;
      TextView tvLanguage = ViewBindings.findChildViewById(rootView, id);
      if (tvLanguage == null) {
        break missingId;
      }

      id = R.id.tvLanguageTitle;
      TextView tvLanguageTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvLanguageTitle == null) {
        break missingId;
      }

      id = R.id.tvUnit;
      TextView tvUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvUnit == null) {
        break missingId;
      }

      id = R.id.tvUnitTitle;
      TextView tvUnitTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvUnitTitle == null) {
        break missingId;
      }

      // Only reached when all thirteen views were found; the root cast fails if the layout's top
      // element is not a ConstraintLayout.
      return new ActivitySettingSettingBinding((ConstraintLayout) rootView, clLanguage, clTitle,
          clUnit, ivArrowLanguage, ivArrowUnit, ivRightArrow, line1, line2, line3, tvLanguage,
          tvLanguageTitle, tvUnit, tvUnitTitle);
    }
    // Example: with clUnit missing but clLanguage and clTitle present, id was last set to
    // R.id.clUnit before the break, so that name is resolved here and appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
