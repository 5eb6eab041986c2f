/*
 * Holds typed references to the fragment_reservation layout's root ConstraintLayout and thirty-one
 * descendant views. Callers either inflate, which builds the view tree and hands its root to bind,
 * or call bind directly on a tree inflated elsewhere. bind resolves every view by id in a fixed
 * order and calls the private constructor only when all are present, so a returned binding never
 * holds a null field. The first missing view stops binding with an exception naming its id.
 */
package com.syvatra.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syvatra.aidesk.tools.CustomImageView;
import com.syvatra.app.R;
import com.syvatra.app.Utils.PushCardLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Every field is final and assigned once in the constructor, so the view references are fixed for
 * the binding's lifetime; a freshly inflated layout needs a new binding.
 */
public final class FragmentReservationBinding implements ViewBinding {
  /**
   * Private and exposed only through getRoot, which returns it typed as ConstraintLayout rather
   * than plain View.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clBank;

  @NonNull
  public final ConstraintLayout filterBuildingSelectButton;

  @NonNull
  public final TextView filterBuildingText;

  @NonNull
  public final TextView filterBuildingTitle;

  @NonNull
  public final ConstraintLayout filterDepartmentSelectButton;

  @NonNull
  public final TextView filterDepartmentText;

  @NonNull
  public final TextView filterDepartmentTitle;

  @NonNull
  public final ConstraintLayout filterFloorSelectButton;

  @NonNull
  public final TextView filterFloorText;

  @NonNull
  public final TextView filterFloorTitle;

  /**
   * Declared as plain View, so any view type under this id satisfies bind; the other fields carry
   * the concrete widget type their lookup result is assigned to.
   */
  @NonNull
  public final View guideViewTop;

  @NonNull
  public final ImageView imageViewScan;

  @NonNull
  public final ImageView ivBlank;

  @NonNull
  public final RecyclerView myReservationRecyclerview;

  @NonNull
  public final ConstraintLayout reservationFilter;

  @NonNull
  public final ConstraintLayout reservationFilterConstraintLayout;

  @NonNull
  public final TextView reservationFilterText;

  @NonNull
  public final ConstraintLayout reservationMyReservation;

  @NonNull
  public final TextView reservationMyReservationMore;

  @NonNull
  public final TextView reservationMyReservationTitle;

  @NonNull
  public final RecyclerView reservationRecyclerview;

  /**
   * Bound through its own id, separate from reservationRecyclerview, so the two lists are distinct
   * views and both must exist in the layout.
   */
  @NonNull
  public final RecyclerView reservationRecyclerview2;

  @NonNull
  public final TextView reservationReset;

  @NonNull
  public final TextView reservationSearchButton;

  @NonNull
  public final EditText reservationSearchEditText;

  /**
   * bind assigns the lookup result straight to this type, so the view under this id must be a
   * PushCardLayout or subclass; any other class fails the assignment with ClassCastException. The
   * same holds for the CustomImageView and SmartRefreshLayout fields below.
   */
  @NonNull
  public final PushCardLayout reservationSwipeRefresh;

  @NonNull
  public final CustomImageView reservationTopPicture;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final TextView tvBlankBottom;

  @NonNull
  public final TextView tvBlankMiddle;

  @NonNull
  public final TextView tvOptionalOfficeTitle;

  /**
   * Private, so bind is the only way to create an instance, and every argument has already been
   * checked for null there. Argument order must match the call in bind: many parameters share a
   * type, and a swapped pair would still compile but bind the wrong views.
   */
  private FragmentReservationBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clBank, @NonNull ConstraintLayout filterBuildingSelectButton,
      @NonNull TextView filterBuildingText, @NonNull TextView filterBuildingTitle,
      @NonNull ConstraintLayout filterDepartmentSelectButton,
      @NonNull TextView filterDepartmentText, @NonNull TextView filterDepartmentTitle,
      @NonNull ConstraintLayout filterFloorSelectButton, @NonNull TextView filterFloorText,
      @NonNull TextView filterFloorTitle, @NonNull View guideViewTop,
      @NonNull ImageView imageViewScan, @NonNull ImageView ivBlank,
      @NonNull RecyclerView myReservationRecyclerview, @NonNull ConstraintLayout reservationFilter,
      @NonNull ConstraintLayout reservationFilterConstraintLayout,
      @NonNull TextView reservationFilterText, @NonNull ConstraintLayout reservationMyReservation,
      @NonNull TextView reservationMyReservationMore,
      @NonNull TextView reservationMyReservationTitle,
      @NonNull RecyclerView reservationRecyclerview,
      @NonNull RecyclerView reservationRecyclerview2, @NonNull TextView reservationReset,
      @NonNull TextView reservationSearchButton, @NonNull EditText reservationSearchEditText,
      @NonNull PushCardLayout reservationSwipeRefresh,
      @NonNull CustomImageView reservationTopPicture,
      @NonNull SmartRefreshLayout smartRefreshLayout, @NonNull TextView tvBlankBottom,
      @NonNull TextView tvBlankMiddle, @NonNull TextView tvOptionalOfficeTitle) {
    this.rootView = rootView;
    this.clBank = clBank;
    this.filterBuildingSelectButton = filterBuildingSelectButton;
    this.filterBuildingText = filterBuildingText;
    this.filterBuildingTitle = filterBuildingTitle;
    this.filterDepartmentSelectButton = filterDepartmentSelectButton;
    this.filterDepartmentText = filterDepartmentText;
    this.filterDepartmentTitle = filterDepartmentTitle;
    this.filterFloorSelectButton = filterFloorSelectButton;
    this.filterFloorText = filterFloorText;
    this.filterFloorTitle = filterFloorTitle;
    this.guideViewTop = guideViewTop;
    this.imageViewScan = imageViewScan;
    this.ivBlank = ivBlank;
    this.myReservationRecyclerview = myReservationRecyclerview;
    this.reservationFilter = reservationFilter;
    this.reservationFilterConstraintLayout = reservationFilterConstraintLayout;
    this.reservationFilterText = reservationFilterText;
    this.reservationMyReservation = reservationMyReservation;
    this.reservationMyReservationMore = reservationMyReservationMore;
    this.reservationMyReservationTitle = reservationMyReservationTitle;
    this.reservationRecyclerview = reservationRecyclerview;
    this.reservationRecyclerview2 = reservationRecyclerview2;
    this.reservationReset = reservationReset;
    this.reservationSearchButton = reservationSearchButton;
    this.reservationSearchEditText = reservationSearchEditText;
    this.reservationSwipeRefresh = reservationSwipeRefresh;
    this.reservationTopPicture = reservationTopPicture;
    this.smartRefreshLayout = smartRefreshLayout;
    this.tvBlankBottom = tvBlankBottom;
    this.tvBlankMiddle = tvBlankMiddle;
    this.tvOptionalOfficeTitle = tvOptionalOfficeTitle;
  }

  /**
   * Satisfies ViewBinding, so code that only knows that interface can still get the top-level view
   * of this layout.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentReservationBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container to build layout params from, so the root's
    // layout_ attributes from the XML are not applied; use the three-argument form when a
    // container is known.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentReservationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is passed only so layout params are generated for the root. Attach is forced to false
    // so the call returns the layout root itself rather than the parent, which bind requires.
    View root = inflater.inflate(R.layout.fragment_reservation, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, and parent must then be non-null since it is
      // dereferenced here; addView appends the root as the parent's last child.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any already-inflated tree of this layout, not only one built by inflate. All
   * thirty-one views are required; none is optional, and the lookups stop at the first one absent.
   */
  @NonNull
  public static FragmentReservationBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets each failed lookup jump past the constructor call with id still set
    // to the failing id. The block ends in a return, so the code after it runs only after a break.
    missingId: {
      id = R.id.clBank;
      // findChildViewById searches beneath rootView, so rootView's own id never satisfies a
      // lookup; null means no descendant carries that id.
      ConstraintLayout clBank = ViewBindings.findChildViewById(rootView, id);
      if (clBank == null) {
        break missingId;
      }

      id = R.id.filter_building_selectButton;
      ConstraintLayout filterBuildingSelectButton = ViewBindings.findChildViewById(rootView, id);
      if (filterBuildingSelectButton == null) {
        break missingId;
      }

      id = R.id.filter_building_text;
      TextView filterBuildingText = ViewBindings.findChildViewById(rootView, id);
      if (filterBuildingText == null) {
        break missingId;
      }

      id = R.id.filter_building_title;
      TextView filterBuildingTitle = ViewBindings.findChildViewById(rootView, id);
      if (filterBuildingTitle == null) {
        break missingId;
      }

      id = R.id.filter_department_selectButton;
      ConstraintLayout filterDepartmentSelectButton = ViewBindings.findChildViewById(rootView, id);
      if (filterDepartmentSelectButton == null) {
        break missingId;
      }

      id = R.id.filter_department_text;
      TextView filterDepartmentText = ViewBindings.findChildViewById(rootView, id);
      if (filterDepartmentText == null) {
        break missingId;
      }

      id = R.id.filter_department_title;
      TextView filterDepartmentTitle = ViewBindings.findChildViewById(rootView, id);
      if (filterDepartmentTitle == null) {
        break missingId;
      }

      id = R.id.filter_floor_selectButton;
      ConstraintLayout filterFloorSelectButton = ViewBindings.findChildViewById(rootView, id);
      if (filterFloorSelectButton == null) {
        break missingId;
      }

      // Example: if the layout lacked filter_floor_text, every earlier lookup succeeds. id is then
      // set to R.id.filter_floor_text, this lookup returns null, and the break carries that id to
      // the throw, so the message names filter_floor_text.
      id = R.id.filter_floor_text;
      TextView filterFloorText = ViewBindings.findChildViewById(rootView, id);
      if (filterFloorText == null) {
        break missingId;
      }

      id = R.id.filter_floor_title;
      TextView filterFloorTitle = ViewBindings.findChildViewById(rootView, id);
      if (filterFloorTitle == null) {
        break missingId;
      }

      id = R.id.guideViewTop;
      // Looked up and null-checked like the others despite its plain View type, so this view is
      // still required.
      View guideViewTop = ViewBindings.findChildViewById(rootView, id);
      if (guideViewTop == null) {
        break missingId;
      }

      id = R.id.imageViewScan;
      ImageView imageViewScan = ViewBindings.findChildViewById(rootView, id);
      if (imageViewScan == null) {
        break missingId;
      }

      id = R.id.ivBlank;
      ImageView ivBlank = ViewBindings.findChildViewById(rootView, id);
      if (ivBlank == null) {
        break missingId;
      }

      id = R.id.myReservation_recyclerview;
      RecyclerView myReservationRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (myReservationRecyclerview == null) {
        break missingId;
      }

      id = R.id.reservation_filter;
      ConstraintLayout reservationFilter = ViewBindings.findChildViewById(rootView, id);
      if (reservationFilter == null) {
        break missingId;
      }

      id = R.id.reservation_filter_ConstraintLayout;
      ConstraintLayout reservationFilterConstraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (reservationFilterConstraintLayout == null) {
        break missingId;
      }

      id = R.id.reservation_filter_text;
      TextView reservationFilterText = ViewBindings.findChildViewById(rootView, id);
      if (reservationFilterText == null) {
        break missingId;
      }

      id = R.id.reservation_myReservation;
      ConstraintLayout reservationMyReservation = ViewBindings.findChildViewById(rootView, id);
      if (reservationMyReservation == null) {
        break missingId;
      }

      id = R.id.reservation_myReservation_more;
      TextView reservationMyReservationMore = ViewBindings.findChildViewById(rootView, id);
      if (reservationMyReservationMore == null) {
        break missingId;
      }

      id = R.id.reservation_myReservation_title;
      TextView reservationMyReservationTitle = ViewBindings.findChildViewById(rootView, id);
      if (reservationMyReservationTitle == null) {
        break missingId;
      }

      id = R.id.reservation_recyclerview;
      RecyclerView reservationRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (reservationRecyclerview == null) {
        break missingId;
      }

      id = R.id.reservation_recyclerview2;
      RecyclerView reservationRecyclerview2 = ViewBindings.findChildViewById(rootView, id);
      if (reservationRecyclerview2 == null) {
        break missingId;
      }

      id = R.id.reservation_reset;
      TextView reservationReset = ViewBindings.findChildViewById(rootView, id);
      if (reservationReset == null) {
        break missingId;
      }

      id = R.id.reservation_search_button;
      TextView reservationSearchButton = ViewBindings.findChildViewById(rootView, id);
      if (reservationSearchButton == null) {
        break missingId;
      }

      id = R.id.reservation_search_editText;
      // Typed as EditText, so a plain TextView under this id would fail the assignment with
      // ClassCastException.
      EditText reservationSearchEditText = ViewBindings.findChildViewById(rootView, id);
      if (reservationSearchEditText == null) {
        break missingId;
      }

      id = R.id.reservation_SwipeRefresh;
      PushCardLayout reservationSwipeRefresh = ViewBindings.findChildViewById(rootView, id);
      if (reservationSwipeRefresh == null) {
        break missingId;
      }

      id = R.id.reservation_top_picture;
      CustomImageView reservationTopPicture = ViewBindings.findChildViewById(rootView, id);
      if (reservationTopPicture == null) {
        break missingId;
      }

      id = R.id.smartRefreshLayout;
      SmartRefreshLayout smartRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (smartRefreshLayout == null) {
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

      id = R.id.tvOptionalOfficeTitle;
      TextView tvOptionalOfficeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvOptionalOfficeTitle == null) {
        break missingId;
      }

      // Reached only when all lookups returned non-null. The cast assumes the layout root is a
      // ConstraintLayout; any other root type throws ClassCastException here.
      return new FragmentReservationBinding((ConstraintLayout) rootView, clBank,
          filterBuildingSelectButton, filterBuildingText, filterBuildingTitle,
          filterDepartmentSelectButton, filterDepartmentText, filterDepartmentTitle,
          filterFloorSelectButton, filterFloorText, filterFloorTitle, guideViewTop, imageViewScan,
          ivBlank, myReservationRecyclerview, reservationFilter, reservationFilterConstraintLayout,
          reservationFilterText, reservationMyReservation, reservationMyReservationMore,
          reservationMyReservationTitle, reservationRecyclerview, reservationRecyclerview2,
          reservationReset, reservationSearchButton, reservationSearchEditText,
          reservationSwipeRefresh, reservationTopPicture, smartRefreshLayout, tvBlankBottom,
          tvBlankMiddle, tvOptionalOfficeTitle);
    }
    // getResourceName maps the numeric id back to its full package:type/entry name for the
    // message. It throws Resources.NotFoundException instead if these resources do not know the
    // id.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null keeps the @NonNull contract of bind, so callers never
    // receive a partial or null binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
