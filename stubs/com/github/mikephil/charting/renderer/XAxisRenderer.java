// Stand-in for MPAndroidChart's XAxisRenderer (com.github.mikephil.charting), which is not served here: draws the x
// axis line, grid lines and labels under the content area. Labels go at whole x values, every
// ceil(range / label count).
package com.github.mikephil.charting.renderer;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;

import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.utils.MPPointF;
import com.github.mikephil.charting.utils.Transformer;
import com.github.mikephil.charting.utils.ViewPortHandler;

public class XAxisRenderer {

    protected final ViewPortHandler mViewPortHandler;
    protected final XAxis mXAxis;
    protected final Transformer mTrans;
    protected final Paint mAxisLabelPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public XAxisRenderer(ViewPortHandler viewPortHandler, XAxis xAxis, Transformer trans) {
        mViewPortHandler = viewPortHandler;
        mXAxis = xAxis;
        mTrans = trans;
    }

    /**
     * This stub draws the axis line, grid lines and labels in one call and scales line width and
     * text size by the density passed in; MPAndroidChart's XAxisRenderer splits this work into
     * renderAxisLine, renderGridLines and renderAxisLabels, each taking only the canvas.
     */
    public void renderAxis(Canvas canvas, float density) {
        if (!mXAxis.isEnabled()) return;
        RectF content = mViewPortHandler.getContentRect();
        linePaint.setColor(mXAxis.getAxisLineColor());
        linePaint.setStrokeWidth(mXAxis.getAxisLineWidth() * density);
        if (mXAxis.isDrawAxisLineEnabled()) {
            canvas.drawLine(content.left, content.bottom, content.right, content.bottom, linePaint);
        }
        float low = mTrans.valueX(content.left);
        float high = mTrans.valueX(content.right);
        float min = (float) Math.ceil(low - 1e-3f) + 0f;
        float max = high + 1e-3f;
        float step = Math.max(1, (float) Math.ceil((high - low) / Math.max(1, mXAxis.getLabelCount()) - 1e-3f));
        mAxisLabelPaint.setColor(mXAxis.getTextColor());
        mAxisLabelPaint.setTextSize(mXAxis.getTextSize() * density);
        mAxisLabelPaint.setTypeface(mXAxis.getTypeface());
        float labelTop = content.bottom + mXAxis.getYOffset() * density;
        MPPointF anchor = new MPPointF(0.5f, 0f);
        for (float value = min; value <= max; value += step) {
            float x = mTrans.pixelX(value);
            if (mXAxis.isDrawGridLinesEnabled()) {
                canvas.drawLine(x, content.top, x, content.bottom, linePaint);
            }
            String label = mXAxis.getValueFormatter().getAxisLabel(value, mXAxis);
            if (mXAxis.isDrawLabelsEnabled() && label != null) {
                drawLabel(canvas, label, x, labelTop, anchor, 0f);
            }
        }
    }

    /** One label, placed so that its anchor point (fractions of its size) is on x, y, turned by angleDegrees. */
    protected void drawLabel(Canvas c, String formattedLabel, float x, float y, MPPointF anchor, float angleDegrees) {
        Paint.FontMetrics metrics = mAxisLabelPaint.getFontMetrics();
        float width = mAxisLabelPaint.measureText(formattedLabel);
        float height = metrics.descent - metrics.ascent;
        int saved = c.save();
        c.rotate(angleDegrees, x, y);
        c.drawText(formattedLabel, x - width * anchor.x, y - height * anchor.y - metrics.ascent, mAxisLabelPaint);
        c.restoreToCount(saved);
    }
}
