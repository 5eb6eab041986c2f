/*
 * Binds the views of R.layout.activity_setting_reminder to typed fields. inflate builds the tree
 * and passes its root to bind, which finds five child views by id. bind then hands them, with the
 * root cast to ConstraintLayout, to the private constructor. The fields are final and set once, so
 * a binding always refers to the tree it was made from.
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

import com.syvatra.aidesk.tools.ViewShadow.ViewShadow_4;
import com.syvatra.app.R;

public final class ActivitySettingReminderBinding implements ViewBinding {
  /**
   * Root of the tree; kept private and handed out only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed ViewShadow_4, so bind casts the generic findChildViewById result to that class; a view
   * of another class under this id raises ClassCastException rather than the missing-view error.
   */
  @NonNull
  public final ViewShadow_4 reminderIntervalBackgroud;

  @NonNull
  public final TextView reminderIntervalText;

  @NonNull
  public final ViewShadow_4 reminderShortcutBackgroud;

  @NonNull
  public final TextView reminderShortcutText;

  @NonNull
  public final ViewShadow_4 reminderSwitchBackground;

  private ActivitySettingReminderBinding(@NonNull ConstraintLayout rootView,
      @NonNull ViewShadow_4 reminderIntervalBackgroud, @NonNull TextView reminderIntervalText,
      @NonNull ViewShadow_4 reminderShortcutBackgroud, @NonNull TextView reminderShortcutText,
      @NonNull ViewShadow_4 reminderSwitchBackground) {
    this.rootView = rootView;
    this.reminderIntervalBackgroud = reminderIntervalBackgroud;
    this.reminderIntervalText = reminderIntervalText;
    this.reminderShortcutBackgroud = reminderShortcutBackgroud;
    this.reminderShortcutText = reminderShortcutText;
    this.reminderSwitchBackground = reminderSwitchBackground;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySettingReminderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingReminderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent while attachToRoot is false lets the inflater build layout params for
    // that parent without adding the root; attaching happens below, and attachToParent true with a
    // null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_setting_reminder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySettingReminderBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that the first missing view can be reported.
    int id;
    missingId: {
      id = R.id.reminder_interval_backgroud;
      ViewShadow_4 reminderIntervalBackgroud = ViewBindings.findChildViewById(rootView, id);
      if (reminderIntervalBackgroud == null) {
        break missingId;
      }

      id = R.id.reminder_interval_text;
      TextView reminderIntervalText = ViewBindings.findChildViewById(rootView, id);
      if (reminderIntervalText == null) {
        break missingId;
      }

      id = R.id.reminder_shortcut_backgroud;
      ViewShadow_4 reminderShortcutBackgroud = ViewBindings.findChildViewById(rootView, id);
      if (reminderShortcutBackgroud == null) {
        break missingId;
      }

      id = R.id.reminder_shortcut_text;
      TextView reminderShortcutText = ViewBindings.findChildViewById(rootView, id);
      if (reminderShortcutText == null) {
        break missingId;
      }

      id = R.id.reminder_switch_background;
      ViewShadow_4 reminderSwitchBackground = ViewBindings.findChildViewById(rootView, id);
      if (reminderSwitchBackground == null) {
        break missingId;
      }

      // Reached only when all five lookups found a view; the cast throws ClassCastException if the
      // layout's root is not a ConstraintLayout.
      return new ActivitySettingReminderBinding((ConstraintLayout) rootView,
          reminderIntervalBackgroud, reminderIntervalText, reminderShortcutBackgroud,
          reminderShortcutText, reminderSwitchBackground);
    }
    // Example: if reminder_interval_text is absent, id still holds R.id.reminder_interval_text at
    // the break, so getResourceName turns it into the full resource name for the message, and the
    // three later views are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
