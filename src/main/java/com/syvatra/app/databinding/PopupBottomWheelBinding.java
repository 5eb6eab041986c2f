/*
 * Gives typed access to the popup_bottom_wheel layout: two TextViews, four ImageViews and a
 * LoopView from com.weigan.loopview. inflate builds the layout, optionally adds it to a parent and
 * passes the root to bind. bind looks up the seven ids in a fixed order and either returns a
 * binding whose fields are all non-null or throws, naming the first missing id. Fields are final
 * and assigned only in the private constructor, so each binding stays tied to one view tree.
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
import com.weigan.loopview.LoopView;

public final class PopupBottomWheelBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * buttonCancel and buttonConfirm are declared as TextView, not Button, so only TextView and View
   * methods are available through them.
   */
  @NonNull
  public final TextView buttonCancel;

  @NonNull
  public final TextView buttonConfirm;

  @NonNull
  public final ImageView imageView18;

  @NonNull
  public final ImageView imageView19;

  @NonNull
  public final ImageView imageView34;

  @NonNull
  public final ImageView imageView37;

  /**
   * The LoopView is looked up last, so its absence is reported only when the six views before it
   * exist; the app must include that library for this class to compile.
   */
  @NonNull
  public final LoopView loopView;

  private PopupBottomWheelBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView buttonCancel, @NonNull TextView buttonConfirm,
      @NonNull ImageView imageView18, @NonNull ImageView imageView19, @NonNull ImageView imageView34,
      @NonNull ImageView imageView37, @NonNull LoopView loopView) {
    this.rootView = rootView;
    this.buttonCancel = buttonCancel;
    this.buttonConfirm = buttonConfirm;
    this.imageView18 = imageView18;
    this.imageView19 = imageView19;
    this.imageView34 = imageView34;
    this.imageView37 = imageView37;
    this.loopView = loopView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupBottomWheelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupBottomWheelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes the inflater return the layout root for bind; parent is used only for layout
    // params unless attachToParent is true, which then requires it to be non-null.
    View root = inflater.inflate(R.layout.popup_bottom_wheel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupBottomWheelBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is reported below.
    int id;
    // Order matters for the error: with imageView19 and loopView both missing, imageView19 is
    // named.
    missingId: {
      id = R.id.buttonCancel;
      TextView buttonCancel = ViewBindings.findChildViewById(rootView, id);
      if (buttonCancel == null) {
        break missingId;
      }

      id = R.id.buttonConfirm;
      TextView buttonConfirm = ViewBindings.findChildViewById(rootView, id);
      if (buttonConfirm == null) {
        break missingId;
      }

      id = R.id.imageView18;
      ImageView imageView18 = ViewBindings.findChildViewById(rootView, id);
      if (imageView18 == null) {
        break missingId;
      }

      id = R.id.imageView19;
      ImageView imageView19 = ViewBindings.findChildViewById(rootView, id);
      if (imageView19 == null) {
        break missingId;
      }

      id = R.id.imageView34;
      ImageView imageView34 = ViewBindings.findChildViewById(rootView, id);
      if (imageView34 == null) {
        break missingId;
      }

      id = R.id.imageView37;
      ImageView imageView37 = ViewBindings.findChildViewById(rootView, id);
      if (imageView37 == null) {
        break missingId;
      }

      id = R.id.loopView;
      LoopView loopView = ViewBindings.findChildViewById(rootView, id);
      if (loopView == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, otherwise this cast throws ClassCastException.
      return new PopupBottomWheelBinding((ConstraintLayout) rootView, buttonCancel, buttonConfirm,
          imageView18, imageView19, imageView34, imageView37, loopView);
    }
    // Maps the id of the failed lookup to its package:type/entry name so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
