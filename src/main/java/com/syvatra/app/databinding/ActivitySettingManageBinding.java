/*
 * Gives typed access to the views of the activity_setting_manage layout, so callers do not have to
 * look each one up. Both inflate overloads build the view tree and pass its root to bind. bind
 * finds each of the sixteen required children by id, wraps the filterLayout child in its own
 * ReservationFilterLayoutBinding, and passes everything to the private constructor. bind returns
 * only when every lookup succeeds. Otherwise it throws a NullPointerException naming the first
 * missing id in lookup order. All fields are final, and getRoot returns the same ConstraintLayout
 * that bind was given.
 */
package com.syvatra.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syvatra.app.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivitySettingManageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clBank;

  @NonNull
  public final ConstraintLayout clTitle;

  /**
   * Holds a nested binding rather than a View. Views inside the filterLayout child are reached
   * through this object's own fields.
   */
  @NonNull
  public final ReservationFilterLayoutBinding filterLayout;

  @NonNull
  public final TextView filterText;

  @NonNull
  public final ImageView ivBlank;

  @NonNull
  public final ImageView ivFilter;

  @NonNull
  public final ImageView ivLeftArrow;

  @NonNull
  public final View line1;

  @NonNull
  public final LinearLayout llFilterRoot;

  @NonNull
  public final RecyclerView manageRecyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final ConstraintLayout reservationFilter;

  @NonNull
  public final TextView reservationText;

  @NonNull
  public final TextView tvBlankBottom;

  @NonNull
  public final TextView tvBlankMiddle;

  @NonNull
  public final TextView tvOfficeTitle;

  /**
   * Private, so bind is the only way to get an instance. Every argument has therefore already
   * passed a null check.
   */
  private ActivitySettingManageBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clBank, @NonNull ConstraintLayout clTitle,
      @NonNull ReservationFilterLayoutBinding filterLayout, @NonNull TextView filterText,
      @NonNull ImageView ivBlank, @NonNull ImageView ivFilter, @NonNull ImageView ivLeftArrow,
      @NonNull View line1, @NonNull LinearLayout llFilterRoot,
      @NonNull RecyclerView manageRecyclerView, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull ConstraintLayout reservationFilter, @NonNull TextView reservationText,
      @NonNull TextView tvBlankBottom, @NonNull TextView tvBlankMiddle,
      @NonNull TextView tvOfficeTitle) {
    this.rootView = rootView;
    this.clBank = clBank;
    this.clTitle = clTitle;
    this.filterLayout = filterLayout;
    this.filterText = filterText;
    this.ivBlank = ivBlank;
    this.ivFilter = ivFilter;
    this.ivLeftArrow = ivLeftArrow;
    this.line1 = line1;
    this.llFilterRoot = llFilterRoot;
    this.manageRecyclerView = manageRecyclerView;
    this.refreshLayout = refreshLayout;
    this.reservationFilter = reservationFilter;
    this.reservationText = reservationText;
    this.tvBlankBottom = tvBlankBottom;
    this.tvBlankMiddle = tvBlankMiddle;
    this.tvOfficeTitle = tvOfficeTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySettingManageBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent. The root gets no layout params from a container and is not attached, so
    // the caller must place getRoot() into the view hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed even when attaching, so the inflater returns the layout's own root instead
    // of the parent. The parent, when given, still supplies matching LayoutParams for that root.
    View root = inflater.inflate(R.layout.activity_setting_manage, parent, false);
    // Attaching is done by hand after inflation. With attachToParent true, parent must be non-null
    // because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySettingManageBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; its id is reported below.
    int id;
    missingId: {
      id = R.id.clBank;
      // findChildViewById searches the descendants of rootView and returns null when no view has
      // this id. Its result is cast to the variable's type, so a view of another class under this
      // id fails here with a ClassCastException.
      ConstraintLayout clBank = ViewBindings.findChildViewById(rootView, id);
      if (clBank == null) {
        break missingId;
      }

      id = R.id.clTitle;
      ConstraintLayout clTitle = ViewBindings.findChildViewById(rootView, id);
      if (clTitle == null) {
        break missingId;
      }

      id = R.id.filterLayout;
      // Looked up as a plain View, because only the nested binding below needs its concrete type.
      View filterLayout = ViewBindings.findChildViewById(rootView, id);
      if (filterLayout == null) {
        break missingId;
      }
      // The found view is handed to ReservationFilterLayoutBinding.bind, and its result is stored
      // in place of the raw view.
      ReservationFilterLayoutBinding binding_filterLayout = ReservationFilterLayoutBinding.bind(filterLayout);

      // Layout ids and field names need not match: filter_text is stored as filterText, and
      // manage_RecyclerView as manageRecyclerView. Renaming an id in the layout means changing the
      // constant here.
      id = R.id.filter_text;
      TextView filterText = ViewBindings.findChildViewById(rootView, id);
      if (filterText == null) {
        break missingId;
      }

      id = R.id.ivBlank;
      ImageView ivBlank = ViewBindings.findChildViewById(rootView, id);
      if (ivBlank == null) {
        break missingId;
      }

      id = R.id.ivFilter;
      ImageView ivFilter = ViewBindings.findChildViewById(rootView, id);
      if (ivFilter == null) {
        break missingId;
      }

      id = R.id.ivLeftArrow;
      ImageView ivLeftArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivLeftArrow == null) {
        break missingId;
      }

      id = R.id.line1;
      View line1 = ViewBindings.findChildViewById(rootView, id);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.llFilterRoot;
      LinearLayout llFilterRoot = ViewBindings.findChildViewById(rootView, id);
      if (llFilterRoot == null) {
        break missingId;
      }

      id = R.id.manage_RecyclerView;
      RecyclerView manageRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (manageRecyclerView == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.reservation_filter;
      ConstraintLayout reservationFilter = ViewBindings.findChildViewById(rootView, id);
      if (reservationFilter == null) {
        break missingId;
      }

      id = R.id.reservation_text;
      TextView reservationText = ViewBindings.findChildViewById(rootView, id);
      if (reservationText == null) {
        break missingId;
      }

      id = R.id.tvBlankBottom;
      TextView tvBlankBottom = ViewBindings.findChildViewById(rootView, id);
      if (tvBlankBottom == null) {
        break missingId;
      }

      id = R.id.tvBlankMiddle;
      TextView tvBlankMiddle = ViewBindings.findChildViewById(rootView, id);
      if (tvBlankMiddle == null) {
        break missingId;
      }

      id = R.id.tvOfficeTitle;
      TextView tvOfficeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvOfficeTitle == null) {
        break missingId;
      }

      // Reached only after all sixteen lookups succeed. The cast then requires the layout root to
      // be a ConstraintLayout.
      return new ActivitySettingManageBinding((ConstraintLayout) rootView, clBank, clTitle,
          binding_filterLayout, filterText, ivBlank, ivFilter, ivLeftArrow, line1, llFilterRoot,
          manageRecyclerView, refreshLayout, reservationFilter, reservationText, tvBlankBottom,
          tvBlankMiddle, tvOfficeTitle);
    }
    // id still holds the id of the lookup that failed. For example, if ivFilter is absent but
    // every view before it is present, the message names ivFilter, even when later views are
    // missing too. getResourceName gives the full package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
