/*
 * Gives typed access to pop_department_filter: an ImageView and a RecyclerView under a
 * ConstraintLayout root. The path runs from inflate to bind to the private constructor. bind finds
 * both ids or throws, so a caller holding an instance can use both fields without null checks.
 */
package com.syvatra.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syvatra.app.R;

public final class PopDepartmentFilterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView memoryButton;

  /**
   * Stored as found. This class sets neither an adapter nor a layout manager on it.
   */
  @NonNull
  public final RecyclerView popDepartmentFilterRecyclerView;

  private PopDepartmentFilterBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView memoryButton,
      @NonNull RecyclerView popDepartmentFilterRecyclerView) {
    this.rootView = rootView;
    this.memoryButton = memoryButton;
    this.popDepartmentFilterRecyclerView = popDepartmentFilterRecyclerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopDepartmentFilterBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is returned detached and without a container for its layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopDepartmentFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned view as the layout root. A true attachToParent needs a
    // non-null parent for the manual addView.
    View root = inflater.inflate(R.layout.pop_department_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * memory_button is looked up before the list. If both are missing, the message names
   * memory_button and the RecyclerView lookup never runs.
   */
  @NonNull
  public static PopDepartmentFilterBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block, leaving its id for the error message.
    int id;
    missingId: {
      id = R.id.memory_button;
      ImageView memoryButton = ViewBindings.findChildViewById(rootView, id);
      if (memoryButton == null) {
        break missingId;
      }

      id = R.id.pop_department_filter_recyclerView;
      RecyclerView popDepartmentFilterRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (popDepartmentFilterRecyclerView == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout, or ClassCastException is
      // thrown.
      return new PopDepartmentFilterBinding((ConstraintLayout) rootView, memoryButton,
          popDepartmentFilterRecyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
