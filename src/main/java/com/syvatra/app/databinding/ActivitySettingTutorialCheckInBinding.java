/*
 * Binds the check-in tutorial layout, with a ScrollView, a back-to-top ImageButton, three
 * navigation dot includes, a title bar, texts and three background images. The inflate methods
 * load R.layout.activity_setting_tutorial_check_in and pass the root to bind. bind finds each of
 * 15 ids in turn, wraps the four included layouts in their own binding classes, and builds an
 * instance only when all are present. getRoot returns the root view handed to bind.
 */
package com.syvatra.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syvatra.app.R;

public final class ActivitySettingTutorialCheckInBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton imageButtonToTop;

  /**
   * include4, include5 and include6 hold bindings of three different classes,
   * CommonNavDot31Binding, CommonNavDot32Binding and CommonNavDot33Binding, each built from the
   * view found under that include id.
   */
  @NonNull
  public final CommonNavDot31Binding include4;

  @NonNull
  public final CommonNavDot32Binding include5;

  @NonNull
  public final CommonNavDot33Binding include6;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final TextView text1;

  @NonNull
  public final TextView text2;

  @NonNull
  public final TextView text3;

  @NonNull
  public final TextView textView6;

  @NonNull
  public final TextView textView8;

  @NonNull
  public final TextView textView9;

  @NonNull
  public final CommonTitleBarBinding titleBar;

  /**
   * Filled from ids tutorial_background1_1 to tutorial_background1_3. The field names
   * tutorialBackground11 to 13 drop the underscores, and here these are ImageViews, not
   * containers.
   */
  @NonNull
  public final ImageView tutorialBackground11;

  @NonNull
  public final ImageView tutorialBackground12;

  @NonNull
  public final ImageView tutorialBackground13;

  /**
   * Only bind calls this, with every view already checked for null. Same-typed neighbours such as
   * text1 to textView9 depend on matching the argument order in bind.
   */
  private ActivitySettingTutorialCheckInBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton imageButtonToTop, @NonNull CommonNavDot31Binding include4,
      @NonNull CommonNavDot32Binding include5, @NonNull CommonNavDot33Binding include6,
      @NonNull ScrollView scrollView, @NonNull TextView text1, @NonNull TextView text2,
      @NonNull TextView text3, @NonNull TextView textView6, @NonNull TextView textView8,
      @NonNull TextView textView9, @NonNull CommonTitleBarBinding titleBar,
      @NonNull ImageView tutorialBackground11, @NonNull ImageView tutorialBackground12,
      @NonNull ImageView tutorialBackground13) {
    this.rootView = rootView;
    this.imageButtonToTop = imageButtonToTop;
    this.include4 = include4;
    this.include5 = include5;
    this.include6 = include6;
    this.scrollView = scrollView;
    this.text1 = text1;
    this.text2 = text2;
    this.text3 = text3;
    this.textView6 = textView6;
    this.textView8 = textView8;
    this.textView9 = textView9;
    this.titleBar = titleBar;
    this.tutorialBackground11 = tutorialBackground11;
    this.tutorialBackground12 = tutorialBackground12;
    this.tutorialBackground13 = tutorialBackground13;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySettingTutorialCheckInBinding inflate(@NonNull LayoutInflater inflater) {
    // The root is returned detached, and its layout attributes are not resolved against any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingTutorialCheckInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the layout root rather than the parent;
    // attaching, if asked for, happens below.
    View root = inflater.inflate(R.layout.activity_setting_tutorial_check_in, parent, false);
    // A true attachToParent with a null parent fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySettingTutorialCheckInBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in "id".
    int id;
    // For example, if include5 is missing, imageButtonToTop and include4 are found, include4 is
    // already wrapped, id is left at R.id.include5, and the 12 later lookups are skipped.
    missingId: {
      id = R.id.imageButtonToTop;
      ImageButton imageButtonToTop = ViewBindings.findChildViewById(rootView, id);
      if (imageButtonToTop == null) {
        break missingId;
      }

      id = R.id.include4;
      View include4 = ViewBindings.findChildViewById(rootView, id);
      if (include4 == null) {
        break missingId;
      }
      // Each include is wrapped right after its lookup, before the next id is searched. A later
      // miss discards bindings already made.
      CommonNavDot31Binding binding_include4 = CommonNavDot31Binding.bind(include4);

      id = R.id.include5;
      View include5 = ViewBindings.findChildViewById(rootView, id);
      if (include5 == null) {
        break missingId;
      }
      CommonNavDot32Binding binding_include5 = CommonNavDot32Binding.bind(include5);

      id = R.id.include6;
      View include6 = ViewBindings.findChildViewById(rootView, id);
      if (include6 == null) {
        break missingId;
      }
      CommonNavDot33Binding binding_include6 = CommonNavDot33Binding.bind(include6);

      id = R.id.scrollView;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.text1;
      TextView text1 = ViewBindings.findChildViewById(rootView, id);
      if (text1 == null) {
        break missingId;
      }

      id = R.id.text2;
      TextView text2 = ViewBindings.findChildViewById(rootView, id);
      if (text2 == null) {
        break missingId;
      }

      id = R.id.text3;
      TextView text3 = ViewBindings.findChildViewById(rootView, id);
      if (text3 == null) {
        break missingId;
      }

      id = R.id.textView6;
      TextView textView6 = ViewBindings.findChildViewById(rootView, id);
      if (textView6 == null) {
        break missingId;
      }

      id = R.id.textView8;
      TextView textView8 = ViewBindings.findChildViewById(rootView, id);
      if (textView8 == null) {
        break missingId;
      }

      id = R.id.textView9;
      TextView textView9 = ViewBindings.findChildViewById(rootView, id);
      if (textView9 == null) {
        break missingId;
      }

      id = R.id.titleBar;
      View titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }
      CommonTitleBarBinding binding_titleBar = CommonTitleBarBinding.bind(titleBar);

      // Ids with a numeric suffix map to camel-case fields: tutorial_background1_2 becomes
      // tutorialBackground12.
      id = R.id.tutorial_background1_1;
      ImageView tutorialBackground11 = ViewBindings.findChildViewById(rootView, id);
      if (tutorialBackground11 == null) {
        break missingId;
      }

      id = R.id.tutorial_background1_2;
      ImageView tutorialBackground12 = ViewBindings.findChildViewById(rootView, id);
      if (tutorialBackground12 == null) {
        break missingId;
      }

      id = R.id.tutorial_background1_3;
      ImageView tutorialBackground13 = ViewBindings.findChildViewById(rootView, id);
      if (tutorialBackground13 == null) {
        break missingId;
      }

      // rootView is cast to ConstraintLayout, so a root of any other type throws
      // ClassCastException after all lookups succeed.
      return new ActivitySettingTutorialCheckInBinding((ConstraintLayout) rootView, imageButtonToTop,
          binding_include4, binding_include5, binding_include6, scrollView, text1, text2, text3,
          textView6, textView8, textView9, binding_titleBar, tutorialBackground11,
          tutorialBackground12, tutorialBackground13);
    }
    // The reported name is the full resource name, e.g. "com.syvatra.app:id/scrollView". Only the
    // first absent id in lookup order appears.
    String missingId = rootView.getResources().getResourceName(id);
    // No partial binding is returned; the caller gets either a full instance or this exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
