/*
 * Binds the about screen's layout: bind looks up seven views and one included title bar under a
 * ConstraintLayout root, and the instance keeps them as public final fields. The title bar is
 * found as a plain View and wrapped in its own CommonTitleBarBinding, so callers reach its
 * contents through titleBar rather than through this class. inflate is the entry point for a fresh
 * tree, while bind alone serves a tree that already exists.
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

public final class ActivitySettingAboutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout agreement;

  @NonNull
  public final ImageView imageView3;

  @NonNull
  public final ImageView imageView4;

  @NonNull
  public final ImageView imageView5;

  @NonNull
  public final ConstraintLayout privacy;

  @NonNull
  public final TextView textViewTitle;

  /**
   * Holds the nested binding built from the view with id titleBar, not that View itself.
   */
  @NonNull
  public final CommonTitleBarBinding titleBar;

  @NonNull
  public final ConstraintLayout update;

  private ActivitySettingAboutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout agreement, @NonNull ImageView imageView3,
      @NonNull ImageView imageView4, @NonNull ImageView imageView5,
      @NonNull ConstraintLayout privacy, @NonNull TextView textViewTitle,
      @NonNull CommonTitleBarBinding titleBar, @NonNull ConstraintLayout update) {
    this.rootView = rootView;
    this.agreement = agreement;
    this.imageView3 = imageView3;
    this.imageView4 = imageView4;
    this.imageView5 = imageView5;
    this.privacy = privacy;
    this.textViewTitle = textViewTitle;
    this.titleBar = titleBar;
    this.update = update;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySettingAboutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only for layout params; attaching stays a separate step so bind always
    // receives the inflated root itself, and attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_setting_about, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySettingAboutBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Lookups run in field order, so when several views are missing only the first one checked,
    // starting from agreement, is named in the exception.
    missingId: {
      id = R.id.agreement;
      ConstraintLayout agreement = ViewBindings.findChildViewById(rootView, id);
      if (agreement == null) {
        break missingId;
      }

      id = R.id.imageView3;
      ImageView imageView3 = ViewBindings.findChildViewById(rootView, id);
      if (imageView3 == null) {
        break missingId;
      }

      id = R.id.imageView4;
      ImageView imageView4 = ViewBindings.findChildViewById(rootView, id);
      if (imageView4 == null) {
        break missingId;
      }

      id = R.id.imageView5;
      ImageView imageView5 = ViewBindings.findChildViewById(rootView, id);
      if (imageView5 == null) {
        break missingId;
      }

      id = R.id.privacy;
      ConstraintLayout privacy = ViewBindings.findChildViewById(rootView, id);
      if (privacy == null) {
        break missingId;
      }

      id = R.id.textViewTitle;
      TextView textViewTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewTitle == null) {
        break missingId;
      }

      id = R.id.titleBar;
      View titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }
      // The nested binding is built as soon as titleBar is found, before update is checked, so a
      // layout missing only update still runs CommonTitleBarBinding.bind before throwing.
      CommonTitleBarBinding binding_titleBar = CommonTitleBarBinding.bind(titleBar);

      id = R.id.update;
      ConstraintLayout update = ViewBindings.findChildViewById(rootView, id);
      if (update == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ConstraintLayout; any other root type makes bind
      // throw ClassCastException even when every id is present.
      return new ActivitySettingAboutBinding((ConstraintLayout) rootView, agreement, imageView3,
          imageView4, imageView5, privacy, textViewTitle, binding_titleBar, update);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
