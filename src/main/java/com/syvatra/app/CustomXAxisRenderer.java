package com.syvatra.app;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Typeface;

import androidx.core.content.ContextCompat;

import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.renderer.XAxisRenderer;
import com.github.mikephil.charting.utils.MPPointF;
import com.github.mikephil.charting.utils.Transformer;
import com.github.mikephil.charting.utils.ViewPortHandler;
import com.syvatra.aidesk.tools.Utils.SharedPreferencesTools;

/**
 * X-axis renderer of the statistics chart. The label of the touched entry, which the marker view
 * stores as SP "Label", is drawn bold in the touch colour; the label drawn that way is kept as
 * "LastLabel". All other labels draw as usual.
 */
public class CustomXAxisRenderer extends XAxisRenderer {

    private final Context mContext;

    public CustomXAxisRenderer(ViewPortHandler viewPortHandler, XAxis xAxis, Transformer trans, Context context) {
        super(viewPortHandler, xAxis, trans);
        mContext = context;
    }

    @Override
    protected void drawLabel(Canvas c, String formattedLabel, float x, float y, MPPointF anchor, float angleDegrees) {
        String label = SharedPreferencesTools.getLabel(mContext);
        if (label == null || !label.equals(formattedLabel)) {
            super.drawLabel(c, formattedLabel, x, y, anchor, angleDegrees);
            return;
        }
        int color = mAxisLabelPaint.getColor();
        Typeface typeface = mAxisLabelPaint.getTypeface();
        mAxisLabelPaint.setColor(ContextCompat.getColor(mContext, R.color.data_chat_touch_circle));
        mAxisLabelPaint.setTypeface(Typeface.create(typeface, Typeface.BOLD));
        super.drawLabel(c, formattedLabel, x, y, anchor, angleDegrees);
        mAxisLabelPaint.setColor(color);
        mAxisLabelPaint.setTypeface(typeface);
        SharedPreferencesTools.setLastLabel(mContext, formattedLabel);
    }
}
