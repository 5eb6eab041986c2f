/*
 * Gives typed, direct access to the ten child views of the activity_introductory layout, whose
 * root must be a ConstraintLayout. Both inflate overloads end in bind. bind finds every child by
 * ID, wraps the six nav views in their own binding objects, and only then calls the private
 * constructor. A finished instance is immutable, since each field is final and set once.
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
import androidx.viewpager.widget.ViewPager;

import com.syvatra.app.R;

public final class ActivityIntroductoryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout layoutNav1;

  @NonNull
  public final ConstraintLayout layoutNav2;

  /**
   * nav1 and nav5 are held as CommonOvalBinding, while nav2, nav3, nav4 and nav6 are
   * CommonCircleBinding, so callers get the nested binding object rather than the raw view.
   */
  @NonNull
  public final CommonOvalBinding nav1;

  @NonNull
  public final CommonCircleBinding nav2;

  @NonNull
  public final CommonCircleBinding nav3;

  @NonNull
  public final CommonCircleBinding nav4;

  @NonNull
  public final CommonOvalBinding nav5;

  @NonNull
  public final CommonCircleBinding nav6;

  @NonNull
  public final TextView textViewSkip;

  @NonNull
  public final ViewPager viewpager;

  private ActivityIntroductoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout layoutNav1, @NonNull ConstraintLayout layoutNav2,
      @NonNull CommonOvalBinding nav1, @NonNull CommonCircleBinding nav2,
      @NonNull CommonCircleBinding nav3, @NonNull CommonCircleBinding nav4,
      @NonNull CommonOvalBinding nav5, @NonNull CommonCircleBinding nav6,
      @NonNull TextView textViewSkip, @NonNull ViewPager viewpager) {
    this.rootView = rootView;
    this.layoutNav1 = layoutNav1;
    this.layoutNav2 = layoutNav2;
    this.nav1 = nav1;
    this.nav2 = nav2;
    this.nav3 = nav3;
    this.nav4 = nav4;
    this.nav5 = nav5;
    this.nav6 = nav6;
    this.textViewSkip = textViewSkip;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityIntroductoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityIntroductoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so inflate returns the layout's own root, which is what bind
    // must receive. A non-null parent only supplies matching LayoutParams, and attaching is done
    // by hand just below.
    View root = inflater.inflate(R.layout.activity_introductory, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent throws NullPointerException here, before any lookup
      // runs.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityIntroductoryBinding bind(@NonNull View rootView) {
    // The first child that cannot be found leaves the block and reports its ID.
    int id;
    // id is reassigned before every lookup, so after a break it names exactly the lookup that
    // failed. The block never ends normally, because its last statement is a return.
    missingId: {
      id = R.id.layoutNav1;
      // The generic result is cast on assignment, so a view with this ID but of another class
      // raises ClassCastException here instead of reaching the null check.
      ConstraintLayout layoutNav1 = ViewBindings.findChildViewById(rootView, id);
      if (layoutNav1 == null) {
        break missingId;
      }

      id = R.id.layoutNav2;
      ConstraintLayout layoutNav2 = ViewBindings.findChildViewById(rootView, id);
      if (layoutNav2 == null) {
        break missingId;
      }

      id = R.id.nav1;
      View nav1 = ViewBindings.findChildViewById(rootView, id);
      if (nav1 == null) {
        break missingId;
      }
      CommonOvalBinding binding_nav1 = CommonOvalBinding.bind(nav1);

      id = R.id.nav2;
      View nav2 = ViewBindings.findChildViewById(rootView, id);
      if (nav2 == null) {
        break missingId;
      }
      CommonCircleBinding binding_nav2 = CommonCircleBinding.bind(nav2);

      id = R.id.nav3;
      View nav3 = ViewBindings.findChildViewById(rootView, id);
      if (nav3 == null) {
        break missingId;
      }
      CommonCircleBinding binding_nav3 = CommonCircleBinding.bind(nav3);

      id = R.id.nav4;
      View nav4 = ViewBindings.findChildViewById(rootView, id);
      if (nav4 == null) {
        break missingId;
      }
      CommonCircleBinding binding_nav4 = CommonCircleBinding.bind(nav4);

      id = R.id.nav5;
      View nav5 = ViewBindings.findChildViewById(rootView, id);
      if (nav5 == null) {
        break missingId;
      }
      CommonOvalBinding binding_nav5 = CommonOvalBinding.bind(nav5);

      id = R.id.nav6;
      View nav6 = ViewBindings.findChildViewById(rootView, id);
      if (nav6 == null) {
        break missingId;
      }
      CommonCircleBinding binding_nav6 = CommonCircleBinding.bind(nav6);

      id = R.id.textViewSkip;
      TextView textViewSkip = ViewBindings.findChildViewById(rootView, id);
      if (textViewSkip == null) {
        break missingId;
      }

      id = R.id.viewpager;
      ViewPager viewpager = ViewBindings.findChildViewById(rootView, id);
      if (viewpager == null) {
        break missingId;
      }

      // The root cast comes last, so a root that is not a ConstraintLayout fails with
      // ClassCastException only after all ten children were found.
      return new ActivityIntroductoryBinding((ConstraintLayout) rootView, layoutNav1, layoutNav2,
          binding_nav1, binding_nav2, binding_nav3, binding_nav4, binding_nav5, binding_nav6,
          textViewSkip, viewpager);
    }
    // getResourceName returns the package:type/entry form, so a missing viewpager produces a
    // message ending in id/viewpager.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
