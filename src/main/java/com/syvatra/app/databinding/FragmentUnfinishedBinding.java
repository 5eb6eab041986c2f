/*
 * Gives typed access to the three required child views of the fragment_unfinished layout: a
 * ConstraintLayout, a RecyclerView and a TextView. inflate loads the layout detached, optionally
 * adds it to a parent, then calls bind, which looks up each child and throws on the first missing
 * one.
 */
package com.syvatra.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syvatra.app.R;

public final class FragmentUnfinishedBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clEmty;

  @NonNull
  public final RecyclerView reservationRecyclerview;

  @NonNull
  public final TextView title;

  private FragmentUnfinishedBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clEmty, @NonNull RecyclerView reservationRecyclerview,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.clEmty = clEmty;
    // The RecyclerView is stored as found; this class sets neither an adapter nor a layout manager
    // on it, so callers must supply both.
    this.reservationRecyclerview = reservationRecyclerview;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentUnfinishedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUnfinishedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_unfinished, parent, false);
    // A true flag needs a non-null parent, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentUnfinishedBinding bind(@NonNull View rootView) {
    // Each lookup breaks out to the error path with the id of the first missing view.
    int id;
    missingId: {
      // Ids are checked in this order, so if both cl_emty and title are missing, the error names
      // cl_emty.
      id = R.id.cl_emty;
      ConstraintLayout clEmty = ViewBindings.findChildViewById(rootView, id);
      if (clEmty == null) {
        break missingId;
      }

      id = R.id.reservation_recyclerview;
      RecyclerView reservationRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (reservationRecyclerview == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root is cast only after all three lookups succeed; a root of another class throws a
      // ClassCastException.
      return new FragmentUnfinishedBinding((ConstraintLayout) rootView, clEmty,
          reservationRecyclerview, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
