/*
 * Gives typed access to the four bound children of pop_delete_office_: three TextViews and a
 * ConstraintLayout under a ConstraintLayout root. inflate produces the tree and passes it to bind.
 * bind either finds all four ids and constructs the object, or throws a NullPointerException
 * naming the first missing id. Fields are final and set once, so an instance always points at the
 * same views.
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

public final class PopDeleteOfficeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView visitorApply;

  @NonNull
  public final ConstraintLayout visitorBackground;

  @NonNull
  public final TextView visitorCancel;

  @NonNull
  public final TextView visitorText;

  /**
   * Private, so every instance comes from bind after all four views were found.
   */
  private PopDeleteOfficeBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView visitorApply, @NonNull ConstraintLayout visitorBackground,
      @NonNull TextView visitorCancel, @NonNull TextView visitorText) {
    this.rootView = rootView;
    this.visitorApply = visitorApply;
    this.visitorBackground = visitorBackground;
    this.visitorCancel = visitorCancel;
    this.visitorText = visitorText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopDeleteOfficeBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the returned root is detached and has no container to build its layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopDeleteOfficeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout root rather than parent. Attachment is
    // manual and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.pop_delete_office_, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in the order visitor_apply, visitor_background, visitor_cancel, visitor_text. For
   * example, if only visitor_text is missing, three lookups succeed before the fourth fails and no
   * object is created.
   */
  @NonNull
  public static PopDeleteOfficeBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block, leaving its id for the error message.
    int id;
    missingId: {
      id = R.id.visitor_apply;
      TextView visitorApply = ViewBindings.findChildViewById(rootView, id);
      if (visitorApply == null) {
        break missingId;
      }

      id = R.id.visitor_background;
      ConstraintLayout visitorBackground = ViewBindings.findChildViewById(rootView, id);
      if (visitorBackground == null) {
        break missingId;
      }

      id = R.id.visitor_cancel;
      TextView visitorCancel = ViewBindings.findChildViewById(rootView, id);
      if (visitorCancel == null) {
        break missingId;
      }

      id = R.id.visitor_text;
      TextView visitorText = ViewBindings.findChildViewById(rootView, id);
      if (visitorText == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a ConstraintLayout.
      return new PopDeleteOfficeBinding((ConstraintLayout) rootView, visitorApply,
          visitorBackground, visitorCancel, visitorText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
