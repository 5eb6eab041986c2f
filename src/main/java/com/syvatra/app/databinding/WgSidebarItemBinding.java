/*
 * Binds the wg_sidebar_item layout, whose LinearLayout root is also exposed as wgSidebarItemRoot
 * and holds one title text view. Inflation passes the tree to bind, which casts the root and looks
 * up the title by id. A missing title raises a NullPointerException that names its id.
 */
package com.syvatra.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syvatra.app.R;

public final class WgSidebarItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The same object as rootView, exposed under the root's id name.
   */
  @NonNull
  public final LinearLayout wgSidebarItemRoot;

  @NonNull
  public final TextView wgSidebarItemTitle;

  private WgSidebarItemBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout wgSidebarItemRoot, @NonNull TextView wgSidebarItemTitle) {
    this.rootView = rootView;
    this.wgSidebarItemRoot = wgSidebarItemRoot;
    this.wgSidebarItemTitle = wgSidebarItemTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WgSidebarItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WgSidebarItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.wg_sidebar_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WgSidebarItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Taken by casting the root rather than by lookup, since the child search never matches the
      // root itself.
      LinearLayout wgSidebarItemRoot = (LinearLayout) rootView;

      // The only lookup, so any missing-view error names wg_sidebar_item_title.
      id = R.id.wg_sidebar_item_title;
      TextView wgSidebarItemTitle = ViewBindings.findChildViewById(rootView, id);
      if (wgSidebarItemTitle == null) {
        break missingId;
      }

      // The root is passed as both rootView and wgSidebarItemRoot.
      return new WgSidebarItemBinding((LinearLayout) rootView, wgSidebarItemRoot,
          wgSidebarItemTitle);
    }
    // Reached only when the title lookup returned null. The id's resource name goes into the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
