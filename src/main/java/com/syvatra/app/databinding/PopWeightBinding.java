/*
 * Binds the pop_weight layout, whose root holds two TextViews, weight_kg and weight_lb. inflate
 * creates and optionally attaches the layout, then calls bind, which looks up both views and
 * throws naming the first one absent.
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

public final class PopWeightBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView weightKg;

  @NonNull
  public final TextView weightLb;

  private PopWeightBinding(@NonNull ConstraintLayout rootView, @NonNull TextView weightKg,
      @NonNull TextView weightLb) {
    this.rootView = rootView;
    this.weightKg = weightKg;
    this.weightLb = weightLb;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopWeightBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the XML layout params of the root are not applied and no attach happens.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopWeightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the layout root as the value passed to bind; attachToParent true needs a
    // non-null parent for addView.
    View root = inflater.inflate(R.layout.pop_weight, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopWeightBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is reported below.
    int id;
    // weight_kg is checked before weight_lb, so when both are missing the message names weight_kg.
    missingId: {
      id = R.id.weight_kg;
      TextView weightKg = ViewBindings.findChildViewById(rootView, id);
      if (weightKg == null) {
        break missingId;
      }

      id = R.id.weight_lb;
      TextView weightLb = ViewBindings.findChildViewById(rootView, id);
      if (weightLb == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout or this cast throws ClassCastException.
      return new PopWeightBinding((ConstraintLayout) rootView, weightKg, weightLb);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
