/*
 * Wraps the manage_department_item layout, holding its root ConstraintLayout, twelve views looked
 * up by id, and constraintLayout. The looked-up views are eight TextViews, a ShapeableImageView, a
 * SeekBar, a ViewShadow_Company, and a child ConstraintLayout named delete. inflate builds the
 * view tree and passes it to bind, and bind can also wrap a tree inflated elsewhere. bind fetches
 * each view by id in a fixed order and stops at the first absent one with a NullPointerException
 * naming it, so a returned binding has no null field. constraintLayout is the root view itself
 * rather than a child.
 */
package com.syvatra.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.syvatra.aidesk.tools.ViewShadow.ViewShadow_Company;
import com.syvatra.app.R;

public final class ManageDepartmentItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView DepartmentAddress;

  @NonNull
  public final TextView DepartmentCdt1;

  @NonNull
  public final TextView DepartmentCdt2;

  @NonNull
  public final TextView DepartmentCdt3;

  @NonNull
  public final ShapeableImageView DepartmentImage;

  @NonNull
  public final SeekBar DepartmentSeekBar;

  @NonNull
  public final TextView DepartmentText1;

  @NonNull
  public final TextView DepartmentText2;

  @NonNull
  public final TextView DepartmentText3;

  @NonNull
  public final TextView DepartmentTitle;

  @NonNull
  public final ViewShadow_Company background;

  /**
   * Set from the cast root, so it is the same object that getRoot returns; no id lookup is made
   * for it.
   */
  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final ConstraintLayout delete;

  /**
   * Private: only bind calls it, after every lookup has succeeded.
   */
  private ManageDepartmentItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView DepartmentAddress, @NonNull TextView DepartmentCdt1,
      @NonNull TextView DepartmentCdt2, @NonNull TextView DepartmentCdt3,
      @NonNull ShapeableImageView DepartmentImage, @NonNull SeekBar DepartmentSeekBar,
      @NonNull TextView DepartmentText1, @NonNull TextView DepartmentText2,
      @NonNull TextView DepartmentText3, @NonNull TextView DepartmentTitle,
      @NonNull ViewShadow_Company background, @NonNull ConstraintLayout constraintLayout,
      @NonNull ConstraintLayout delete) {
    this.rootView = rootView;
    this.DepartmentAddress = DepartmentAddress;
    this.DepartmentCdt1 = DepartmentCdt1;
    this.DepartmentCdt2 = DepartmentCdt2;
    this.DepartmentCdt3 = DepartmentCdt3;
    this.DepartmentImage = DepartmentImage;
    this.DepartmentSeekBar = DepartmentSeekBar;
    this.DepartmentText1 = DepartmentText1;
    this.DepartmentText2 = DepartmentText2;
    this.DepartmentText3 = DepartmentText3;
    this.DepartmentTitle = DepartmentTitle;
    this.background = background;
    this.constraintLayout = constraintLayout;
    this.delete = delete;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ManageDepartmentItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating with a null parent leaves the root's layout_width and layout_height unapplied
    // until some container adds the view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ManageDepartmentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, supplies layout params while attach stays false. Attaching is done
    // below with addView, so attachToParent set to true with a null parent throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.manage_department_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ManageDepartmentItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.DepartmentAddress;
      // Each lookup stores its id in id before searching, so whichever lookup fails leaves its own
      // id there for the message below.
      TextView DepartmentAddress = ViewBindings.findChildViewById(rootView, id);
      if (DepartmentAddress == null) {
        break missingId;
      }

      id = R.id.DepartmentCdt1;
      TextView DepartmentCdt1 = ViewBindings.findChildViewById(rootView, id);
      if (DepartmentCdt1 == null) {
        break missingId;
      }

      id = R.id.DepartmentCdt2;
      TextView DepartmentCdt2 = ViewBindings.findChildViewById(rootView, id);
      if (DepartmentCdt2 == null) {
        break missingId;
      }

      id = R.id.DepartmentCdt3;
      TextView DepartmentCdt3 = ViewBindings.findChildViewById(rootView, id);
      if (DepartmentCdt3 == null) {
        break missingId;
      }

      id = R.id.DepartmentImage;
      // The generic lookup is cast to ShapeableImageView on assignment. A view of a different
      // class under this id therefore throws ClassCastException, not the missing-view exception.
      ShapeableImageView DepartmentImage = ViewBindings.findChildViewById(rootView, id);
      if (DepartmentImage == null) {
        break missingId;
      }

      id = R.id.DepartmentSeekBar;
      // The same typed-cast rule applies here: the view under R.id.DepartmentSeekBar must be a
      // SeekBar or a subclass.
      SeekBar DepartmentSeekBar = ViewBindings.findChildViewById(rootView, id);
      if (DepartmentSeekBar == null) {
        break missingId;
      }

      id = R.id.DepartmentText1;
      TextView DepartmentText1 = ViewBindings.findChildViewById(rootView, id);
      if (DepartmentText1 == null) {
        break missingId;
      }

      id = R.id.DepartmentText2;
      TextView DepartmentText2 = ViewBindings.findChildViewById(rootView, id);
      if (DepartmentText2 == null) {
        break missingId;
      }

      id = R.id.DepartmentText3;
      TextView DepartmentText3 = ViewBindings.findChildViewById(rootView, id);
      if (DepartmentText3 == null) {
        break missingId;
      }

      id = R.id.DepartmentTitle;
      TextView DepartmentTitle = ViewBindings.findChildViewById(rootView, id);
      if (DepartmentTitle == null) {
        break missingId;
      }

      id = R.id.background;
      ViewShadow_Company background = ViewBindings.findChildViewById(rootView, id);
      if (background == null) {
        break missingId;
      }

      // Needs no lookup, because findChildViewById searches only the descendants of rootView, so
      // the root is cast directly. A root that is not a ConstraintLayout throws ClassCastException
      // here.
      ConstraintLayout constraintLayout = (ConstraintLayout) rootView;

      id = R.id.delete;
      ConstraintLayout delete = ViewBindings.findChildViewById(rootView, id);
      if (delete == null) {
        break missingId;
      }

      return new ManageDepartmentItemBinding((ConstraintLayout) rootView, DepartmentAddress,
          DepartmentCdt1, DepartmentCdt2, DepartmentCdt3, DepartmentImage, DepartmentSeekBar,
          DepartmentText1, DepartmentText2, DepartmentText3, DepartmentTitle, background,
          constraintLayout, delete);
    }
    // If both DepartmentTitle and delete are missing, the message names DepartmentTitle, since it
    // comes earlier in the check order.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
