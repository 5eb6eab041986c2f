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
import com.syvatra.app.Utils.myRealtimeBlurView;

/**
 * A view binding class for the layout <code>activity_identity_selection.xml</code>.
 * Provides type-safe view references for the layout XML file.
 * This class eliminates the need for manual `findViewById` calls.
 */
public final class ActivityIdentitySelectionBinding implements ViewBinding {
  /**
   * The layout root, returned by getRoot. The public views are all looked up beneath it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The employee button view.
   *
   * Access via {@link #IdentitySelectionActivityEmployeeButton}.
   */
  @NonNull
  public final myRealtimeBlurView IdentitySelectionActivityEmployeeButton;

  /**
   * The guest button view.
   *
   * Access via {@link #IdentitySelectionActivityGuestButton}.
   */
  @NonNull
  public final myRealtimeBlurView IdentitySelectionActivityGuestButton;

  /**
   * The guest button text view.
   *
   * Access via {@link #IdentitySelectionActivityGuestButtonText}.
   */
  @NonNull
  public final TextView IdentitySelectionActivityGuestButtonText;

  /**
   * The staff button text view.
   *
   * Access via {@link #IdentitySelectionActivityStaffButtonText}.
   */
  @NonNull
  public final TextView IdentitySelectionActivityStaffButtonText;

  /**
   * The employee root constraint layout.
   *
   * Access via {@link #clEmployeeRoot}.
   */
  @NonNull
  public final ConstraintLayout clEmployeeRoot;

  /**
   * The visitor root constraint layout.
   *
   * Access via {@link #clVisitorRoot}.
   */
  @NonNull
  public final ConstraintLayout clVisitorRoot;

  /**
   * The image view (6).
   *
   * Access via {@link #imageView6}.
   */
  @NonNull
  public final ImageView imageView6;

  /**
   * The alpha image view.
   *
   * Access via {@link #ivAlpha}.
   */
  @NonNull
  public final ImageView ivAlpha;

  /**
   * The visitor icon image view.
   *
   * Access via {@link #ivVistorIcon}.
   */
  @NonNull
  public final ImageView ivVistorIcon;

  /**
   * The "you are" text view.
   *
   * Access via {@link #tvYouAre}.
   */
  @NonNull
  public final TextView tvYouAre;

  /**
   * Private, so bind is the only way in. It runs only after all ten lookups succeed, so no field
   * is null.
   */
  private ActivityIdentitySelectionBinding(@NonNull ConstraintLayout rootView,
      @NonNull myRealtimeBlurView IdentitySelectionActivityEmployeeButton,
      @NonNull myRealtimeBlurView IdentitySelectionActivityGuestButton,
      @NonNull TextView IdentitySelectionActivityGuestButtonText,
      @NonNull TextView IdentitySelectionActivityStaffButtonText,
      @NonNull ConstraintLayout clEmployeeRoot, @NonNull ConstraintLayout clVisitorRoot,
      @NonNull ImageView imageView6, @NonNull ImageView ivAlpha, @NonNull ImageView ivVistorIcon,
      @NonNull TextView tvYouAre) {
    this.rootView = rootView;
    this.IdentitySelectionActivityEmployeeButton = IdentitySelectionActivityEmployeeButton;
    this.IdentitySelectionActivityGuestButton = IdentitySelectionActivityGuestButton;
    this.IdentitySelectionActivityGuestButtonText = IdentitySelectionActivityGuestButtonText;
    this.IdentitySelectionActivityStaffButtonText = IdentitySelectionActivityStaffButtonText;
    this.clEmployeeRoot = clEmployeeRoot;
    this.clVisitorRoot = clVisitorRoot;
    this.imageView6 = imageView6;
    this.ivAlpha = ivAlpha;
    this.ivVistorIcon = ivVistorIcon;
    this.tvYouAre = tvYouAre;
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
   * @return A new instance of {@link ActivityIdentitySelectionBinding}.
   */
  @NonNull
  public static ActivityIdentitySelectionBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent. The result is detached, and the root's layout attributes produce no
    // LayoutParams.
    return inflate(inflater, null, false);
  }

  /**
   * Creates a new instance of this view binding class.
   *
   * @param inflater The LayoutInflater used to inflate the view.
   * @param parent The parent view to which this view will be attached.
   * @param attachToParent True to attach to the parent during inflation, false otherwise.
   * @return A new instance of {@link ActivityIdentitySelectionBinding}.
   */
  @NonNull
  public static ActivityIdentitySelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is always left to the next step. Letting LayoutInflater attach would return the
    // parent, and bind needs the inflated root. Passing parent still lets the root's layout
    // attributes become LayoutParams.
    View root = inflater.inflate(R.layout.activity_identity_selection, parent, false);
    if (attachToParent) {
      // If attachToParent is true, parent must be non-null, or this throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Binds the view to an existing view hierarchy.
   *
   * @param rootView The root view of the layout.
   * @return A new instance of {@link ActivityIdentitySelectionBinding}.
   */
  @NonNull
  public static ActivityIdentitySelectionBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block and is reported by its id.
    int id;
    // id is set before each lookup. A break leaves it naming the first view not found, and the
    // views after it are not checked.
    missingId: {
      id = R.id.IdentitySelectionActivity_Employee_Button;
      // The layout must declare this id on a myRealtimeBlurView or a subclass. Another class under
      // the id throws ClassCastException at this assignment.
      myRealtimeBlurView IdentitySelectionActivityEmployeeButton = ViewBindings.findChildViewById(rootView, id);
      if (IdentitySelectionActivityEmployeeButton == null) {
        break missingId;
      }

      id = R.id.IdentitySelectionActivity_Guest_Button;
      myRealtimeBlurView IdentitySelectionActivityGuestButton = ViewBindings.findChildViewById(rootView, id);
      if (IdentitySelectionActivityGuestButton == null) {
        break missingId;
      }

      id = R.id.IdentitySelectionActivity_Guest_Button_text;
      TextView IdentitySelectionActivityGuestButtonText = ViewBindings.findChildViewById(rootView, id);
      if (IdentitySelectionActivityGuestButtonText == null) {
        break missingId;
      }

      id = R.id.IdentitySelectionActivity_Staff_Button_text;
      TextView IdentitySelectionActivityStaffButtonText = ViewBindings.findChildViewById(rootView, id);
      if (IdentitySelectionActivityStaffButtonText == null) {
        break missingId;
      }

      id = R.id.clEmployeeRoot;
      ConstraintLayout clEmployeeRoot = ViewBindings.findChildViewById(rootView, id);
      if (clEmployeeRoot == null) {
        break missingId;
      }

      id = R.id.clVisitorRoot;
      ConstraintLayout clVisitorRoot = ViewBindings.findChildViewById(rootView, id);
      if (clVisitorRoot == null) {
        break missingId;
      }

      id = R.id.imageView6;
      ImageView imageView6 = ViewBindings.findChildViewById(rootView, id);
      if (imageView6 == null) {
        break missingId;
      }

      id = R.id.ivAlpha;
      ImageView ivAlpha = ViewBindings.findChildViewById(rootView, id);
      if (ivAlpha == null) {
        break missingId;
      }

      id = R.id.ivVistorIcon;
      ImageView ivVistorIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivVistorIcon == null) {
        break missingId;
      }

      id = R.id.tvYouAre;
      TextView tvYouAre = ViewBindings.findChildViewById(rootView, id);
      if (tvYouAre == null) {
        break missingId;
      }

      // The root is cast only once every view has been found. A root that is not a
      // ConstraintLayout fails here with ClassCastException.
      return new ActivityIdentitySelectionBinding((ConstraintLayout) rootView,
          IdentitySelectionActivityEmployeeButton, IdentitySelectionActivityGuestButton,
          IdentitySelectionActivityGuestButtonText, IdentitySelectionActivityStaffButtonText,
          clEmployeeRoot, clVisitorRoot, imageView6, ivAlpha, ivVistorIcon, tvYouAre);
    }
    // Reports the id as declared in the layout, not the field name. For example, a missing guest
    // text gives "com.syvatra.app:id/IdentitySelectionActivity_Guest_Button_text".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
