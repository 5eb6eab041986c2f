/*
 * Binds the adapter_messages_item layout, which has the same SwipeMenuLayout root as
 * adapter_approval_item and six of the same ids. It has no approval_button, item_del_image or
 * reject_button. inflate builds the tree and passes the root to bind. bind finds the six views
 * below the root in a fixed order and throws, naming the id, at the first one absent. Fields are
 * final and set once through the private constructor.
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

import cn.ljp.swipemenu.SwipeMenuLayout;

import com.hjq.shape.view.ShapeImageView;
import com.syvatra.app.R;

public final class AdapterMessagesItemBinding implements ViewBinding {
  /**
   * SwipeMenuLayout type carries through to getRoot, so callers can use it without casting.
   */
  @NonNull
  private final SwipeMenuLayout rootView;

  @NonNull
  public final ConstraintLayout clContent;

  /**
   * dot is an hjq ShapeImageView; a plain ImageView under this id would fail the lookup's cast.
   */
  @NonNull
  public final ShapeImageView dot;

  /**
   * itemDel is a ConstraintLayout found by id below the root; itemDelText is bound separately, and
   * no image view is bound for it in this layout.
   */
  @NonNull
  public final ConstraintLayout itemDel;

  @NonNull
  public final TextView itemDelText;

  @NonNull
  public final TextView itemText;

  @NonNull
  public final TextView itemTime;

  /**
   * Private; only bind constructs instances, after every lookup has returned non-null.
   */
  private AdapterMessagesItemBinding(@NonNull SwipeMenuLayout rootView,
      @NonNull ConstraintLayout clContent, @NonNull ShapeImageView dot,
      @NonNull ConstraintLayout itemDel, @NonNull TextView itemDelText, @NonNull TextView itemText,
      @NonNull TextView itemTime) {
    this.rootView = rootView;
    this.clContent = clContent;
    this.dot = dot;
    this.itemDel = itemDel;
    this.itemDelText = itemDelText;
    this.itemText = itemText;
    this.itemTime = itemTime;
  }

  @Override
  @NonNull
  public SwipeMenuLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterMessagesItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterMessagesItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is given so layout params match it, while attaching is deferred to the attachToParent
    // check, which needs a non-null parent when true.
    View root = inflater.inflate(R.layout.adapter_messages_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterMessagesItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The order of lookups fixes which id is reported: if both dot and item_text are absent, the
    // search stops at dot.
    missingId: {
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

      // Throws ClassCastException unless the layout's root is a SwipeMenuLayout.
      return new AdapterMessagesItemBinding((SwipeMenuLayout) rootView, clContent, dot, itemDel,
          itemDelText, itemText, itemTime);
    }
    // For an absent dot, getResourceName gives com.syvatra.app:id/dot, and that name ends the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
