/*
 * View binding for activity_calendar: bind fetches a background layout, a CalendarView and a
 * support line by ID, in that order, and keeps them with the root as final fields; inflate builds
 * the tree from the layout first and then calls bind.
 */
package com.syvatra.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CalendarView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syvatra.app.R;

public final class ActivityCalendarBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout CalendarViewBackground;

  @NonNull
  public final CalendarView calendarView;

  @NonNull
  public final ConstraintLayout supportLine;

  private ActivityCalendarBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout CalendarViewBackground, @NonNull CalendarView calendarView,
      @NonNull ConstraintLayout supportLine) {
    this.rootView = rootView;
    this.CalendarViewBackground = CalendarViewBackground;
    this.calendarView = calendarView;
    this.supportLine = supportLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCalendarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCalendarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching and adds the root by hand only when asked, so one bind call
    // serves both cases.
    View root = inflater.inflate(R.layout.activity_calendar, parent, false);
    if (attachToParent) {
      // Throws if attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCalendarBinding bind(@NonNull View rootView) {
    int id;
    // Checks run in field order and the first missing view ends the block, so only that one ID is
    // reported even when several are absent.
    missingId: {
      id = R.id.CalendarView_background;
      ConstraintLayout CalendarViewBackground = ViewBindings.findChildViewById(rootView, id);
      if (CalendarViewBackground == null) {
        break missingId;
      }

      id = R.id.calendarView;
      CalendarView calendarView = ViewBindings.findChildViewById(rootView, id);
      if (calendarView == null) {
        break missingId;
      }

      id = R.id.support_line;
      ConstraintLayout supportLine = ViewBindings.findChildViewById(rootView, id);
      if (supportLine == null) {
        break missingId;
      }

      return new ActivityCalendarBinding((ConstraintLayout) rootView, CalendarViewBackground,
          calendarView, supportLine);
    }
    // Turns the int ID into a resource name of the form package:type/entry for the message, for
    // example ending in id/calendarView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
