/*
 * A custom pill-shaped slider with a draggable white thumb whose horizontal offset is turned into
 * a value. onMeasure derives a radius, the two end centres, the stop points in centerList, the
 * background rectangle and the starting thumb position. onDraw paints the track, then the thumb,
 * its label and a value line. onTouchEvent moves the thumb by the finger's horizontal delta,
 * clamped to the track, and reports to the listener. Values come from the thumb's share of the
 * travel, scaled to 180 for DateUtils.getQuarterMinutes or to 96 for DateUtils.getQuarterTime.
 * thumbPlaced keeps a dragged or set position across later measure passes.
 */
package com.syvatra.aidesk.tools.ToggleBarUtils;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Point;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.syvatra.aidesk.R;
import com.syvatra.aidesk.tools.DataBaseUtils.DateUtils;

import java.util.ArrayList;

public class ToggleBar extends View {

    private final static int backgroundColor = 0xFFA5BAC0;
    private final static int buttonOffColor = 0xFFB8CED4;
    private OnToggleStatusListener listener;
    private AttributeSet mAttrs;
    private Context mContext;

    /**
     * 1 draws a minutes line, 2 draws a time line, and any other value draws no value line; it can
     * be set from XML.
     */
    private int buttonType = 1;

    private Paint paint;
    private Rect bgRect;
    private int radius;
    private int width;
    private int height;


    private int thumbRadius;

    /**
     * Replaced by the XML attribute when one is given.
     */
    private String buttonText = "Every";
    private String buttonHint = "0 minutes";
    private int lastButton = 1;
    /**
     * A 1-based index into centerList that sets the thumb's first position.
     */
    private int currentButton = 1;
    private boolean isToggleStatusListener;
    private ArrayList<Point> centerList = new ArrayList<>();
    /**
     * The number of stop points; it also caps the radius at width / buttonNumbers / 2.
     */
    private int buttonNumbers = 4;
    private Rect textLeftRect = new Rect();
    private Rect textRightRect = new Rect();
    private Point leftTextPoint;
    private Point rightTextPoint;
    private Point centerStart;
    private Point centerEnd;
    private Point thumbCenter;
    private boolean thumbPlaced;

    public ToggleBar(Context context) {
        super(context);
        this.mContext = context;
        init();
    }

    public ToggleBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.mContext = context;
        this.mAttrs = attrs;
        init();
    }

    private void init() {
        centerStart = new Point();
        centerEnd = new Point();
        thumbCenter = new Point();
        leftTextPoint = new Point();
        rightTextPoint = new Point();
        bgRect = new Rect();
        paint = new Paint();
        paint.setAntiAlias(true);
        initAttrs(mAttrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int measureHeight = getDefaultSize(120, heightMeasureSpec);
        width = getDefaultSize(60, widthMeasureSpec);
        height = measureHeight;
        // Width 800, height 300 and 4 stops cap the bar at 200 and give radius 100. The stops are
        // then at x = 100 + 600 / 3 * i, that is 100, 300, 500 and 700. The measured height stays
        // 300.
        measureHeight = height > width / buttonNumbers ? width / buttonNumbers : height;
        radius = measureHeight / 2;
        centerList.clear();
        for (int i = 0; i < buttonNumbers; i++) {
            Point point = new Point();
            point.set(radius + (width - (radius * 2)) / (buttonNumbers - 1) * i, radius);
            centerList.add(point);
        }
        centerStart.set(radius, radius);
        centerEnd.set(width - radius, radius);
        bgRect.set(centerStart.x, centerEnd.y + radius, centerEnd.x, centerStart.y - radius);

        // A thumb that has been dragged or set keeps its x position; only y is reset from the
        // stop.
        if (!thumbPlaced) {
            thumbCenter.x = centerList.get(currentButton - 1).x;
        }
        thumbCenter.y = centerList.get(currentButton - 1).y;
        thumbRadius = radius / 9 * 8;
        leftTextPoint.set(centerStart.x - textLeftRect.centerX(), centerStart.y - textLeftRect.centerY());
        rightTextPoint.set(centerEnd.x - textRightRect.centerX(), centerEnd.y - textRightRect.centerY());
        setMeasuredDimension(width, height);

    }

    /**
     * Hides View.getDefaultSize and differs from it: AT_MOST has no case, so wrap_content gives
     * the defaults of 60 wide and 120 high.
     */
    public static int getDefaultSize(int size, int measureSpec) {
        int result = size;
        int specMode = MeasureSpec.getMode(measureSpec);
        int specSize = MeasureSpec.getSize(measureSpec);
        switch (specMode) {
            case MeasureSpec.UNSPECIFIED:
                result = size;
                break;
            case MeasureSpec.EXACTLY:
                result = specSize;
        }
        return result;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        paint.setColor(backgroundColor);
        canvas.drawCircle(centerStart.x, centerStart.y, radius, paint);
        canvas.drawCircle(centerEnd.x, centerEnd.y, radius, paint);
        canvas.drawRect(bgRect, paint);
        paint.setColor(Color.WHITE);
        // The thumb spans from one radius left of thumbCenter.x to two radii right of it, inset 8
        // px on each side; radius 100 with x 100 spans 8 to 292. A corner radius of twice the
        // radius rounds it fully.
        RectF rf = new RectF(thumbCenter.x - radius + 8, centerStart.y + radius - 8, thumbCenter.x + radius * 2 - 8, centerStart.y - radius + 8);
        canvas.drawRoundRect(rf, radius * 2, radius * 2, paint);
        paint.setColor(Color.BLACK);
        // Text sizes use integer fractions of the radius.
        paint.setTextSize(radius / 2);
        paint.setTypeface(Typeface.DEFAULT_BOLD);

        canvas.drawText(buttonText, thumbCenter.x - radius / 6, centerStart.y - radius / 8, paint);

        paint.setTextSize(radius / 4);

        if (buttonType == 1) {
            // The travel is the distance between end centres minus one radius, which matches the
            // drag clamp. With ends at 100 and 700 and radius 100 the travel is 500, so a thumb at
            // 350 gives 180 * 250 / 500 = 90, and the end of the track gives 180.
            canvas.drawText(DateUtils.getQuarterMinutes((180 * (thumbCenter.x - centerStart.x)) / (centerEnd.x - centerStart.x - radius)) + " minutes", thumbCenter.x - radius / 6, centerStart.y + radius / 8 * 3, paint);
        } else if(buttonType == 2){
            // Same travel on a 96 scale, so a thumb at 350 gives 48.
            canvas.drawText(DateUtils.getQuarterTime((96 * (thumbCenter.x - centerStart.x)) / (centerEnd.x - centerStart.x - radius)), thumbCenter.x, centerStart.y + radius / 8 * 3, paint);
        }
    }

    private boolean isDragging;
    private int lastX, lastY;
    private long downTime;

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        int action = event.getAction();
        switch (action) {
            case MotionEvent.ACTION_DOWN:
                // There is no hit test, so a drag that starts anywhere on the view moves the thumb
                // by the relative distance.
                isDragging = true;
                lastX = (int) event.getX();
                lastY = (int) event.getY();
                downTime = System.currentTimeMillis();
                break;
            case MotionEvent.ACTION_MOVE:
                if (isDragging) {
                    int currX = (int) event.getX();
                    int dx = currX - lastX;
                    // Clamped to [centerStart.x, centerEnd.x - radius], which is 100 to 600 in the
                    // onMeasure example; a thumb at 580 with a +40 move stops at 600.
                    int nextX = thumbCenter.x + dx;
                    if (nextX < centerStart.x) {
                        nextX = centerStart.x;
                    } else if (nextX > centerEnd.x - radius) {
                        nextX = centerEnd.x - radius;
                    }
                    thumbCenter.x = nextX;
                    thumbPlaced = true;
                    // lastX follows the finger even when the thumb is clamped, so reversing
                    // direction moves the thumb at once.
                    lastX = currX;
                    invalidate();
                    if (isToggleStatusListener) {
                        int minutes = 180 * (thumbCenter.x - centerStart.x) / (centerEnd.x - centerStart.x - radius);
                        // The minutes value is parsed as an int, while the 96-scale time stays a
                        // string.
                        listener.onToggleStatus(thumbCenter.x, Integer.parseInt(DateUtils.getQuarterMinutes(minutes)), DateUtils.getQuarterTime((96 * (thumbCenter.x - centerStart.x)) / (centerEnd.x - centerStart.x - radius)));
                    }
                }
                break;
            case MotionEvent.ACTION_UP:
                isDragging = false;
                invalidate();
                break;
            default:
                break;
        }
        // Every event is consumed, so the later MOVE and UP events keep arriving here.
        return true;
    }

    /**
     * No clamping is applied; thumbPlaced stops onMeasure from moving the thumb back to a stop.
     */
    public void setThumbCenterX(int x) {
        thumbCenter.x = x;
        thumbPlaced = true;
        invalidate();
    }

    public int getThumbCenterX() {
        return thumbCenter.x;
    }

    public int getCenterStartX() {
        return centerStart.x;
    }

    /**
     * The full distance between the end centres, one radius longer than the travel used for
     * values.
     */
    public int getXLength() {
        return centerEnd.x - centerStart.x;
    }

    public String getTime() {
        return DateUtils.getQuarterTime((96 * (thumbCenter.x - centerStart.x)) / (centerEnd.x - centerStart.x - radius));
    }

    /**
     * The same 180-scale value that the minutes line shows.
     */
    public int getPercent(){
        return Integer.parseInt(DateUtils.getQuarterMinutes(180 * (thumbCenter.x - centerStart.x) / (centerEnd.x - centerStart.x - radius)));
    }
    public int getPercent96(){
        return 96 * (thumbCenter.x - centerStart.x) / (centerEnd.x - centerStart.x - radius);
    }
    /**
     * Reports start only after this is called, since onTouchEvent checks isToggleStatusListener
     * first.
     */
    public void setOnToggleStatusListener(OnToggleStatusListener listener) {
        this.listener = listener;
        isToggleStatusListener = true;
    }

    private void initAttrs(AttributeSet attrs) {
        TypedArray typedArray = mContext.obtainStyledAttributes(attrs,
                R.styleable.ToggleBar);
        // 未配置时保留默认文字
        String text = typedArray.getString(R.styleable.ToggleBar_buttonText);
        if (text != null) {
            buttonText = text;
        }
        String hint = typedArray.getString(R.styleable.ToggleBar_buttonHint);
        if (hint != null) {
            buttonHint = hint;
        }
        // Defaults to 1, the minutes line, when the attribute is absent.
        buttonType = typedArray.getInteger(R.styleable.ToggleBar_buttonType,1);
        typedArray.recycle();
    }

    public interface OnToggleStatusListener {
        /**
         * positionX is the thumb's x, percent is the parsed 180-scale minutes value, and time is
         * the 96-scale string.
         */
        void onToggleStatus(int positionX, int percent,String time);
    }
}
