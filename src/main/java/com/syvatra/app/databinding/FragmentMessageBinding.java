/*
 * Holds typed references to the fragment_message layout's root ConstraintLayout and five
 * descendant views. The inflate methods build the view tree and pass its root to bind. bind looks
 * each view up by id and constructs the binding only if every lookup succeeds. A failed lookup
 * throws an exception that names the id that was not found.
 */
package com.syvatra.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syvatra.app.R;

public final class FragmentMessageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout Clear;

  @NonNull
  public final RecyclerView MessageRecyclerView;

  @NonNull
  public final TextView Unprocessed;

  @NonNull
  public final ConstraintLayout clTop;

  @NonNull
  public final TextView tvClear;

  private FragmentMessageBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout Clear,
      @NonNull RecyclerView MessageRecyclerView, @NonNull TextView Unprocessed,
      @NonNull ConstraintLayout clTop, @NonNull TextView tvClear) {
    this.rootView = rootView;
    this.Clear = Clear;
    this.MessageRecyclerView = MessageRecyclerView;
    this.Unprocessed = Unprocessed;
    this.clTop = clTop;
    this.tvClear = tvClear;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflate call is made with attach set to false, so it returns the layout root instead of
    // the parent; bind needs that root, and attaching is done by hand on the next lines.
    View root = inflater.inflate(R.layout.fragment_message, parent, false);
    if (attachToParent) {
      // Parent is dereferenced directly, so it must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMessageBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this block with id still holding the id that failed. The
    // code after the block therefore reports exactly that view; the block itself can only be left
    // by a break or by the return.
    missingId: {
      id = R.id.Clear;
      ConstraintLayout Clear = ViewBindings.findChildViewById(rootView, id);
      if (Clear == null) {
        break missingId;
      }

      id = R.id.MessageRecyclerView;
      RecyclerView MessageRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (MessageRecyclerView == null) {
        break missingId;
      }

      id = R.id.Unprocessed;
      TextView Unprocessed = ViewBindings.findChildViewById(rootView, id);
      if (Unprocessed == null) {
        break missingId;
      }

      id = R.id.clTop;
      ConstraintLayout clTop = ViewBindings.findChildViewById(rootView, id);
      if (clTop == null) {
        break missingId;
      }

      id = R.id.tvClear;
      TextView tvClear = ViewBindings.findChildViewById(rootView, id);
      if (tvClear == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new FragmentMessageBinding((ConstraintLayout) rootView, Clear, MessageRecyclerView,
          Unprocessed, clTop, tvClear);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
