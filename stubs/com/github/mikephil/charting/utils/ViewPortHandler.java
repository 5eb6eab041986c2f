// Stand-in for MPAndroidChart's ViewPortHandler (com.github.mikephil.charting), which is not served here: the area of
// the chart the data is drawn in.
package com.github.mikephil.charting.utils;

import android.graphics.RectF;

public class ViewPortHandler {

    private final RectF content = new RectF();

    public RectF getContentRect() {
        return content;
    }
}
