/*
 * Binds the item_find_filter layout, which has a ConstraintLayout root and three required
 * children: Photo, data and name. inflate builds the tree and forwards it to bind. bind checks the
 * children in that order, then stores them with the root in final fields that are never null. As
 * in the other item bindings here, constraintLayout and getRoot return the same root object.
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
import com.syvatra.app.RoundImageView;

/**
 * @noinspection ALL
 */
public final class ItemFindFilterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundImageView Photo;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final TextView data;

  @NonNull
  public final TextView name;

  /**
   * Private, so bind is the only way to get an instance, and it calls this only once every view
   * has been found.
   */
  private ItemFindFilterBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundImageView Photo, @NonNull ConstraintLayout constraintLayout,
      @NonNull TextView data, @NonNull TextView name) {
    this.rootView = rootView;
    this.Photo = Photo;
    this.constraintLayout = constraintLayout;
    this.data = data;
    this.name = name;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFindFilterBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach, leaving the caller to add the root to a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFindFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflater never adds the root; the parent only
    // supplies layout params.
    View root = inflater.inflate(R.layout.item_find_filter, parent, false);
    // parent must be non-null whenever attachToParent is true, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFindFilterBinding bind(@NonNull View rootView) {
    // Look up each required child view; the first missing one ends the lookup with an error.
    int id;
    // Each break leaves id set to the lookup that failed, and the code after this block reads it
    // to report the problem.
    missingId: {
      id = R.id.Photo;
      RoundImageView Photo = ViewBindings.findChildViewById(rootView, id);
      if (Photo == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; otherwise this cast throws ClassCastException before
      // data or name are looked up.
      ConstraintLayout constraintLayout = (ConstraintLayout) rootView;

      id = R.id.data;
      TextView data = ViewBindings.findChildViewById(rootView, id);
      if (data == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      return new ItemFindFilterBinding((ConstraintLayout) rootView, Photo, constraintLayout, data,
          name);
    }
    // Converts the failing id to its resource name for the exception message, for example a form
    // like package:id/data.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
