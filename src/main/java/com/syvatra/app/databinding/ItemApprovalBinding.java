/*
 * Holds typed references for the item_approval layout: approve and reject ShapeTextViews, a
 * ShapeImageView dot, a nested ConstraintLayout item_del with its own image and text, and item
 * text and time TextViews. inflate builds the tree and passes its root to bind. bind resolves each
 * child under the root and returns them together, or throws with the resource name of the first
 * one not found. The root is exposed twice, through getRoot and the itemRoot field, and both refer
 * to the same object.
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

import com.hjq.shape.view.ShapeImageView;
import com.hjq.shape.view.ShapeTextView;
import com.syvatra.app.R;

@SuppressWarnings("all")
public final class ItemApprovalBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShapeTextView approvalButton;

  @NonNull
  public final ShapeImageView dot;

  /**
   * bind searches itemDelImage and itemDelText from the root, not from itemDel, so they are found
   * wherever they sit in the tree.
   */
  @NonNull
  public final ConstraintLayout itemDel;

  @NonNull
  public final ImageView itemDelImage;

  @NonNull
  public final TextView itemDelText;

  /**
   * bind fills this from the root view itself rather than by a lookup, so it is always the same
   * object that getRoot() returns.
   */
  @NonNull
  public final ConstraintLayout itemRoot;

  @NonNull
  public final TextView itemText;

  @NonNull
  public final TextView itemTime;

  @NonNull
  public final ShapeTextView rejectButton;

  private ItemApprovalBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeTextView approvalButton, @NonNull ShapeImageView dot,
      @NonNull ConstraintLayout itemDel, @NonNull ImageView itemDelImage,
      @NonNull TextView itemDelText, @NonNull ConstraintLayout itemRoot,
      @NonNull TextView itemText, @NonNull TextView itemTime,
      @NonNull ShapeTextView rejectButton) {
    this.rootView = rootView;
    this.approvalButton = approvalButton;
    this.dot = dot;
    this.itemDel = itemDel;
    this.itemDelImage = itemDelImage;
    this.itemDelText = itemDelText;
    this.itemRoot = itemRoot;
    this.itemText = itemText;
    this.itemTime = itemTime;
    this.rejectButton = rejectButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemApprovalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemApprovalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent false and a parent given, the item root gets the parent's layout params
    // without being added to it.
    View root = inflater.inflate(R.layout.item_approval, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemApprovalBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block to report its ID.
    int id;
    // Eight child lookups follow in field order, and id always names the view just tried. So a
    // layout missing both item_time and reject_button reports item_time.
    missingId: {
      id = R.id.approval_button;
      ShapeTextView approvalButton = ViewBindings.findChildViewById(rootView, id);
      if (approvalButton == null) {
        break missingId;
      }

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

      id = R.id.item_del_image;
      ImageView itemDelImage = ViewBindings.findChildViewById(rootView, id);
      if (itemDelImage == null) {
        break missingId;
      }

      id = R.id.item_del_text;
      TextView itemDelText = ViewBindings.findChildViewById(rootView, id);
      if (itemDelText == null) {
        break missingId;
      }

      // No lookup or null check is needed, because this is the view being bound. A root that is
      // not a ConstraintLayout throws ClassCastException here, before the remaining lookups run.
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

      id = R.id.reject_button;
      ShapeTextView rejectButton = ViewBindings.findChildViewById(rootView, id);
      if (rejectButton == null) {
        break missingId;
      }

      return new ItemApprovalBinding((ConstraintLayout) rootView, approvalButton, dot, itemDel,
          itemDelImage, itemDelText, itemRoot, itemText, itemTime, rejectButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
