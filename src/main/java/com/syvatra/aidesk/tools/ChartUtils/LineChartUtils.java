/*
 * Styles MPAndroidChart line charts and fills them with totals read from DataBaseUtils for a year,
 * month, week or day. initLineChart sets the look the four fill methods build on: no zoom,
 * dragging on, no legend, description or right axis, and a left axis from 0 shown only as its zero
 * line. Each fill method builds one LineDataSet, installs x-axis labels through a ValueFormatter
 * and invalidates the chart. In each one the int argument shifts the period from now (years,
 * months, weeks of seven days, or days), and each query result is parsed as a float, divided by
 * 60000 (one minute in milliseconds) and passed through ClearDigit.
 */
package com.syvatra.aidesk.tools.ChartUtils;

import android.content.Context;
import android.graphics.Color;

import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.syvatra.aidesk.R;
import com.syvatra.aidesk.tools.DataBaseUtils.DataBaseUtils;
import com.syvatra.aidesk.tools.DataBaseUtils.DateUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class LineChartUtils {
    /**
     * initLineChart()  折线图初始化
     * lineDataYear()   折线图填充数据（年）
     * lineDataMonth()  折线图填充数据（月）
     * lineDataWeek()   折线图填充数据（周）
     * lineDataDay()       折线图填充数据（日）
     */

    public static void initLineChart(LineChart lineChart, Context context) {
        lineChart.setDrawGridBackground(false);
        lineChart.setDrawBorders(false);
        //不可缩放
        lineChart.setScaleEnabled(false);
        //可以拖动
        lineChart.setDragEnabled(true);
        //高亮
        lineChart.setHighlightPerTapEnabled(true);
        // Clearing the last highlight drops a tap selection kept from data shown earlier.
        lineChart.getOnTouchListener().setLastHighlighted(null);
        lineChart.getAxisLeft().setEnabled(true);
        lineChart.getAxisRight().setEnabled(false);
        lineChart.getXAxis().setDrawAxisLine(false);
        lineChart.getXAxis().setAxisLineWidth(1);
        lineChart.getXAxis().setAxisLineColor(context.getResources().getColor(R.color.chart_line_color));
        lineChart.getXAxis().setDrawGridLines(false);
        lineChart.getXAxis().setTypeface(context.getResources().getFont(R.font.museosanscyrl));
        lineChart.getLegend().setEnabled(false);
        // X labels stay off here; each fill method turns them back on with its own formatter.
        lineChart.getXAxis().setDrawLabels(false);
        Description dp = new Description();
        dp.setText("");
        lineChart.setDescription(dp);
        YAxis leftAxis = lineChart.getAxisLeft();
        leftAxis.setDrawAxisLine(false);
        leftAxis.setDrawLabels(false);
        leftAxis.setDrawGridLines(false);
        // With labels, axis line and grid off, the zero line at the fixed minimum of 0 is the only
        // visible part of the left axis.
        leftAxis.setDrawZeroLine(true);
        leftAxis.setAxisMinimum(0);
        leftAxis.setZeroLineColor(context.getResources().getColor(R.color.chart_line_color));
        leftAxis.setZeroLineWidth(1);
        lineChart.getAxisRight().setEnabled(false);
    }


    /**
     * Plots one point per month, at x = 1..12, for the year shifted by i from now; i = -1 gives
     * last year.
     */
    public static void lineDataYear(LineChart lineChart, LineDataSet lineDataSet, LineData lineData, int i, Context context) {
        if (lineChart != null) {
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy");
            Calendar current = Calendar.getInstance();
            current.add(Calendar.YEAR, i);
            String date = simpleDateFormat.format(current.getTime());
            ArrayList<Entry> values = new ArrayList<>();
            for (int i1 = 1; i1 <= 12; i1++) {
                String number = DateUtils.getDoubleDigitNumber(i1);
                // The query pattern is "%/", the month from DateUtils.getDoubleDigitNumber, "/"
                // and the year, and the result is scaled before ClearDigit.
                Float total = Float.parseFloat(DataBaseUtils.searchMonth("%/" + number + "/" + date)) / 60000;
                float t = ClearDigit(total);
                values.add(new Entry(i1, t));
            }
            LineDataSet set1;

            // create a dataset and give it a type
            set1 = new LineDataSet(values, "");
            set1.setCircleColor(context.getResources().getColor(R.color.chart_line_color));
            set1.setDrawCircles(false);
            LineData totalData = new LineData(set1);

            // set data
            set1.setMode(LineDataSet.Mode.HORIZONTAL_BEZIER);
            set1.setDrawValues(false);//是否在曲线上显示数值
            set1.setLineWidth(3f); // 设置曲线宽度
            set1.setCircleSize(4f);//设置坐标大小
            // A transparent highlight color keeps tapped points from showing a highlight line even
            // though tap highlighting is enabled.
            set1.setHighLightColor(context.getColor(R.color.transparent));
            lineChart.setData(totalData);

            XAxis xAxis = lineChart.getXAxis();
            xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
            xAxis.setTextSize(10f);
            xAxis.setDrawLabels(true);
            xAxis.setLabelCount(11);
            xAxis.setTextColor(Color.BLACK);
            List<String> mXData = new ArrayList<>();
            mXData.add("1");
            mXData.add("2");
            mXData.add("3");
            mXData.add("4");
            mXData.add("5");
            mXData.add("6");
            mXData.add("7");
            mXData.add("8");
            mXData.add("9");
            mXData.add("10");
            mXData.add("11");
            mXData.add("12");
            xAxis.setValueFormatter(new ValueFormatter() {
                @Override
                public String getAxisLabel(float value, AxisBase axis) {
                    // Entries run from x = 1, so the label index is value - 1; anything past 12
                    // gets a blank label.
                    if (value > 12) {
                        return "";
                    } else {
                        return mXData.get((int) value - 1);
                    }
                }
            });
            lineChart.invalidate();
        }

    }


    /**
     * Plots one point per day, at x = 1..days, for the month shifted by i from now; formatting to
     * MM/yyyy and parsing back gives the first of that month, which getDaysOfMonth measures.
     */
    public static void lineDataMonth(LineChart lineChart, LineDataSet lineDataSet, LineData lineData, int i, Context context) throws ParseException {
        if (lineChart != null) {
            final SimpleDateFormat sdf = new SimpleDateFormat("MM/yyyy");
            Calendar current = Calendar.getInstance();
            current.add(Calendar.MONTH, i);
            String date = sdf.format(current.getTime());
            ArrayList<Entry> values = new ArrayList<>();
            for (int i1 = 1; i1 <= DateUtils.getDaysOfMonth(sdf.parse(date)); i1++) {
                String number = DateUtils.getDoubleDigitNumber(i1);
                // The pattern is "%/" plus the day and the MM/yyyy string; dividing after parsing
                // gives the same value as in the year view.
                Float total = Float.parseFloat(DataBaseUtils.searchDay("%/" + number + "/" + date));
                total = ClearDigit(total / 60000);
                values.add(new Entry(i1, total));
            }

            LineDataSet set1;

            // create a dataset and give it a type
            set1 = new LineDataSet(values, "");
            set1.setCircleColor(context.getResources().getColor(R.color.chart_line_color));
            set1.setDrawCircles(false);
            LineData totalData = new LineData(set1);

            // set data
            set1.setMode(LineDataSet.Mode.HORIZONTAL_BEZIER);
            set1.setDrawValues(false);
            set1.setLineWidth(3f);
            set1.setCircleSize(4f);//设置坐标大小
            lineChart.setData(totalData);
            set1.setHighLightColor(context.getColor(R.color.transparent));
            XAxis xAxis = lineChart.getXAxis();
            xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
            xAxis.setTextSize(10f);
            xAxis.setDrawLabels(true);
            // Two fewer labels than days are requested; the label list decides which of them carry
            // text.
            xAxis.setLabelCount(DateUtils.getDaysOfMonth(sdf.parse(date)) - 2);
            xAxis.setTextColor(Color.BLACK);
            List<String> mXData = new ArrayList<>();
            for (int i1 = 1; i1 <= DateUtils.getDaysOfMonth(sdf.parse(date)); i1++) {
                // Only day 1, the last day and multiples of 5 other than 30 get text, so a 31-day
                // month shows 1, 5, 10, 15, 20, 25, 31, and a 30-day month still shows 30 as its
                // last day.
                if (i1 == 1 || i1 == DateUtils.getDaysOfMonth(sdf.parse(date)) || (i1 % 5 == 0 && i1 != 30)) {
                    mXData.add(String.valueOf(i1));
                } else {
                    mXData.add("");
                }
            }
            xAxis.setValueFormatter(new ValueFormatter() {
                @Override
                public String getAxisLabel(float value, AxisBase axis) {
                    try {
                        // A ParseException here only prints a stack trace and yields a null label.
                        if (value <= DateUtils.getDaysOfMonth(sdf.parse(date))) {
                            return mXData.get((int) value - 1);
                        } else {
                            return "";
                        }
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }
                    return null;
                }
            });
            lineChart.invalidate();
        }
    }


    /**
     * Plots seven daily points at x = 0..6 for consecutive days placed around the day 7*i days
     * from now by DataBaseUtils.getCountOfWeek.
     */
    public static void lineDataWeek(LineChart lineChart, LineDataSet lineDataSet, LineData lineData, int i, Context context) {
        Calendar current1 = Calendar.getInstance();
        current1.add(Calendar.DATE, 7 * i);
        // countOfWeek sets where the seven days start: loop step n (1..7) uses the day n -
        // countOfWeek days from the anchor day.
        int countOfWeek = DataBaseUtils.getCountOfWeek(current1);

        if (lineChart != null) {

            XAxis xAxis = lineChart.getXAxis();
            xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
            xAxis.setTextSize(10f);
            xAxis.setDrawLabels(true);
            xAxis.setLabelCount(6);
            xAxis.setTextColor(Color.BLACK);
            List<String> mXData = new ArrayList<>();
            mXData.add("Mon");
            mXData.add("Tues");
            mXData.add("Wed");
            mXData.add("Thurs");
            mXData.add("Fri");
            mXData.add("Sat");
            mXData.add("Sun");

            xAxis.setValueFormatter(new ValueFormatter() {
                @Override
                public String getAxisLabel(float value, AxisBase axis) {
                    // Entries use x = i1 - 1, so the label index is the value itself: 0 is Mon, 6
                    // is Sun, and anything past 6 is blank.
                    if (value > 6) {
                        return "";
                    } else {
                        return mXData.get((int) value);
                    }
                }
            });

            SimpleDateFormat sdf = new SimpleDateFormat("dd/MM/yyyy");
            ArrayList<Entry> values = new ArrayList<>();
            for (int i1 = 1; i1 <= 7; i1++) {
                Calendar current = Calendar.getInstance();
                current.add(Calendar.DATE, 7 * i);
                // Calendar is lenient by default, so a day of month below 1 or past the month's
                // end rolls into the neighbouring month; with countOfWeek 3 the loop covers 2 days
                // before the anchor through 4 days after.
                current.set(current1.get(Calendar.YEAR), current1.get(Calendar.MONTH), current1.get(Calendar.DAY_OF_MONTH) - countOfWeek + i1);
                String date = sdf.format(current.getTime());
                // Each day's query pattern is "%/" followed by dd/MM/yyyy.
                Float total = Float.parseFloat(DataBaseUtils.searchDay("%/" + date)) / 60000;
                total = ClearDigit(total);
                values.add(new Entry(i1 - 1, total));
            }


            LineDataSet set1;

            // create a dataset and give it a type
            set1 = new LineDataSet(values, "");
            set1.setCircleColor(context.getResources().getColor(R.color.chart_line_color));
            set1.setDrawCircles(false);
            LineData totalData = new LineData(set1);

            // set data
            set1.setMode(LineDataSet.Mode.HORIZONTAL_BEZIER);
            set1.setDrawValues(false);
            set1.setLineWidth(3f);
            set1.setHighLightColor(context.getColor(R.color.transparent));
            lineChart.setData(totalData);
            lineChart.invalidate();
        }


    }


    /**
     * Plots 19 hourly points at x = 0..18 for the day i days from now: x = 0 holds hours 0 to 6
     * together and x = k holds hour k + 6, ending at hour 24.
     */
    public static void lineDataDay(LineChart lineChart, LineDataSet lineDataSet, LineData lineData, int i, Context context) {
        Calendar current1 = Calendar.getInstance();
        current1.add(Calendar.DATE, i);
        DataBaseUtils.getCountOfWeek(current1);

        if (lineChart != null) {


            XAxis xAxis = lineChart.getXAxis();
            xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
            xAxis.setTextSize(10f);
            xAxis.setDrawLabels(true);
            xAxis.setLabelCount(18);
            xAxis.setTextColor(Color.BLACK);
            List<String> mXData = new ArrayList<>();
            // Builds 19 labels for hours 6..24, so label index k names hour k + 6 like the
            // entries; only hours divisible by 3 (6, 9, ..., 24) get text.
            for (int i1 = 6; i1 <= 24; i1++) {
                if (i1 % 3 == 0) {
                    mXData.add(DateUtils.getDoubleDigitNumber(i1) + ":00");
                } else {
                    mXData.add("");
                }
            }


            xAxis.setValueFormatter(new ValueFormatter() {
                @Override
                public String getAxisLabel(float value, AxisBase axis) {
                    // The label index equals the x value; past 19 the label is blank.
                    if (value > 19) {
                        return "";
                    } else {
                        return mXData.get((int) value);
                    }
                }
            });
            SimpleDateFormat sdf = new SimpleDateFormat("dd/MM/yyyy");
            ArrayList<Entry> values = new ArrayList<>();
            for (int i1 = 1; i1 <= 19; i1++) {
                Calendar current = Calendar.getInstance();
                current.add(Calendar.DATE, i);
                String date = sdf.format(current.getTime());
                if (i1 == 1) {
                    // 第一个点汇总0点到6点的数据
                    Float total = 0.0f;
                    // Hours 0 through 6 are each scaled before summing and ClearDigit sees only
                    // the sum, so hours under 1 can still add up to a visible value, e.g. 0.5 +
                    // 0.7 gives 1.2.
                    for (int i2 = 0; i2 <= 6; i2++) {
                        total = total + Float.parseFloat(DataBaseUtils.search(DateUtils.getDoubleDigitNumber(i2) + "/" + date)) / 60000;
                    }
                    values.add(new Entry(i1 - 1, ClearDigit(total)));
                } else {
                    // x = i1 - 1 and hour = i1 + 5, so x = 1 is hour 7 and x = 18 is hour 24, each
                    // cleared on its own.
                    Float total = Float.parseFloat(DataBaseUtils.search(DateUtils.getDoubleDigitNumber(i1 + 5) + "/" + date)) / 60000;
                    total = ClearDigit(total);
                    values.add(new Entry(i1 - 1, total));
                }

            }


            LineDataSet set1;

            // create a dataset and give it a type
            set1 = new LineDataSet(values, "");
            set1.setCircleColor(context.getResources().getColor(R.color.chart_line_color));
            set1.setDrawCircles(false);
            LineData totalData = new LineData(set1);

            // set data
            set1.setMode(LineDataSet.Mode.HORIZONTAL_BEZIER);
            set1.setDrawValues(false);
            set1.setLineWidth(3f);
            set1.setHighLightColor(context.getColor(R.color.transparent));
            lineChart.setData(totalData);
            lineChart.invalidate();
        }
    }


    //将小于1的数洗为0
    public static Float ClearDigit(Float f) {
        // Zeroes any value below 1 and returns the rest unchanged, so 0.6 becomes 0 and 1.4 stays
        // 1.4; a null argument fails on unboxing.
        if (f < 1) {

            return 0f;
        } else {
            return f;
        }

    }
}
