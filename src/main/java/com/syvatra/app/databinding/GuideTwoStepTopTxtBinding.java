/*
 * Binds the guide_two_step_top_txt layout: a ConstraintLayout root holding one TextView under
 * tv_guide_one_title, an ID it shares with the other guide layouts here. inflate produces the tree
 * and calls bind; bind confirms the text view exists and returns a holder whose field replaces
 * repeated findViewById calls.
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

@SuppressWarnings("all")
public final class GuideTwoStepTopTxtBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvGuideOneTitle;

  private GuideTwoStepTopTxtBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvGuideOneTitle) {
    this.rootView = rootView;
    this.tvGuideOneTitle = tvGuideOneTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GuideTwoStepTopTxtBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GuideTwoStepTopTxtBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation does not attach even when a parent is passed, so the result is the layout's own
    // root, ready for bind.
    View root = inflater.inflate(R.layout.guide_two_step_top_txt, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GuideTwoStepTopTxtBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block to report its ID.
    int id;
    missingId: {
      id = R.id.tv_guide_one_title;
      TextView tvGuideOneTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvGuideOneTitle == null) {
        break missingId;
      }

      return new GuideTwoStepTopTxtBinding((ConstraintLayout) rootView, tvGuideOneTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // For a missing text view, the message ends with its full resource name in package:id/entry
    // form, such as one ending in tv_guide_one_title.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
