/*
 * Binds the find settings layout: bind resolves eight views under the ConstraintLayout root,
 * including a SidebarFindView, a RecyclerView and nested LinearLayout and ConstraintLayout
 * containers, and the private constructor stores them as final public fields. inflate builds the
 * tree from the layout resource and funnels into bind, so both entry points apply the same
 * all-or-nothing check that throws on the first missing id.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syvatra.app.R;
import com.syvatra.app.Utils.SidebarFindView;

public final class ActivitySettingFindBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as SidebarFindView, so the layout's view with id SidebarView must be that class or a
   * subclass for the lookup's result to be assigned.
   */
  @NonNull
  public final SidebarFindView SidebarView;

  /**
   * Typed as LinearLayout here, while the language and company bindings bind the same clTitle id
   * as a ConstraintLayout; each binding casts to the element type of its own layout.
   */
  @NonNull
  public final LinearLayout clTitle;

  @NonNull
  public final ConstraintLayout findCover;

  @NonNull
  public final ImageView findImageView;

  @NonNull
  public final RecyclerView findRecyclerview;

  @NonNull
  public final TextView findTitle;

  @NonNull
  public final ImageView ivRightArrow;

  @NonNull
  public final LinearLayout llFindImageView;

  private ActivitySettingFindBinding(@NonNull ConstraintLayout rootView,
      @NonNull SidebarFindView SidebarView, @NonNull LinearLayout clTitle,
      @NonNull ConstraintLayout findCover, @NonNull ImageView findImageView,
      @NonNull RecyclerView findRecyclerview, @NonNull TextView findTitle,
      @NonNull ImageView ivRightArrow, @NonNull LinearLayout llFindImageView) {
    this.rootView = rootView;
    this.SidebarView = SidebarView;
    this.clTitle = clTitle;
    this.findCover = findCover;
    this.findImageView = findImageView;
    this.findRecyclerview = findRecyclerview;
    this.findTitle = findTitle;
    this.ivRightArrow = ivRightArrow;
    this.llFindImageView = llFindImageView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySettingFindBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingFindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching lets layout params come from parent, and the
    // manual addView afterwards requires parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_setting_find, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySettingFindBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // The order of checks matches field order, starting with SidebarView; a layout lacking both
    // find_title and ll_find_imageView reports find_title, since the block exits at the first
    // null.
    missingId: {
      id = R.id.SidebarView;
      SidebarFindView SidebarView = ViewBindings.findChildViewById(rootView, id);
      if (SidebarView == null) {
        break missingId;
      }

      id = R.id.clTitle;
      LinearLayout clTitle = ViewBindings.findChildViewById(rootView, id);
      if (clTitle == null) {
        break missingId;
      }

      id = R.id.find_cover;
      ConstraintLayout findCover = ViewBindings.findChildViewById(rootView, id);
      if (findCover == null) {
        break missingId;
      }

      id = R.id.find_imageView;
      ImageView findImageView = ViewBindings.findChildViewById(rootView, id);
      if (findImageView == null) {
        break missingId;
      }

      id = R.id.find_recyclerview;
      RecyclerView findRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (findRecyclerview == null) {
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

      id = R.id.ll_find_imageView;
      LinearLayout llFindImageView = ViewBindings.findChildViewById(rootView, id);
      if (llFindImageView == null) {
        break missingId;
      }

      // Reached only after all eight lookups returned non-null, which is what makes the @NonNull
      // field annotations hold.
      return new ActivitySettingFindBinding((ConstraintLayout) rootView, SidebarView, clTitle,
          findCover, findImageView, findRecyclerview, findTitle, ivRightArrow, llFindImageView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
