package com.syvatra.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syvatra.app.R;

/**
 * A view binding class for the layout <code>activity_has_update_dialog.xml</code>.
 * Provides type-safe view references for the layout XML file.
 * This class eliminates the need for manual `findViewById` calls.
 */
public final class ActivityHasUpdateDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The update now button.
   *
   * Access via {@link #buttonUpdateNow}.
   */
  @NonNull
  public final Button buttonUpdateNow;

  /**
   * The dialog image.
   *
   * Access via {@link #imageView20}.
   */
  @NonNull
  public final ImageView imageView20;

  /**
   * The update content text.
   *
   * Access via {@link #textViewContent}.
   */
  @NonNull
  public final TextView textViewContent;

  /**
   * The don't update text button.
   *
   * Access via {@link #textViewDontUpdate}.
   */
  @NonNull
  public final TextView textViewDontUpdate;

  /**
   * The dialog title text.
   *
   * Access via {@link #textViewTitle}.
   */
  @NonNull
  public final TextView textViewTitle;

  /**
   * Private. bind calls it only after all five views were found, so every field is non-null.
   */
  private ActivityHasUpdateDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button buttonUpdateNow, @NonNull ImageView imageView20,
      @NonNull TextView textViewContent, @NonNull TextView textViewDontUpdate,
      @NonNull TextView textViewTitle) {
    this.rootView = rootView;
    this.buttonUpdateNow = buttonUpdateNow;
    this.imageView20 = imageView20;
    this.textViewContent = textViewContent;
    this.textViewDontUpdate = textViewDontUpdate;
    this.textViewTitle = textViewTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Creates a new instance of this view binding class.
   *
   * @param inflater The LayoutInflater used to inflate the view.
   * @return A new instance of {@link ActivityHasUpdateDialogBinding}.
   */
  @NonNull
  public static ActivityHasUpdateDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Creates a new instance of this view binding class.
   *
   * @param inflater The LayoutInflater used to inflate the view.
   * @param parent The parent view to which this view will be attached.
   * @param attachToParent True to attach to the parent during inflation, false otherwise.
   * @return A new instance of {@link ActivityHasUpdateDialogBinding}.
   */
  @NonNull
  public static ActivityHasUpdateDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never lets LayoutInflater attach, because it would then return the parent instead of the
    // inflated root that bind needs.
    View root = inflater.inflate(R.layout.activity_has_update_dialog, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true. Otherwise this throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Binds the view to an existing view hierarchy.
   *
   * @param rootView The root view of the layout.
   * @return A new instance of {@link ActivityHasUpdateDialogBinding}.
   */
  @NonNull
  public static ActivityHasUpdateDialogBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block and is reported by its id.
    int id;
    // Each lookup first stores its id. On a break, id names the first missing view, and later ones
    // go unchecked.
    missingId: {
      id = R.id.buttonUpdateNow;
      Button buttonUpdateNow = ViewBindings.findChildViewById(rootView, id);
      if (buttonUpdateNow == null) {
        break missingId;
      }

      id = R.id.imageView20;
      ImageView imageView20 = ViewBindings.findChildViewById(rootView, id);
      if (imageView20 == null) {
        break missingId;
      }

      id = R.id.textViewContent;
      TextView textViewContent = ViewBindings.findChildViewById(rootView, id);
      if (textViewContent == null) {
        break missingId;
      }

      id = R.id.textViewDontUpdate;
      TextView textViewDontUpdate = ViewBindings.findChildViewById(rootView, id);
      if (textViewDontUpdate == null) {
        break missingId;
      }

      id = R.id.textViewTitle;
      TextView textViewTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewTitle == null) {
        break missingId;
      }

      // The root is cast only here, after every lookup passed. A root of another class throws
      // ClassCastException.
      return new ActivityHasUpdateDialogBinding((ConstraintLayout) rootView, buttonUpdateNow,
          imageView20, textViewContent, textViewDontUpdate, textViewTitle);
    }
    // Resolves to a name like "com.syvatra.app:id/textViewTitle" for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
