/*
 * Wraps the introductory2 layout, whose ConstraintLayout root holds an ImageView named
 * introductory2 plus the textDes and textTitle TextViews. Inflation and binding are split, so a
 * caller can either bind a view it already has or inflate a fresh one. Both paths check all three
 * children and either build the holder or throw. The public final fields are set once in the
 * private constructor and never reassigned.
 */
package com.syvatra.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syvatra.app.R;

@SuppressWarnings("all")
public final class Introductory2Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView introductory2;

  @NonNull
  public final TextView textDes;

  @NonNull
  public final TextView textTitle;

  private Introductory2Binding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView introductory2, @NonNull TextView textDes, @NonNull TextView textTitle) {
    this.rootView = rootView;
    this.introductory2 = introductory2;
    this.textDes = textDes;
    this.textTitle = textTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Introductory2Binding inflate(@NonNull LayoutInflater inflater) {
    // The single-argument form inflates detached with no parent, so layout params written on the
    // root in XML are not applied until the view is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Introductory2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.introductory2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Introductory2Binding bind(@NonNull View rootView) {
    // A missing view breaks out of the block to report its ID.
    int id;
    missingId: {
      id = R.id.introductory2;
      // The lookup returns null rather than throwing when the ID is absent. The check below turns
      // that into a break, with id still set to R.id.introductory2.
      ImageView introductory2 = ViewBindings.findChildViewById(rootView, id);
      if (introductory2 == null) {
        break missingId;
      }

      id = R.id.textDes;
      TextView textDes = ViewBindings.findChildViewById(rootView, id);
      if (textDes == null) {
        break missingId;
      }

      id = R.id.textTitle;
      TextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      return new Introductory2Binding((ConstraintLayout) rootView, introductory2, textDes,
          textTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
