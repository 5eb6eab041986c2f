/*
 * The whole state is the checked flag. A release tap or a setChecked call changes it and
 * invalidates, and onDraw repaints the track, thumb and label from it. Only the tap path calls the
 * listener. Radius, thumb and text all scale with the view's height.
 */
package com.syvatra.aidesk.tools.ButtonUtils;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.syvatra.aidesk.R;

/**
 * On/off slide switch: a rounded track in openColor with openText when on, closeColor with
 * closeText when off, and a white round thumb on the right (on) or left (off). A tap flips it and
 * reports the new state; setChecked changes it without a report.
 */
public class SwitchButtonView extends View {

    public interface OnCheckedChangeListener {
        void onCheckedChanged(boolean isChecked);
    }

    /**
     * One paint draws the track, thumb and text in turn, so each draw sets again the colour and
     * alpha it needs.
     */
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF bgRect = new RectF();
    private int openColor;
    private int closeColor;
    private String openText;
    private String closeText;
    private boolean checked;
    private OnCheckedChangeListener onCheckedChangeListener;

    public SwitchButtonView(Context context) {
        this(context, null);
    }

    public SwitchButtonView(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.SwitchButtonView);
        // The colours fall back to these when the attribute is missing; the texts have no default
        // and stay null.
        openColor = typedArray.getColor(R.styleable.SwitchButtonView_openColor, Color.parseColor("#3F7BFF"));
        closeColor = typedArray.getColor(R.styleable.SwitchButtonView_closeColor, Color.parseColor("#BDBDBD"));
        openText = typedArray.getString(R.styleable.SwitchButtonView_openText);
        closeText = typedArray.getString(R.styleable.SwitchButtonView_closeText);
        typedArray.recycle();
    }

    public boolean isChecked() {
        return checked;
    }

    /**
     * Does not call the listener, so code can show a loaded state without it being reported as a
     * user change.
     */
    public void setChecked(boolean checked) {
        this.checked = checked;
        invalidate();
    }

    public void setOnCheckedChangeListener(OnCheckedChangeListener onCheckedChangeListener) {
        this.onCheckedChangeListener = onCheckedChangeListener;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        float density = getResources().getDisplayMetrics().density;
        // resolveSize keeps 56 by 28 dp unless the parent fixes or caps the size; at density 3
        // that is 168 by 84 px.
        int width = resolveSize((int) (56 * density), widthMeasureSpec);
        int height = resolveSize((int) (28 * density), heightMeasureSpec);
        setMeasuredDimension(width, height);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Returns false so a disabled switch does not consume the touch.
        if (!isEnabled()) {
            return false;
        }
        // Returning true for ACTION_DOWN below is what lets ACTION_UP arrive here; only the
        // release flips the state.
        if (event.getAction() == MotionEvent.ACTION_UP) {
            checked = !checked;
            invalidate();
            if (onCheckedChangeListener != null) {
                onCheckedChangeListener.onCheckedChanged(checked);
            }
        }
        return true;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int width = getWidth();
        int height = getHeight();
        float radius = height / 2f;
        bgRect.set(0, 0, width, height);

        paint.setStyle(Paint.Style.FILL);
        paint.setColor(checked ? openColor : closeColor);
        // A disabled switch is drawn faded.
        paint.setAlpha(isEnabled() ? 255 : 128);
        canvas.drawRoundRect(bgRect, radius, radius, paint);

        // With height 84 the radius is 42 and the thumb radius is 33.6, leaving an 8.4 px ring of
        // track round the thumb.
        float thumbRadius = radius - height / 10f;
        float thumbX = checked ? width - radius : radius;
        paint.setColor(Color.WHITE);
        // setColor replaces the alpha too, so the faded alpha is applied again for the thumb.
        paint.setAlpha(isEnabled() ? 255 : 128);
        canvas.drawCircle(thumbX, radius, thumbRadius, paint);

        String text = checked ? openText : closeText;
        if (text != null) {
            paint.setTextSize(height * 0.4f);
            paint.setTextAlign(Paint.Align.CENTER);
            // The text sits in the free half, away from the thumb.
            float textX = checked ? (width - 2 * radius) / 2f + radius / 2f : width - (width - 2 * radius) / 2f - radius / 2f;
            Paint.FontMetrics fm = paint.getFontMetrics();
            // ascent is negative, so subtracting half of ascent plus descent puts the middle of
            // the text on the centre line.
            canvas.drawText(text, textX, radius - (fm.ascent + fm.descent) / 2f, paint);
        }
    }
}
