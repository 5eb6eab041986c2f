/*
 * Binds the introductory3 layout: a ConstraintLayout root with an ImageView introductory3, a
 * Button under introductory3_enter, and the textDes and textTitle TextViews. Unlike the first two
 * introductory bindings, this one also carries a Button, so callers can attach a click handler
 * through introductory3Enter. inflate creates the views and calls bind, which checks all four
 * children in declaration order before building the holder.
 */
package com.syvatra.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syvatra.app.R;

@SuppressWarnings("all")
public final class Introductory3Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView introductory3;

  @NonNull
  public final Button introductory3Enter;

  @NonNull
  public final TextView textDes;

  @NonNull
  public final TextView textTitle;

  private Introductory3Binding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView introductory3, @NonNull Button introductory3Enter,
      @NonNull TextView textDes, @NonNull TextView textTitle) {
    this.rootView = rootView;
    this.introductory3 = introductory3;
    this.introductory3Enter = introductory3Enter;
    this.textDes = textDes;
    this.textTitle = textTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Introductory3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Introductory3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When not null, the parent lends the root its layout params. Attaching is deferred to addView
    // so that the returned view is the layout root for bind.
    View root = inflater.inflate(R.layout.introductory3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Introductory3Binding bind(@NonNull View rootView) {
    // A missing view breaks out of the block to report its ID.
    int id;
    missingId: {
      id = R.id.introductory3;
      ImageView introductory3 = ViewBindings.findChildViewById(rootView, id);
      if (introductory3 == null) {
        break missingId;
      }

      id = R.id.introductory3_enter;
      // The view found must be a Button or a subclass of it, otherwise this assignment fails with
      // a ClassCastException at runtime.
      Button introductory3Enter = ViewBindings.findChildViewById(rootView, id);
      if (introductory3Enter == null) {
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

      // All four lookups have succeeded here; the root cast assumes the layout's top element is a
      // ConstraintLayout.
      return new Introductory3Binding((ConstraintLayout) rootView, introductory3,
          introductory3Enter, textDes, textTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
