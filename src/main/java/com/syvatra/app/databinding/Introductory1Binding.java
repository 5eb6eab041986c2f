/*
 * Provides typed handles on the introductory1 layout: an ImageView whose ID is also introductory1,
 * and two TextViews, textDes and textTitle, under a ConstraintLayout root. inflate turns the
 * resource into views and passes the root to bind. bind resolves the three children in order and
 * returns them bundled, or throws naming the first one missing. Callers then set text or images
 * through the fields without searching the tree.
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
public final class Introductory1Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView introductory1;

  @NonNull
  public final TextView textDes;

  @NonNull
  public final TextView textTitle;

  private Introductory1Binding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView introductory1, @NonNull TextView textDes, @NonNull TextView textTitle) {
    this.rootView = rootView;
    this.introductory1 = introductory1;
    this.textDes = textDes;
    this.textTitle = textTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Introductory1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Introductory1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The name introductory1 serves both for this layout resource and for the image view ID looked
    // up in bind; they are separate resource types.
    View root = inflater.inflate(R.layout.introductory1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Introductory1Binding bind(@NonNull View rootView) {
    // A missing view breaks out of the block to report its ID.
    int id;
    // Checks run image, then description, then title. With only textTitle absent, id ends as
    // R.id.textTitle and its name appears in the exception.
    missingId: {
      id = R.id.introductory1;
      ImageView introductory1 = ViewBindings.findChildViewById(rootView, id);
      if (introductory1 == null) {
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

      return new Introductory1Binding((ConstraintLayout) rootView, introductory1, textDes,
          textTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
