/*
 * Shows one line chart of seven fixed points labelled by weekday. onCreate applies the shared
 * LineChartUtils setup, attaches a marker view, and puts the x axis at the bottom with a formatter
 * that turns indices 0 to 6 into weekday names. It then builds one filled, curved data set whose x
 * values match those indices, hands it to the chart and redraws. The chart view is kept in a
 * public static field, which onDestroy clears only while it still holds this instance's view.
 */
package com.syvatra.app;

import android.graphics.Color;
import android.os.Bundle;

import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.syvatra.aidesk.tools.ChartUtils.LineChartUtils;
import com.syvatra.app.Utils.Base_Activity;
import com.syvatra.app.Utils.CustomMPLineChartMarkerView;

import java.util.ArrayList;
import java.util.List;

public class LineChartActivity extends Base_Activity {

    /**
     * Static, so shared by every instance of this activity; onDestroy clears it only when it
     * refers to this instance's own view.
     */
    public static LineChart LineChart;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_test1_main);
        LineChart = (LineChart) findViewById(R.id.LineChart);
        LineChartUtils.initLineChart(LineChart, getApplicationContext());
        LineChart.setExtraOffsets(30,10,30,0);
        CustomMPLineChartMarkerView markerView = new CustomMPLineChartMarkerView(getApplicationContext(), LineChart);
        markerView.setChartView(LineChart);
        LineChart.setMarker(markerView);
        LineChart.getOnTouchListener();
        XAxis xAxis = LineChart.getXAxis();
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setTextSize(10f);
        xAxis.setDrawLabels(true);
        xAxis.setLabelCount(6);
        xAxis.setTextColor(Color.BLACK);


        final List<String> mXData = new ArrayList<>();
        mXData.add("Mon");
        mXData.add("Tues");
        mXData.add("Wed");
        mXData.add("Thurs");
        mXData.add("Fri");
        mXData.add("Sat");
        mXData.add("Sun");
        // Label values above 6 get an empty label. Other values are truncated to an index: 5.7
        // becomes 5 and gives "Sat", and 2.0 gives "Wed".
        xAxis.setValueFormatter(new ValueFormatter() {

            @Override
            public String getAxisLabel(float value, AxisBase axis) {
                if (value > 6)
                    return "";
                else
                    return mXData.get((int) value); // 根据传入的索引返回对应的星期标签
            }
        });



        //添加折线对应的每一个点
        ArrayList<Entry> values = new ArrayList<>();
        // Each i from 1 to 7 becomes Entry(i - 1, i), so x runs from 0 to 6, in line with the
        // mXData indices, and y runs from 1 to 7.
        for (int i = 1; i <= 7; i++) {
            values.add(new Entry((i - 1), i));

        }
        LineDataSet set1 = new LineDataSet(values, "");

        set1.setDrawFilled(true);
        set1.setFillDrawable(getResources().getDrawable(R.drawable.line_gradient_bg_shape));
        set1.setCircleColor(getApplicationContext().getResources().getColor(com.syvatra.aidesk.R.color.chart_line_color));
        // Circles are turned off here, so the circle colour set above has no visible effect unless
        // circles are turned back on.
        set1.setDrawCircles(false);
        LineData data = new LineData(set1);
        set1.setMode(LineDataSet.Mode.HORIZONTAL_BEZIER);
        set1.setDrawValues(false);
        set1.setLineWidth(3f);
        // A transparent highlight colour hides the highlight lines when a point is selected, while
        // the marker view still appears.
        set1.setHighLightColor(getApplicationContext().getResources().getColor(com.syvatra.aidesk.R.color.transparent));
        LineChart.setData(data);
        // Forces a redraw so the chart shows the data set just assigned.
        LineChart.invalidate();

    }

    @Override
    protected void onDestroy() {
        if (LineChart != null && LineChart == findViewById(R.id.LineChart)) {
            LineChart = null;
        }
        super.onDestroy();
    }

}
