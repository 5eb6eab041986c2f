/*
 * Binds the fragment_data layout to typed view references. inflate builds the view tree from
 * R.layout.fragment_data, adds it to a parent when asked, and hands the root to bind. bind looks
 * up each required child by id and passes them all to the private constructor. Callers then reach
 * views through final fields instead of repeated id lookups. If any lookup fails, bind stops at
 * that id and throws a NullPointerException naming its resource, so a partly filled binding is
 * never returned.
 */
package com.syvatra.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.enjoytoday.shadow.ShadowLayout;

import com.github.mikephil.charting.charts.LineChart;
import com.syvatra.aidesk.tools.ViewShadow.ViewShadow_Company;
import com.syvatra.app.R;

/**
 * Holds no state beyond the final view references set once in the constructor, so an instance
 * stays tied to the one view tree it was bound from; inflating again yields a new binding over
 * newly created views.
 */
public final class FragmentDataBinding implements ViewBinding {
  /**
   * The root of the bound tree, returned by getRoot; bind fills it by casting the view it was
   * given, so it is the same object the caller passed in.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Calories group: a ViewShadow_Company background, a ConstraintLayout container, a data
   * TextView, an ImageView and a label TextView, from the HorizontalScrollView_calories_* ids. The
   * sit, stand, time and total groups below repeat this five-field shape, and bind resolves them
   * in that same order.
   */
  @NonNull
  public final ViewShadow_Company HorizontalScrollViewCaloriesBackground;

  @NonNull
  public final ConstraintLayout HorizontalScrollViewCaloriesConstraintLayout;

  @NonNull
  public final TextView HorizontalScrollViewCaloriesData;

  @NonNull
  public final ImageView HorizontalScrollViewCaloriesImageView;

  @NonNull
  public final TextView HorizontalScrollViewCaloriesText;

  /**
   * Sit group, the same five fields as calories, from the HorizontalScrollView_sit_* ids.
   */
  @NonNull
  public final ViewShadow_Company HorizontalScrollViewSitBackground;

  @NonNull
  public final ConstraintLayout HorizontalScrollViewSitConstraintLayout;

  @NonNull
  public final TextView HorizontalScrollViewSitData;

  @NonNull
  public final ImageView HorizontalScrollViewSitImageView;

  @NonNull
  public final TextView HorizontalScrollViewSitText;

  /**
   * Stand group, the same five fields as calories, from the HorizontalScrollView_stand_* ids.
   */
  @NonNull
  public final ViewShadow_Company HorizontalScrollViewStandBackground;

  @NonNull
  public final ConstraintLayout HorizontalScrollViewStandConstraintLayout;

  @NonNull
  public final TextView HorizontalScrollViewStandData;

  @NonNull
  public final ImageView HorizontalScrollViewStandImageView;

  @NonNull
  public final TextView HorizontalScrollViewStandText;

  /**
   * Time group, the same five fields as calories, from the HorizontalScrollView_time_* ids.
   */
  @NonNull
  public final ViewShadow_Company HorizontalScrollViewTimeBackground;

  @NonNull
  public final ConstraintLayout HorizontalScrollViewTimeConstraintLayout;

  @NonNull
  public final TextView HorizontalScrollViewTimeData;

  @NonNull
  public final ImageView HorizontalScrollViewTimeImageView;

  @NonNull
  public final TextView HorizontalScrollViewTimeText;

  /**
   * Total group, the same five fields as calories, from the HorizontalScrollView_total_* ids.
   */
  @NonNull
  public final ViewShadow_Company HorizontalScrollViewTotalBackground;

  @NonNull
  public final ConstraintLayout HorizontalScrollViewTotalConstraintLayout;

  @NonNull
  public final TextView HorizontalScrollViewTotalData;

  @NonNull
  public final ImageView HorizontalScrollViewTotalImageView;

  @NonNull
  public final TextView HorizontalScrollViewTotalText;

  /**
   * The field shares its name with its type; Java resolves the name by context, so the type and
   * the field do not clash.
   */
  @NonNull
  public final LineChart LineChart;

  @NonNull
  public final ConstraintLayout clTitle;

  /**
   * Like every field here, the data_* views are never null once the binding exists, because bind
   * refuses to build it otherwise.
   */
  @NonNull
  public final TextView dataData;

  @NonNull
  public final ConstraintLayout dataDate;

  @NonNull
  public final ImageView dataDateIcon;

  @NonNull
  public final TextView dataDateText;

  /**
   * bind finds views anywhere below the root, so nothing here checks whether the
   * HorizontalScrollView_* groups actually sit inside this scroll view.
   */
  @NonNull
  public final HorizontalScrollView dataHorizontalScrollView;

  /**
   * The month, week and year buttons each pair a ConstraintLayout with an ImageView and a
   * TextView, from the data_month_button*, data_week_button* and data_year_button* ids.
   */
  @NonNull
  public final ConstraintLayout dataMonthButton;

  @NonNull
  public final ImageView dataMonthButtonImageView;

  @NonNull
  public final TextView dataMonthButtonText;

  @NonNull
  public final TextView dataPeriod;

  @NonNull
  public final ConstraintLayout dataWeekButton;

  @NonNull
  public final ImageView dataWeekButtonImageView;

  @NonNull
  public final TextView dataWeekButtonText;

  @NonNull
  public final ConstraintLayout dataYearButton;

  @NonNull
  public final ImageView dataYearButtonImageView;

  @NonNull
  public final TextView dataYearButtonText;

  /**
   * One ShadowLayout per metric group, looked up from the sl_* ids separately from the
   * ViewShadow_Company backgrounds; sl_cal and the calories group are linked by name only, not by
   * any code here.
   */
  @NonNull
  public final ShadowLayout slCal;

  @NonNull
  public final ShadowLayout slSit;

  @NonNull
  public final ShadowLayout slStand;

  @NonNull
  public final ShadowLayout slTime;

  @NonNull
  public final ShadowLayout slTotal;

  private FragmentDataBinding(@NonNull ConstraintLayout rootView,
      @NonNull ViewShadow_Company HorizontalScrollViewCaloriesBackground,
      @NonNull ConstraintLayout HorizontalScrollViewCaloriesConstraintLayout,
      @NonNull TextView HorizontalScrollViewCaloriesData,
      @NonNull ImageView HorizontalScrollViewCaloriesImageView,
      @NonNull TextView HorizontalScrollViewCaloriesText,
      @NonNull ViewShadow_Company HorizontalScrollViewSitBackground,
      @NonNull ConstraintLayout HorizontalScrollViewSitConstraintLayout,
      @NonNull TextView HorizontalScrollViewSitData,
      @NonNull ImageView HorizontalScrollViewSitImageView,
      @NonNull TextView HorizontalScrollViewSitText,
      @NonNull ViewShadow_Company HorizontalScrollViewStandBackground,
      @NonNull ConstraintLayout HorizontalScrollViewStandConstraintLayout,
      @NonNull TextView HorizontalScrollViewStandData,
      @NonNull ImageView HorizontalScrollViewStandImageView,
      @NonNull TextView HorizontalScrollViewStandText,
      @NonNull ViewShadow_Company HorizontalScrollViewTimeBackground,
      @NonNull ConstraintLayout HorizontalScrollViewTimeConstraintLayout,
      @NonNull TextView HorizontalScrollViewTimeData,
      @NonNull ImageView HorizontalScrollViewTimeImageView,
      @NonNull TextView HorizontalScrollViewTimeText,
      @NonNull ViewShadow_Company HorizontalScrollViewTotalBackground,
      @NonNull ConstraintLayout HorizontalScrollViewTotalConstraintLayout,
      @NonNull TextView HorizontalScrollViewTotalData,
      @NonNull ImageView HorizontalScrollViewTotalImageView,
      @NonNull TextView HorizontalScrollViewTotalText, @NonNull LineChart LineChart,
      @NonNull ConstraintLayout clTitle, @NonNull TextView dataData,
      @NonNull ConstraintLayout dataDate, @NonNull ImageView dataDateIcon,
      @NonNull TextView dataDateText, @NonNull HorizontalScrollView dataHorizontalScrollView,
      @NonNull ConstraintLayout dataMonthButton, @NonNull ImageView dataMonthButtonImageView,
      @NonNull TextView dataMonthButtonText, @NonNull TextView dataPeriod,
      @NonNull ConstraintLayout dataWeekButton, @NonNull ImageView dataWeekButtonImageView,
      @NonNull TextView dataWeekButtonText, @NonNull ConstraintLayout dataYearButton,
      @NonNull ImageView dataYearButtonImageView, @NonNull TextView dataYearButtonText,
      @NonNull ShadowLayout slCal, @NonNull ShadowLayout slSit, @NonNull ShadowLayout slStand,
      @NonNull ShadowLayout slTime, @NonNull ShadowLayout slTotal) {
    // Plain assignments with no checks; all validation has already happened in bind.
    this.rootView = rootView;
    this.HorizontalScrollViewCaloriesBackground = HorizontalScrollViewCaloriesBackground;
    this.HorizontalScrollViewCaloriesConstraintLayout = HorizontalScrollViewCaloriesConstraintLayout;
    this.HorizontalScrollViewCaloriesData = HorizontalScrollViewCaloriesData;
    this.HorizontalScrollViewCaloriesImageView = HorizontalScrollViewCaloriesImageView;
    this.HorizontalScrollViewCaloriesText = HorizontalScrollViewCaloriesText;
    this.HorizontalScrollViewSitBackground = HorizontalScrollViewSitBackground;
    this.HorizontalScrollViewSitConstraintLayout = HorizontalScrollViewSitConstraintLayout;
    this.HorizontalScrollViewSitData = HorizontalScrollViewSitData;
    this.HorizontalScrollViewSitImageView = HorizontalScrollViewSitImageView;
    this.HorizontalScrollViewSitText = HorizontalScrollViewSitText;
    this.HorizontalScrollViewStandBackground = HorizontalScrollViewStandBackground;
    this.HorizontalScrollViewStandConstraintLayout = HorizontalScrollViewStandConstraintLayout;
    this.HorizontalScrollViewStandData = HorizontalScrollViewStandData;
    this.HorizontalScrollViewStandImageView = HorizontalScrollViewStandImageView;
    this.HorizontalScrollViewStandText = HorizontalScrollViewStandText;
    this.HorizontalScrollViewTimeBackground = HorizontalScrollViewTimeBackground;
    this.HorizontalScrollViewTimeConstraintLayout = HorizontalScrollViewTimeConstraintLayout;
    this.HorizontalScrollViewTimeData = HorizontalScrollViewTimeData;
    this.HorizontalScrollViewTimeImageView = HorizontalScrollViewTimeImageView;
    this.HorizontalScrollViewTimeText = HorizontalScrollViewTimeText;
    this.HorizontalScrollViewTotalBackground = HorizontalScrollViewTotalBackground;
    this.HorizontalScrollViewTotalConstraintLayout = HorizontalScrollViewTotalConstraintLayout;
    this.HorizontalScrollViewTotalData = HorizontalScrollViewTotalData;
    this.HorizontalScrollViewTotalImageView = HorizontalScrollViewTotalImageView;
    this.HorizontalScrollViewTotalText = HorizontalScrollViewTotalText;
    this.LineChart = LineChart;
    this.clTitle = clTitle;
    this.dataData = dataData;
    this.dataDate = dataDate;
    this.dataDateIcon = dataDateIcon;
    this.dataDateText = dataDateText;
    this.dataHorizontalScrollView = dataHorizontalScrollView;
    this.dataMonthButton = dataMonthButton;
    this.dataMonthButtonImageView = dataMonthButtonImageView;
    this.dataMonthButtonText = dataMonthButtonText;
    this.dataPeriod = dataPeriod;
    this.dataWeekButton = dataWeekButton;
    this.dataWeekButtonImageView = dataWeekButtonImageView;
    this.dataWeekButtonText = dataWeekButtonText;
    this.dataYearButton = dataYearButton;
    this.dataYearButtonImageView = dataYearButtonImageView;
    this.dataYearButtonText = dataYearButtonText;
    this.slCal = slCal;
    this.slSit = slSit;
    this.slStand = slStand;
    this.slTime = slTime;
    this.slTotal = slTotal;
  }

  /**
   * Returns the stored root typed as ConstraintLayout, narrowing the View return type of the
   * ViewBinding interface.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attach, so the root gets no layout params from a parent; the
   * caller must add it to a container itself.
   */
  @NonNull
  public static FragmentDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes the parent so the inflater can build layout params for the root, but always with
    // attach false. Attaching, when asked, is done by the addView below, so that bind always
    // receives the layout's own root rather than the parent.
    View root = inflater.inflate(R.layout.fragment_data, parent, false);
    // When attachToParent is true, the caller must supply a non-null parent, because addView is
    // called on it without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    // All lookups and checks happen in bind, after any attach above.
    return bind(root);
  }

  /**
   * Resolves every required child under rootView in a fixed order and builds the binding, or
   * throws at the first id that has no view. rootView itself must be a ConstraintLayout, because
   * it is cast to one at the end.
   */
  @NonNull
  public static FragmentDataBinding bind(@NonNull View rootView) {
    // Tracks the id currently being looked up; after a break it still holds the failing id, which
    // the error message reports.
    int id;
    // Each failed lookup breaks out of this labeled block, skipping the constructor call and
    // falling through to the throw; reaching the return means every view was found.
    missingId: {
      id = R.id.HorizontalScrollView_calories_background;
      // findChildViewById searches the views below rootView, not rootView itself, and returns null
      // when the id is absent. Its generic result is cast to the declared type on assignment, so a
      // view with the right id but a different class throws ClassCastException here instead of
      // yielding null.
      ViewShadow_Company HorizontalScrollViewCaloriesBackground = ViewBindings.findChildViewById(rootView, id);
      if (HorizontalScrollViewCaloriesBackground == null) {
        break missingId;
      }

      id = R.id.HorizontalScrollView_calories_ConstraintLayout;
      ConstraintLayout HorizontalScrollViewCaloriesConstraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (HorizontalScrollViewCaloriesConstraintLayout == null) {
        break missingId;
      }

      id = R.id.HorizontalScrollView_calories_data;
      TextView HorizontalScrollViewCaloriesData = ViewBindings.findChildViewById(rootView, id);
      if (HorizontalScrollViewCaloriesData == null) {
        break missingId;
      }

      id = R.id.HorizontalScrollView_calories_imageView;
      ImageView HorizontalScrollViewCaloriesImageView = ViewBindings.findChildViewById(rootView, id);
      if (HorizontalScrollViewCaloriesImageView == null) {
        break missingId;
      }

      id = R.id.HorizontalScrollView_calories_text;
      TextView HorizontalScrollViewCaloriesText = ViewBindings.findChildViewById(rootView, id);
      if (HorizontalScrollViewCaloriesText == null) {
        break missingId;
      }

      // Sit group lookups, with the same five checks as calories; the stand, time and total groups
      // follow the identical pattern.
      id = R.id.HorizontalScrollView_sit_background;
      ViewShadow_Company HorizontalScrollViewSitBackground = ViewBindings.findChildViewById(rootView, id);
      if (HorizontalScrollViewSitBackground == null) {
        break missingId;
      }

      id = R.id.HorizontalScrollView_sit_ConstraintLayout;
      ConstraintLayout HorizontalScrollViewSitConstraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (HorizontalScrollViewSitConstraintLayout == null) {
        break missingId;
      }

      id = R.id.HorizontalScrollView_sit_data;
      TextView HorizontalScrollViewSitData = ViewBindings.findChildViewById(rootView, id);
      if (HorizontalScrollViewSitData == null) {
        break missingId;
      }

      id = R.id.HorizontalScrollView_sit_imageView;
      ImageView HorizontalScrollViewSitImageView = ViewBindings.findChildViewById(rootView, id);
      if (HorizontalScrollViewSitImageView == null) {
        break missingId;
      }

      id = R.id.HorizontalScrollView_sit_text;
      TextView HorizontalScrollViewSitText = ViewBindings.findChildViewById(rootView, id);
      if (HorizontalScrollViewSitText == null) {
        break missingId;
      }

      id = R.id.HorizontalScrollView_stand_background;
      ViewShadow_Company HorizontalScrollViewStandBackground = ViewBindings.findChildViewById(rootView, id);
      if (HorizontalScrollViewStandBackground == null) {
        break missingId;
      }

      id = R.id.HorizontalScrollView_stand_ConstraintLayout;
      ConstraintLayout HorizontalScrollViewStandConstraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (HorizontalScrollViewStandConstraintLayout == null) {
        break missingId;
      }

      id = R.id.HorizontalScrollView_stand_data;
      TextView HorizontalScrollViewStandData = ViewBindings.findChildViewById(rootView, id);
      if (HorizontalScrollViewStandData == null) {
        break missingId;
      }

      id = R.id.HorizontalScrollView_stand_imageView;
      ImageView HorizontalScrollViewStandImageView = ViewBindings.findChildViewById(rootView, id);
      if (HorizontalScrollViewStandImageView == null) {
        break missingId;
      }

      id = R.id.HorizontalScrollView_stand_text;
      TextView HorizontalScrollViewStandText = ViewBindings.findChildViewById(rootView, id);
      if (HorizontalScrollViewStandText == null) {
        break missingId;
      }

      id = R.id.HorizontalScrollView_time_background;
      ViewShadow_Company HorizontalScrollViewTimeBackground = ViewBindings.findChildViewById(rootView, id);
      if (HorizontalScrollViewTimeBackground == null) {
        break missingId;
      }

      id = R.id.HorizontalScrollView_time_ConstraintLayout;
      ConstraintLayout HorizontalScrollViewTimeConstraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (HorizontalScrollViewTimeConstraintLayout == null) {
        break missingId;
      }

      id = R.id.HorizontalScrollView_time_data;
      TextView HorizontalScrollViewTimeData = ViewBindings.findChildViewById(rootView, id);
      if (HorizontalScrollViewTimeData == null) {
        break missingId;
      }

      id = R.id.HorizontalScrollView_time_imageView;
      ImageView HorizontalScrollViewTimeImageView = ViewBindings.findChildViewById(rootView, id);
      if (HorizontalScrollViewTimeImageView == null) {
        break missingId;
      }

      id = R.id.HorizontalScrollView_time_text;
      TextView HorizontalScrollViewTimeText = ViewBindings.findChildViewById(rootView, id);
      if (HorizontalScrollViewTimeText == null) {
        break missingId;
      }

      id = R.id.HorizontalScrollView_total_background;
      ViewShadow_Company HorizontalScrollViewTotalBackground = ViewBindings.findChildViewById(rootView, id);
      if (HorizontalScrollViewTotalBackground == null) {
        break missingId;
      }

      id = R.id.HorizontalScrollView_total_ConstraintLayout;
      ConstraintLayout HorizontalScrollViewTotalConstraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (HorizontalScrollViewTotalConstraintLayout == null) {
        break missingId;
      }

      id = R.id.HorizontalScrollView_total_data;
      TextView HorizontalScrollViewTotalData = ViewBindings.findChildViewById(rootView, id);
      if (HorizontalScrollViewTotalData == null) {
        break missingId;
      }

      id = R.id.HorizontalScrollView_total_imageView;
      ImageView HorizontalScrollViewTotalImageView = ViewBindings.findChildViewById(rootView, id);
      if (HorizontalScrollViewTotalImageView == null) {
        break missingId;
      }

      id = R.id.HorizontalScrollView_total_text;
      TextView HorizontalScrollViewTotalText = ViewBindings.findChildViewById(rootView, id);
      if (HorizontalScrollViewTotalText == null) {
        break missingId;
      }

      // Within this block the name LineChart now means the local in expressions, while type
      // positions still resolve to the chart class, because Java picks by context.
      id = R.id.LineChart;
      LineChart LineChart = ViewBindings.findChildViewById(rootView, id);
      if (LineChart == null) {
        break missingId;
      }

      id = R.id.cl_title;
      ConstraintLayout clTitle = ViewBindings.findChildViewById(rootView, id);
      if (clTitle == null) {
        break missingId;
      }

      // The data_* and button lookups below run in the same order as the constructor's parameters,
      // so the first missing view in that order is the one reported.
      id = R.id.data_data;
      TextView dataData = ViewBindings.findChildViewById(rootView, id);
      if (dataData == null) {
        break missingId;
      }

      id = R.id.data_date;
      ConstraintLayout dataDate = ViewBindings.findChildViewById(rootView, id);
      if (dataDate == null) {
        break missingId;
      }

      id = R.id.data_date_icon;
      ImageView dataDateIcon = ViewBindings.findChildViewById(rootView, id);
      if (dataDateIcon == null) {
        break missingId;
      }

      id = R.id.data_date_text;
      TextView dataDateText = ViewBindings.findChildViewById(rootView, id);
      if (dataDateText == null) {
        break missingId;
      }

      id = R.id.data_horizontalScrollView;
      HorizontalScrollView dataHorizontalScrollView = ViewBindings.findChildViewById(rootView, id);
      if (dataHorizontalScrollView == null) {
        break missingId;
      }

      id = R.id.data_month_button;
      ConstraintLayout dataMonthButton = ViewBindings.findChildViewById(rootView, id);
      if (dataMonthButton == null) {
        break missingId;
      }

      id = R.id.data_month_button_imageView;
      ImageView dataMonthButtonImageView = ViewBindings.findChildViewById(rootView, id);
      if (dataMonthButtonImageView == null) {
        break missingId;
      }

      id = R.id.data_month_button_text;
      TextView dataMonthButtonText = ViewBindings.findChildViewById(rootView, id);
      if (dataMonthButtonText == null) {
        break missingId;
      }

      id = R.id.data_period;
      TextView dataPeriod = ViewBindings.findChildViewById(rootView, id);
      if (dataPeriod == null) {
        break missingId;
      }

      id = R.id.data_week_button;
      ConstraintLayout dataWeekButton = ViewBindings.findChildViewById(rootView, id);
      if (dataWeekButton == null) {
        break missingId;
      }

      id = R.id.data_week_button_imageView;
      ImageView dataWeekButtonImageView = ViewBindings.findChildViewById(rootView, id);
      if (dataWeekButtonImageView == null) {
        break missingId;
      }

      id = R.id.data_week_button_text;
      TextView dataWeekButtonText = ViewBindings.findChildViewById(rootView, id);
      if (dataWeekButtonText == null) {
        break missingId;
      }

      id = R.id.data_year_button;
      ConstraintLayout dataYearButton = ViewBindings.findChildViewById(rootView, id);
      if (dataYearButton == null) {
        break missingId;
      }

      id = R.id.data_year_button_imageView;
      ImageView dataYearButtonImageView = ViewBindings.findChildViewById(rootView, id);
      if (dataYearButtonImageView == null) {
        break missingId;
      }

      id = R.id.data_year_button_text;
      TextView dataYearButtonText = ViewBindings.findChildViewById(rootView, id);
      if (dataYearButtonText == null) {
        break missingId;
      }

      // The sl_* shadow layouts are checked last, so a layout lacking any of them fails only after
      // every earlier lookup has succeeded.
      id = R.id.sl_cal;
      ShadowLayout slCal = ViewBindings.findChildViewById(rootView, id);
      if (slCal == null) {
        break missingId;
      }

      id = R.id.sl_sit;
      ShadowLayout slSit = ViewBindings.findChildViewById(rootView, id);
      if (slSit == null) {
        break missingId;
      }

      id = R.id.sl_stand;
      ShadowLayout slStand = ViewBindings.findChildViewById(rootView, id);
      if (slStand == null) {
        break missingId;
      }

      id = R.id.sl_time;
      ShadowLayout slTime = ViewBindings.findChildViewById(rootView, id);
      if (slTime == null) {
        break missingId;
      }

      id = R.id.sl_total;
      ShadowLayout slTotal = ViewBindings.findChildViewById(rootView, id);
      if (slTotal == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ConstraintLayout; any other root class throws
      // ClassCastException here, after all children were found.
      return new FragmentDataBinding((ConstraintLayout) rootView,
          HorizontalScrollViewCaloriesBackground, HorizontalScrollViewCaloriesConstraintLayout,
          HorizontalScrollViewCaloriesData, HorizontalScrollViewCaloriesImageView,
          HorizontalScrollViewCaloriesText, HorizontalScrollViewSitBackground,
          HorizontalScrollViewSitConstraintLayout, HorizontalScrollViewSitData,
          HorizontalScrollViewSitImageView, HorizontalScrollViewSitText,
          HorizontalScrollViewStandBackground, HorizontalScrollViewStandConstraintLayout,
          HorizontalScrollViewStandData, HorizontalScrollViewStandImageView,
          HorizontalScrollViewStandText, HorizontalScrollViewTimeBackground,
          HorizontalScrollViewTimeConstraintLayout, HorizontalScrollViewTimeData,
          HorizontalScrollViewTimeImageView, HorizontalScrollViewTimeText,
          HorizontalScrollViewTotalBackground, HorizontalScrollViewTotalConstraintLayout,
          HorizontalScrollViewTotalData, HorizontalScrollViewTotalImageView,
          HorizontalScrollViewTotalText, LineChart, clTitle, dataData, dataDate, dataDateIcon,
          dataDateText, dataHorizontalScrollView, dataMonthButton, dataMonthButtonImageView,
          dataMonthButtonText, dataPeriod, dataWeekButton, dataWeekButtonImageView,
          dataWeekButtonText, dataYearButton, dataYearButtonImageView, dataYearButtonText, slCal,
          slSit, slStand, slTime, slTotal);
    }
    // Converts the id left by the break into its package:type/entry resource name, so the message
    // names the missing view rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown instead of returning null, so a layout edit that drops or renames a required id fails
    // here at bind time rather than later, at first use of the field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
