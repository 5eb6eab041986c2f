// Stand-in for MPAndroidChart's ChartTouchListener (com.github.mikephil.charting), which is not served here: a tap
// highlights the entry nearest to it, a second tap on the same entry clears the highlight.
package com.github.mikephil.charting.listener;

import android.view.MotionEvent;

import com.github.mikephil.charting.charts.Chart;
import com.github.mikephil.charting.highlight.Highlight;

public class ChartTouchListener {

    private final Chart chart;
    private Highlight lastHighlighted;

    public ChartTouchListener(Chart chart) {
        this.chart = chart;
    }

    public void setLastHighlighted(Highlight highlight) {
        lastHighlighted = highlight;
    }

    public boolean onTouch(MotionEvent event) {
        if (event.getActionMasked() == MotionEvent.ACTION_UP && chart.isHighlightPerTapEnabled()) {
            Highlight highlight = chart.getHighlightByTouchPoint(event.getX(), event.getY());
            if (highlight == null || highlight.equals(lastHighlighted)) {
                highlight = null;
            }
            lastHighlighted = highlight;
            chart.highlightValue(highlight);
        }
        return true;
    }
}
