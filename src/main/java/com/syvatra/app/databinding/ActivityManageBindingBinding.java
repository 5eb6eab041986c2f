/*
 * Wraps the activity_manage_binding layout so callers reach its thirteen id-bearing child views
 * through typed final fields instead of repeated lookups. The two inflate overloads build the view
 * tree and hand it to bind. bind resolves each child by id in a fixed order. It either returns a
 * fully populated instance or throws, naming the first id it could not resolve. Fields are set
 * once in the private constructor, so a binding stays tied to the one tree it was built from.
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

public final class ActivityManageBindingBinding implements ViewBinding {
  /**
   * Root of the inflated tree. It is kept private and exposed only through getRoot, typed as
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Resolved from the id cl_title. clTitle1 below comes from the separate id clTitle, and the
   * suffix keeps the two field names apart.
   */
  @NonNull
  public final LinearLayout clTitle;

  @NonNull
  public final TextView clTitle1;

  @NonNull
  public final EditText edtBindingNam;

  @NonNull
  public final EditText edtMac;

  @NonNull
  public final ImageView ivBindingScan;

  @NonNull
  public final ImageView ivLeftArrow;

  @NonNull
  public final ImageView ivTipDesk;

  @NonNull
  public final Switch swBindingUse;

  @NonNull
  public final TextView tvDeskNo;

  @NonNull
  public final TextView tvSave;

  @NonNull
  public final TextView tvTipGwmz;

  @NonNull
  public final TextView tvTipMac;

  @NonNull
  public final TextView tvTipUse;

  /**
   * Private, so instances come only from bind after every lookup has succeeded. Each argument is
   * the view found for the matching id.
   */
  private ActivityManageBindingBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout clTitle, @NonNull TextView clTitle1, @NonNull EditText edtBindingNam,
      @NonNull EditText edtMac, @NonNull ImageView ivBindingScan, @NonNull ImageView ivLeftArrow,
      @NonNull ImageView ivTipDesk, @NonNull Switch swBindingUse, @NonNull TextView tvDeskNo,
      @NonNull TextView tvSave, @NonNull TextView tvTipGwmz, @NonNull TextView tvTipMac,
      @NonNull TextView tvTipUse) {
    this.rootView = rootView;
    this.clTitle = clTitle;
    this.clTitle1 = clTitle1;
    this.edtBindingNam = edtBindingNam;
    this.edtMac = edtMac;
    this.ivBindingScan = ivBindingScan;
    this.ivLeftArrow = ivLeftArrow;
    this.ivTipDesk = ivTipDesk;
    this.swBindingUse = swBindingUse;
    this.tvDeskNo = tvDeskNo;
    this.tvSave = tvSave;
    this.tvTipGwmz = tvTipGwmz;
    this.tvTipMac = tvTipMac;
    this.tvTipUse = tvTipUse;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument form with a null parent and no attachment, so the root gets no
   * layout params from a parent.
   */
  @NonNull
  public static ActivityManageBindingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToRoot false, then adds the root with addView only when attachToParent is
   * true. Passing a non-null parent still lets LayoutInflater build the root's layout params from
   * it, so an attached root is sized as that parent expects.
   */
  @NonNull
  public static ActivityManageBindingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_manage_binding, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Expects a root already inflated from activity_manage_binding. The root is cast to
   * ConstraintLayout at the end, so a root of another type fails with ClassCastException even when
   * every child is found.
   */
  @NonNull
  public static ActivityManageBindingBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is not found.
    int id;
    // Lookups run in the order below, so the id reported is always the earliest missing one. For
    // example, if cl_title and clTitle resolve but edt_binding_nam does not, id holds
    // R.id.edt_binding_nam and no later id is looked up.
    missingId: {
      id = R.id.cl_title;
      LinearLayout clTitle = ViewBindings.findChildViewById(rootView, id);
      if (clTitle == null) {
        break missingId;
      }

      id = R.id.clTitle;
      TextView clTitle1 = ViewBindings.findChildViewById(rootView, id);
      if (clTitle1 == null) {
        break missingId;
      }

      id = R.id.edt_binding_nam;
      EditText edtBindingNam = ViewBindings.findChildViewById(rootView, id);
      if (edtBindingNam == null) {
        break missingId;
      }

      id = R.id.edt_mac;
      EditText edtMac = ViewBindings.findChildViewById(rootView, id);
      if (edtMac == null) {
        break missingId;
      }

      id = R.id.iv_binding_scan;
      ImageView ivBindingScan = ViewBindings.findChildViewById(rootView, id);
      if (ivBindingScan == null) {
        break missingId;
      }

      id = R.id.ivLeftArrow;
      ImageView ivLeftArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivLeftArrow == null) {
        break missingId;
      }

      id = R.id.iv_tip_desk;
      ImageView ivTipDesk = ViewBindings.findChildViewById(rootView, id);
      if (ivTipDesk == null) {
        break missingId;
      }

      id = R.id.sw_binding_use;
      Switch swBindingUse = ViewBindings.findChildViewById(rootView, id);
      if (swBindingUse == null) {
        break missingId;
      }

      id = R.id.tv_desk_no;
      TextView tvDeskNo = ViewBindings.findChildViewById(rootView, id);
      if (tvDeskNo == null) {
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

      return new ActivityManageBindingBinding((ConstraintLayout) rootView, clTitle, clTitle1,
          edtBindingNam, edtMac, ivBindingScan, ivLeftArrow, ivTipDesk, swBindingUse, tvDeskNo,
          tvSave, tvTipGwmz, tvTipMac, tvTipUse);
    }
    // Turns the numeric id into its full resource name, so the message names the view rather than
    // showing a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
