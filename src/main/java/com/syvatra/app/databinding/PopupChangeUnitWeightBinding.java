/*
 * Binds the popup_change_unit_weight layout, making three Buttons and a com.lihang ShadowLayout
 * final fields. inflate creates the layout, optionally attaches it and hands the root to bind.
 * bind resolves the four ids in order and throws with the name of the first one missing, so every
 * field of a returned binding is non-null.
 */
package com.syvatra.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syvatra.app.R;
import com.lihang.ShadowLayout;

public final class PopupChangeUnitWeightBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button button4;

  @NonNull
  public final Button buttonKg;

  @NonNull
  public final Button buttonLb;

  /**
   * Each lookup result is cast to its field type, so the view under shadowLayout must be this
   * ShadowLayout class or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final ShadowLayout shadowLayout;

  private PopupChangeUnitWeightBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button button4, @NonNull Button buttonKg, @NonNull Button buttonLb,
      @NonNull ShadowLayout shadowLayout) {
    this.rootView = rootView;
    this.button4 = button4;
    this.buttonKg = buttonKg;
    this.buttonLb = buttonLb;
    this.shadowLayout = shadowLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupChangeUnitWeightBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupChangeUnitWeightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view the layout root; attachToParent true requires a non-null
    // parent, since addView is called on it.
    View root = inflater.inflate(R.layout.popup_change_unit_weight, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupChangeUnitWeightBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is reported below.
    int id;
    // button4 is checked first and shadowLayout last; a layout lacking both buttonLb and
    // shadowLayout reports buttonLb.
    missingId: {
      id = R.id.button4;
      Button button4 = ViewBindings.findChildViewById(rootView, id);
      if (button4 == null) {
        break missingId;
      }

      id = R.id.buttonKg;
      Button buttonKg = ViewBindings.findChildViewById(rootView, id);
      if (buttonKg == null) {
        break missingId;
      }

      id = R.id.buttonLb;
      Button buttonLb = ViewBindings.findChildViewById(rootView, id);
      if (buttonLb == null) {
        break missingId;
      }

      id = R.id.shadowLayout;
      ShadowLayout shadowLayout = ViewBindings.findChildViewById(rootView, id);
      if (shadowLayout == null) {
        break missingId;
      }

      // Reached after all four lookups succeed; a root that is not a ConstraintLayout makes this
      // cast throw.
      return new PopupChangeUnitWeightBinding((ConstraintLayout) rootView, button4, buttonKg,
          buttonLb, shadowLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
