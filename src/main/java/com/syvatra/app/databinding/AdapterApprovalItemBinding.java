/*
 * Binds the adapter_approval_item layout, whose root is a SwipeMenuLayout rather than a
 * ConstraintLayout, and keeps nine views below it. Either inflate overload builds the tree and
 * passes the root to bind. bind finds the views by id in a fixed order, throws on the first that
 * is absent, and otherwise builds the binding through the private constructor. getRoot is declared
 * to return SwipeMenuLayout, so callers get that type without a cast.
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

import cn.ljp.swipemenu.SwipeMenuLayout;

import com.hjq.shape.view.ShapeImageView;
import com.hjq.shape.view.ShapeTextView;
import com.syvatra.app.R;

public final class AdapterApprovalItemBinding implements ViewBinding {
  /**
   * Typed as SwipeMenuLayout, which narrows getRoot's return type below the View declared by
   * ViewBinding.
   */
  @NonNull
  private final SwipeMenuLayout rootView;

  /**
   * approvalButton and rejectButton are both hjq ShapeTextViews; bind casts to that class, so a
   * plain TextView under either id would not bind.
   */
  @NonNull
  public final ShapeTextView approvalButton;

  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final ShapeImageView dot;

  /**
   * itemDel is a ConstraintLayout found below the root; itemDelImage and itemDelText are bound to
   * their own ids and are searched for separately.
   */
  @NonNull
  public final ConstraintLayout itemDel;

  /**
   * itemDelImage has no counterpart in AdapterMessagesItemBinding, which uses the same root type
   * and most of the same ids.
   */
  @NonNull
  public final ImageView itemDelImage;

  @NonNull
  public final TextView itemDelText;

  @NonNull
  public final TextView itemText;

  @NonNull
  public final TextView itemTime;

  @NonNull
  public final ShapeTextView rejectButton;

  /**
   * Private; bind calls it only after all nine lookups have succeeded.
   */
  private AdapterApprovalItemBinding(@NonNull SwipeMenuLayout rootView,
      @NonNull ShapeTextView approvalButton, @NonNull ConstraintLayout clContent,
      @NonNull ShapeImageView dot, @NonNull ConstraintLayout itemDel,
      @NonNull ImageView itemDelImage, @NonNull TextView itemDelText, @NonNull TextView itemText,
      @NonNull TextView itemTime, @NonNull ShapeTextView rejectButton) {
    this.rootView = rootView;
    this.approvalButton = approvalButton;
    this.clContent = clContent;
    this.dot = dot;
    this.itemDel = itemDel;
    this.itemDelImage = itemDelImage;
    this.itemDelText = itemDelText;
    this.itemText = itemText;
    this.itemTime = itemTime;
    this.rejectButton = rejectButton;
  }

  @Override
  @NonNull
  public SwipeMenuLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterApprovalItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterApprovalItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the root take parent's layout params without being
    // added yet; addView below attaches it only when asked.
    View root = inflater.inflate(R.layout.adapter_approval_item, parent, false);
    // attachToParent true requires a non-null parent, as addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterApprovalItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Nine lookups run in this order; the first null leaves id on that view's id and skips the
    // rest.
    missingId: {
      id = R.id.approval_button;
      ShapeTextView approvalButton = ViewBindings.findChildViewById(rootView, id);
      if (approvalButton == null) {
        break missingId;
      }

      id = R.id.clContent;
      ConstraintLayout clContent = ViewBindings.findChildViewById(rootView, id);
      if (clContent == null) {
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

      // The cast requires the layout's top element to be a SwipeMenuLayout; any other root type
      // throws ClassCastException.
      return new AdapterApprovalItemBinding((SwipeMenuLayout) rootView, approvalButton, clContent,
          dot, itemDel, itemDelImage, itemDelText, itemText, itemTime, rejectButton);
    }
    // For an absent reject_button the message reads "Missing required view with ID:
    // com.syvatra.app:id/reject_button".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
