/*
 * Holds direct references to the widgets of the reservation_filter layout: a building, a
 * department and a floor filter, each made of a select button, a text view and a title. The
 * inflate overloads create the view tree and pass it to bind, which looks up ten required
 * descendants by id in a fixed order. If all ten are found it builds the binding. At the first id
 * that is not found it stops and throws a NullPointerException naming that resource, so a binding
 * never holds a null field.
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

public final class ReservationFilterLayoutBinding implements ViewBinding {
  /**
   * Root of the inflated tree. getRoot returns it, and bind casts the passed view to
   * ConstraintLayout, so a root of any other type fails with a ClassCastException before any
   * lookup result is used.
   */
  @NonNull
  private final ConstraintLayout rootView;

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

  @NonNull
  public final ConstraintLayout reservationFilterConstraintLayout;

  /**
   * Private, so bind is the only way to build an instance, and it does so only after every
   * argument has been checked to be non-null.
   */
  private ReservationFilterLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout filterBuildingSelectButton, @NonNull TextView filterBuildingText,
      @NonNull TextView filterBuildingTitle, @NonNull ConstraintLayout filterDepartmentSelectButton,
      @NonNull TextView filterDepartmentText, @NonNull TextView filterDepartmentTitle,
      @NonNull ConstraintLayout filterFloorSelectButton, @NonNull TextView filterFloorText,
      @NonNull TextView filterFloorTitle,
      @NonNull ConstraintLayout reservationFilterConstraintLayout) {
    this.rootView = rootView;
    this.filterBuildingSelectButton = filterBuildingSelectButton;
    this.filterBuildingText = filterBuildingText;
    this.filterBuildingTitle = filterBuildingTitle;
    this.filterDepartmentSelectButton = filterDepartmentSelectButton;
    this.filterDepartmentText = filterDepartmentText;
    this.filterDepartmentTitle = filterDepartmentTitle;
    this.filterFloorSelectButton = filterFloorSelectButton;
    this.filterFloorText = filterFloorText;
    this.filterFloorTitle = filterFloorTitle;
    this.reservationFilterConstraintLayout = reservationFilterConstraintLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ReservationFilterLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds a detached tree with no parent, so the root's layout parameters are not resolved
    // against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReservationFilterLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's layout attributes are resolved against it, and
    // attach is false here. Attaching happens on the next lines, after inflation, so the bound
    // root is the layout's own root and not the parent.
    View root = inflater.inflate(R.layout.reservation_filter_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReservationFilterLayoutBinding bind(@NonNull View rootView) {
    // Always holds the id of the lookup in progress, so the code after the labeled block knows
    // which view was absent.
    int id;
    // Each failed lookup breaks out of this block. The return at its end is reached only when all
    // ten views were found.
    missingId: {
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

      // Looked up among the root's descendants like the other nine, so this layout must sit inside
      // the root and not be the root itself.
      id = R.id.reservation_filter_ConstraintLayout;
      ConstraintLayout reservationFilterConstraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (reservationFilterConstraintLayout == null) {
        break missingId;
      }

      return new ReservationFilterLayoutBinding((ConstraintLayout) rootView,
          filterBuildingSelectButton, filterBuildingText, filterBuildingTitle,
          filterDepartmentSelectButton, filterDepartmentText, filterDepartmentTitle,
          filterFloorSelectButton, filterFloorText, filterFloorTitle,
          reservationFilterConstraintLayout);
    }
    // Example: if filter_floor_text is absent, id still equals R.id.filter_floor_text.
    // getResourceName then gives a name of the form package:id/filter_floor_text, which is
    // appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
