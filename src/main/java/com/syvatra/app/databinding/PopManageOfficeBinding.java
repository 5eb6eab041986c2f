/*
 * Holds typed references to the views of the pop_manage_office layout so callers skip repeated id
 * lookups. The two-argument inflate, also reached through the one-argument form, builds the layout
 * and optionally attaches it. It then hands the new root to bind, which can also wrap a view
 * inflated elsewhere. bind resolves ten child ids in a fixed order and throws on the first one
 * absent, so a binding exists only when every field is non-null. All fields are final and set once
 * in the private constructor.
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

public final class PopManageOfficeBinding implements ViewBinding {
  /**
   * Root of the layout, the very view given to bind, cast to ConstraintLayout; getRoot returns it
   * so callers can show or attach the whole popup.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout cancelBackground;

  @NonNull
  public final ConstraintLayout changeSetting;

  @NonNull
  public final ConstraintLayout data;

  @NonNull
  public final ImageView ivEdite;

  @NonNull
  public final ImageView ivManegedesk;

  @NonNull
  public final ImageView ivSeach;

  @NonNull
  public final ConstraintLayout manageDesk;

  @NonNull
  public final TextView tvManage;

  @NonNull
  public final TextView tvSeach;

  @NonNull
  public final TextView tvUpdata;

  private PopManageOfficeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout cancelBackground, @NonNull ConstraintLayout changeSetting,
      @NonNull ConstraintLayout data, @NonNull ImageView ivEdite, @NonNull ImageView ivManegedesk,
      @NonNull ImageView ivSeach, @NonNull ConstraintLayout manageDesk, @NonNull TextView tvManage,
      @NonNull TextView tvSeach, @NonNull TextView tvUpdata) {
    this.rootView = rootView;
    this.cancelBackground = cancelBackground;
    this.changeSetting = changeSetting;
    this.data = data;
    this.ivEdite = ivEdite;
    this.ivManegedesk = ivManegedesk;
    this.ivSeach = ivSeach;
    this.manageDesk = manageDesk;
    this.tvManage = tvManage;
    this.tvSeach = tvSeach;
    this.tvUpdata = tvUpdata;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopManageOfficeBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater cannot build layout params for the root from its XML
    // attributes, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopManageOfficeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater returning the layout's own root instead of parent, which is
    // what bind needs. Parent is still passed so the root's layout params are built from it. When
    // attachToParent is true, parent must be non-null, since addView is called on it directly.
    View root = inflater.inflate(R.layout.pop_manage_office, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopManageOfficeBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is reported below.
    int id;
    // Lookups run in field order, so when several views are absent the exception names the first;
    // with both data and tv_updata missing it reports data.
    missingId: {
      id = R.id.cancel_background;
      // The result is cast to the declared field type, so a view of another class under this id
      // throws ClassCastException here rather than breaking out.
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

      id = R.id.iv_edite;
      ImageView ivEdite = ViewBindings.findChildViewById(rootView, id);
      if (ivEdite == null) {
        break missingId;
      }

      id = R.id.iv_manegedesk;
      ImageView ivManegedesk = ViewBindings.findChildViewById(rootView, id);
      if (ivManegedesk == null) {
        break missingId;
      }

      id = R.id.iv_seach;
      ImageView ivSeach = ViewBindings.findChildViewById(rootView, id);
      if (ivSeach == null) {
        break missingId;
      }

      id = R.id.manage_desk;
      ConstraintLayout manageDesk = ViewBindings.findChildViewById(rootView, id);
      if (manageDesk == null) {
        break missingId;
      }

      id = R.id.tv_manage;
      TextView tvManage = ViewBindings.findChildViewById(rootView, id);
      if (tvManage == null) {
        break missingId;
      }

      id = R.id.tv_seach;
      TextView tvSeach = ViewBindings.findChildViewById(rootView, id);
      if (tvSeach == null) {
        break missingId;
      }

      id = R.id.tv_updata;
      TextView tvUpdata = ViewBindings.findChildViewById(rootView, id);
      if (tvUpdata == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeed; the layout's root element must itself be a
      // ConstraintLayout or this cast fails.
      return new PopManageOfficeBinding((ConstraintLayout) rootView, cancelBackground,
          changeSetting, data, ivEdite, ivManegedesk, ivSeach, manageDesk, tvManage, tvSeach,
          tvUpdata);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the message shows
    // a readable id instead of a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
