/*
 * Wraps the item_message layout, keeping its root ConstraintLayout and the child views it needs as
 * public final fields. inflate builds the tree from the layout and passes it to bind, and bind
 * also works on a tree inflated elsewhere. Each required child is found by id in a fixed order.
 * The first one that is absent ends the search with a NullPointerException naming that id.
 * itemRoot is not looked up but is the root itself, so it and getRoot return the same object.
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

import com.hjq.shape.view.ShapeImageView;
import com.syvatra.app.R;

public final class ItemMessageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShapeImageView dot;

  @NonNull
  public final ConstraintLayout itemDel;

  @NonNull
  public final TextView itemDelText;

  @NonNull
  public final ConstraintLayout itemRoot;

  @NonNull
  public final TextView itemText;

  @NonNull
  public final TextView itemTime;

  private ItemMessageBinding(@NonNull ConstraintLayout rootView, @NonNull ShapeImageView dot,
      @NonNull ConstraintLayout itemDel, @NonNull TextView itemDelText,
      @NonNull ConstraintLayout itemRoot, @NonNull TextView itemText, @NonNull TextView itemTime) {
    this.rootView = rootView;
    this.dot = dot;
    this.itemDel = itemDel;
    this.itemDelText = itemDelText;
    this.itemRoot = itemRoot;
    this.itemText = itemText;
    this.itemTime = itemTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_message, parent, false);
    // Calls addView on parent directly, so attachToParent set to true with a null parent throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMessageBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.dot;
      ShapeImageView dot = ViewBindings.findChildViewById(rootView, id);
      if (dot == null) {
        break missingId;
      }

      id = R.id.item_del;
      ConstraintLayout itemDel = ViewBindings.findChildViewById(rootView, id);
      if (itemDel == null) {
        break missingId;
      }

      id = R.id.item_del_text;
      TextView itemDelText = ViewBindings.findChildViewById(rootView, id);
      if (itemDelText == null) {
        break missingId;
      }

      // ViewBindings.findChildViewById searches only below rootView, so the root's own id could
      // not be found that way. The root is cast instead, which throws ClassCastException if the
      // layout root is not a ConstraintLayout.
      ConstraintLayout itemRoot = (ConstraintLayout) rootView;

      id = R.id.item_text;
      TextView itemText = ViewBindings.findChildViewById(rootView, id);
      if (itemText == null) {
        break missingId;
      }

      id = R.id.item_time;
      TextView itemTime = ViewBindings.findChildViewById(rootView, id);
      if (itemTime == null) {
        break missingId;
      }

      return new ItemMessageBinding((ConstraintLayout) rootView, dot, itemDel, itemDelText, itemRoot,
          itemText, itemTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
