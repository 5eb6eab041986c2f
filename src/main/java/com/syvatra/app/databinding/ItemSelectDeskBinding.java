/*
 * Wraps the item_select_desk layout: a ConstraintLayout root, exposed both through getRoot and as
 * itemRoot, plus one required TextView, tvDeskName. inflate builds the view tree and passes it to
 * bind, which finds the child by id and either builds the binding or throws.
 */
package com.syvatra.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syvatra.app.R;

public final class ItemSelectDeskBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout itemRoot;

  @NonNull
  public final TextView tvDeskName;

  private ItemSelectDeskBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout itemRoot, @NonNull TextView tvDeskName) {
    this.rootView = rootView;
    this.itemRoot = itemRoot;
    this.tvDeskName = tvDeskName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSelectDeskBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSelectDeskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_select_desk, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSelectDeskBinding bind(@NonNull View rootView) {
    int id;
    // This labeled block lets a failed lookup break out to the code after it, which reports the id
    // held in id. Only a full success returns from inside the block.
    missingId: {
      // itemRoot is the root itself, because findChildViewById only searches descendants and could
      // not match the root's own id.
      ConstraintLayout itemRoot = (ConstraintLayout) rootView;

      id = R.id.tv_desk_name;
      TextView tvDeskName = ViewBindings.findChildViewById(rootView, id);
      if (tvDeskName == null) {
        break missingId;
      }

      return new ItemSelectDeskBinding((ConstraintLayout) rootView, itemRoot, tvDeskName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
