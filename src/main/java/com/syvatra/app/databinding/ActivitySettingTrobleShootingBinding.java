/*
 * Wraps the views of the troubleshooting settings layout in one object, so callers reach them
 * through typed fields instead of repeated id lookups. Both inflate methods build the tree from
 * R.layout.activity_setting_troble_shooting and pass its root to bind. bind finds six
 * ConstraintLayout children and the title bar, then gives them to the private constructor. bind
 * can also be called directly on a tree inflated elsewhere, as long as its root is a
 * ConstraintLayout that holds every required id.
 */
package com.syvatra.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syvatra.app.R;

public final class ActivitySettingTrobleShootingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout ConstraintLayout1;

  @NonNull
  public final ConstraintLayout ConstraintLayout2;

  @NonNull
  public final ConstraintLayout ConstraintLayout3;

  @NonNull
  public final ConstraintLayout ConstraintLayout4;

  @NonNull
  public final ConstraintLayout ConstraintLayout5;

  @NonNull
  public final ConstraintLayout ConstraintLayout6;

  /**
   * Holds the title bar's own binding, built in bind from the view with id titleBar, rather than
   * the bare view.
   */
  @NonNull
  public final CommonTitleBarBinding titleBar;

  /**
   * Private, so every instance comes from bind, and only after all seven lookups found their view.
   */
  private ActivitySettingTrobleShootingBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout ConstraintLayout1, @NonNull ConstraintLayout ConstraintLayout2,
      @NonNull ConstraintLayout ConstraintLayout3, @NonNull ConstraintLayout ConstraintLayout4,
      @NonNull ConstraintLayout ConstraintLayout5, @NonNull ConstraintLayout ConstraintLayout6,
      @NonNull CommonTitleBarBinding titleBar) {
    this.rootView = rootView;
    this.ConstraintLayout1 = ConstraintLayout1;
    this.ConstraintLayout2 = ConstraintLayout2;
    this.ConstraintLayout3 = ConstraintLayout3;
    this.ConstraintLayout4 = ConstraintLayout4;
    this.ConstraintLayout5 = ConstraintLayout5;
    this.ConstraintLayout6 = ConstraintLayout6;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySettingTrobleShootingBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout attributes get no container to be resolved against, and
    // the view stays detached until the caller adds getRoot() somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingTrobleShootingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's layout attributes become params for that parent.
    // Attaching is left to the next step so that inflate returns the layout's own root, not the
    // parent, for bind to search.
    View root = inflater.inflate(R.layout.activity_setting_troble_shooting, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySettingTrobleShootingBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in "id".
    int id;
    // Lookups run in field order. If ConstraintLayout1 and ConstraintLayout2 are present but
    // ConstraintLayout3 is absent, id ends as R.id.ConstraintLayout3 and the last four lookups
    // never run.
    missingId: {
      id = R.id.ConstraintLayout1;
      ConstraintLayout ConstraintLayout1 = ViewBindings.findChildViewById(rootView, id);
      if (ConstraintLayout1 == null) {
        break missingId;
      }

      id = R.id.ConstraintLayout2;
      ConstraintLayout ConstraintLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (ConstraintLayout2 == null) {
        break missingId;
      }

      id = R.id.ConstraintLayout3;
      ConstraintLayout ConstraintLayout3 = ViewBindings.findChildViewById(rootView, id);
      if (ConstraintLayout3 == null) {
        break missingId;
      }

      id = R.id.ConstraintLayout4;
      ConstraintLayout ConstraintLayout4 = ViewBindings.findChildViewById(rootView, id);
      if (ConstraintLayout4 == null) {
        break missingId;
      }

      id = R.id.ConstraintLayout5;
      ConstraintLayout ConstraintLayout5 = ViewBindings.findChildViewById(rootView, id);
      if (ConstraintLayout5 == null) {
        break missingId;
      }

      id = R.id.ConstraintLayout6;
      ConstraintLayout ConstraintLayout6 = ViewBindings.findChildViewById(rootView, id);
      if (ConstraintLayout6 == null) {
        break missingId;
      }

      id = R.id.titleBar;
      View titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }
      CommonTitleBarBinding binding_titleBar = CommonTitleBarBinding.bind(titleBar);

      // The root itself is cast, so a root that is not a ConstraintLayout throws
      // ClassCastException here even when every child was found.
      return new ActivitySettingTrobleShootingBinding((ConstraintLayout) rootView,
          ConstraintLayout1, ConstraintLayout2, ConstraintLayout3, ConstraintLayout4,
          ConstraintLayout5, ConstraintLayout6, binding_titleBar);
    }
    // The message names the resource in full, e.g. "com.syvatra.app:id/titleBar", rather than the
    // numeric id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
