/*
 * Wraps the item_select layout, whose LinearLayout root holds one required TextView, tvTimeZero.
 * Callers use inflate to build the view tree or bind to wrap a tree already inflated. Both paths
 * end in bind, which checks that the child exists before constructing the object.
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

public final class ItemSelectBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTimeZero;

  private ItemSelectBinding(@NonNull LinearLayout rootView, @NonNull TextView tvTimeZero) {
    this.rootView = rootView;
    this.tvTimeZero = tvTimeZero;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSelectBinding bind(@NonNull View rootView) {
    int id = R.id.tv_time_zero;
    TextView tvTimeZero = ViewBindings.findChildViewById(rootView, id);
    if (tvTimeZero == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The cast assumes the root is a LinearLayout. A root of another ViewGroup type passes the
    // child lookup and then fails here with ClassCastException.
    return new ItemSelectBinding((LinearLayout) rootView, tvTimeZero);
  }
}
