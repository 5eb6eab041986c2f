/*
 * Binds the fragment_history layout to typed view references. inflate builds the tree from
 * R.layout.fragment_history and passes its root to bind. bind finds six required children by id (a
 * CalendarLayout, a CalendarView, a ConstraintLayout, a RecyclerView, a TextView and a
 * RoundTextView) and hands them to the private constructor. A missing id stops the lookups and
 * throws a NullPointerException carrying that id's resource name.
 */
package com.syvatra.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.flyco.roundview.RoundTextView;
import com.haibin.calendarview.CalendarLayout;
import com.haibin.calendarview.CalendarView;
import com.syvatra.app.R;

public final class FragmentHistoryBinding implements ViewBinding {
  /**
   * The root here is a NestedScrollView, so getRoot returns that type and bind casts the given
   * view to it.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final CalendarLayout calendarLayout;

  @NonNull
  public final CalendarView calendarView;

  @NonNull
  public final ConstraintLayout rlTool;

  @NonNull
  public final RecyclerView rvHistory;

  @NonNull
  public final TextView tvEmty;

  @NonNull
  public final RoundTextView tvMonthDay;

  private FragmentHistoryBinding(@NonNull NestedScrollView rootView,
      @NonNull CalendarLayout calendarLayout, @NonNull CalendarView calendarView,
      @NonNull ConstraintLayout rlTool, @NonNull RecyclerView rvHistory, @NonNull TextView tvEmty,
      @NonNull RoundTextView tvMonthDay) {
    this.rootView = rootView;
    this.calendarLayout = calendarLayout;
    this.calendarView = calendarView;
    this.rlTool = rlTool;
    this.rvHistory = rvHistory;
    this.tvEmty = tvEmty;
    this.tvMonthDay = tvMonthDay;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, so bind gets the layout's own root; a true attachToParent needs
    // a non-null parent for the addView below.
    View root = inflater.inflate(R.layout.fragment_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHistoryBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup breaks out on null with id still set to the failing view, so the throw below
    // names the first missing view in this order.
    missingId: {
      id = R.id.calendarLayout;
      CalendarLayout calendarLayout = ViewBindings.findChildViewById(rootView, id);
      if (calendarLayout == null) {
        break missingId;
      }

      id = R.id.calendarView;
      CalendarView calendarView = ViewBindings.findChildViewById(rootView, id);
      if (calendarView == null) {
        break missingId;
      }

      id = R.id.rl_tool;
      ConstraintLayout rlTool = ViewBindings.findChildViewById(rootView, id);
      if (rlTool == null) {
        break missingId;
      }

      id = R.id.rv_history;
      RecyclerView rvHistory = ViewBindings.findChildViewById(rootView, id);
      if (rvHistory == null) {
        break missingId;
      }

      id = R.id.tv_emty;
      TextView tvEmty = ViewBindings.findChildViewById(rootView, id);
      if (tvEmty == null) {
        break missingId;
      }

      id = R.id.tv_month_day;
      RoundTextView tvMonthDay = ViewBindings.findChildViewById(rootView, id);
      if (tvMonthDay == null) {
        break missingId;
      }

      // A root of any class other than NestedScrollView throws ClassCastException at this cast.
      return new FragmentHistoryBinding((NestedScrollView) rootView, calendarLayout, calendarView,
          rlTool, rvHistory, tvEmty, tvMonthDay);
    }
    // Turns the failing id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
