/*
 * Wraps the activity_manage_desk layout, whose root is a LinearLayout, and gives typed access to
 * seven child views, including a RecyclerView and two Switch controls. Inflation goes through
 * inflate into bind. bind looks each child up by id in field order and either builds the binding
 * or throws with the name of the first unresolved id.
 */
package com.syvatra.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syvatra.app.R;

public final class ActivityManageDeskBinding implements ViewBinding {
  /**
   * Root of the tree. getRoot returns it typed as LinearLayout, matching the cast that bind
   * applies.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout clTitle;

  @NonNull
  public final TextView findTitle;

  @NonNull
  public final ImageView ivRightArrow;

  @NonNull
  public final RecyclerView rvManage;

  @NonNull
  public final Switch swNobinding;

  @NonNull
  public final Switch swNouseing;

  @NonNull
  public final TextView tvAddBinding;

  /**
   * Only bind calls this, once every lookup has returned a view.
   */
  private ActivityManageDeskBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout clTitle, @NonNull TextView findTitle, @NonNull ImageView ivRightArrow,
      @NonNull RecyclerView rvManage, @NonNull Switch swNobinding, @NonNull Switch swNouseing,
      @NonNull TextView tvAddBinding) {
    this.rootView = rootView;
    this.clTitle = clTitle;
    this.findTitle = findTitle;
    this.ivRightArrow = ivRightArrow;
    this.rvManage = rvManage;
    this.swNobinding = swNobinding;
    this.swNouseing = swNouseing;
    this.tvAddBinding = tvAddBinding;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Equivalent to the three-argument form with a null parent and no attachment.
   */
  @NonNull
  public static ActivityManageDeskBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater never attaches on its own because attachToRoot is passed as false. When
   * attachment is asked for, it is the explicit addView after inflation, and bind runs afterwards
   * either way.
   */
  @NonNull
  public static ActivityManageDeskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_manage_desk, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * If the root passed in is not a LinearLayout, the final cast throws ClassCastException, even
   * after all seven lookups have succeeded.
   */
  @NonNull
  public static ActivityManageDeskBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is not found.
    int id;
    // Ids are checked in this order: clTitle, find_title, ivRightArrow, rv_manage, sw_nobinding,
    // sw_nouseing, tv_add_binding. If only sw_nouseing is absent, the first five succeed and the
    // exception names sw_nouseing.
    missingId: {
      id = R.id.clTitle;
      LinearLayout clTitle = ViewBindings.findChildViewById(rootView, id);
      if (clTitle == null) {
        break missingId;
      }

      id = R.id.find_title;
      TextView findTitle = ViewBindings.findChildViewById(rootView, id);
      if (findTitle == null) {
        break missingId;
      }

      id = R.id.ivRightArrow;
      ImageView ivRightArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivRightArrow == null) {
        break missingId;
      }

      id = R.id.rv_manage;
      RecyclerView rvManage = ViewBindings.findChildViewById(rootView, id);
      if (rvManage == null) {
        break missingId;
      }

      id = R.id.sw_nobinding;
      Switch swNobinding = ViewBindings.findChildViewById(rootView, id);
      if (swNobinding == null) {
        break missingId;
      }

      id = R.id.sw_nouseing;
      Switch swNouseing = ViewBindings.findChildViewById(rootView, id);
      if (swNouseing == null) {
        break missingId;
      }

      id = R.id.tv_add_binding;
      TextView tvAddBinding = ViewBindings.findChildViewById(rootView, id);
      if (tvAddBinding == null) {
        break missingId;
      }

      return new ActivityManageDeskBinding((LinearLayout) rootView, clTitle, findTitle,
          ivRightArrow, rvManage, swNobinding, swNouseing, tvAddBinding);
    }
    // Looks up the resource name for the id the block left behind and uses it to build the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
