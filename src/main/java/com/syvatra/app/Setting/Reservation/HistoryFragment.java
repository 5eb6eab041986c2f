/*
 * Shows the user's appointments on a month calendar and in a list for one chosen day. On creation
 * it queries the whole current month: every returned appointment marks its day on the calendar,
 * and only those whose showtime contains today's date fill the list. Selecting a day queries just
 * that date and lists its appointments. appointmentRecord holds the shared state: it clears the
 * day lists when the query's month differs from myear/mmoth, fills them from the response, and
 * then initSchemeData turns them into colored calendar marks. Tapping the month title opens or
 * closes the year picker.
 */
package com.syvatra.app.Setting.Reservation;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.haibin.calendarview.Calendar;
import com.haibin.calendarview.CalendarUtil;
import com.haibin.calendarview.CalendarView;
import com.syvatra.app.Adapter.HistoryAdapter;
import com.syvatra.app.R;
import com.syvatra.app.base.BaseApplication;
import com.syvatra.app.bean.response.JcAppointmentVo;
import com.syvatra.app.bean.response.SysDataPointVo;
import com.syvatra.app.common.ApiConst;
import com.syvatra.app.databinding.FragmentHistoryBinding;
import com.syvatra.app.http.FastJsonUtils;
import com.syvatra.app.http.OkHttpUtils;
import com.syvatra.app.mmkv.SpUtils;
import com.lzy.okgo.model.HttpParams;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 历史记录查询页面
 */
public class HistoryFragment extends Fragment {


    /**
     * Set once in onCreateView; the calendar listener and the asynchronous query callbacks all
     * reach the views through it.
     */
    FragmentHistoryBinding mBinding;

    /**
     * Set in onCreateView from the current date, then moved by appointmentRecord to the month of
     * each query. All day marks are drawn in this year and month.
     */
    private int myear;
    private int mmoth;
    /**
     * True while the year picker is closed. Each tap on the month title flips it, so taps
     * alternate between opening and closing the picker.
     */
    boolean isshowModle = true;
    private List<JcAppointmentVo> mMonthList;
    HistoryAdapter adapter;
    /**
     * Rows handed to the adapter. It is cleared at the start of each query and refilled by that
     * query's response.
     */
    private List<JcAppointmentVo> selectList;
    /**
     * Day-of-month numbers, each kept once. Status "0" appointments go here; all other statuses go
     * to unarrayList. Both are cleared when a query moves to another month, so only that month's
     * days are marked.
     */
    public ArrayList<Integer> arrayList = new ArrayList<>();
    public ArrayList<Integer> unarrayList = new ArrayList<>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_history, container, false);
        mBinding = FragmentHistoryBinding.bind(view);
        // Must exist before the appointmentRecord call below, which clears it at once.
        selectList = new ArrayList<>();
        //获取当前系统时间
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy/MM/dd");
        SimpleDateFormat dateFormat2 = new SimpleDateFormat("yyyy/MM");
        Date curDate = new Date(System.currentTimeMillis());
        // Characters 0–3 of this yyyy/MM string are the year and 5–6 the zero-padded month after
        // the slash, which is how myear and mmoth are parsed.
        String str = dateFormat2.format(curDate);
        myear = Integer.valueOf(str.substring(0, 4));
        mmoth = Integer.valueOf(str.substring(5, 7));
        Log.e("测试时间", "当前月有多少天: " + CalendarUtil.getMonthDaysCount(myear, mmoth));
        // The range runs from day 01 to the month's day count (for example /30 in a 30-day month),
        // so every appointment in the month gets a mark. The list filter is today's full
        // yyyy/MM/dd. Because myear/mmoth already equal this month, the mark lists are not
        // cleared.
        appointmentRecord(str + "/01", str + "/" + CalendarUtil.getMonthDaysCount(myear, mmoth), dateFormat.format(curDate));

        // Runs after the request has started; the response arrives later through the callback.
        initCalColor();
        mBinding.tvMonthDay.setText(dateFormat2.format(curDate) + "");
        mBinding.tvMonthDay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isshowModle) {
                    isshowModle = false;
                    mBinding.calendarView.showYearSelectLayout(myear);
                } else {
                    isshowModle = true;
                    mBinding.calendarView.closeYearSelectLayout();
                }
            }
        });

        adapter = new HistoryAdapter();
        mBinding.rvHistory.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        mBinding.rvHistory.setAdapter(adapter);

        mBinding.calendarView.setOnCalendarSelectListener(new CalendarView.OnCalendarSelectListener() {
            @Override
            public void onCalendarOutOfRange(com.haibin.calendarview.Calendar calendar) {

            }

            @Override
            public void onCalendarSelect(com.haibin.calendarview.Calendar calendar, boolean isClick) {
                //监听日期选中,获取当前月
                Log.e("测试时间", "onCalendarSelect: " + calendar.getYear() + calendar.getMonth() + calendar.getDay());
                // The month is zero-padded so the title keeps the same yyyy/MM form as the title
                // set in onCreateView.
                if (calendar.getMonth() < 10) {
                    mBinding.tvMonthDay.setText(calendar.getYear() + "/" + "0" + calendar.getMonth());
                } else {
                    mBinding.tvMonthDay.setText(calendar.getYear() + "/" + calendar.getMonth());
                }
                String myDay = "";
                String myMonth = "";
                // The zero-padding builds yyyy/MM/dd, the format appointmentRecord parses with
                // substring(0,4) and (5,7) and matches against showtime. For example, day 5 of
                // month 3 gives "/03" + "/05".
                if (calendar.getDay() < 10) {
                    myDay = "/0" + calendar.getDay();
                } else {
                    myDay = "/" + calendar.getDay();
                }
                if (calendar.getMonth() < 10) {
                    myMonth = "/0" + calendar.getMonth();
                } else {
                    myMonth = "/" + calendar.getMonth();
                }
                String date = calendar.getYear() + myMonth + myDay;
                // Begin, end and filter are all the selected date, so only that day's appointments
                // come back. Inside the same month, new marks add to the ones already drawn. In
                // another month the marks are cleared first, so only the chosen day can be marked.
                appointmentRecord(date, date, date);
            }
        });

        return view;
    }

    /**
     * Reads the colors through requireContext, so it must run while the fragment is attached.
     * update() at the end redraws the calendar with them.
     */
    private void initCalColor() {
        //日历颜色
        int calender_txt_color = ContextCompat.getColor(requireContext(), R.color.calendar_select_txt_color);
        int calender_select_bg = ContextCompat.getColor(requireContext(), R.color.calendar_select_bg);
        int calender_normal_txt_color = ContextCompat.getColor(requireContext(), R.color.calendar_normal_txt_color);
        int calender_year_bg = ContextCompat.getColor(requireContext(), R.color.calendar_year_bg);
        int calender_year_big_txt5 = ContextCompat.getColor(requireContext(), R.color.calendar_year_big_txt);
        int calender_year_small_month5 = ContextCompat.getColor(requireContext(), R.color.calendar_year_small_month);

        //改变选中颜色
        mBinding.calendarView.setSelectedColor(calender_select_bg, calender_txt_color, calender_select_bg);

        //改变日期字体颜色
        mBinding.calendarView.setTextColor(calender_normal_txt_color, calender_normal_txt_color,
                calender_normal_txt_color, calender_normal_txt_color, calender_normal_txt_color);

        //改变周字体背景颜色
        mBinding.calendarView.setWeeColor(0, calender_normal_txt_color);

        //改变日历和年的背景颜色
        mBinding.calendarView.setBackground(calender_year_bg, 0, 0);

        //修改年视图字体颜色
        mBinding.calendarView.setYearViewTextColor(calender_year_big_txt5, calender_year_small_month5, calender_select_bg);
        mBinding.calendarView.update();

    }

    @Override
    public void onResume() {
        super.onResume();
    }


    /**
     * date_star must have a four-digit year at positions 0–3 and a two-digit month at 5–6, as
     * yyyy/MM/dd does; otherwise substring or parsing throws. selectdate filters the list by
     * substring match on each showtime.
     */
    private void appointmentRecord(String date_star, String date_end, String selectdate) {
        selectList.clear();
        int year = Integer.valueOf(date_star.substring(0, 4));
        int month = Integer.valueOf(date_star.substring(5, 7));
        // A new month drops the previous month's marks, since every mark is drawn in myear/mmoth.
        if (year != myear || month != mmoth) {
            arrayList.clear();
            unarrayList.clear();
            myear = year;
            mmoth = month;
        }
        HttpParams params = new HttpParams();
        params.put("usrno", SpUtils.getInstance().decodeString("usrno"));
        // companyid is sent only when the stored "rolo" value equals "1002".
        if (SpUtils.getInstance().decodeString("rolo").equals("1002")) {
            params.put("companyid", SpUtils.getInstance().decodeString("companyid"));
        }
        params.put("begin", date_star);
        params.put("end", date_end);
        // The callback runs after the request completes and writes straight to the views through
        // mBinding.
        OkHttpUtils.getInstance(getContext()).doHttpPost(ApiConst.bookfindAppointmentList, params, new OkHttpUtils.httpCallBack() {
            @Override
            public void doCallBack(boolean rType, String result) {
                Log.e("测试", "预约记录" + result);
                SysDataPointVo json = FastJsonUtils.getObject(result, SysDataPointVo.class);
                // If parsing fails or there is no list, the empty view is shown and the calendar
                // marks are left as they were.
                if (json == null || json.getJcAppointmentList() == null) {
                    mBinding.tvEmty.setVisibility(View.VISIBLE);
                    mBinding.rvHistory.setVisibility(View.GONE);
                    return;
                }
                int total = json.getTotal();
                if (total > 0) {
                    // Iterates total entries by index into the returned list, so it relies on
                    // total matching the list's size.
                    for (int index = 0; index < total; index++) {
                        JcAppointmentVo jcAppointmentVo = json.getJcAppointmentList().get(index);
                        // For a month query this keeps only today's appointments. For a single-day
                        // query it keeps each entry whose showtime contains that date.
                        if (jcAppointmentVo.getShowtime().contains(selectdate)) {
                            selectList.add(jcAppointmentVo);
                        }
                        //标记日期
                        String mydate = jcAppointmentVo.getShowtime().toString().substring(8, 10);
                        Integer myint = Integer.valueOf(mydate);
                        // The status decides the mark color. A day with both a "0" appointment and
                        // another status lands in both lists.
                        if (jcAppointmentVo.getStatus().equals("0")) {
                            if (!arrayList.contains(myint)) {
                                arrayList.add(myint);
                            }
                        } else {
                            if (!unarrayList.contains(myint)) {
                                unarrayList.add(myint);
                            }
                        }
                    }
                    // Marks are placed in myear/mmoth, the month of the query's start date.
                    initSchemeData(myear, mmoth, mBinding.calendarView);

                    // Marks are drawn even when the chosen date has no appointments; only the list
                    // falls back to the empty view.
                    if (selectList.size() > 0) {
                        mBinding.tvEmty.setVisibility(View.GONE);
                        mBinding.rvHistory.setVisibility(View.VISIBLE);
                        Log.e("测试", "选择日期有参数预约记录" + selectList.size());
                        adapter.setNewData(selectList);
                        adapter.notifyDataSetChanged();
                    } else {
                        mBinding.tvEmty.setVisibility(View.VISIBLE);
                        mBinding.rvHistory.setVisibility(View.GONE);
                        Log.e("测试", "选择日期为空" + selectList.size());
                    }
                } else {
                    // With total 0 the marks are not redrawn, so any marks drawn earlier stay on
                    // the calendar.
                    mBinding.tvEmty.setVisibility(View.VISIBLE);
                    mBinding.rvHistory.setVisibility(View.GONE);
                }
            }
        });
    }

    /**
     * 初始化日期标记
     *
     * @param year
     * @param month
     * @param calendarView
     */
    private void initSchemeData(int year, int month, CalendarView calendarView) {
        // Every entry is placed in the same year and month, so the lists' day numbers are read as
        // days of that month.
        Map<String, Calendar> schemesMap = new HashMap<>();

        for (int index = 0; index < arrayList.size(); index++) {
            Log.e("测试", "arrayList " + String.valueOf(arrayList.get(index)));
            // Builds two equal Calendar objects for each day: one's toString() is the map key and
            // the other is the value. The color comes from the history_uncomplite resource.
            schemesMap.put(getSchemeCalendar(year, month, arrayList.get(index), BaseApplication.getContext().getResources().getColor(R.color.history_uncomplite), " ").toString(),
                    getSchemeCalendar(year, month, arrayList.get(index), BaseApplication.getContext().getResources().getColor(R.color.history_uncomplite), " "));
        }

        for (int index = 0; index < unarrayList.size(); index++) {
            Log.e("测试", "unarrayList " + String.valueOf(unarrayList.get(index)));
            // 0xFF000000 is opaque black in ARGB. This loop runs second, so if a day gives the
            // same key string in both lists, this put replaces the earlier one and the black mark
            // remains.
            schemesMap.put(getSchemeCalendar(year, month, unarrayList.get(index), 0xFF000000, " ").toString(),
                    getSchemeCalendar(year, month, unarrayList.get(index), 0xFF000000, " "));
        }
        calendarView.setSchemeDate(schemesMap);
    }

    /**
     * 生成标记图表对象
     *
     * @param year
     * @param month
     * @param day
     * @param color
     * @param text
     * @return
     */
    private Calendar getSchemeCalendar(int year, int month, int day, int color, String text) {
        // Each mark carries the given color, a one-space scheme text and one empty Scheme added to
        // its scheme list.
        Calendar calendar = new Calendar();
        calendar.setYear(year);
        calendar.setMonth(month);
        calendar.setDay(day);
        calendar.setSchemeColor(color);//如果单独标记颜色、则会使用这个颜色
        calendar.setScheme(text);
        calendar.addScheme(new Calendar.Scheme());
        return calendar;
    }

}
