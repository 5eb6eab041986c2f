/*
 * Exposes the twelve child views of the activity_manage_addbinding layout, rooted in a
 * ConstraintLayout, as typed final fields: three EditText inputs, two ImageViews, a Switch, a
 * LinearLayout and five TextViews. bind performs all lookups and creates the instance. The two
 * inflate overloads only produce a root and forward it to bind.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syvatra.app.R;

public final class ActivityManageAddbindingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Declared as LinearLayout, so the element with ID cl_title must be a LinearLayout or a
   * subclass, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final LinearLayout clTitle;

  @NonNull
  public final EditText edtDeskName;

  @NonNull
  public final EditText edtDeskNo;

  @NonNull
  public final EditText edtMacAddrss;

  @NonNull
  public final ImageView imageViewScan;

  @NonNull
  public final ImageView ivLeftArrow;

  /**
   * Uses the framework android.widget.Switch class, so the element with ID sw_isuse must be that
   * class or a subclass.
   */
  @NonNull
  public final Switch swIsuse;

  @NonNull
  public final TextView tvSave;

  @NonNull
  public final TextView tvTipGwmz;

  @NonNull
  public final TextView tvTipImg;

  @NonNull
  public final TextView tvTipMac;

  @NonNull
  public final TextView tvTipUse;

  /**
   * Every argument is stored as given. The non-null guarantee comes from bind's checks, not from
   * this constructor.
   */
  private ActivityManageAddbindingBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout clTitle, @NonNull EditText edtDeskName, @NonNull EditText edtDeskNo,
      @NonNull EditText edtMacAddrss, @NonNull ImageView imageViewScan,
      @NonNull ImageView ivLeftArrow, @NonNull Switch swIsuse, @NonNull TextView tvSave,
      @NonNull TextView tvTipGwmz, @NonNull TextView tvTipImg, @NonNull TextView tvTipMac,
      @NonNull TextView tvTipUse) {
    this.rootView = rootView;
    this.clTitle = clTitle;
    this.edtDeskName = edtDeskName;
    this.edtDeskNo = edtDeskNo;
    this.edtMacAddrss = edtMacAddrss;
    this.imageViewScan = imageViewScan;
    this.ivLeftArrow = ivLeftArrow;
    this.swIsuse = swIsuse;
    this.tvSave = tvSave;
    this.tvTipGwmz = tvTipGwmz;
    this.tvTipImg = tvTipImg;
    this.tvTipMac = tvTipMac;
    this.tvTipUse = tvTipUse;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityManageAddbindingBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflating without a parent; the resulting root is detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityManageAddbindingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the layout's own root rather than parent, and that
    // root is what bind must receive.
    View root = inflater.inflate(R.layout.activity_manage_addbinding, parent, false);
    if (attachToParent) {
      // parent must be non-null here. With attachToParent true and a null parent, this throws
      // NullPointerException and nothing is bound.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityManageAddbindingBinding bind(@NonNull View rootView) {
    // The first child that cannot be found leaves the block and reports its ID.
    int id;
    // The twelve lookups run in field order, so with edt_desk_no and tv_save both absent, the
    // error names edt_desk_no because it is checked earlier.
    missingId: {
      id = R.id.cl_title;
      LinearLayout clTitle = ViewBindings.findChildViewById(rootView, id);
      if (clTitle == null) {
        break missingId;
      }

      id = R.id.edt_desk_name;
      // A found view whose class is not EditText raises ClassCastException at this assignment,
      // which the null check never sees.
      EditText edtDeskName = ViewBindings.findChildViewById(rootView, id);
      if (edtDeskName == null) {
        break missingId;
      }

      id = R.id.edt_desk_no;
      EditText edtDeskNo = ViewBindings.findChildViewById(rootView, id);
      if (edtDeskNo == null) {
        break missingId;
      }

      id = R.id.edt_mac_addrss;
      EditText edtMacAddrss = ViewBindings.findChildViewById(rootView, id);
      if (edtMacAddrss == null) {
        break missingId;
      }

      id = R.id.imageViewScan;
      ImageView imageViewScan = ViewBindings.findChildViewById(rootView, id);
      if (imageViewScan == null) {
        break missingId;
      }

      id = R.id.ivLeftArrow;
      ImageView ivLeftArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivLeftArrow == null) {
        break missingId;
      }

      id = R.id.sw_isuse;
      Switch swIsuse = ViewBindings.findChildViewById(rootView, id);
      if (swIsuse == null) {
        break missingId;
      }

      id = R.id.tv_save;
      TextView tvSave = ViewBindings.findChildViewById(rootView, id);
      if (tvSave == null) {
        break missingId;
      }

      id = R.id.tv_tip_gwmz;
      TextView tvTipGwmz = ViewBindings.findChildViewById(rootView, id);
      if (tvTipGwmz == null) {
        break missingId;
      }

      id = R.id.tv_tip_img;
      TextView tvTipImg = ViewBindings.findChildViewById(rootView, id);
      if (tvTipImg == null) {
        break missingId;
      }

      id = R.id.tv_tip_mac;
      TextView tvTipMac = ViewBindings.findChildViewById(rootView, id);
      if (tvTipMac == null) {
        break missingId;
      }

      id = R.id.tv_tip_use;
      TextView tvTipUse = ViewBindings.findChildViewById(rootView, id);
      if (tvTipUse == null) {
        break missingId;
      }

      // Reached only when all twelve views exist. The cast of rootView to ConstraintLayout is the
      // last possible failure.
      return new ActivityManageAddbindingBinding((ConstraintLayout) rootView, clTitle, edtDeskName,
          edtDeskNo, edtMacAddrss, imageViewScan, ivLeftArrow, swIsuse, tvSave, tvTipGwmz, tvTipImg,
          tvTipMac, tvTipUse);
    }
    // Turns the failed numeric ID into its package:id/entry name for the message. An ID unknown to
    // the resources makes this call throw Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
