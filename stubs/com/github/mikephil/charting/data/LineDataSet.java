// Stand-in for MPAndroidChart's LineDataSet (com.github.mikephil.charting), which is not served here: the points and
// how they look; drawn as a straight polyline (the mode is kept, not applied), with its fill, circles and values.
package com.github.mikephil.charting.data;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;

import com.github.mikephil.charting.utils.Transformer;

import java.util.List;

public class LineDataSet {

    public enum Mode { HORIZONTAL_BEZIER }

    private final List<Entry> values;
    private final String label;
    private int color = 0xFF8CEAFF;
    private int circleColor = 0xFF8CEAFF;
    private float circleSize = 4f;
    private boolean drawCircles = true;
    private boolean drawFilled;
    private boolean drawValues = true;
    private Drawable fillDrawable;
    private int highLightColor = 0xFFBB7373;
    private float lineWidth = 1f;
    private Mode mode;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public LineDataSet(List<Entry> values, String label) {
        this.values = values;
        this.label = label;
    }

    public List<Entry> getValues() {
        return values;
    }

    public void setColor(int color) {
        this.color = color;
    }

    public void setCircleColor(int color) {
        circleColor = color;
    }

    /** In dp. */
    public void setCircleSize(float size) {
        circleSize = size;
    }

    public void setDrawCircles(boolean enabled) {
        drawCircles = enabled;
    }

    public void setDrawFilled(boolean enabled) {
        drawFilled = enabled;
    }

    public void setDrawValues(boolean enabled) {
        drawValues = enabled;
    }

    public void setFillDrawable(Drawable drawable) {
        fillDrawable = drawable;
    }

    public void setHighLightColor(int color) {
        highLightColor = color;
    }

    /** In dp. */
    public void setLineWidth(float width) {
        lineWidth = width;
    }

    public void setMode(Mode mode) {
        this.mode = mode;
    }

    /** Draws the set into the content area; highlighted (may be null) gets a vertical line in the highlight colour. */
    public void draw(Canvas canvas, Transformer transformer, RectF content, Entry highlighted, float density) {
        if (values.isEmpty()) return;
        Path line = new Path();
        for (int i = 0; i < values.size(); i++) {
            float x = transformer.pixelX(values.get(i).getX());
            float y = transformer.pixelY(values.get(i).getY());
            if (i == 0) line.moveTo(x, y); else line.lineTo(x, y);
        }
        if (drawFilled) {
            Path fill = new Path(line);
            fill.lineTo(transformer.pixelX(values.get(values.size() - 1).getX()), content.bottom);
            fill.lineTo(transformer.pixelX(values.get(0).getX()), content.bottom);
            fill.close();
            int saved = canvas.save();
            canvas.clipPath(fill);
            if (fillDrawable != null) {
                fillDrawable.setBounds((int) content.left, (int) content.top, (int) content.right, (int) content.bottom);
                fillDrawable.draw(canvas);
            } else {
                canvas.drawColor(Color.argb(85, Color.red(color), Color.green(color), Color.blue(color)));
            }
            canvas.restoreToCount(saved);
        }
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(lineWidth * density);
        paint.setColor(color);
        canvas.drawPath(line, paint);
        // MPAndroidChart draws a horizontal highlight line through the entry by default as well;
        // this stub draws only the vertical one.
        if (highlighted != null) {
            paint.setColor(highLightColor);
            paint.setStrokeWidth(density);
            float x = transformer.pixelX(highlighted.getX());
            canvas.drawLine(x, content.top, x, content.bottom, paint);
        }
        paint.setStyle(Paint.Style.FILL);
        paint.setTextSize(9 * density);
        paint.setTextAlign(Paint.Align.CENTER);
        for (Entry entry : values) {
            float x = transformer.pixelX(entry.getX());
            float y = transformer.pixelY(entry.getY());
            if (drawCircles) {
                paint.setColor(circleColor);
                canvas.drawCircle(x, y, circleSize * density, paint);
            }
            if (drawValues) {
                paint.setColor(color);
                // MPAndroidChart formats values through the set's value formatter and draws them
                // in the value text colour, which is black unless set. This stub prints the raw
                // float in the line colour at a fixed size.
                canvas.drawText(String.valueOf(entry.getY()), x, y - 5 * density, paint);
            }
        }
    }
}
