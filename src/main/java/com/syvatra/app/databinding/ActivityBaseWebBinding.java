/*
 * View binding for the activity_base_web layout. inflate builds the view tree, and bind looks up
 * each required child by ID and returns an object that exposes them as final fields. The title bar
 * child is wrapped in its own CommonTitleBarBinding. A missing child stops binding with an
 * exception that names its ID.
 */
package com.syvatra.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageButton;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syvatra.app.R;

public final class ActivityBaseWebBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton imageButtonToTop;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final CommonTitleBarBinding titleBar;

  @NonNull
  public final WebView webView;

  private ActivityBaseWebBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton imageButtonToTop, @NonNull ProgressBar progressBar,
      @NonNull CommonTitleBarBinding titleBar, @NonNull WebView webView) {
    this.rootView = rootView;
    this.imageButtonToTop = imageButtonToTop;
    this.progressBar = progressBar;
    this.titleBar = titleBar;
    this.webView = webView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBaseWebBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBaseWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent so the layout params are resolved against it, but never attaches here; any
    // attaching is done in the next step.
    View root = inflater.inflate(R.layout.activity_base_web, parent, false);
    if (attachToParent) {
      // Throws if attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBaseWebBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block: a missing view breaks out past the return, and id is left holding the ID that
    // was not found.
    missingId: {
      id = R.id.imageButtonToTop;
      ImageButton imageButtonToTop = ViewBindings.findChildViewById(rootView, id);
      if (imageButtonToTop == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.titleBar;
      View titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }
      // The included title bar is bound from its own root, so its children can be reached through
      // titleBar.
      CommonTitleBarBinding binding_titleBar = CommonTitleBarBinding.bind(titleBar);

      id = R.id.webView;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so binding a root of any other class throws
      // ClassCastException.
      return new ActivityBaseWebBinding((ConstraintLayout) rootView, imageButtonToTop, progressBar,
          binding_titleBar, webView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
