/*
 * Wraps the activity_manage_office layout, exposing its six child views as final fields under a
 * ConstraintLayout root; all six are themselves ConstraintLayouts. inflate builds the tree and
 * passes it to bind. bind resolves the children by id in order and returns a populated binding or
 * throws, naming the first missing id.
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

public final class ActivityManageOfficeBinding implements ViewBinding {
  /**
   * Root of the tree, returned by getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * background and background1 come from two separate ids, background and background1, so both
   * must exist in the layout.
   */
  @NonNull
  public final ConstraintLayout background;

  @NonNull
  public final ConstraintLayout background1;

  @NonNull
  public final ConstraintLayout cancelBackground;

  @NonNull
  public final ConstraintLayout changeSetting;

  @NonNull
  public final ConstraintLayout data;

  @NonNull
  public final ConstraintLayout manageDesk;

  /**
   * Reached only from bind, after all six lookups return views.
   */
  private ActivityManageOfficeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout background, @NonNull ConstraintLayout background1,
      @NonNull ConstraintLayout cancelBackground, @NonNull ConstraintLayout changeSetting,
      @NonNull ConstraintLayout data, @NonNull ConstraintLayout manageDesk) {
    this.rootView = rootView;
    this.background = background;
    this.background1 = background1;
    this.cancelBackground = cancelBackground;
    this.changeSetting = changeSetting;
    this.data = data;
    this.manageDesk = manageDesk;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so no parent layout params are applied to the root.
   */
  @NonNull
  public static ActivityManageOfficeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToRoot is always false in the inflater call. The root is added to parent afterwards only
   * when attachToParent is true, and the binding is built from the same root in both cases.
   */
  @NonNull
  public static ActivityManageOfficeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_manage_office, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityManageOfficeBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is not found.
    int id;
    // Checked in order: background, background1, cancel_background, change_setting, data,
    // manage_desk. A layout that has the first four but lacks data reports data and never looks up
    // manage_desk.
    missingId: {
      id = R.id.background;
      ConstraintLayout background = ViewBindings.findChildViewById(rootView, id);
      if (background == null) {
        break missingId;
      }

      id = R.id.background1;
      ConstraintLayout background1 = ViewBindings.findChildViewById(rootView, id);
      if (background1 == null) {
        break missingId;
      }

      id = R.id.cancel_background;
      ConstraintLayout cancelBackground = ViewBindings.findChildViewById(rootView, id);
      if (cancelBackground == null) {
        break missingId;
      }

      id = R.id.change_setting;
      ConstraintLayout changeSetting = ViewBindings.findChildViewById(rootView, id);
      if (changeSetting == null) {
        break missingId;
      }

      id = R.id.data;
      ConstraintLayout data = ViewBindings.findChildViewById(rootView, id);
      if (data == null) {
        break missingId;
      }

      id = R.id.manage_desk;
      ConstraintLayout manageDesk = ViewBindings.findChildViewById(rootView, id);
      if (manageDesk == null) {
        break missingId;
      }

      return new ActivityManageOfficeBinding((ConstraintLayout) rootView, background, background1,
          cancelBackground, changeSetting, data, manageDesk);
    }
    // Converts the failing id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
