/*
 * Shows sitting, standing, count, calorie and total-duration statistics. Five tiles carry today's
 * figures, and a line chart plots one of them over the current week, month or year. onCreateView
 * binds the views into static fields, builds a main-thread Handler and calls getData. getData's
 * worker thread POSTs the date and user number, parses the JSON reply into static lists and Data
 * totals, then messages the Handler. The Handler fills the tiles and calls refreshChart, which
 * joins timeType and dataType into a two-digit key to pick the series, chart builder, caption and
 * total. Tile clicks redraw from the cached lists, period clicks fetch again, and because the
 * fields are static the latest view and the latest parsed reply win.
 */
package com.syvatra.app.Fragment;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import cn.enjoytoday.shadow.ShadowLayout;

import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.github.mikephil.charting.renderer.XAxisRenderer;
import com.syvatra.aidesk.tools.ChartUtils.LineChartUtils;
import com.syvatra.aidesk.tools.DataBaseUtils.DateUtils;
import com.syvatra.aidesk.tools.Utils.SharedPreferencesTools;
import com.syvatra.aidesk.tools.ViewShadow.ViewShadow_Company;
import com.syvatra.app.CalendarActivity;
import com.syvatra.app.MainActivity;
import com.syvatra.app.Object.Data;
import com.syvatra.app.R;
import com.syvatra.app.Utils.CustomMPLineChartMarkerView;
import com.syvatra.app.base.BaseApplication;
import com.syvatra.app.common.ApiConst;
import com.syvatra.app.http.ErrorCodeProxy;

import java.io.BufferedReader;
import java.io.DataOutputStream;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class DataFragment extends Fragment {

    //   所有数据的对象
    public static Data Data_today = new Data(0,0,0,0,0);
    /**
     * Totals for the week, month and year, built in getData from the total_* fields; until the
     * first successful reply they are all zero, so refreshChart shows "0 h 0 m" or "0 " plus the
     * unit.
     */
    public static Data Data_week = new Data(0,0,0,0,0);
    public static Data Data_month = new Data(0,0,0,0,0);
    public static Data Data_year = new Data(0,0,0,0,0);
    /**
     * Value of Message.what that getData sends after a full parse; the Handler ignores every other
     * value.
     */
    private static final int COMPLETED = 0;
    /**
     * The fifteen series lists stay null until getData parses a reply, which reassigns them one
     * after another; the chart builders skip a null list and draw an empty data set.
     */
    public  static List<Integer> list_week_sitTime   ;  //周就坐时长
    public  static List<Integer> list_week_calorie   ;  //周卡路里消耗
    public  static List<Integer> list_week_count    ;  //周起身次数
    public  static List<Integer> list_week_onduty    ;  //周总时长
    public  static List<Integer> list_week_upTime    ;  //周站立时长
    public  static List<Integer> list_month_calorie  ; //月卡路里消耗
    public  static List<Integer> list_month_count  ; //月起身次数

    public  static List<Integer> list_month_onduty   ;// 月总时长
    public  static List<Integer> list_month_sitTime   ;//月就坐时长
    public  static List<Integer> list_month_upTime   ;// 月站立时长
    public  static List<Integer> list_year_calorie  ;// 年卡路里消耗
    public  static List<Integer> list_year_count  ;  // 年起身次数

    public  static List<Integer> list_year_onduty  ;  // 年总时长
    public  static List<Integer> list_year_sitTime  ;  // 年就坐时长
    public  static List<Integer> list_year_upTime  ;  // 年站立时长
    /**
     * Period buttons; each pairs a text and an image whose colour and background mark the selected
     * one.
     */
    ConstraintLayout data_week_button;
    ConstraintLayout data_month_button;
    ConstraintLayout data_year_button;
    TextView data_week_button_text;
    TextView data_month_button_text;
    TextView data_year_button_text;
    ImageView data_week_button_imageView;
    ImageView data_month_button_imageView;
    ImageView data_year_button_imageView;
    ConstraintLayout data_date;
    /**
     * Static so the static refreshChart can write to them; they point to the views of the most
     * recent onCreateView.
     */
    public static TextView data_date_text;
    public static TextView data_period;
    TextView HorizontalScrollView_sit_text;
    TextView HorizontalScrollView_stand_text;
    TextView HorizontalScrollView_time_text;

    TextView HorizontalScrollView_calories_text;
    TextView HorizontalScrollView_total_text;

    ImageView HorizontalScrollView_sit_imageView;
    ImageView HorizontalScrollView_stand_imageView;
    ImageView HorizontalScrollView_time_imageView;

    ImageView HorizontalScrollView_calories_imageView;
    ImageView HorizontalScrollView_total_imageView;

    /**
     * Static shadow wrappers; the sit, stand and count tile listeners recolour their shadow when
     * selected.
     */
    public static ShadowLayout sl_sit ;
    public static ShadowLayout sl_stand  ;
    public static ShadowLayout sl_time ;
    public static ShadowLayout sl_cal;
    public static ShadowLayout sl_total ;


    TextView HorizontalScrollView_sit_data;
    TextView HorizontalScrollView_stand_data;
    TextView HorizontalScrollView_time_data;
    TextView HorizontalScrollView_calories_data;
    TextView HorizontalScrollView_total_data;

    /**
     * Shows the selected series' total for the period and is written only by refreshChart.
     */
    public static TextView data_data;
   /**
    * Tile backgrounds, which are also the click targets; refreshBackground reads them in sit,
    * stand, count, calories, total order.
    */
   public static ViewShadow_Company HorizontalScrollView_sit_background;
    public static ViewShadow_Company HorizontalScrollView_stand_background;
    public static ViewShadow_Company HorizontalScrollView_time_background;
    public static ViewShadow_Company HorizontalScrollView_calories_background;
    public static ViewShadow_Company HorizontalScrollView_total_background;
    /**
     * Today's date in yyyy/MM/dd form, set in onCreateView; month_LineChart parses it to size the
     * month axis, so the axis follows the current month whatever date was sent to getData.
     */
    static String monthDate;//当前月份获取日期
    /**
     * Period strings appended to the caption by refreshChart; onCreateView seeds them with today's
     * date and a parsed reply replaces them, adding a leading space only to the week string.
     */
    static String week_start_end =null;//周日期区间
    static String month_start_end =null;//月日期区间
    static String year_start_end =null;//年日期区间


    /**
     * Reassigned by every onCreateView; getData reads this field when its reply is parsed, so the
     * message goes to the Handler of the newest view.
     */
    public static Handler handler;
    /**
     * The chart the static builders draw into; onCreateView must have bound it before any of them
     * runs, since they call it without a null check.
     */
    public static LineChart LineChart;

    //    默认的是周坐姿时长图
    private String timeType = "1";
    /**
     * timeType is "1" week, "2" month or "3" year, and dataType is "1" sit, "2" stand, "3" count,
     * "4" calories or "5" total; refreshChart joins them, so month calories is "24". Both reset to
     * "1" on each onCreateView.
     */
    private String dataType = "1";

    /**
     * Per-instance lists that map tile index 0 to 4 to its label and value views for
     * ScrollViewSelect.
     */
    List<TextView> HorizontalScrollView_text = new ArrayList<>();
    List<TextView> HorizontalScrollView_data = new ArrayList<>();
    List<ImageView> HorizontalScrollView_imageView = new ArrayList<>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Log.e("测试","onCreate");
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * Inflates the layout, binds views into static and instance fields, installs the Handler,
     * starts the first fetch for today, wires every click listener and then sets up the chart. The
     * fetch runs on a worker thread that sends to the handler field, so the Handler is assigned
     * before getData is called, as the order here ensures.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view itself.
        View view = inflater.inflate(R.layout.fragment_data, container, false);
       Log.e("测试","onCreateView");
//     点进来时候页面初始化刷新为第一项
        timeType = "1";
        dataType = "1";

        //最外层背景
         HorizontalScrollView_sit_background = view.findViewById(R.id.HorizontalScrollView_sit_background);
         HorizontalScrollView_stand_background = view.findViewById(R.id.HorizontalScrollView_stand_background);
         HorizontalScrollView_time_background = view.findViewById(R.id.HorizontalScrollView_time_background);
         HorizontalScrollView_calories_background = view.findViewById(R.id.HorizontalScrollView_calories_background);
         HorizontalScrollView_total_background = view.findViewById(R.id.HorizontalScrollView_total_background);

//      顶部日期显示
        data_date = (ConstraintLayout)view.findViewById(R.id.data_date);
        data_date_text = (TextView)view.findViewById(R.id.data_date_text);

        data_period = (TextView)view.findViewById(R.id.data_period);
        data_data = (TextView)view.findViewById(R.id.data_data);

//       文字
         HorizontalScrollView_sit_text = (TextView)view.findViewById(R.id.HorizontalScrollView_sit_text);
         HorizontalScrollView_stand_text = (TextView)view.findViewById(R.id.HorizontalScrollView_stand_text);
         HorizontalScrollView_time_text = (TextView)view.findViewById(R.id.HorizontalScrollView_time_text);
         HorizontalScrollView_calories_text = (TextView)view.findViewById(R.id.HorizontalScrollView_calories_text);
        HorizontalScrollView_total_text = (TextView) view.findViewById(R.id.HorizontalScrollView_total_text);

//      数据
         HorizontalScrollView_sit_data = (TextView)view.findViewById(R.id.HorizontalScrollView_sit_data);
         HorizontalScrollView_stand_data = (TextView) view.findViewById(R.id.HorizontalScrollView_stand_data);
         HorizontalScrollView_time_data = (TextView)view.findViewById(R.id.HorizontalScrollView_time_data);
         HorizontalScrollView_calories_data = (TextView)view.findViewById(R.id.HorizontalScrollView_calories_data);
        HorizontalScrollView_total_data = (TextView)view.findViewById(R.id.HorizontalScrollView_total_data);

//     图片
         HorizontalScrollView_sit_imageView = (ImageView)view.findViewById(R.id.HorizontalScrollView_sit_imageView);
         HorizontalScrollView_stand_imageView = (ImageView)view.findViewById(R.id.HorizontalScrollView_stand_imageView);
         HorizontalScrollView_time_imageView = (ImageView)view.findViewById(R.id.HorizontalScrollView_time_imageView);
         HorizontalScrollView_calories_imageView = (ImageView)view.findViewById(R.id.HorizontalScrollView_calories_imageView);
        HorizontalScrollView_total_imageView = (ImageView) view.findViewById(R.id.HorizontalScrollView_total_imageView);


//      三个图表切换按钮
         data_week_button = (ConstraintLayout)view.findViewById(R.id.data_week_button);
         data_month_button = (ConstraintLayout)view.findViewById(R.id.data_month_button);
        data_year_button = (ConstraintLayout)view.findViewById(R.id.data_year_button);

         data_week_button_text = (TextView)view.findViewById(R.id.data_week_button_text);
         data_month_button_text = (TextView)view.findViewById(R.id.data_month_button_text);

        data_year_button_text = (TextView)view.findViewById(R.id.data_year_button_text);

//     按钮图片
         data_week_button_imageView = (ImageView)view.findViewById(R.id.data_week_button_imageView);
         data_month_button_imageView = (ImageView)view.findViewById(R.id.data_month_button_imageView);
         data_year_button_imageView = (ImageView)view.findViewById(R.id.data_year_button_imageView);

//       线形图
        LineChart = (LineChart) view.findViewById(R.id.LineChart);

//     hovr状态的阴影view
        sl_sit  = (ShadowLayout) view.findViewById(R.id.sl_sit);
        sl_stand  = (ShadowLayout) view.findViewById(R.id.sl_stand);
        sl_time  = (ShadowLayout) view.findViewById(R.id.sl_time);
        sl_cal = (ShadowLayout) view.findViewById(R.id.sl_cal);
      sl_total = (ShadowLayout) view.findViewById(R.id.sl_total);

        // Created without a Looper argument, so it binds to the thread running onCreateView, the
        // main thread; view updates from getData's worker thread therefore reach the views through
        // this message.
        handler = new Handler(){
            @Override
            public void handleMessage(Message msg) {
                // Tiles always show today's figures from Data_today, while the chart and caption
                // follow timeType and dataType as read from this fragment when the message
                // arrives, not when the request started.
                if (msg.what == COMPLETED){
                    try {
                        //请求成功回调顶部数值,默认周坐姿时长
                        HorizontalScrollView_sit_data.setText(minuteToTime(Data_today.getSitTime()));
                        HorizontalScrollView_stand_data.setText(minuteToTime(Data_today.getStandingTime()));

                        // Count and calories get a unit from string resources through addUnit;
                        // durations go through minuteToTime.
                        HorizontalScrollView_time_data.setText(addUnit(Data_today.getTimes(),getResources().getString(R.string.date_ci)));
                        HorizontalScrollView_total_data.setText(minuteToTime(Data_today.getTotalDuration()));
                        HorizontalScrollView_calories_data.setText(addUnit(Data_today.getCalorie(),getResources().getString(R.string.date_cal)));

                        // 数据和图同步刷新
                          refreshChart(MainActivity.activity,timeType,dataType);
                    }catch (Exception e){
                        // Any failure here, such as getResources throwing IllegalStateException
                        // once the fragment is no longer attached, is only printed, and the tiles
                        // keep their previous text.
                        e.printStackTrace();
                    }

                }
            }
        };
        // 获取系统的日期
   monthDate = getDate();

//        设置时间
        data_date_text.setText(formatDate());

        // Until a reply arrives, refreshChart appends this bare date, with no leading space, to
        // the period caption.
        week_start_end = getDate();
        month_start_end = getDate();
        year_start_end = getDate();

        // Fetches for today's date; the first chart is drawn only when the reply reaches the
        // Handler, with the default week and sit selection.
        getData(getContext(),getDate());

        // Opens CalendarActivity; REORDER_TO_FRONT brings an existing instance forward instead of
        // stacking a new one.
        data_date.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // 跳转日历选择页面
                Intent intent = new Intent();
                intent.setClass(getActivity(), CalendarActivity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                //实现页面跳转
                startActivity(intent);
                // Zero resource IDs turn off the enter and exit animations for this switch.
                getActivity().overridePendingTransition(0, 0);
            }
        });

        // 放进数组遍历，视图重建时先清掉旧的视图
        HorizontalScrollView_text.clear();
        HorizontalScrollView_data.clear();
        HorizontalScrollView_imageView.clear();
        // Insertion order sets the index: 0 sit, 1 stand, 2 count, 3 calories, 4 total, matching
        // the index each tile listener passes to ScrollViewSelect and refreshBackground.
        HorizontalScrollView_text.add(HorizontalScrollView_sit_text);
        HorizontalScrollView_text.add(HorizontalScrollView_stand_text);
        HorizontalScrollView_text.add(HorizontalScrollView_time_text);
        HorizontalScrollView_text.add(HorizontalScrollView_calories_text);
        HorizontalScrollView_text.add(HorizontalScrollView_total_text);

        HorizontalScrollView_data.add(HorizontalScrollView_sit_data);
        HorizontalScrollView_data.add(HorizontalScrollView_stand_data);
        HorizontalScrollView_data.add(HorizontalScrollView_time_data);
        HorizontalScrollView_data.add(HorizontalScrollView_calories_data);
        HorizontalScrollView_data.add(HorizontalScrollView_total_data);

        HorizontalScrollView_imageView.add(HorizontalScrollView_sit_imageView);
        HorizontalScrollView_imageView.add(HorizontalScrollView_stand_imageView);
        HorizontalScrollView_imageView.add(HorizontalScrollView_time_imageView);
        HorizontalScrollView_imageView.add(HorizontalScrollView_calories_imageView);
        HorizontalScrollView_imageView.add(HorizontalScrollView_total_imageView);

//     onClick 事件 点击坐姿选项
        HorizontalScrollView_sit_background.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                refreshBackground(0);
                ScrollViewSelect(0,HorizontalScrollView_text,HorizontalScrollView_data);
//          选中后改阴影
                sl_sit.getShadowConfig().setShadowColor(Color.parseColor("#757196CE"));// 设置阴影颜色
                HorizontalScrollView_sit_imageView.setImageResource(R.drawable.ic_date_sit_sel);
                HorizontalScrollView_stand_imageView.setImageResource(R.drawable.ic_date_stand);
                HorizontalScrollView_time_imageView.setImageResource(R.drawable.ic_date_times);
                HorizontalScrollView_calories_imageView.setImageResource(R.drawable.ic_date_calories);
                HorizontalScrollView_total_imageView.setImageResource(R.drawable.ic_date_total);
                // The chart key becomes timeType followed by "1", for example "31" for yearly
                // sitting time.
                dataType = "1";
                // Only the month builder declares ParseException, thrown when monthDate is not in
                // yyyy/MM/dd form; it is printed, and the caption and total are left as they were
                // because refreshChart stops before setting them.
                try {
                    refreshChart(getContext(),timeType,dataType);
                } catch (ParseException e) {
                    e.printStackTrace();
                }
            }
        });

        HorizontalScrollView_stand_background.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                refreshBackground(1);
                sl_stand.getShadowConfig().setShadowColor(Color.parseColor("#757196CE"));// 设置阴影颜色
                ScrollViewSelect(1,HorizontalScrollView_text,HorizontalScrollView_data);
                HorizontalScrollView_sit_imageView.setImageResource(R.drawable.ic_date_sit);
                HorizontalScrollView_stand_imageView.setImageResource(R.drawable.ic_date_stand_sel);
                HorizontalScrollView_time_imageView.setImageResource(R.drawable.ic_date_times);
                HorizontalScrollView_calories_imageView.setImageResource(R.drawable.ic_date_calories);
                HorizontalScrollView_total_imageView.setImageResource(R.drawable.ic_date_total);
                // With timeType "2" this selects key "22", monthly standing time.
                dataType = "2";
                try {
                    refreshChart(getContext(),timeType,dataType);
                } catch (ParseException e) {
                    e.printStackTrace();
                }
            }
        });

        HorizontalScrollView_time_background.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                refreshBackground(2);
                sl_time.getShadowConfig().setShadowColor(Color.parseColor("#757196CE"));// 设置阴影颜色
                ScrollViewSelect(2,HorizontalScrollView_text,HorizontalScrollView_data);
                HorizontalScrollView_sit_imageView.setImageResource(R.drawable.ic_date_sit);
                HorizontalScrollView_stand_imageView.setImageResource(R.drawable.ic_date_stand);
                HorizontalScrollView_time_imageView.setImageResource(R.drawable.ic_date_times_sel);
                HorizontalScrollView_calories_imageView.setImageResource(R.drawable.ic_date_calories);
                HorizontalScrollView_total_imageView.setImageResource(R.drawable.ic_date_total);
                // A key ending in 3 picks the count series, shown with the date_ci unit.
                dataType = "3";
                try {
                    refreshChart(getContext(),timeType,dataType);
                } catch (ParseException e) {
                    e.printStackTrace();
                }
            }
        });

        HorizontalScrollView_calories_background.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                refreshBackground(3);
                ScrollViewSelect(3,HorizontalScrollView_text,HorizontalScrollView_data);
                HorizontalScrollView_sit_imageView.setImageResource(R.drawable.ic_date_sit);
                HorizontalScrollView_stand_imageView.setImageResource(R.drawable.ic_date_stand);
                HorizontalScrollView_time_imageView.setImageResource(R.drawable.ic_date_times);
                HorizontalScrollView_calories_imageView.setImageResource(R.drawable.ic_date_calories_sel);
                HorizontalScrollView_total_imageView.setImageResource(R.drawable.ic_date_total);
                // A key ending in 4 picks the calorie series, shown with the date_cal unit.
                dataType = "4";
                try {
                    refreshChart(getContext(),timeType,dataType);
                } catch (ParseException e) {
                    e.printStackTrace();
                }
            }

        });

        HorizontalScrollView_total_background.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                refreshBackground(4);
                ScrollViewSelect(4,HorizontalScrollView_text,HorizontalScrollView_data);
                HorizontalScrollView_sit_imageView.setImageResource(R.drawable.ic_date_sit);
                HorizontalScrollView_stand_imageView.setImageResource(R.drawable.ic_date_stand);
                HorizontalScrollView_time_imageView.setImageResource(R.drawable.ic_date_times);
                HorizontalScrollView_calories_imageView.setImageResource(R.drawable.ic_date_calories);
                HorizontalScrollView_total_imageView.setImageResource(R.drawable.ic_date_total_sel);
                // A key ending in 5 picks the on-duty series, shown as hours and minutes.
                dataType = "5";
                try {
                    refreshChart(getContext(),timeType,dataType);
                } catch (ParseException e) {
                    e.printStackTrace();
                }
            }
        });

//      选中周统计
        data_week_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
//         切换周颜色
                data_week_button_text.setTextColor(getResources().getColor(R.color.data_title_focus));
//           切换月颜色
                data_month_button_text.setTextColor(getResources().getColor(R.color.data_title));
//           切换年颜色
                data_year_button_text.setTextColor(getResources().getColor(R.color.data_title));

//         切换周按钮框
                data_week_button_imageView.setBackground(getResources().getDrawable(R.drawable.box_radius_fous));
//             切换月按钮框
                data_month_button_imageView.setBackground(getResources().getDrawable(com.syvatra.aidesk.R.color.transparent));
//             切换年按钮框
                data_year_button_imageView.setBackground(getResources().getDrawable(com.syvatra.aidesk.R.color.transparent));

                // Set before the fetch, because the Handler reads timeType when the reply arrives
                // and draws the week chart from it.
                timeType = "1";
//              切换顶部日期文字
               data_date_text.setText(formatDate());

                try {
                    // requireContext throws IllegalStateException if the fragment is detached; the
                    // catch swallows it and no request starts.
                    getData(requireContext(),getDate());
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });

//       选中月统计
        data_month_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                data_week_button_text.setTextColor(getResources().getColor(R.color.data_title));
                data_month_button_text.setTextColor(getResources().getColor(R.color.data_title_focus));
                data_year_button_text.setTextColor(getResources().getColor(R.color.data_title));
                data_week_button_imageView.setBackground(getResources().getDrawable(com.syvatra.aidesk.R.color.transparent));
                data_month_button_imageView.setBackground(getResources().getDrawable(R.drawable.box_radius_fous));
                data_year_button_imageView.setBackground(getResources().getDrawable(com.syvatra.aidesk.R.color.transparent));
                // Month period selects keys "21" to "25", and the caption keeps the full day
                // format.
                timeType = "2";
                data_date_text.setText(formatDate());

                try {
                    getData(requireContext(),getDate());
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
        });
//        周、月、年数据刷新
//       选中年统计
        data_year_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                data_week_button_text.setTextColor(getResources().getColor(R.color.data_title));
                data_month_button_text.setTextColor(getResources().getColor(R.color.data_title));
                data_year_button_text.setTextColor(getResources().getColor(R.color.data_title_focus));
                data_week_button_imageView.setBackground(getResources().getDrawable(com.syvatra.aidesk.R.color.transparent));
                data_month_button_imageView.setBackground(getResources().getDrawable(com.syvatra.aidesk.R.color.transparent));
                data_year_button_imageView.setBackground(getResources().getDrawable(R.drawable.box_radius_fous));
                // Year period selects keys "31" to "35", and formatDate switches the caption to
                // year and month only.
                timeType = "3";
                data_date_text.setText(formatDate());

                try {
                    getData(requireContext(),getDate());
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
        });

        // Initialises the chart once per view; the builders later replace its renderer, marker, X
        // axis settings and data. The extra offsets are 30 left, 10 top, 30 right and 30 bottom.
        LineChartUtils.initLineChart(LineChart,getContext());
        LineChart.setExtraOffsets(30,10,30,30);
        return view;
    }

    /**
     * Builds the top date caption from the device clock, not from the date sent to getData: full
     * yyyy/MM/dd for week and month, yyyy/MM for year.
     */
    private String formatDate() {
        if ("1".equals(timeType) || "2".equals(timeType)){
            // 返回周月日期
            Date nowTime = new Date();
            SimpleDateFormat time = new SimpleDateFormat("yyyy/"+"MM/"+"dd");
            return time.format(nowTime);
        } else {
            // 返回年的日期
            Calendar calendar = Calendar.getInstance();
            int dateYear = calendar.get(Calendar.YEAR);
            int dateMonth = calendar.get(Calendar.MONTH) + 1;
            // Calendar.MONTH counts from 0, hence the +1; months below 10 get a leading zero, so
            // March gives "03".
            String month = dateMonth < 10 ? "0" + dateMonth : "" + dateMonth;
            return dateYear + "/" + month;
        }
    }


    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * Redraws the shared chart as a seven-point weekday series. Each call replaces the X axis
     * renderer, marker, label count, text size and value formatter left behind by the month or
     * year builder.
     */
    public static void week_LineChart(Context context,List<Integer> list_week){
        // A standard XAxisRenderer bound to the left axis transformer, rebuilt on each call
        // together with the rest of the axis setup.
        LineChart.setXAxisRenderer(new XAxisRenderer(LineChart.getViewPortHandler(), LineChart.getXAxis(), LineChart.getTransformer(YAxis.AxisDependency.LEFT)));

        CustomMPLineChartMarkerView mv = new CustomMPLineChartMarkerView(context,LineChart);
        mv.setChartView(LineChart);  // For bounds control
        LineChart.setMarker(mv); // Set the marker to the chart

        LineChart.getOnTouchListener();

        XAxis xAxis = LineChart.getXAxis();
        // Resolves the colour through the static MainActivity.activity rather than the context
        // argument, so that field is read on every week redraw.
        xAxis.setTextColor(ContextCompat.getColor(MainActivity.activity, R.color.data_chat_color));
        // 设置x轴数据在底部
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        //设置X轴名称文字大小
        xAxis.setTextSize(10f);
        //设置X轴文字显示
        xAxis.setDrawLabels(true);
        //设置X轴显示的刻度个数
        xAxis.setLabelCount(6);
        // Moves the labels 15 further from the axis line.
        xAxis.setYOffset(15f);

      // Seven weekday labels, index 0 from data_mon through index 6 from data_sun, lining up with
      // list indexes 0 to 6.
      List<String> mXData = new ArrayList<>();
        mXData.add(context.getResources().getString(R.string.data_mon));
        mXData.add(context.getResources().getString(R.string.data_tues));
        mXData.add(context.getResources().getString(R.string.data_wed));
        mXData.add(context.getResources().getString(R.string.data_thrus));
        mXData.add(context.getResources().getString(R.string.data_fri));
        mXData.add(context.getResources().getString(R.string.data_sat));
        mXData.add(context.getResources().getString(R.string.data_sun));
        // This later call wins, so week labels are size 14 while the month and year builders leave
        // theirs at 10.
        xAxis.setTextSize(14f);
        xAxis.setValueFormatter(new ValueFormatter() {
            @Override
            public String getAxisLabel(float value, AxisBase axis) {
                // Positions above 6 get a blank label; position 3.0 maps to index 3, the
                // data_thrus string, and fractions truncate toward zero.
                if (value > 6){
                    return "";
                }
                return mXData.get((int) value);
            }
        });

        SimpleDateFormat sdf1 = new SimpleDateFormat("dd/" + "MM/" + "yyyy");
        ArrayList<Entry> yValues = new ArrayList<>();

        // When non-null, list_week must hold at least seven elements, because get is called for
        // every index from 0 to 6.
        if (list_week != null){
            // Up to seven points, one per weekday; null elements are skipped. Elements past index 6
            // are ignored.
            for (int x = 0; x <= 6; x++) {
                if (list_week.get(x) != null) yValues.add(new Entry(x, list_week.get(x)));
            }
        }
        LineDataSet set1 = new LineDataSet(yValues, "");
        // The area under the line is filled with the gradient drawable set below rather than a
        // flat colour.
        set1.setDrawFilled(true);
//      设置线性渐变
        set1.setFillDrawable(context.getResources().getDrawable(R.drawable.line_gradient_bg_shape));

        // 设置折线的颜色
        set1.setColor(ContextCompat.getColor(BaseApplication.getInstance(), R.color.data_chat_line_color));
        //折线上小圆点的颜色
        set1.setCircleColor(ContextCompat.getColor(BaseApplication.getInstance(), R.color.data_chat_touch_circle));
        // Circles are off, so the circle colour above only shows if circles are turned back on.
        set1.setDrawCircles(false);

        // LineData holds this same set1 object, so the settings applied after this line still take
        // effect.
        LineData lineData = new LineData(set1);
        // 设置平滑曲线
        set1.setMode(LineDataSet.Mode.HORIZONTAL_BEZIER);

        // Per-point value text is turned off.
        set1.setDrawValues(false);
        // 设置曲线宽度
        set1.setLineWidth(1.5f);

        // 点击后，高亮线的颜色
        set1.setHighLightColor(context.getResources().getColor(com.syvatra.aidesk.R.color.transparent));

        // The transparent highlight colour above hides the highlight line on tap. setData replaces
        // whatever series the chart showed, and invalidate then triggers the redraw.
        LineChart.setData(lineData);
        // 刷新表格内容
        LineChart.invalidate();
    }

    /**
     * Redraws the chart for one month, taking the axis length from DateUtils.getDaysOfMonth for
     * date, which must be in yyyy/MM/dd form or ParseException propagates to refreshChart. Points
     * come from list_month whatever its length.
     */
    public static void month_LineChart(Context context,List<Integer> list_month,String date) throws ParseException {
        LineChart.setXAxisRenderer(new XAxisRenderer(LineChart.getViewPortHandler(), LineChart.getXAxis(), LineChart.getTransformer(YAxis.AxisDependency.LEFT)));

        CustomMPLineChartMarkerView mv = new CustomMPLineChartMarkerView(context,LineChart);
        mv.setChartView(LineChart);  // For bounds control
        LineChart.setMarker(mv); // Set the marker to the chart

        LineChart.getOnTouchListener();

        // Must match getDate's format, since monthDate is produced there.
        SimpleDateFormat sdf1 = new SimpleDateFormat("yyyy/" + "MM/" + "dd");

        XAxis xAxis = LineChart.getXAxis();
        // 设置x轴数据在底部
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        //设置X轴名称文字大小
        xAxis.setTextSize(10f);
        //设置X轴文字显示

        xAxis.setDrawLabels(true);
        //设置X轴显示的刻度个数
        xAxis.setLabelCount(DateUtils.getDaysOfMonth(sdf1.parse(date)));
        xAxis.setTextColor(ContextCompat.getColor(MainActivity.activity, R.color.data_chat_color));
        xAxis.setYOffset(15f);

        // 只显示1号、月末和逢5的日期（30号除外）
        List<String> mXData = new ArrayList<>();
        // One label per day from 1 to n, where n is DateUtils.getDaysOfMonth for the parsed date,
        // so index i - 1 holds day i. The date is parsed again on each pass of the loop.
        for(int i = 1 ; i <= DateUtils.getDaysOfMonth(sdf1.parse(date)); i ++){
            // With n = 31 the visible labels are 1, 5, 10, 15, 20, 25 and 31. With n = 30 the test
            // for n comes first, so 30 shows. With n = 28 they are 1, 5, 10, 15, 20, 25 and 28.
            if(i == 1 || i == DateUtils.getDaysOfMonth(sdf1.parse(date)) || (i % 5 == 0 && i != 30 )) {
                mXData.add(String.valueOf(i));
            }else{
                mXData.add("");
            }
        }
        // Position 4.0 reads mXData index 4, which holds "5", and position 0 reads "1".
        xAxis.setValueFormatter(new ValueFormatter() {
            @Override
            public String getAxisLabel(float value, AxisBase axis) {
                try {
                    // Positions up to n look up mXData and larger ones get a blank label; the date
                    // is parsed again on every label request.
                    if (value <= DateUtils.getDaysOfMonth(sdf1.parse(date))) {
                        return mXData.get((int) value);
                    }else{
                        return "";
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

                // Reached only after an exception from parsing or lookup, which is printed, and
                // the label is then null.
                return null;
            }
        });

        SimpleDateFormat sdf = new SimpleDateFormat("dd/" + "MM/" + "yyyy");
        ArrayList<Entry> yValues = new ArrayList<>();
        if (list_month != null){
            // One point per non-null list element, starting at x 0, so point k is labelled as day
            // k + 1.
            for (int x = 0; x < list_month.size(); x++) {
                // Because x comes from the index, a null element leaves a hole at that day instead
                // of shifting the later days left.
                if (list_month.get(x) != null) yValues.add(new Entry(x, list_month.get(x)));
            }
        }

        LineDataSet set1 = new LineDataSet(yValues, "");
        set1.setDrawFilled(true);
//      设置线性渐变
        set1.setFillDrawable(context.getResources().getDrawable(R.drawable.line_gradient_bg_shape));

        // 设置折线的颜色
        set1.setColor(ContextCompat.getColor(BaseApplication.getInstance(), R.color.data_chat_line_color));
        //折线上小圆点的颜色
        set1.setCircleColor(ContextCompat.getColor(BaseApplication.getInstance(), R.color.data_chat_touch_circle));
        set1.setDrawCircles(false);

        LineData lineData = new LineData(set1);
        set1.setMode(LineDataSet.Mode.HORIZONTAL_BEZIER);
        set1.setDrawValues(false);
        // 设置曲线宽度
        set1.setLineWidth(1.5f);

        // 点击后，高亮线的颜色
        set1.setHighLightColor(context.getResources().getColor(com.syvatra.aidesk.R.color.transparent));

        LineChart.setData(lineData);
        // 刷新表格内容
        LineChart.invalidate();

    }
    /**
     * Redraws the chart as twelve monthly points; when non-null, list_year must hold at least
     * twelve elements, because get is called for indexes 0 to 11.
     */
    public static void year_LineChart(Context context,List<Integer> list_year){
        LineChart.setXAxisRenderer(new XAxisRenderer(LineChart.getViewPortHandler(), LineChart.getXAxis(), LineChart.getTransformer(YAxis.AxisDependency.LEFT)));

        CustomMPLineChartMarkerView mv = new CustomMPLineChartMarkerView(context,LineChart);
        mv.setChartView(LineChart);  // For bounds control
        LineChart.setMarker(mv); // Set the marker to the chart

        LineChart.getOnTouchListener();

        XAxis xAxis = LineChart.getXAxis();
        // 设置x轴数据在底部
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        //设置X轴名称文字大小
        xAxis.setTextSize(10f);
        //设置X轴文字显示
        xAxis.setDrawLabels(true);
        //设置X轴显示的刻度个数
        xAxis.setLabelCount(11);
        xAxis.setTextColor(ContextCompat.getColor(MainActivity.activity, R.color.data_chat_color));
        xAxis.setYOffset(15f);

      // Twelve labels, one per month position: odd indexes show even month numbers, so x 1 reads
      // "2" and x 11 reads "12", while even indexes are a single space.
      List<String> mXData = Arrays.asList(" ","2"," ","4"," ","6"," ","8"," ","10"," ","12");
        xAxis.setValueFormatter(new ValueFormatter() {
            @Override
            public String getAxisLabel(float value, AxisBase axis) {
                // Logs each requested position, using the value as the tag, on every axis redraw.
                Log.e(String.valueOf(value),"value");
                 // Positions above 11 get a blank label; fractions truncate, so 10.5 uses index
                 // 10.
                 if (value > 11){
                     Log.e(String.valueOf(value),"value");
                     return "";
                 }
                Log.e(String.valueOf(value),"value");
                return mXData.get((int) value);
            }
        });

        SimpleDateFormat sdf = new SimpleDateFormat("dd/" + "MM/" + "yyyy");
        ArrayList<Entry> yValues = new ArrayList<>();
        if (list_year != null){
            // Up to twelve points; null elements are skipped. Elements past index 11 are ignored.
            for (int x = 0; x <= 11; x++) {
                // As in the month chart, x is the index, so a null month leaves a gap rather than
                // shifting the later months.
                if (list_year.get(x) != null) yValues.add(new Entry(x, list_year.get(x)));
            }
        }

        LineDataSet set1 = new LineDataSet(yValues, "");
//      设置线性渐变
        set1.setFillDrawable(context.getResources().getDrawable(R.drawable.line_gradient_bg_shape));

        // 设置折线的颜色
        set1.setColor(ContextCompat.getColor(BaseApplication.getInstance(), R.color.data_chat_line_color));
        //折线上小圆点的颜色
        set1.setCircleColor(ContextCompat.getColor(BaseApplication.getInstance(), R.color.data_chat_touch_circle));
        set1.setDrawFilled(true);
        set1.setDrawCircles(false);

        LineData lineData = new LineData(set1);
        // 设置平滑曲线
        set1.setMode(LineDataSet.Mode.HORIZONTAL_BEZIER);
        set1.setDrawValues(false);
        // 设置曲线宽度
        set1.setLineWidth(1.5f);

        // 点击后，高亮线的颜色
        set1.setHighLightColor(context.getResources().getColor(com.syvatra.aidesk.R.color.transparent));

        LineChart.setData(lineData);
        // 刷新表格内容
        LineChart.invalidate();

    }

// 选中项文字高亮，其余恢复默认颜色
    private void ScrollViewSelect(int i,List<TextView> HorizontalScrollView_text,List<TextView> HorizontalScrollView_data) {
        // Walks exactly five entries, so both lists must hold at least five views; index i gets
        // the focus colour and the rest the normal colour, and an i outside 0 to 4 leaves every
        // tile normal.
        for (int index = 0;index < 5; index++) {
            if (index == i) {
                HorizontalScrollView_text.get(index).setTextColor(getResources().getColor(com.syvatra.aidesk.R.color.side_bar_text_focus));
                HorizontalScrollView_data.get(index).setTextColor(getResources().getColor(com.syvatra.aidesk.R.color.side_bar_text_focus));
            }
            else{
                HorizontalScrollView_text.get(index).setTextColor(getResources().getColor(com.syvatra.aidesk.R.color.side_bar_text));
                HorizontalScrollView_data.get(index).setTextColor(getResources().getColor(com.syvatra.aidesk.R.color.side_bar_text));
            }
        }
    }

    /**
     * Fetches all statistics for date on a new worker thread and returns at once. On HTTP 200 with
     * a complete reply it overwrites every static list, total and period string, then messages
     * handler; on any other status or failure nothing is sent. Overlapping calls each write the
     * shared fields, in the order their replies are parsed.
     */
    public static void getData(Context context,String date){
        new Thread(
                new Runnable(){
                    public void run(){
                        HttpURLConnection conn = null;
                        InputStream inputStream = null;
                        Integer messageCode = null;

                        try{
                            Log.e("TAG","list");
                            JSONObject json = new JSONObject();

                            // ApiConst.APISERVICE supplies the base address; only the path is
                            // fixed here.
                            URL url = new URL(ApiConst.APISERVICE + "/api/queryPersonalDataByUsrno.do");

                            conn = (HttpURLConnection) url.openConnection();
                            conn.setRequestMethod("POST");
                            // Connect and read each time out after 8000 ms, and a timeout lands in
                            // the outer catch.
                            conn.setConnectTimeout(8000);
                            conn.setReadTimeout(8000);
                            conn.setDoInput(true);
                            conn.setDoOutput(true);

                            //参数请求头
                            conn.setRequestProperty("Content-Type", "application/x-www-form-urlencoded;charset=utf-8");
                            // The session token travels as a header, while the user number goes in
                            // the body.
                            conn.setRequestProperty("token", SharedPreferencesTools.getToken(context));
                            // 写入请求参数
                            DataOutputStream outputStream = new DataOutputStream(conn.getOutputStream());
                            // Form body with begin set to the raw date and usrno URL-encoded as
                            // UTF-8; the callers here pass the yyyy/MM/dd form from getDate.
                            String string = "begin="+ date+"&usrno="+URLEncoder.encode(SharedPreferencesTools.getUsrNo(context), "UTF-8");
                            Log.e(string,"content");
                            // Encoded as UTF-8 to match the charset named in the Content-Type
                            // header.
                            outputStream.write(string.getBytes("UTF-8"));
                            outputStream.flush();
                            outputStream.close();

                            // Only status 200 is read; 503 and every other status are just logged
                            // and leave messageCode null, so ErrorCodeProxy is not called.
                            if(conn.getResponseCode() == 200){
                                inputStream = conn.getInputStream();
                                //封装一个reader
                                BufferedReader reader = new BufferedReader(new InputStreamReader(inputStream));
                                //定义一个StringBuilder，用于存放读取到的响应内容
                                StringBuilder result = new StringBuilder();
                                String line;
                                //一行一行地进行读取
                                while ((line = reader.readLine()) != null){
                                    // readLine drops line breaks, so the JSON is rebuilt as one
                                    // string; the reader uses the platform default charset, which
                                    // is UTF-8 on Android.
                                    result.append(line);
                                }
                                try{
                                    // A body that is not a JSON object throws here, before
                                    // messageCode is read, so nothing is handled or sent.
                                    JSONObject jsonObject = new JSONObject(result.toString());

                                    // Defaults to -1 when messageCode is absent. The finally
                                    // block handles only the code read by this request.
                                    messageCode = jsonObject.optInt("messageCode", -1);
                                    // Every read below goes through the sysdata object. A missing
                                    // key or non-numeric total throws JSONException, which the
                                    // inner catch prints; fields assigned so far stay updated, the
                                    // rest keep older values and no message is sent.
                                    Log.e("我的数据",result.toString());
                                     // Lists are replaced one at a time, so a failure part way
                                     // leaves week lists from this reply beside month and year
                                     // lists from an earlier one.
                                     list_week_sitTime = JSONArraytoList(jsonObject.getJSONObject("sysdata").getJSONArray("list_week_sitTime"));
                                     list_week_calorie = JSONArraytoList(jsonObject.getJSONObject("sysdata").getJSONArray("list_week_calorie"));
                                     list_week_count = JSONArraytoList(jsonObject.getJSONObject("sysdata").getJSONArray("list_week_count"));
                                     list_week_onduty= JSONArraytoList(jsonObject.getJSONObject("sysdata").getJSONArray("list_week_onduty"));
                                     list_week_upTime = JSONArraytoList(jsonObject.getJSONObject("sysdata").getJSONArray("list_week_upTime"));

                                     list_month_calorie = JSONArraytoList(jsonObject.getJSONObject("sysdata").getJSONArray("list_month_calorie"));
                                     list_month_count = JSONArraytoList(jsonObject.getJSONObject("sysdata").getJSONArray("list_month_count"));
                                     list_month_onduty= JSONArraytoList(jsonObject.getJSONObject("sysdata").getJSONArray("list_month_onduty"));
                                     list_month_sitTime = JSONArraytoList(jsonObject.getJSONObject("sysdata").getJSONArray("list_month_sitTime"));
                                     list_month_upTime = JSONArraytoList(jsonObject.getJSONObject("sysdata").getJSONArray("list_month_upTime"));
                                     list_year_calorie = JSONArraytoList(jsonObject.getJSONObject("sysdata").getJSONArray("list_year_calorie"));
                                     list_year_count = JSONArraytoList(jsonObject.getJSONObject("sysdata").getJSONArray("list_year_count"));
                                     list_year_onduty= JSONArraytoList(jsonObject.getJSONObject("sysdata").getJSONArray("list_year_onduty"));
                                     list_year_sitTime = JSONArraytoList(jsonObject.getJSONObject("sysdata").getJSONArray("list_year_sitTime"));
                                     list_year_upTime = JSONArraytoList(jsonObject.getJSONObject("sysdata").getJSONArray("list_year_upTime"));

                                    //一天的数据 json
                                    int appointmentTimes = jsonObject.getJSONObject("sysdata").getInt("appointment_times");
                                    // getInt accepts numbers and numeric strings and truncates
                                    // fractions, and any other value throws.
                                    int calorie = jsonObject.getJSONObject("sysdata").getInt("calorie");
                                    int sitTime = jsonObject.getJSONObject("sysdata").getInt("sitTime");
                                    int standingTime = jsonObject.getJSONObject("sysdata").getInt("standingTime");
                                    int totalDuration = jsonObject.getJSONObject("sysdata").getInt("totalDuration");
                                   // Arguments go in the order total duration, standing, sitting,
                                   // count, calorie; the week, month and year totals below keep
                                   // the same order.
                                   Data_today = new Data(totalDuration,standingTime,sitTime,appointmentTimes,calorie);

                                    //周的数据
                                    int total_week_onduty = jsonObject.getJSONObject("sysdata").getInt("total_week_onduty");
                                    int total_week_upTime = jsonObject.getJSONObject("sysdata").getInt("total_week_upTime");
                                    int total_week_sitTime = jsonObject.getJSONObject("sysdata").getInt("total_week_sitTime");
                                    int total_week_appointment_times = jsonObject.getJSONObject("sysdata").getInt("total_week_count");
                                    int total_week_calorie = jsonObject.getJSONObject("sysdata").getInt("total_week_calorie");
                                    Data_week = new Data(total_week_onduty,total_week_upTime,total_week_sitTime,total_week_appointment_times,total_week_calorie);


                                    //月的数据
                                    int total_month_onduty = jsonObject.getJSONObject("sysdata").getInt("total_month_onduty");
                                    int total_month_upTime = jsonObject.getJSONObject("sysdata").getInt("total_month_upTime");
                                    int total_month_sitTime = jsonObject.getJSONObject("sysdata").getInt("total_month_sitTime");
                                    int total_month_appointment_times = jsonObject.getJSONObject("sysdata").getInt("total_month_count");
                                    int total_month_calorie = jsonObject.getJSONObject("sysdata").getInt("total_month_calorie");
                                    Data_month = new Data(total_month_onduty,total_month_upTime,total_month_sitTime,total_month_appointment_times,total_month_calorie);

                                    //年的数据
                                    int total_year_onduty = jsonObject.getJSONObject("sysdata").getInt("total_year_onduty");
                                    int total_year_upTime = jsonObject.getJSONObject("sysdata").getInt("total_year_upTime");
                                    int total_year_sitTime = jsonObject.getJSONObject("sysdata").getInt("total_year_sitTime");
                                    int total_year_appointment_times = jsonObject.getJSONObject("sysdata").getInt("total_year_count");
                                    int total_year_calorie = jsonObject.getJSONObject("sysdata").getInt("total_year_calorie");
                                    Data_year = new Data(total_year_onduty,total_year_upTime,total_year_sitTime,total_year_appointment_times,total_year_calorie);

                                    // Only the week range gets a leading space before refreshChart
                                    // appends it to the caption.
                                    week_start_end =  " " + jsonObject.getJSONObject("sysdata").getString("week_start_end");
                                    month_start_end =jsonObject.getJSONObject("sysdata").getString("month_start_end");
                                    year_start_end = jsonObject.getJSONObject("sysdata").getString("year_start_end");
                                    // Sent only after every field above parsed, so the Handler
                                    // redraws only after a complete parse.
                                    Message msg = new Message();
                                    msg.what = COMPLETED;
                                    handler.sendMessage(msg);

                                }catch (Exception e){
                                    e.printStackTrace();
                                }
                            }else if(conn.getResponseCode() == 503){
                                Log.e("111","");
                            }else{
                                Log.e("222","");

                            }
                        }catch (Exception e){
                            // messageCode is always null when this catch runs, because every step
                            // after it is assigned sits inside the inner try with its own catch.
                            e.printStackTrace();
                            Log.e("333","");
                        }finally {
                            // Runs only when this request read a messageCode, on the worker
                            // thread. It uses MainActivity.activity rather than the passed
                            // context.
                            if (messageCode != null) {
                                // Runs even when parsing failed after the code was read, since
                                // messageCode is assigned before any sysdata field.
                                new ErrorCodeProxy(messageCode, MainActivity.activity).handleErrorCode();
                            }


                            // Disconnects on success and failure alike once openConnection has
                            // returned.
                            if (conn != null) {
                                conn.disconnect();
                            }
                        }

                    }
                }).start();
    }

    /**
     * Current device date as yyyy/MM/dd in the default locale and time zone; used for the request,
     * for monthDate and for the period strings before a reply.
     */
    private String getDate() {
    // 获取当前系统的年，月，日
        Date nowTime = new Date();
        SimpleDateFormat time = new SimpleDateFormat("yyyy/"+"MM/"+"dd");
        return time.format(nowTime);
    }

    /**
     * Joins timeType and dataType into one key, so "1" and "4" give "14", weekly calories. Each
     * case draws the matching static list and sets the caption to a period string resource plus
     * the stored range. It also shows the matching total from Data_week, Data_month or Data_year,
     * with durations through minuteToTime and counts and calories through addUnit.
     */
    private static void refreshChart(Context context,String timeType,String dataType) throws ParseException {
        switch (timeType + dataType){
            case "11":
                //周坐姿时长
                week_LineChart(context,list_week_sitTime);
                data_period.setText(context.getResources().getString(R.string.data_week_sit_period)+week_start_end);
                data_data.setText(minuteToTime(Data_week.getSitTime()));
                break;
            case "12":
                //周站立时长
                week_LineChart(context,list_week_upTime);
                data_period.setText(context.getResources().getString(R.string.data_week_stand_period)+week_start_end);
                data_data.setText(minuteToTime(Data_week.getStandingTime()));
                break;
            case "13":
                week_LineChart(context,list_week_count);
                data_period.setText(context.getResources().getString(R.string.data_week_times_period)+week_start_end);
                data_data.setText(addUnit(Data_week.getTimes(),context.getResources().getString(R.string.date_ci)));
                break;
            case "14":
                week_LineChart(context,list_week_calorie);
                data_period.setText(context.getResources().getString(R.string.data_week_calory_period)+week_start_end);
                data_data.setText(addUnit(Data_week.getCalorie(),context.getResources().getString(R.string.date_cal)));
                break;
            case "15":
                week_LineChart(context,list_week_onduty);
                data_period.setText(context.getResources().getString(R.string.data_week_total_period)+week_start_end);
               data_data.setText(minuteToTime(Data_week.getTotalDuration()));
                break;
            // Month cases also pass monthDate so month_LineChart can size the axis; only these
            // cases can throw ParseException.
            case "21":
                month_LineChart(context,list_month_sitTime,monthDate);
                data_period.setText(context.getResources().getString(R.string.data_month_sit_period)+month_start_end);
                data_data.setText(minuteToTime(Data_month.getSitTime()));
                break;
            case "22":
                month_LineChart(context,list_month_upTime,monthDate);
                data_period.setText(context.getResources().getString(R.string.data_month_stand_period)+month_start_end);
                data_data.setText(minuteToTime(Data_month.getStandingTime()));
                break;
            case "23":
                month_LineChart(context,list_month_count,monthDate);
                data_period.setText(context.getResources().getString(R.string.data_month_times_period)+month_start_end);
                data_data.setText(addUnit(Data_month.getTimes(),context.getResources().getString(R.string.date_ci)));
                break;
            case "24":
                month_LineChart(context,list_month_calorie,monthDate);
                data_period.setText(context.getResources().getString(R.string.data_month_calory_period)+month_start_end);
                data_data.setText(addUnit(Data_month.getCalorie(),context.getResources().getString(R.string.date_cal)));
                break;
            case "25":
                month_LineChart(context,list_month_onduty,monthDate);
                data_period.setText(context.getResources().getString(R.string.data_month_total_period)+month_start_end);
                data_data.setText(minuteToTime(Data_month.getTotalDuration()));
                break;
            // Year cases append year_start_end, which getData stores without a leading space.
            case "31":
                year_LineChart(context,list_year_sitTime);
                data_period.setText(context.getResources().getString(R.string.data_year_sit_period)+year_start_end);
                data_data.setText(minuteToTime(Data_year.getSitTime()));
                break;
            case "32":
                year_LineChart(context,list_year_upTime);
                data_period.setText(context.getResources().getString(R.string.data_year_stand_period)+year_start_end);
                data_data.setText(minuteToTime(Data_year.getStandingTime()));
                break;
            case "33":
                year_LineChart(context,list_year_count);
                data_period.setText(context.getResources().getString(R.string.data_year_times_period)+year_start_end);
                data_data.setText(addUnit(Data_year.getTimes(),context.getResources().getString(R.string.date_ci)));
                break;
            case "34":
                year_LineChart(context,list_year_calorie);
                data_period.setText(context.getResources().getString(R.string.data_year_calory_period)+year_start_end);
                data_data.setText(addUnit(Data_year.getCalorie(),context.getResources().getString(R.string.date_cal)));
                break;
            case "35":
                year_LineChart(context,list_year_onduty);
                data_period.setText(context.getResources().getString(R.string.data_year_total_period)+year_start_end);
               data_data.setText(minuteToTime(Data_year.getTotalDuration()));
                break;
            // An unknown key, such as one from a timeType outside 1 to 3, changes nothing.
            default:break;
        }
    }

    /**
     * Converts a JSON array to Integers element by element, keeping the length and positions. An
     * element that getInt rejects, such as JSON null or a non-numeric string, becomes null, and
     * the chart builders skip nulls. A null array is not handled; the callers here get arrays from
     * getJSONArray, which throws rather than returning null.
     */
    public static List<Integer> JSONArraytoList(JSONArray obj) {
        //返回参数List
        List<Integer> results = new ArrayList<>();
        //逐个取出整数放入List
        for (int i = 0; i < obj.length(); i++) {
            Integer result = null;
            try {
                // Numeric strings are parsed and fractional values truncated, so 2.9 yields 2.
                result = obj.getInt(i);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            //解析失败时添加null
            results.add(result);
        }
        return results;
    }

    /**
     * Builds the five tile backgrounds in sit, stand, count, calories, total order on each call,
     * then calls setType(true) on the one at pos and setType(false) on the rest; a pos outside 0
     * to 4 gives every tile false.
     */
    public static void refreshBackground(int pos){
        //      放入数组
            List<ViewShadow_Company> viewShadowCompanies = new ArrayList<>();
            viewShadowCompanies.add(HorizontalScrollView_sit_background);
            viewShadowCompanies.add(HorizontalScrollView_stand_background);
            viewShadowCompanies.add(HorizontalScrollView_time_background);
            viewShadowCompanies.add(HorizontalScrollView_calories_background);
            viewShadowCompanies.add(HorizontalScrollView_total_background);
            for (int index = 0; index < viewShadowCompanies.size();index++){
                if (index == pos){
                    viewShadowCompanies.get(index).setType(true);
                }else{
                    viewShadowCompanies.get(index).setType(false);
                }
            }
    }

    /**
     * Divides by 60 for the hour part and keeps the remainder as the minute part, so 135 gives "2
     * h 15 m" and 45 gives "0 h 45 m"; both branches produce the same layout. Integer division
     * truncates toward zero, so -5 gives "0 h -5 m".
     */
    public static String minuteToTime(int seconds){
        int hour = seconds / 60;
        int minute = seconds % 60;
        if(hour == 0){
            String time = "0 h " + String.valueOf(minute) + " m";
            return time;
        }else{
            String time = String.valueOf(hour) + " h " + String.valueOf(minute) + " m";
            return time;
        }
    }

    /**
     * Joins the number and the unit with one space, so 12 and a unit u give "12 u".
     */
    public static String addUnit(int data,String unit){
        String realData = String.valueOf(data) + " " + unit;
        return realData;
    }



}
