// Stand-in for MPAndroidChart's LineChart (com.github.mikephil.charting), a renderer, which is not served here: keeps
// the data and settings and draws each data set as a polyline over the left axis range (from its minimum, or the
// lowest value, to 10% above the highest), the x axis through its renderer, and the marker at the highlighted entry.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;

import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.renderer.XAxisRenderer;
import com.github.mikephil.charting.utils.Transformer;

public class LineChart extends Chart {

    private final YAxis axisLeft = new YAxis();
    private final YAxis axisRight = new YAxis();
    private final Transformer transformer = new Transformer(mViewPortHandler);
    private XAxisRenderer xAxisRenderer = new XAxisRenderer(mViewPortHandler, mXAxis, transformer);
    private LineData data;
    private boolean dragEnabled = true;
    private boolean scaleEnabled = true;
    private boolean drawBorders;
    private boolean drawGridBackground = true;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public LineChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public YAxis getAxisLeft() {
        return axisLeft;
    }

    public YAxis getAxisRight() {
        return axisRight;
    }

    /**
     * Both axes share one transformer, so the argument is ignored here; MPAndroidChart returns the
     * left or right axis's own transformer.
     */
    public Transformer getTransformer(YAxis.AxisDependency which) {
        return transformer;
    }

    public void setXAxisRenderer(XAxisRenderer renderer) {
        xAxisRenderer = renderer;
    }

    public void setData(LineData data) {
        this.data = data;
        mHighlighted = null;
        invalidate();
    }

    /**
     * Kept but never read, so it has no effect here; MPAndroidChart's drag setting switches
     * dragging of the chart on and off. The same holds for the scale setting below.
     */
    public void setDragEnabled(boolean enabled) {
        dragEnabled = enabled;
    }

    public void setScaleEnabled(boolean enabled) {
        scaleEnabled = enabled;
    }

    public void setDrawBorders(boolean enabled) {
        drawBorders = enabled;
    }

    public void setDrawGridBackground(boolean enabled) {
        drawGridBackground = enabled;
    }

    private float density() {
        return getResources().getDisplayMetrics().density;
    }

    /** Lays out the content area and the value range; false when there is nothing to draw. */
    private boolean prepare() {
        if (data == null) return false;
        float xMin = Float.MAX_VALUE, xMax = -Float.MAX_VALUE, yMin = Float.MAX_VALUE, yMax = -Float.MAX_VALUE;
        for (LineDataSet set : data.getDataSets()) {
            for (Entry e : set.getValues()) {
                xMin = Math.min(xMin, e.getX());
                xMax = Math.max(xMax, e.getX());
                yMin = Math.min(yMin, e.getY());
                yMax = Math.max(yMax, e.getY());
            }
        }
        if (xMin > xMax) return false;
        yMin = axisLeft.getAxisMinimum(yMin);
        yMax = Math.max(yMax, yMin + 1);
        // Only the top gets 10% headroom. MPAndroidChart also leaves 10% below the lowest value
        // when no axis minimum has been set.
        yMax += (yMax - yMin) * 0.1f;
        float density = density();
        float labels = mXAxis.isEnabled() && mXAxis.isDrawLabelsEnabled()
                ? (mXAxis.getTextSize() + mXAxis.getYOffset()) * density * 1.3f : 0;
        mViewPortHandler.getContentRect().set(mExtraOffsets[0] * density, mExtraOffsets[1] * density,
                getWidth() - mExtraOffsets[2] * density, getHeight() - mExtraOffsets[3] * density - labels);
        transformer.setRange(xMin, xMax > xMin ? xMax : xMin + 1, yMin, yMax);
        return true;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (!prepare()) return;
        float density = density();
        RectF content = mViewPortHandler.getContentRect();
        if (drawGridBackground) {
            paint.setStyle(Paint.Style.FILL);
            paint.setColor(0xFFF0F0F0);
            canvas.drawRect(content, paint);
        }
        paint.setStyle(Paint.Style.STROKE);
        if (drawBorders) {
            paint.setColor(0xFF000000);
            paint.setStrokeWidth(density);
            canvas.drawRect(content, paint);
        }
        // Only the left axis line and zero line are drawn. MPAndroidChart also draws this axis's
        // labels and grid lines when they are enabled, and it draws the right axis as well, which
        // this stub never draws.
        if (axisLeft.isEnabled()) {
            if (axisLeft.isDrawAxisLineEnabled()) {
                paint.setColor(axisLeft.getAxisLineColor());
                paint.setStrokeWidth(axisLeft.getAxisLineWidth() * density);
                canvas.drawLine(content.left, content.top, content.left, content.bottom, paint);
            }
            if (axisLeft.isDrawZeroLineEnabled()) {
                paint.setColor(axisLeft.getZeroLineColor());
                paint.setStrokeWidth(axisLeft.getZeroLineWidth() * density);
                float y = transformer.pixelY(0);
                canvas.drawLine(content.left, y, content.right, y, paint);
            }
        }
        xAxisRenderer.renderAxis(canvas, density);
        Entry highlighted = mHighlighted == null ? null : mHighlighted.getEntry();
        for (int i = 0; i < data.getDataSets().size(); i++) {
            boolean isHighlighted = mHighlighted != null && mHighlighted.getDataSetIndex() == i;
            data.getDataSets().get(i).draw(canvas, transformer, content, isHighlighted ? highlighted : null, density);
        }
        if (mDescription.isEnabled() && !mDescription.getText().isEmpty()) {
            paint.setStyle(Paint.Style.FILL);
            paint.setColor(mDescription.getTextColor());
            paint.setTextSize(mDescription.getTextSize() * density);
            paint.setTextAlign(Paint.Align.RIGHT);
            canvas.drawText(mDescription.getText(), content.right, getHeight() - 5 * density, paint);
        }
        if (highlighted != null && mMarker != null) {
            mMarker.refreshContent(highlighted, mHighlighted);
            mMarker.draw(canvas, transformer.pixelX(highlighted.getX()), transformer.pixelY(highlighted.getY()));
        }
    }

    @Override
    public Highlight getHighlightByTouchPoint(float x, float y) {
        if (!prepare()) return null;
        Highlight nearest = null;
        float best = Float.MAX_VALUE;
        for (int i = 0; i < data.getDataSets().size(); i++) {
            for (Entry e : data.getDataSets().get(i).getValues()) {
                float dx = transformer.pixelX(e.getX()) - x;
                float dy = transformer.pixelY(e.getY()) - y;
                float distance = Math.abs(dx) * 1000 + Math.abs(dy);
                if (distance < best) {
                    best = distance;
                    nearest = new Highlight(e, i);
                }
            }
        }
        return nearest;
    }
}
