/*
 * Gives typed access to the five child views of the pop_select_desk layout. inflate creates the
 * layout, optionally adds it to a parent and delegates to bind. bind resolves each id in order and
 * either builds the binding with all five views or throws, naming the first id it could not find.
 * The binding keeps no state beyond these final references.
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

public final class PopSelectDeskBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout background;

  @NonNull
  public final ConstraintLayout background1;

  /**
   * Typed as a TextView even though its id starts with rv, so only TextView and View methods are
   * available on it.
   */
  @NonNull
  public final TextView rvDeskConfirm;

  /**
   * The one RecyclerView in the layout, found under the id rv_desk_context and held as is; nothing
   * here configures it.
   */
  @NonNull
  public final RecyclerView rvDeskContext;

  @NonNull
  public final TextView tvTitle;

  private PopSelectDeskBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout background, @NonNull ConstraintLayout background1,
      @NonNull TextView rvDeskConfirm, @NonNull RecyclerView rvDeskContext,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.background = background;
    this.background1 = background1;
    this.rvDeskConfirm = rvDeskConfirm;
    this.rvDeskContext = rvDeskContext;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopSelectDeskBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopSelectDeskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view the layout root rather than parent, which bind expects. A true
    // attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.pop_select_desk, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopSelectDeskBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is reported below.
    int id;
    // background is checked first, so if it and tv_title are both absent the error names
    // background.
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

      id = R.id.rv_desk_confirm;
      TextView rvDeskConfirm = ViewBindings.findChildViewById(rootView, id);
      if (rvDeskConfirm == null) {
        break missingId;
      }

      id = R.id.rv_desk_context;
      RecyclerView rvDeskContext = ViewBindings.findChildViewById(rootView, id);
      if (rvDeskContext == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all five lookups succeeded; the root must itself be a ConstraintLayout
      // or the cast throws ClassCastException.
      return new PopSelectDeskBinding((ConstraintLayout) rootView, background, background1,
          rvDeskConfirm, rvDeskContext, tvTitle);
    }
    // id still holds the value set just before the failed lookup, and getResourceName turns it
    // into a readable package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
