/*
 * Binds the wg_sidebar layout: a RelativeLayout root holding a LinearLayout, looked up by the id
 * wg_sidebar_layout. Inflation passes the tree to bind, which either returns the binding or throws
 * a NullPointerException naming that id.
 */
package com.syvatra.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syvatra.app.R;

public final class WgSidebarBinding implements ViewBinding {
  /**
   * Typed as RelativeLayout because bind casts the root to it, and getRoot returns that type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout wgSidebarLayout;

  private WgSidebarBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout wgSidebarLayout) {
    this.rootView = rootView;
    this.wgSidebarLayout = wgSidebarLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WgSidebarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WgSidebarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching. If attachToParent is true, addView then attaches it to the
    // parent.
    View root = inflater.inflate(R.layout.wg_sidebar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WgSidebarBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // This single lookup covers only the root's descendants, so the LinearLayout must be a
      // child, not the root.
      id = R.id.wg_sidebar_layout;
      LinearLayout wgSidebarLayout = ViewBindings.findChildViewById(rootView, id);
      if (wgSidebarLayout == null) {
        break missingId;
      }

      // The cast fails with a ClassCastException if the root is not a RelativeLayout.
      return new WgSidebarBinding((RelativeLayout) rootView, wgSidebarLayout);
    }
    // The failure message contains the resource name of wg_sidebar_layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
