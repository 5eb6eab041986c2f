/*
 * Binds the activity_test1_main layout: a ConstraintLayout root holding one LineChart found by id.
 * inflate builds the tree and passes its root to bind, which either returns a binding with both
 * references or throws when the chart is absent.
 */
package com.syvatra.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.mikephil.charting.charts.LineChart;
import com.syvatra.app.R;

public final class ActivityTest1MainBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Field, type and local variable in bind all share the name LineChart; Java tells the type from
   * the name by context, so both uses compile.
   */
  @NonNull
  public final LineChart LineChart;

  private ActivityTest1MainBinding(@NonNull ConstraintLayout rootView,
      @NonNull LineChart LineChart) {
    this.rootView = rootView;
    this.LineChart = LineChart;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTest1MainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTest1MainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving parent while attach is false yields layout params for parent; addView below attaches
    // only on request.
    View root = inflater.inflate(R.layout.activity_test1_main, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent fails at this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTest1MainBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Only one lookup exists, so any failure message names R.id.LineChart.
      id = R.id.LineChart;
      LineChart LineChart = ViewBindings.findChildViewById(rootView, id);
      if (LineChart == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root is not a ConstraintLayout.
      return new ActivityTest1MainBinding((ConstraintLayout) rootView, LineChart);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
