// Stand-in for MPAndroidChart's MPPointF (com.github.mikephil.charting), which is not served here: a point; as a label
// anchor, the fraction of the label's width and height that sits on the drawing point.
package com.github.mikephil.charting.utils;

public class MPPointF {

    public float x;
    public float y;

    public MPPointF(float x, float y) {
        this.x = x;
        this.y = y;
    }
}
