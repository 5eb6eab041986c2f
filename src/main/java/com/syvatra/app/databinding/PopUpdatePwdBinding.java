/*
 * Binds the pop_update_pwd layout, turning three EditTexts, a LinearLayout, two ConstraintLayouts
 * and six TextViews into final public fields. A binding is created through inflate, which builds
 * the view tree and passes its root to bind, or directly through bind for a view inflated
 * elsewhere. bind resolves twelve ids one after another, and the first missing one aborts with a
 * NullPointerException naming it, so a returned binding never holds a null field. The rootView
 * given to bind is the one getRoot later returns.
 */
package com.syvatra.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syvatra.app.R;

public final class PopUpdatePwdBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout background;

  @NonNull
  public final ConstraintLayout background1;

  /**
   * The binding only holds these three EditTexts and never reads their text; their contents are
   * whatever has been entered when a caller queries them.
   */
  @NonNull
  public final EditText edtPwd;

  @NonNull
  public final EditText edtPwd2;

  @NonNull
  public final EditText edtPwd3;

  @NonNull
  public final LinearLayout llConfirm;

  /**
   * Bound as a TextView despite the rv prefix. It uses the same id constant rv_desk_confirm as the
   * field in PopSelectDeskBinding, each resolved within its own layout.
   */
  @NonNull
  public final TextView rvDeskConfirm;

  @NonNull
  public final TextView tvCancle;

  @NonNull
  public final TextView tvTip1;

  @NonNull
  public final TextView tvTip2;

  @NonNull
  public final TextView tvTip3;

  @NonNull
  public final TextView tvTitle;

  private PopUpdatePwdBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout background, @NonNull ConstraintLayout background1,
      @NonNull EditText edtPwd, @NonNull EditText edtPwd2, @NonNull EditText edtPwd3,
      @NonNull LinearLayout llConfirm, @NonNull TextView rvDeskConfirm, @NonNull TextView tvCancle,
      @NonNull TextView tvTip1, @NonNull TextView tvTip2, @NonNull TextView tvTip3,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.background = background;
    this.background1 = background1;
    this.edtPwd = edtPwd;
    this.edtPwd2 = edtPwd2;
    this.edtPwd3 = edtPwd3;
    this.llConfirm = llConfirm;
    this.rvDeskConfirm = rvDeskConfirm;
    this.tvCancle = tvCancle;
    this.tvTip1 = tvTip1;
    this.tvTip2 = tvTip2;
    this.tvTip3 = tvTip3;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopUpdatePwdBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root's XML layout params are not applied and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopUpdatePwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so the inflater returns the layout root for bind. Attaching is
    // done separately and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.pop_update_pwd, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopUpdatePwdBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is reported below.
    int id;
    // The checks follow field order; if edt_pwd2 and tv_tip3 are both gone, edt_pwd2 is the one
    // reported.
    missingId: {
      id = R.id.background;
      ConstraintLayout background = ViewBindings.findChildViewById(rootView, id);
      if (background == null) {
        break missingId;
      }

      id = R.id.background1;
      ConstraintLayout background1 = ViewBindings.findChildViewById(rootView, id);
      if (background1 == null) {
        break missingId;
      }

      id = R.id.edt_pwd;
      // The found view is cast to EditText on assignment, so a different view class under edt_pwd
      // throws ClassCastException instead of reaching the missing-id path.
      EditText edtPwd = ViewBindings.findChildViewById(rootView, id);
      if (edtPwd == null) {
        break missingId;
      }

      id = R.id.edt_pwd2;
      EditText edtPwd2 = ViewBindings.findChildViewById(rootView, id);
      if (edtPwd2 == null) {
        break missingId;
      }

      id = R.id.edt_pwd3;
      EditText edtPwd3 = ViewBindings.findChildViewById(rootView, id);
      if (edtPwd3 == null) {
        break missingId;
      }

      id = R.id.ll_confirm;
      LinearLayout llConfirm = ViewBindings.findChildViewById(rootView, id);
      if (llConfirm == null) {
        break missingId;
      }

      id = R.id.rv_desk_confirm;
      TextView rvDeskConfirm = ViewBindings.findChildViewById(rootView, id);
      if (rvDeskConfirm == null) {
        break missingId;
      }

      id = R.id.tv_cancle;
      TextView tvCancle = ViewBindings.findChildViewById(rootView, id);
      if (tvCancle == null) {
        break missingId;
      }

      id = R.id.tv_tip1;
      TextView tvTip1 = ViewBindings.findChildViewById(rootView, id);
      if (tvTip1 == null) {
        break missingId;
      }

      id = R.id.tv_tip2;
      TextView tvTip2 = ViewBindings.findChildViewById(rootView, id);
      if (tvTip2 == null) {
        break missingId;
      }

      id = R.id.tv_tip3;
      TextView tvTip3 = ViewBindings.findChildViewById(rootView, id);
      if (tvTip3 == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root; a layout with another root type throws
      // ClassCastException here.
      return new PopUpdatePwdBinding((ConstraintLayout) rootView, background, background1, edtPwd,
          edtPwd2, edtPwd3, llConfirm, rvDeskConfirm, tvCancle, tvTip1, tvTip2, tvTip3, tvTitle);
    }
    // Turns the numeric id of the failed lookup into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
