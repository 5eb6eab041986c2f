/*
 * Wraps the item_setting_reservation layout, holding its root ConstraintLayout and eight required
 * child views as public final fields. inflate builds the view tree and passes it to bind, and bind
 * can also wrap a tree inflated elsewhere. bind fetches the children by id in declaration order
 * and stops at the first absent one. It then throws a NullPointerException that names that id, so
 * a returned binding has every field set. constraintLayout is the root view itself, so it and
 * getRoot refer to the same object.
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

import com.flyco.roundview.RoundTextView;
import com.syvatra.app.R;

public final class ItemSettingReservationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView ReservationAddress;

  @NonNull
  public final TextView ReservationAreaName;

  @NonNull
  public final RoundTextView ReservationCancel;

  @NonNull
  public final TextView ReservationDeskName;

  @NonNull
  public final RoundTextView ReservationOut;

  @NonNull
  public final ImageView ReservationPoint;

  @NonNull
  public final TextView ReservationShowTime;

  @NonNull
  public final RoundTextView ReservationSign;

  @NonNull
  public final ConstraintLayout constraintLayout;

  /**
   * Private: instances come only from bind, which passes in views it has already found.
   */
  private ItemSettingReservationBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView ReservationAddress, @NonNull TextView ReservationAreaName,
      @NonNull RoundTextView ReservationCancel, @NonNull TextView ReservationDeskName,
      @NonNull RoundTextView ReservationOut, @NonNull ImageView ReservationPoint,
      @NonNull TextView ReservationShowTime, @NonNull RoundTextView ReservationSign,
      @NonNull ConstraintLayout constraintLayout) {
    this.rootView = rootView;
    this.ReservationAddress = ReservationAddress;
    this.ReservationAreaName = ReservationAreaName;
    this.ReservationCancel = ReservationCancel;
    this.ReservationDeskName = ReservationDeskName;
    this.ReservationOut = ReservationOut;
    this.ReservationPoint = ReservationPoint;
    this.ReservationShowTime = ReservationShowTime;
    this.ReservationSign = ReservationSign;
    this.constraintLayout = constraintLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root's layout_width and layout_height from the layout are
   * not applied until it is added to a container.
   */
  @NonNull
  public static ItemSettingReservationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSettingReservationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_setting_reservation, parent, false);
    // Attaching is done by addView after inflation rather than by the inflater, so parent must be
    // non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSettingReservationBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.ReservationAddress;
      TextView ReservationAddress = ViewBindings.findChildViewById(rootView, id);
      if (ReservationAddress == null) {
        break missingId;
      }

      id = R.id.ReservationAreaName;
      TextView ReservationAreaName = ViewBindings.findChildViewById(rootView, id);
      if (ReservationAreaName == null) {
        break missingId;
      }

      id = R.id.ReservationCancel;
      // The generic lookup result is cast to RoundTextView on assignment. A view of another class
      // under this id therefore throws ClassCastException rather than returning null.
      RoundTextView ReservationCancel = ViewBindings.findChildViewById(rootView, id);
      if (ReservationCancel == null) {
        break missingId;
      }

      id = R.id.ReservationDeskName;
      TextView ReservationDeskName = ViewBindings.findChildViewById(rootView, id);
      if (ReservationDeskName == null) {
        break missingId;
      }

      id = R.id.ReservationOut;
      RoundTextView ReservationOut = ViewBindings.findChildViewById(rootView, id);
      if (ReservationOut == null) {
        break missingId;
      }

      id = R.id.ReservationPoint;
      ImageView ReservationPoint = ViewBindings.findChildViewById(rootView, id);
      if (ReservationPoint == null) {
        break missingId;
      }

      id = R.id.ReservationShowTime;
      TextView ReservationShowTime = ViewBindings.findChildViewById(rootView, id);
      if (ReservationShowTime == null) {
        break missingId;
      }

      id = R.id.ReservationSign;
      RoundTextView ReservationSign = ViewBindings.findChildViewById(rootView, id);
      if (ReservationSign == null) {
        break missingId;
      }

      // Taken from the cast root rather than looked up, because findChildViewById searches only
      // the descendants of rootView.
      ConstraintLayout constraintLayout = (ConstraintLayout) rootView;

      return new ItemSettingReservationBinding((ConstraintLayout) rootView, ReservationAddress,
          ReservationAreaName, ReservationCancel, ReservationDeskName, ReservationOut,
          ReservationPoint, ReservationShowTime, ReservationSign, constraintLayout);
    }
    // When several views are missing, only the first in the check order is reported; for example,
    // ReservationAreaName is reported ahead of ReservationSign.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
