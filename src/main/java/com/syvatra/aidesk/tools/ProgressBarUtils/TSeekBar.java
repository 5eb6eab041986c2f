/*
 * A seek bar that draws its own round thumb on top of the standard drawing, placed by the current
 * progress inside the progress drawable's bounds. The constructor reads text size, colour and
 * padding from styled attributes, and init then builds a text paint from them. On every draw,
 * calTextWH rebuilds the "progress%" string and measures it with that paint. onMeasure stores the
 * width and height, and onDraw later uses the stored height to centre the thumb vertically.
 * setTwoTimes stores two timestamps and an HH:mm formatter.
 */
package com.syvatra.aidesk.tools.ProgressBarUtils;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;

import androidx.appcompat.widget.AppCompatSeekBar;

import com.syvatra.aidesk.R;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class TSeekBar extends AppCompatSeekBar {

    private long mStartTime;//开始时间
    private long mEndTime;//结束时间

    /**
     * Null until setTwoTimes is called.
     */
    private SimpleDateFormat mFormat;
    private String mText;

    /**
     * 字体颜色
     */
    private int mTextColor;

    /**
     * 字体大小
     */
    private float mTextSize;

    /**
     * Recomputed by calTextWH on every draw from the current progress text.
     */
    private float mTextWidth;
    private float mTextHeight;

    private float mTextPadding;

    /**
     * Written only in onMeasure, so onDraw relies on a measure pass having run first.
     */
    private int height;
    private int width;

    private boolean mDrawBackground;

    Paint mPaint;

    /**
     * View.getDefaultSize returns 60 or 120 only for UNSPECIFIED specs, otherwise the spec size;
     * the seek bar's own measurement is replaced.
     */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        //确定控件的宽高
        width = getDefaultSize(60, widthMeasureSpec);
        height = getDefaultSize(120, heightMeasureSpec);

        setMeasuredDimension(width, height);

    }

    /**
     * The thumb travels the track width minus one track height, so its edges stay inside both
     * ends; with width 400, height 40, progress 50 and max 100 the travel is 360 * 50 / 100 = 180.
     * Multiplying before dividing truncates only once.
     */
    @Override
    protected synchronized void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        calTextWH();

        Drawable drawable = getProgressDrawable();
        Rect rect = drawable.getBounds();
        //滑块所走的宽度
        int sliderWidth = ((rect.width() - rect.height()) * getProgress() / getMax());
        //获取滑块的半径
        int radius = rect.height() / 2;
        //获得控件左边的padding
        int paddingLeft = getPaddingLeft();
        //高度
        int y = height / 2;

        int bottom = rect.height();

        Log.e(getProgress() + "", "getProgress");

        // A fresh paint is made on each draw, coloured from the progressbar colour resource.
        Paint myPaint = new Paint();
        myPaint.setAntiAlias(true);
        myPaint.setColor(getResources().getColor(R.color.progressbar));
        // The centre x is the left padding plus the travel plus one radius, e.g. 0 + 180 + 20 = 200.
        // The centre y uses the height stored in onMeasure.
        canvas.drawCircle((paddingLeft + (rect.width() - rect.height()) * getProgress() / getMax() + rect.height() / 2), height / 2, rect.height() / 2, myPaint);//绘制滑块
    }

    /**
     * The redraw is queued before super updates the progress, so the thumb follows touches.
     */
    public boolean onTouchEvent(MotionEvent event) {
        invalidate();
        return super.onTouchEvent(event);
    }

    public TSeekBar(Context context) {
        this(context, null);
    }

    public TSeekBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Only attributes actually present in XML are visited; any that are absent leave their fields
     * at 0, which means zero text size and a transparent colour.
     */
    public TSeekBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        //获取属性数组
        TypedArray typedArray = context.getTheme().obtainStyledAttributes(attrs, R.styleable.TSeekBar, defStyleAttr, 0);

        int count = typedArray.getIndexCount();

        for (int i = 0; i < count; i++) {
            int attr = typedArray.getIndex(i);
            if (attr == R.styleable.TSeekBar_textSize) {
                // 默认设置为 15
                mTextSize = typedArray.getDimension(attr, 15f);
            } else if (attr == R.styleable.TSeekBar_textColor) {
                // 默认设置为白色
                mTextColor = typedArray.getColor(attr, Color.WHITE);
            } else if (attr == R.styleable.TSeekBar_textPadding) {
                mTextPadding = typedArray.getDimension(attr, 5f);
            }
        }

        typedArray.recycle();

        // Must run after the attributes are read, since the paint copies mTextSize and mTextColor.
        init();

    }

    private void init() {
        mPaint = new Paint();
        mPaint.setAntiAlias(true);
        mPaint.setTextSize(mTextSize);
        mPaint.setColor(mTextColor);
    }

    private void calTextWH() {

        Paint.FontMetrics fontMetrics = mPaint.getFontMetrics();

        // Progress 42 gives "42%".
        mText = String.valueOf(getProgress()) + "%";

        // 文本宽度
        mTextWidth = mPaint.measureText(mText);

        // 文本高度
        mTextHeight = fontMetrics.bottom - fontMetrics.top + fontMetrics.leading;
    }

    /**
     * Dates are stored as epoch milliseconds; passing null throws a NullPointerException from
     * getTime.
     */
    public void setTwoTimes(Date mStartTime, Date mEndTime) {
        this.mStartTime = mStartTime.getTime();
        this.mEndTime = mEndTime.getTime();
        mFormat = new SimpleDateFormat("HH:mm", Locale.CHINA);
    }

}
