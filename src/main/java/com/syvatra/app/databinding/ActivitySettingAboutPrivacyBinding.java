/*
 * Binds the privacy screen's layout: inflate creates the tree from its resource and bind resolves
 * the privacy_text and privacy_title TextViews under the ConstraintLayout root, returning a
 * binding only when both exist.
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

import com.syvatra.app.R;

public final class ActivitySettingAboutPrivacyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView privacyText;

  @NonNull
  public final TextView privacyTitle;

  private ActivitySettingAboutPrivacyBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView privacyText, @NonNull TextView privacyTitle) {
    this.rootView = rootView;
    this.privacyText = privacyText;
    this.privacyTitle = privacyTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySettingAboutPrivacyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingAboutPrivacyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done by hand after inflation so that bind gets the layout's own root, not
    // parent; with attachToParent true a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_setting_about_privacy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySettingAboutPrivacyBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // privacy_text is checked first, so a layout missing both views reports privacy_text and never
    // reaches the privacy_title lookup.
    missingId: {
      id = R.id.privacy_text;
      TextView privacyText = ViewBindings.findChildViewById(rootView, id);
      if (privacyText == null) {
        break missingId;
      }

      id = R.id.privacy_title;
      TextView privacyTitle = ViewBindings.findChildViewById(rootView, id);
      if (privacyTitle == null) {
        break missingId;
      }

      return new ActivitySettingAboutPrivacyBinding((ConstraintLayout) rootView, privacyText,
          privacyTitle);
    }
    // getResourceName turns the numeric id into its package:type/entry name, giving a message that
    // ends in id/privacy_title when only that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
