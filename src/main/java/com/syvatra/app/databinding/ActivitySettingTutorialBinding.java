/*
 * Collects the views of the tutorial settings layout into typed fields: a title bar, three
 * tutorial_background containers, and a set of ImageViews and TextViews. The inflate methods
 * create the tree from R.layout.activity_setting_tutorial and delegate to bind. bind resolves 24
 * ids one after another and builds the object only if every one is found; otherwise it reports the
 * first missing id. Each instance is immutable after construction, and getRoot returns the same
 * view that bind received.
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

/**
 * Callers keep an instance for the life of the inflated tree and read the public fields instead of
 * calling findViewById again.
 */
public final class ActivitySettingTutorialBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageView11;

  @NonNull
  public final ImageView imageView12;

  @NonNull
  public final ImageView imageView8;

  /**
   * imgBg01 to imgBg03 come from the ids img_bg01 to img_bg03, so field names drop the underscores
   * of their layout ids. imgTitleTeach01 to 03 and tutorialBackground1 to 3 follow the same rule.
   */
  @NonNull
  public final ImageView imgBg01;

  @NonNull
  public final ImageView imgBg02;

  @NonNull
  public final ImageView imgBg03;

  @NonNull
  public final ImageView imgTitleTeach01;

  @NonNull
  public final ImageView imgTitleTeach02;

  @NonNull
  public final ImageView imgTitleTeach03;

  @NonNull
  public final ImageView point1;

  @NonNull
  public final ImageView point2;

  @NonNull
  public final ImageView point3;

  @NonNull
  public final TextView text1;

  @NonNull
  public final TextView text2;

  @NonNull
  public final TextView text3;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final TextView textView4;

  @NonNull
  public final TextView textView5;

  @NonNull
  public final TextView textView7;

  /**
   * Stores the nested CommonTitleBarBinding made from the titleBar view, not the view itself. Its
   * inner views are reached through this object.
   */
  @NonNull
  public final CommonTitleBarBinding titleBar;

  @NonNull
  public final ConstraintLayout tutorialBackground1;

  @NonNull
  public final ConstraintLayout tutorialBackground2;

  @NonNull
  public final ConstraintLayout tutorialBackground3;

  /**
   * Reached only from bind, after all 24 lookups succeeded, so every argument is non-null. The
   * argument order must match the call in bind, because many parameters share a type and a swap
   * would still compile.
   */
  private ActivitySettingTutorialBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imageView11, @NonNull ImageView imageView12, @NonNull ImageView imageView8,
      @NonNull ImageView imgBg01, @NonNull ImageView imgBg02, @NonNull ImageView imgBg03,
      @NonNull ImageView imgTitleTeach01, @NonNull ImageView imgTitleTeach02,
      @NonNull ImageView imgTitleTeach03, @NonNull ImageView point1, @NonNull ImageView point2,
      @NonNull ImageView point3, @NonNull TextView text1, @NonNull TextView text2,
      @NonNull TextView text3, @NonNull TextView textView2, @NonNull TextView textView3,
      @NonNull TextView textView4, @NonNull TextView textView5, @NonNull TextView textView7,
      @NonNull CommonTitleBarBinding titleBar, @NonNull ConstraintLayout tutorialBackground1,
      @NonNull ConstraintLayout tutorialBackground2, @NonNull ConstraintLayout tutorialBackground3) {
    this.rootView = rootView;
    this.imageView11 = imageView11;
    this.imageView12 = imageView12;
    this.imageView8 = imageView8;
    this.imgBg01 = imgBg01;
    this.imgBg02 = imgBg02;
    this.imgBg03 = imgBg03;
    this.imgTitleTeach01 = imgTitleTeach01;
    this.imgTitleTeach02 = imgTitleTeach02;
    this.imgTitleTeach03 = imgTitleTeach03;
    this.point1 = point1;
    this.point2 = point2;
    this.point3 = point3;
    this.text1 = text1;
    this.text2 = text2;
    this.text3 = text3;
    this.textView2 = textView2;
    this.textView3 = textView3;
    this.textView4 = textView4;
    this.textView5 = textView5;
    this.textView7 = textView7;
    this.titleBar = titleBar;
    this.tutorialBackground1 = tutorialBackground1;
    this.tutorialBackground2 = tutorialBackground2;
    this.tutorialBackground3 = tutorialBackground3;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySettingTutorialBinding inflate(@NonNull LayoutInflater inflater) {
    // Gives a detached root, which the caller must add to a hierarchy, for example through
    // setContentView(getRoot()).
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingTutorialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the returned view as the layout's root, which is
    // what bind must search. The parent still supplies layout params.
    View root = inflater.inflate(R.layout.activity_setting_tutorial, parent, false);
    // When this is true, parent must not be null, or addView fails.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySettingTutorialBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in "id".
    int id;
    // Order matters only for which id is reported. If img_bg02 is the only missing view, the four
    // lookups before it succeed, id is left at R.id.img_bg02, and the remaining 19 lookups never
    // run.
    missingId: {
      id = R.id.imageView11;
      ImageView imageView11 = ViewBindings.findChildViewById(rootView, id);
      if (imageView11 == null) {
        break missingId;
      }

      id = R.id.imageView12;
      ImageView imageView12 = ViewBindings.findChildViewById(rootView, id);
      if (imageView12 == null) {
        break missingId;
      }

      id = R.id.imageView8;
      ImageView imageView8 = ViewBindings.findChildViewById(rootView, id);
      if (imageView8 == null) {
        break missingId;
      }

      // Layout ids here use underscores, while the local variables and fields use camel case. A
      // renamed id in the layout must be changed in both the R.id reference and this lookup.
      id = R.id.img_bg01;
      ImageView imgBg01 = ViewBindings.findChildViewById(rootView, id);
      if (imgBg01 == null) {
        break missingId;
      }

      id = R.id.img_bg02;
      ImageView imgBg02 = ViewBindings.findChildViewById(rootView, id);
      if (imgBg02 == null) {
        break missingId;
      }

      id = R.id.img_bg03;
      ImageView imgBg03 = ViewBindings.findChildViewById(rootView, id);
      if (imgBg03 == null) {
        break missingId;
      }

      id = R.id.img_title_teach01;
      ImageView imgTitleTeach01 = ViewBindings.findChildViewById(rootView, id);
      if (imgTitleTeach01 == null) {
        break missingId;
      }

      id = R.id.img_title_teach02;
      ImageView imgTitleTeach02 = ViewBindings.findChildViewById(rootView, id);
      if (imgTitleTeach02 == null) {
        break missingId;
      }

      id = R.id.img_title_teach03;
      ImageView imgTitleTeach03 = ViewBindings.findChildViewById(rootView, id);
      if (imgTitleTeach03 == null) {
        break missingId;
      }

      id = R.id.point1;
      ImageView point1 = ViewBindings.findChildViewById(rootView, id);
      if (point1 == null) {
        break missingId;
      }

      id = R.id.point2;
      ImageView point2 = ViewBindings.findChildViewById(rootView, id);
      if (point2 == null) {
        break missingId;
      }

      id = R.id.point3;
      ImageView point3 = ViewBindings.findChildViewById(rootView, id);
      if (point3 == null) {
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

      id = R.id.textView2;
      TextView textView2 = ViewBindings.findChildViewById(rootView, id);
      if (textView2 == null) {
        break missingId;
      }

      id = R.id.textView3;
      TextView textView3 = ViewBindings.findChildViewById(rootView, id);
      if (textView3 == null) {
        break missingId;
      }

      id = R.id.textView4;
      TextView textView4 = ViewBindings.findChildViewById(rootView, id);
      if (textView4 == null) {
        break missingId;
      }

      id = R.id.textView5;
      TextView textView5 = ViewBindings.findChildViewById(rootView, id);
      if (textView5 == null) {
        break missingId;
      }

      id = R.id.textView7;
      TextView textView7 = ViewBindings.findChildViewById(rootView, id);
      if (textView7 == null) {
        break missingId;
      }

      id = R.id.titleBar;
      View titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }
      // The nested bind runs as soon as the title bar is found. If a later tutorial_background
      // lookup fails, this binding is discarded with the rest.
      CommonTitleBarBinding binding_titleBar = CommonTitleBarBinding.bind(titleBar);

      // These three lookups come after the title bar, so a layout missing both titleBar and
      // tutorial_background1 reports titleBar.
      id = R.id.tutorial_background1;
      ConstraintLayout tutorialBackground1 = ViewBindings.findChildViewById(rootView, id);
      if (tutorialBackground1 == null) {
        break missingId;
      }

      id = R.id.tutorial_background2;
      ConstraintLayout tutorialBackground2 = ViewBindings.findChildViewById(rootView, id);
      if (tutorialBackground2 == null) {
        break missingId;
      }

      id = R.id.tutorial_background3;
      ConstraintLayout tutorialBackground3 = ViewBindings.findChildViewById(rootView, id);
      if (tutorialBackground3 == null) {
        break missingId;
      }

      // Casting the root, not a child, means the outermost element of the layout must be a
      // ConstraintLayout, or ClassCastException is thrown here.
      return new ActivitySettingTutorialBinding((ConstraintLayout) rootView, imageView11,
          imageView12, imageView8, imgBg01, imgBg02, imgBg03, imgTitleTeach01, imgTitleTeach02,
          imgTitleTeach03, point1, point2, point3, text1, text2, text3, textView2, textView3,
          textView4, textView5, textView7, binding_titleBar, tutorialBackground1,
          tutorialBackground2, tutorialBackground3);
    }
    // The message carries the full resource name, e.g. "com.syvatra.app:id/img_bg01".
    String missingId = rootView.getResources().getResourceName(id);
    // Only reached by a break, so id always holds a real resource id that was just searched for.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
