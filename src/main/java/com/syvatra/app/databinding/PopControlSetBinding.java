/*
 * Gives typed access to the fifteen bound children of pop_control_set under a ConstraintLayout
 * root. The sit, stand and custom ids each come as an ll_ LinearLayout, an iv_ ImageView and a tv_
 * TextView. Alongside these are two background ConstraintLayouts, iv_close, tv_confirm, tv_context
 * and tv_title. inflate passes the tree to bind, which finds all fifteen ids or throws, so every
 * public field of an instance refers to a found view.
 */
package com.syvatra.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syvatra.app.R;

public final class PopControlSetBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout background;

  @NonNull
  public final ConstraintLayout background1;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivCustom;

  @NonNull
  public final ImageView ivSit;

  @NonNull
  public final ImageView ivStand;

  @NonNull
  public final LinearLayout llCustom;

  @NonNull
  public final LinearLayout llSit;

  @NonNull
  public final LinearLayout llStand;

  @NonNull
  public final TextView tvConfirm;

  /**
   * Declared as a LinearLayout despite its tv prefix, because bind stores the tv_context view with
   * that type. TextView methods such as setText are therefore not available on it.
   */
  @NonNull
  public final LinearLayout tvContext;

  @NonNull
  public final TextView tvCustom;

  @NonNull
  public final TextView tvSit;

  @NonNull
  public final TextView tvStand;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, with sixteen positional arguments, several of which share a type. Swapping, say,
   * ivSit and ivStand in the call from bind would compile and silently mix up the fields, so that
   * call must follow this parameter order.
   */
  private PopControlSetBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout background, @NonNull ConstraintLayout background1,
      @NonNull ImageView ivClose, @NonNull ImageView ivCustom, @NonNull ImageView ivSit,
      @NonNull ImageView ivStand, @NonNull LinearLayout llCustom, @NonNull LinearLayout llSit,
      @NonNull LinearLayout llStand, @NonNull TextView tvConfirm, @NonNull LinearLayout tvContext,
      @NonNull TextView tvCustom, @NonNull TextView tvSit, @NonNull TextView tvStand,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.background = background;
    this.background1 = background1;
    this.ivClose = ivClose;
    this.ivCustom = ivCustom;
    this.ivSit = ivSit;
    this.ivStand = ivStand;
    this.llCustom = llCustom;
    this.llSit = llSit;
    this.llStand = llStand;
    this.tvConfirm = tvConfirm;
    this.tvContext = tvContext;
    this.tvCustom = tvCustom;
    this.tvSit = tvSit;
    this.tvStand = tvStand;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopControlSetBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root comes back detached and has no container for its layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopControlSetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the layout root itself. The manual addView that
    // follows needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.pop_control_set, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Fifteen lookups run in field order, and the first miss ends the block. For example, if ll_sit
   * and tv_title are both absent, eight lookups succeed, the ninth fails on ll_sit, and ll_sit is
   * the id reported.
   */
  @NonNull
  public static PopControlSetBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block, leaving its id for the error message.
    int id;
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

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_custom;
      ImageView ivCustom = ViewBindings.findChildViewById(rootView, id);
      if (ivCustom == null) {
        break missingId;
      }

      id = R.id.iv_sit;
      ImageView ivSit = ViewBindings.findChildViewById(rootView, id);
      if (ivSit == null) {
        break missingId;
      }

      id = R.id.iv_stand;
      ImageView ivStand = ViewBindings.findChildViewById(rootView, id);
      if (ivStand == null) {
        break missingId;
      }

      id = R.id.ll_custom;
      LinearLayout llCustom = ViewBindings.findChildViewById(rootView, id);
      if (llCustom == null) {
        break missingId;
      }

      id = R.id.ll_sit;
      LinearLayout llSit = ViewBindings.findChildViewById(rootView, id);
      if (llSit == null) {
        break missingId;
      }

      id = R.id.ll_stand;
      LinearLayout llStand = ViewBindings.findChildViewById(rootView, id);
      if (llStand == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_context;
      // findChildViewById is generic, so this assignment is where the view is cast. If tv_context
      // is some other view type in the layout, this line throws ClassCastException rather than
      // breaking to the error path.
      LinearLayout tvContext = ViewBindings.findChildViewById(rootView, id);
      if (tvContext == null) {
        break missingId;
      }

      id = R.id.tv_custom;
      TextView tvCustom = ViewBindings.findChildViewById(rootView, id);
      if (tvCustom == null) {
        break missingId;
      }

      id = R.id.tv_sit;
      TextView tvSit = ViewBindings.findChildViewById(rootView, id);
      if (tvSit == null) {
        break missingId;
      }

      id = R.id.tv_stand;
      TextView tvStand = ViewBindings.findChildViewById(rootView, id);
      if (tvStand == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root cast requires the layout root to be a ConstraintLayout. Otherwise it throws
      // ClassCastException.
      return new PopControlSetBinding((ConstraintLayout) rootView, background, background1, ivClose,
          ivCustom, ivSit, ivStand, llCustom, llSit, llStand, tvConfirm, tvContext, tvCustom,
          tvSit, tvStand, tvTitle);
    }
    // getResourceName gives the id's package:type/name form for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
