/*
 * Holds typed references to the views of the my_reservation_item layout, so callers can reach each
 * child without their own lookups. Either inflate overload builds the view tree and passes it to
 * bind. bind finds each required child by id, casts the root to ConstraintLayout and hands
 * everything to the private constructor. If any child is absent, bind throws instead of returning
 * a partial object, so every public field of an instance refers to a found view and never changes
 * after construction.
 */
package com.syvatra.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syvatra.app.R;

public final class MyReservationItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView Cancel;

  @NonNull
  public final TextView SignIn;

  @NonNull
  public final TextView SignOut;

  @NonNull
  public final LinearLayout check;

  @NonNull
  public final ConstraintLayout checkout;

  /**
   * This is the same object as rootView, because bind stores the root itself here rather than
   * looking up a child.
   */
  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final TextView desk;

  @NonNull
  public final TextView office;

  @NonNull
  public final ConstraintLayout reserve;

  @NonNull
  public final TextView showtime;

  @NonNull
  public final View signShadow;

  /**
   * Private, so instances come only from bind, which has already found every argument.
   */
  private MyReservationItemBinding(@NonNull ConstraintLayout rootView, @NonNull TextView Cancel,
      @NonNull TextView SignIn, @NonNull TextView SignOut, @NonNull LinearLayout check,
      @NonNull ConstraintLayout checkout, @NonNull ConstraintLayout constraintLayout,
      @NonNull TextView desk, @NonNull TextView office, @NonNull ConstraintLayout reserve,
      @NonNull TextView showtime, @NonNull View signShadow) {
    this.rootView = rootView;
    this.Cancel = Cancel;
    this.SignIn = SignIn;
    this.SignOut = SignOut;
    this.check = check;
    this.checkout = checkout;
    this.constraintLayout = constraintLayout;
    this.desk = desk;
    this.office = office;
    this.reserve = reserve;
    this.showtime = showtime;
    this.signShadow = signShadow;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root is returned detached and has no container to build its layout params
   * from.
   */
  @NonNull
  public static MyReservationItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyReservationItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing attachToRoot false makes inflate return the layout's own root rather than parent,
    // while parent can still shape the root's layout params. Attaching happens by hand on the next
    // lines, and a true attachToParent needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.my_reservation_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view tree inflated from this layout. The ids are checked in field order, so the
   * first absent one in that order is the one reported. For example, if both desk and office are
   * missing, the lookup stops at desk and the message names desk.
   */
  @NonNull
  public static MyReservationItemBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block, leaving its id for the error message.
    int id;
    missingId: {
      id = R.id.Cancel;
      TextView Cancel = ViewBindings.findChildViewById(rootView, id);
      if (Cancel == null) {
        break missingId;
      }

      id = R.id.SignIn;
      TextView SignIn = ViewBindings.findChildViewById(rootView, id);
      if (SignIn == null) {
        break missingId;
      }

      id = R.id.SignOut;
      TextView SignOut = ViewBindings.findChildViewById(rootView, id);
      if (SignOut == null) {
        break missingId;
      }

      id = R.id.check;
      LinearLayout check = ViewBindings.findChildViewById(rootView, id);
      if (check == null) {
        break missingId;
      }

      id = R.id.checkout;
      ConstraintLayout checkout = ViewBindings.findChildViewById(rootView, id);
      if (checkout == null) {
        break missingId;
      }

      // No lookup happens here because the root is reused. A root that is not a ConstraintLayout
      // fails here with ClassCastException.
      ConstraintLayout constraintLayout = (ConstraintLayout) rootView;

      id = R.id.desk;
      TextView desk = ViewBindings.findChildViewById(rootView, id);
      if (desk == null) {
        break missingId;
      }

      id = R.id.office;
      TextView office = ViewBindings.findChildViewById(rootView, id);
      if (office == null) {
        break missingId;
      }

      id = R.id.reserve;
      ConstraintLayout reserve = ViewBindings.findChildViewById(rootView, id);
      if (reserve == null) {
        break missingId;
      }

      id = R.id.showtime;
      TextView showtime = ViewBindings.findChildViewById(rootView, id);
      if (showtime == null) {
        break missingId;
      }

      id = R.id.signShadow;
      View signShadow = ViewBindings.findChildViewById(rootView, id);
      if (signShadow == null) {
        break missingId;
      }

      return new MyReservationItemBinding((ConstraintLayout) rootView, Cancel, SignIn, SignOut,
          check, checkout, constraintLayout, desk, office, reserve, showtime, signShadow);
    }
    // getResourceName turns the numeric id into its package:type/name form for a readable message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
