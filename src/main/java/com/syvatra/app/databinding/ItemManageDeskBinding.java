/*
 * Wraps the item_manage_desk layout and holds direct references to its root ConstraintLayout and
 * four child views. Callers get an instance from inflate, which builds the view tree and hands it
 * to bind, or they call bind directly on a tree inflated elsewhere. bind looks up each child by id
 * in a fixed order. It either returns a binding with every field set or throws, so no field is
 * null once the object exists.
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

public final class ItemManageDeskBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivPoint;

  @NonNull
  public final ImageView ivRight;

  @NonNull
  public final TextView tvDeskname;

  @NonNull
  public final TextView tvDeskstatus;

  private ItemManageDeskBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivPoint,
      @NonNull ImageView ivRight, @NonNull TextView tvDeskname, @NonNull TextView tvDeskstatus) {
    this.rootView = rootView;
    this.ivPoint = ivPoint;
    this.ivRight = ivRight;
    this.tvDeskname = tvDeskname;
    this.tvDeskstatus = tvDeskstatus;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemManageDeskBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemManageDeskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false, so the parent, when given, only supplies layout params.
    // The view is added separately below, which means a null parent is fine here but not when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_manage_desk, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemManageDeskBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.iv_Point;
      ImageView ivPoint = ViewBindings.findChildViewById(rootView, id);
      if (ivPoint == null) {
        break missingId;
      }

      id = R.id.iv_right;
      ImageView ivRight = ViewBindings.findChildViewById(rootView, id);
      if (ivRight == null) {
        break missingId;
      }

      id = R.id.tv_deskname;
      TextView tvDeskname = ViewBindings.findChildViewById(rootView, id);
      if (tvDeskname == null) {
        break missingId;
      }

      id = R.id.tv_deskstatus;
      TextView tvDeskstatus = ViewBindings.findChildViewById(rootView, id);
      if (tvDeskstatus == null) {
        break missingId;
      }

      return new ItemManageDeskBinding((ConstraintLayout) rootView, ivPoint, ivRight, tvDeskname,
          tvDeskstatus);
    }
    // getResourceName gives the full name, for example com.syvatra.app:id/tv_deskname. The message
    // therefore names the first id found missing, in the order checked above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
