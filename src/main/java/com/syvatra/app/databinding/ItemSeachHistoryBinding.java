/*
 * Wraps the item_seach_history layout, whose LinearLayout root holds the single required TextView
 * tvSeach. inflate builds the tree and hands it to bind. bind finds tvSeach by id and throws a
 * NullPointerException naming the id when it is absent, so a returned binding never holds a null
 * view.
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

public final class ItemSeachHistoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvSeach;

  private ItemSeachHistoryBinding(@NonNull LinearLayout rootView, @NonNull TextView tvSeach) {
    this.rootView = rootView;
    this.tvSeach = tvSeach;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSeachHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating without a parent means the LayoutParams for the root's own layout_width and
    // layout_height are not built from the layout until the view is added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSeachHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_seach_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSeachHistoryBinding bind(@NonNull View rootView) {
    int id = R.id.tv_seach;
    TextView tvSeach = ViewBindings.findChildViewById(rootView, id);
    if (tvSeach == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new ItemSeachHistoryBinding((LinearLayout) rootView, tvSeach);
  }
}
