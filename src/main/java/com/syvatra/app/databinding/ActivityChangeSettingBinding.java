/*
 * View binding for the activity_change_setting layout, which has 31 required child views: edit
 * fields, text labels, images, a LinearLayout, a RecyclerView, a Switch and a title
 * ConstraintLayout. inflate builds the tree and passes its root to bind. bind looks up each child
 * by ID in a fixed sequence and, on success, passes all of them in the same order to the private
 * constructor. The first lookup that returns null stops binding with an exception naming that ID,
 * so a caller never gets a partly filled binding.
 */
package com.syvatra.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syvatra.app.R;

public final class ActivityChangeSettingBinding implements ViewBinding {
  /**
   * Private and exposed only through getRoot; bind fills it by casting the root view to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clTitle;

  /**
   * Each field name is the camel-case form of its ID: R.id.edt_floor becomes edtFloor and
   * R.id.tv_tip_Iot becomes tvTipIot.
   */
  @NonNull
  public final EditText edtFloor;

  @NonNull
  public final EditText edtOfficLot;

  @NonNull
  public final EditText edtOfficeAddress;

  /**
   * Declared as TextView despite the edt prefix, so EditText-only members, such as getText
   * returning Editable, are not available through this field.
   */
  @NonNull
  public final TextView edtOfficeNumber;

  @NonNull
  public final EditText edtTvBm;

  @NonNull
  public final EditText edtTvBuilding;

  /**
   * Also a TextView, not an EditText, even though its name starts with edt.
   */
  @NonNull
  public final TextView edtTvTipBuilding;

  @NonNull
  public final ImageView imgDoRight;

  @NonNull
  public final ImageView imgOfficeiv;

  @NonNull
  public final ImageView ivLeftArrow;

  @NonNull
  public final EditText officeName;

  /**
   * A LinearLayout, unlike clTitle and the root, which are ConstraintLayouts.
   */
  @NonNull
  public final LinearLayout rlOfficeZero;

  @NonNull
  public final TextView rtvOfficeE;

  @NonNull
  public final TextView rtvOfficeW;

  /**
   * Only the view is bound here; the caller must set an adapter and a layout manager before it can
   * show items.
   */
  @NonNull
  public final RecyclerView rvShowTime;

  /**
   * This is the framework android.widget.Switch, not a compat switch, so only the platform API
   * applies.
   */
  @NonNull
  public final Switch swIsuse;

  @NonNull
  public final TextView tvDoCheck;

  @NonNull
  public final TextView tvSave;

  @NonNull
  public final TextView tvShowTime;

  @NonNull
  public final TextView tvTipAddress;

  @NonNull
  public final TextView tvTipDepartment;

  @NonNull
  public final TextView tvTipFilter;

  @NonNull
  public final TextView tvTipFloor;

  @NonNull
  public final TextView tvTipImg;

  @NonNull
  public final TextView tvTipIot;

  @NonNull
  public final TextView tvTipNumber;

  @NonNull
  public final TextView tvTipOpen;

  @NonNull
  public final TextView tvTipPlan;

  @NonNull
  public final TextView tvTipZero;

  @NonNull
  public final TextView tvTitleCenter;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   * The parameter order must match the call in bind.
   */
  private ActivityChangeSettingBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clTitle, @NonNull EditText edtFloor, @NonNull EditText edtOfficLot,
      @NonNull EditText edtOfficeAddress, @NonNull TextView edtOfficeNumber,
      @NonNull EditText edtTvBm, @NonNull EditText edtTvBuilding,
      @NonNull TextView edtTvTipBuilding, @NonNull ImageView imgDoRight,
      @NonNull ImageView imgOfficeiv, @NonNull ImageView ivLeftArrow, @NonNull EditText officeName,
      @NonNull LinearLayout rlOfficeZero, @NonNull TextView rtvOfficeE,
      @NonNull TextView rtvOfficeW, @NonNull RecyclerView rvShowTime, @NonNull Switch swIsuse,
      @NonNull TextView tvDoCheck, @NonNull TextView tvSave, @NonNull TextView tvShowTime,
      @NonNull TextView tvTipAddress, @NonNull TextView tvTipDepartment,
      @NonNull TextView tvTipFilter, @NonNull TextView tvTipFloor, @NonNull TextView tvTipImg,
      @NonNull TextView tvTipIot, @NonNull TextView tvTipNumber, @NonNull TextView tvTipOpen,
      @NonNull TextView tvTipPlan, @NonNull TextView tvTipZero, @NonNull TextView tvTitleCenter) {
    // Plain assignments with no checks, because bind has already rejected nulls.
    this.rootView = rootView;
    this.clTitle = clTitle;
    this.edtFloor = edtFloor;
    this.edtOfficLot = edtOfficLot;
    this.edtOfficeAddress = edtOfficeAddress;
    this.edtOfficeNumber = edtOfficeNumber;
    this.edtTvBm = edtTvBm;
    this.edtTvBuilding = edtTvBuilding;
    this.edtTvTipBuilding = edtTvTipBuilding;
    this.imgDoRight = imgDoRight;
    this.imgOfficeiv = imgOfficeiv;
    this.ivLeftArrow = ivLeftArrow;
    this.officeName = officeName;
    this.rlOfficeZero = rlOfficeZero;
    this.rtvOfficeE = rtvOfficeE;
    this.rtvOfficeW = rtvOfficeW;
    this.rvShowTime = rvShowTime;
    this.swIsuse = swIsuse;
    this.tvDoCheck = tvDoCheck;
    this.tvSave = tvSave;
    this.tvShowTime = tvShowTime;
    this.tvTipAddress = tvTipAddress;
    this.tvTipDepartment = tvTipDepartment;
    this.tvTipFilter = tvTipFilter;
    this.tvTipFloor = tvTipFloor;
    this.tvTipImg = tvTipImg;
    this.tvTipIot = tvTipIot;
    this.tvTipNumber = tvTipNumber;
    this.tvTipOpen = tvTipOpen;
    this.tvTipPlan = tvTipPlan;
    this.tvTipZero = tvTipZero;
    this.tvTitleCenter = tvTitleCenter;
  }

  /**
   * Returns the root that bind received, already cast to ConstraintLayout.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience overload with no parent and no attaching. Without a parent, the layout attributes
   * on the XML root are not turned into layout params.
   */
  @NonNull
  public static ActivityChangeSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChangeSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false so inflate returns the layout's own root rather than parent;
    // any attaching happens just below.
    View root = inflater.inflate(R.layout.activity_change_setting, parent, false);
    // If attachToParent is true and parent is null, the addView call throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any view whose tree holds all 31 IDs with matching classes and whose root is a
   * ConstraintLayout, not only a view made by inflate.
   */
  @NonNull
  public static ActivityChangeSettingBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labeled block and skips the constructor; id still
    // holds the ID that failed.
    missingId: {
      id = R.id.clTitle;
      // findChildViewById casts the match to the declared type, so a view of an unrelated class
      // under this ID throws ClassCastException at the assignment instead of reaching the null
      // check.
      ConstraintLayout clTitle = ViewBindings.findChildViewById(rootView, id);
      if (clTitle == null) {
        break missingId;
      }

      id = R.id.edt_floor;
      EditText edtFloor = ViewBindings.findChildViewById(rootView, id);
      if (edtFloor == null) {
        break missingId;
      }

      id = R.id.edt_offic_lot;
      EditText edtOfficLot = ViewBindings.findChildViewById(rootView, id);
      if (edtOfficLot == null) {
        break missingId;
      }

      id = R.id.edt_office_address;
      EditText edtOfficeAddress = ViewBindings.findChildViewById(rootView, id);
      if (edtOfficeAddress == null) {
        break missingId;
      }

      id = R.id.edt_office_number;
      // The lookup type is TextView, so any TextView subclass under this ID, EditText included, is
      // accepted.
      TextView edtOfficeNumber = ViewBindings.findChildViewById(rootView, id);
      if (edtOfficeNumber == null) {
        break missingId;
      }

      id = R.id.edt_tv_bm;
      EditText edtTvBm = ViewBindings.findChildViewById(rootView, id);
      if (edtTvBm == null) {
        break missingId;
      }

      id = R.id.edt_tv_building;
      EditText edtTvBuilding = ViewBindings.findChildViewById(rootView, id);
      if (edtTvBuilding == null) {
        break missingId;
      }

      id = R.id.edt_tv_tip_building;
      TextView edtTvTipBuilding = ViewBindings.findChildViewById(rootView, id);
      if (edtTvTipBuilding == null) {
        break missingId;
      }

      id = R.id.img_do_right;
      ImageView imgDoRight = ViewBindings.findChildViewById(rootView, id);
      if (imgDoRight == null) {
        break missingId;
      }

      id = R.id.img_officeiv;
      ImageView imgOfficeiv = ViewBindings.findChildViewById(rootView, id);
      if (imgOfficeiv == null) {
        break missingId;
      }

      id = R.id.ivLeftArrow;
      ImageView ivLeftArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivLeftArrow == null) {
        break missingId;
      }

      id = R.id.office_name;
      EditText officeName = ViewBindings.findChildViewById(rootView, id);
      if (officeName == null) {
        break missingId;
      }

      id = R.id.rl_office_zero;
      LinearLayout rlOfficeZero = ViewBindings.findChildViewById(rootView, id);
      if (rlOfficeZero == null) {
        break missingId;
      }

      id = R.id.rtv_office_e;
      TextView rtvOfficeE = ViewBindings.findChildViewById(rootView, id);
      if (rtvOfficeE == null) {
        break missingId;
      }

      id = R.id.rtv_office_w;
      TextView rtvOfficeW = ViewBindings.findChildViewById(rootView, id);
      if (rtvOfficeW == null) {
        break missingId;
      }

      id = R.id.rv_show_time;
      // The order of these lookups decides which ID is reported when several views are missing;
      // reordering them changes the message, not the result.
      RecyclerView rvShowTime = ViewBindings.findChildViewById(rootView, id);
      if (rvShowTime == null) {
        break missingId;
      }

      id = R.id.sw_isuse;
      Switch swIsuse = ViewBindings.findChildViewById(rootView, id);
      if (swIsuse == null) {
        break missingId;
      }

      id = R.id.tv_do_check;
      TextView tvDoCheck = ViewBindings.findChildViewById(rootView, id);
      if (tvDoCheck == null) {
        break missingId;
      }

      id = R.id.tv_save;
      TextView tvSave = ViewBindings.findChildViewById(rootView, id);
      if (tvSave == null) {
        break missingId;
      }

      id = R.id.tv_show_time;
      TextView tvShowTime = ViewBindings.findChildViewById(rootView, id);
      if (tvShowTime == null) {
        break missingId;
      }

      id = R.id.tv_tip_address;
      TextView tvTipAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvTipAddress == null) {
        break missingId;
      }

      id = R.id.tv_tip_department;
      TextView tvTipDepartment = ViewBindings.findChildViewById(rootView, id);
      if (tvTipDepartment == null) {
        break missingId;
      }

      id = R.id.tv_tip_filter;
      TextView tvTipFilter = ViewBindings.findChildViewById(rootView, id);
      if (tvTipFilter == null) {
        break missingId;
      }

      id = R.id.tv_tip_floor;
      TextView tvTipFloor = ViewBindings.findChildViewById(rootView, id);
      if (tvTipFloor == null) {
        break missingId;
      }

      id = R.id.tv_tip_img;
      TextView tvTipImg = ViewBindings.findChildViewById(rootView, id);
      if (tvTipImg == null) {
        break missingId;
      }

      id = R.id.tv_tip_Iot;
      TextView tvTipIot = ViewBindings.findChildViewById(rootView, id);
      if (tvTipIot == null) {
        break missingId;
      }

      id = R.id.tv_tip_number;
      TextView tvTipNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvTipNumber == null) {
        break missingId;
      }

      id = R.id.tv_tip_open;
      TextView tvTipOpen = ViewBindings.findChildViewById(rootView, id);
      if (tvTipOpen == null) {
        break missingId;
      }

      id = R.id.tv_tip_plan;
      TextView tvTipPlan = ViewBindings.findChildViewById(rootView, id);
      if (tvTipPlan == null) {
        break missingId;
      }

      id = R.id.tv_tip_zero;
      TextView tvTipZero = ViewBindings.findChildViewById(rootView, id);
      if (tvTipZero == null) {
        break missingId;
      }

      // Last lookup: getting past this check means all 31 views were found.
      id = R.id.tv_title_center;
      TextView tvTitleCenter = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleCenter == null) {
        break missingId;
      }

      // Arguments must follow the constructor's parameter order. Many share the type TextView, so
      // swapping two would still compile but bind the wrong views.
      return new ActivityChangeSettingBinding((ConstraintLayout) rootView, clTitle, edtFloor,
          edtOfficLot, edtOfficeAddress, edtOfficeNumber, edtTvBm, edtTvBuilding, edtTvTipBuilding,
          imgDoRight, imgOfficeiv, ivLeftArrow, officeName, rlOfficeZero, rtvOfficeE, rtvOfficeW,
          rvShowTime, swIsuse, tvDoCheck, tvSave, tvShowTime, tvTipAddress, tvTipDepartment,
          tvTipFilter, tvTipFloor, tvTipImg, tvTipIot, tvTipNumber, tvTipOpen, tvTipPlan,
          tvTipZero, tvTitleCenter);
    }
    // Reached only through a break. getResourceName turns the int ID into its package:type/entry
    // name and throws Resources.NotFoundException if the ID is unknown.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException; for example, a layout without tv_save fails with a message
    // ending in id/tv_save.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
