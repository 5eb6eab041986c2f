/*
 * Draws a vertical column of evenly spaced circles on a rounded gradient bar, with a white thumb
 * on the chosen circle, and reports the chosen 1-based position to a listener. onMeasure does all
 * the layout: it derives the circle radius from the view size, fills centerList with one center
 * per button and places the thumb from currentButton, and onDraw and the touch handling then only
 * read these values. On release the thumb snaps to a slot through getCurrentTouchY, which also
 * moves the old currentButton into lastButton. getCurrentTouchButton then reports the new
 * position, or 0 when it did not change. The button count and drag support come from the
 * ToggleButton styleable attributes, and setButtonNumbers takes effect at the next measure.
 */
package com.syvatra.aidesk.tools.ButtonUtils;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.BlurMaskFilter;
import android.graphics.Canvas;
import android.graphics.EmbossMaskFilter;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Point;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;

import com.syvatra.aidesk.R;

import java.util.ArrayList;

public class ToggleButton_White extends View
{

    private Paint paint;
    private int width;
    private int height;
    /**
     * lastButton and currentButton are 1-based positions into centerList; getCurrentTouchButton
     * compares them to tell whether the last snap changed the selection.
     */
    private int lastButton = 0;
    private int currentButton = 1;
    private Point centerStart; //第一个开关所在点
    private Point centerEnd;  //最后一个开关所在点/白色渐变条终点
    /**
     * Where the white thumb is drawn; ACTION_MOVE changes only its y, clamped between
     * centerStart.y and centerEnd.y, and a release snaps it onto a centerList entry.
     */
    private Point thumbCenter;
    private Point leftTextPoint;
    private Point rightTextPoint;
    private int radius;
    /**
     * One center per button, top to bottom, rebuilt on every onMeasure; it stays empty until the
     * first measure pass.
     */
    private ArrayList<Point> centerList=new ArrayList<>();

    private boolean isDragging;//是否处于拖动状态

    private long downTime;
    private int buttonNumbers=4;
    /**
     * Radius of every drawn circle and of the thumb, 8/9 of radius in integer steps, so radius 40
     * gives 40/9*8 = 32.
     */
    private int thumbRadius;
    private int lastX; //用来记录上次拖动的最后X坐标
    private int lastY;
    /**
     * Read from the Drag attribute; when false, ACTION_DOWN never starts a drag, so the thumb only
     * jumps to a slot on release.
     */
    private boolean drag;
    /**
     * Per instance. setTouchMode(false) hides this selector's thumb, and an ACTION_UP on it turns
     * the thumb back on.
     */
    private boolean isTouchedMode = true;
    private RectF bgRect;
    private RectF bgRectShadow;
    private Context mContext;
    private AttributeSet mAttrs;

    /**
     * Set once a listener is registered, and it guards the listener calls in onTouchEvent.
     */
    private boolean isToggleStatusListener;
    private OnToggleStatusListener listener;

    private Rect textLeftRect=new Rect();
    private Rect textRightRect=new Rect();
    private static final int buttonOffColor = 0xffb8ced4;
    private static final int backgroundColor = 0xffa5bac0;

    public ToggleButton_White(Context context) {
        super(context);    //调用父类的构造器
        this.mContext=context;
        init();
    }

    public ToggleButton_White(Context context, AttributeSet attrs) {     //在布局文件中配置使用
        super(context, attrs);
        this.mContext=context;
        this.mAttrs=attrs;
        init();
    }

    /**
     * Allocates the geometry objects, then initAttrs reads buttonNumbers and drag; mAttrs is null
     * for the one-argument constructor, so the attribute defaults apply.
     */
    private void init(){
        centerStart = new Point();
        centerEnd = new Point();
        thumbCenter=new Point();
        leftTextPoint=new Point();
        rightTextPoint=new Point();
        bgRect = new RectF();
        bgRectShadow=new RectF();
        paint=new Paint();
        initAttrs(mAttrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        //设置控件自身的宽度和高度
        width = ToggleButton_White.getDefaultSize(120, widthMeasureSpec);
        height = ToggleButton_White.getDefaultSize(60, heightMeasureSpec);
        height=ToggleButton_White.getDefaultSize(60, heightMeasureSpec);

        // Takes the smaller of width and height, with height reduced by radius/4/buttonNumbers
        // using the radius from the previous pass (0 on the first). Example: an exact 120 x 600
        // with 4 buttons keeps 120, then radius = 120/2 - 20 = 40.
        radius = width > height-radius/4/buttonNumbers ? (height-radius/4/buttonNumbers) : width;  //圆的半径
        radius = radius/2 - 20 ;//除布局边框留出20的余量
        centerList.clear();
        //求出按钮的中心点坐标
        for (int i=0;i<buttonNumbers;i++){
            Point center=new Point();
            // All centers share x = radius+10 and are spaced by (height - radius/4 -
            // 3*radius)/(buttonNumbers-1), which needs at least two buttons; with radius 40,
            // height 600 and 4 buttons the step is 470/3 = 156, giving y = 60, 216, 372, 528.
            center.set(radius+10, radius*3/2+(height-radius/4-radius*3)/(buttonNumbers-1)*i);
            centerList.add(center);
        }
        // centerStart and centerEnd bound the dragged thumb and give the corners of both
        // background rectangles; in the example they are (40, 60) and (60, 530).
        centerStart.set(radius, radius + 20);       //设置第一个开关所在位置
        centerEnd.set(radius + 20, height - radius/4 - radius - 20);//设置最后一个开关所在位置
        bgRect.set(centerStart.x - radius , centerEnd.y + radius, centerEnd.x + radius, centerStart.y - radius);  //背景区域
        bgRectShadow.set(centerStart.x -radius , centerEnd.y +radius*10/9, centerEnd.x + radius, centerStart.y -radius*6/7);      //背景阴影区域
        // currentButton is 1-based; 0 falls back to the first circle so the list lookup stays in
        // range.
        if (currentButton != 0) {
            thumbCenter.set(centerList.get(currentButton-1).x, centerList.get(currentButton-1).y);
        } else {
            thumbCenter.set(centerList.get(0).x, centerList.get(0).y);
        }
        thumbRadius=radius/9*8;
        leftTextPoint.set(centerStart.x -textLeftRect.centerX(), centerStart.y-textLeftRect.centerY());
        rightTextPoint.set(centerEnd.x -textRightRect.centerX(), centerEnd.y-textRightRect.centerY());
        // The reported height is shortened by radius/4, the same term subtracted in the spacing
        // above; 600 becomes 590 in the example.
        setMeasuredDimension(width, height-radius/4); //最终测量的宽和高
    }


    /**
     * Hides View.getDefaultSize with a stricter rule: the spec size is used only for EXACTLY, so
     * AT_MOST and UNSPECIFIED both fall back to the default, 120 wide or 60 high in onMeasure.
     */
    public static int getDefaultSize(int size, int measureSpec) {
        // 只有在精确模式下才使用给定的尺寸
        if (View.MeasureSpec.getMode(measureSpec) != View.MeasureSpec.EXACTLY) {
            return size;
        }
        return View.MeasureSpec.getSize(measureSpec);
    }


    /**
     * Draws back to front: the blurred shadow, the embossed gradient bar, each circle in
     * centerList with a second gradient, then, only while isTouchedMode is set, a grey blurred
     * shadow 10 px lower and the white thumb over it.
     */
    @Override
    protected void onDraw(Canvas canvas) {
        //先画背景
        LinearGradient mLinearGradientToLight = new LinearGradient(0, 0, bgRect.width(), 0, getResources().getColor(R.color.toggleButton_leftBlue), getResources().getColor(R.color.toggleButton_rightBlue), Shader.TileMode.MIRROR);
        /************************  开始画背景  **************************/
        paint=new Paint();
        paint.setColor(getResources().getColor(R.color.button_background_shadow));
        paint.setMaskFilter(new BlurMaskFilter(10, BlurMaskFilter.Blur.NORMAL));
        //画圆角矩形背景投影
        canvas.drawRoundRect(bgRectShadow, radius*4/5, radius*4/5, paint);

        paint=new Paint();
        paint.setShader(mLinearGradientToLight);
        float[] direction = new float[]{ 1, 1, 3 };
        EmbossMaskFilter mEmboss = new EmbossMaskFilter(direction, 0.5f, 1, 1);
        paint.setMaskFilter(mEmboss);
        //画圆角矩形背景
        canvas.drawRoundRect(bgRect, radius*5/6, radius*5/6, paint);

        /*******************  开始画圆 *****************/
        paint=new Paint();
        LinearGradient mLinearGradientToLight2 = new LinearGradient(0, 0, bgRect.width(), 0, getResources().getColor(R.color.toggleButton_circle_leftBlue), getResources().getColor(R.color.toggleButton_circle_rightBlue), Shader.TileMode.MIRROR);
        paint.setShader(mLinearGradientToLight2);

        for (int i=0;i<centerList.size();i++){
            Point point=centerList.get(i);
            canvas.drawCircle(point.x,point.y,thumbRadius,paint);
        }


        if (isTouchedMode) {
            paint=new Paint();
            paint.setColor(getResources().getColor(R.color.trans_grey));
            BlurMaskFilter mShadowBlur=new BlurMaskFilter(10, BlurMaskFilter.Blur.NORMAL);
            paint.setMaskFilter(mShadowBlur);
            canvas.drawCircle(thumbCenter.x, thumbCenter.y+10,thumbRadius,paint);

            paint=new Paint();
            paint.setColor(getResources().getColor(R.color.white));
            canvas.drawCircle(thumbCenter.x, thumbCenter.y,thumbRadius,paint);
        }

    }


    /**
     * Returning true for every event claims the whole gesture, so MOVE, UP and CANCEL keep
     * arriving after DOWN.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                if (drag) {
                    isDragging = true;
                }
                lastX = (int) event.getX();
                lastY = (int) event.getY();
                downTime = System.currentTimeMillis();

                break;

            case MotionEvent.ACTION_MOVE:
                if (isDragging) {
                    int y = (int) event.getY();

                    int dy = y - lastY;//偏移量

                    // The thumb moves by the change since the last event, not to the finger's
                    // absolute position, so a drag started away from the thumb does not make it
                    // jump.
                    int finalY = thumbCenter.y + dy;

                    if (finalY < centerStart.y) {
                        finalY = centerStart.y;
                    } else if (finalY > centerEnd.y) {
                        finalY = centerEnd.y;
                    }

                    thumbCenter.y = finalY;
                    lastY = y;
                    invalidate();
                }
                break;
            case MotionEvent.ACTION_UP:
                long upTime = System.currentTimeMillis();
                int upY= (int) event.getY();
                // The thumb snaps to the slot under the finger, and getCurrentTouchY also shifts
                // currentButton into lastButton, so the listener gets the new position or 0 if it
                // did not change.
                thumbCenter.y=getCurrentTouchY(upY);
                if (isToggleStatusListener) {
                    listener.onToggleStatus(getCurrentTouchButton());
                }
                // After a drag the snap runs again on the already snapped y, which leaves
                // lastButton equal to currentButton when the slot stays the same.
                if (isDragging) {
                    thumbCenter.y=getCurrentTouchY(thumbCenter.y);
                }

                isDragging = false;
                isTouchedMode=true;
                invalidate();
                break;
            // A cancelled gesture only snaps and notifies when a drag was in progress; otherwise
            // the thumb and the selection stay as they were.
            case MotionEvent.ACTION_CANCEL:
                if (isDragging) {
                    thumbCenter.y=getCurrentTouchY(thumbCenter.y);
                    if (isToggleStatusListener) {
                        listener.onToggleStatus(getCurrentTouchButton());
                    }
                }
                isDragging = false;
                invalidate();
                break;

        }
        return true;
    }


    /**
     * 获取当前的开关状态Y
     * @param currentY 触摸点的Y坐标
     * @return 对应开关中心的Y坐标
     */
    private int getCurrentTouchY(int currentY){
        // Each center is checked in order and the last one whose top (center.y - radius) is at or
        // above currentY wins. With centers 60, 216, 372, 528 and radius 40, y = 300 picks 216
        // (button 2), y = 340 picks 372 (button 3), and y = 0, above every top, falls to the first
        // center. An empty centerList returns 0 and sets currentButton to 0.
        int tempY=0;
        int toggleButton=0;
        for (int i=0;i<centerList.size();i++){

            //在圆的上方超出圆的范围
            if (centerList.get(i).y-currentY>radius&&currentY-centerList.get(i).y<=radius) {
                if (currentY>centerList.get(centerList.size()-1).y){
                    tempY=centerList.get(centerList.size()-1).y;
                    toggleButton=centerList.size();

                }else if(currentY<centerList.get(0).y){
                    tempY=centerList.get(0).y;
                    toggleButton=1;
                }
            }else{
                tempY=centerList.get(i).y;
                toggleButton=i+1;

            }

        }
        // The previous selection is stored before it is replaced, and getCurrentTouchButton
        // compares against it.
        lastButton=currentButton;
        currentButton=toggleButton;
        return tempY;
    }


    /**
     * Only stored; centerList is rebuilt with the new count on the next onMeasure.
     */
    public void setButtonNumbers(int buttonNumbers){
        this.buttonNumbers=buttonNumbers;
    }

    /**
     * Sets both fields equal so the next getCurrentTouchButton reports 0, and moves the thumb at
     * once when layout has run, which then needs currentButton in 1..buttonNumbers.
     */
    public void initCurrentButton(int currentButton){
        this.currentButton=currentButton;
        lastButton=currentButton;
        if (centerList.size()>0){
            thumbCenter.y=centerList.get(currentButton-1).y;
            this.invalidate();
        }
    }

    /**
     * Unlike initCurrentButton this leaves lastButton and the thumb alone; the thumb follows it at
     * the next onMeasure.
     */
    public void setCurrentButton(int currentButton){
        this.currentButton=currentButton;
    }
    public int getCurrentButton(){
        return currentButton;
    }
    public void setTouchMode(boolean isTouchedMode) {
        this.isTouchedMode = isTouchedMode;
    }
    /**
     * Returns the position chosen by the last snap, or 0 when it equals the one before, so a
     * release on the already selected slot reports 0.
     */
    public int getCurrentTouchButton(){
        Log.e(String.valueOf(currentButton),String.valueOf(lastButton));
        int temp=0;
        if (currentButton==lastButton){
            temp=0;
        }else{
            temp=currentButton;
        }
        return temp;
    }

    /**
     * Replaces any earlier listener; it is called on ACTION_UP and on a cancelled drag.
     */
    public void setOnToggleStatusListener(OnToggleStatusListener listener) {
        this.listener=listener;
        isToggleStatusListener=true;
    }

    public interface OnToggleStatusListener{
        void onToggleStatus(int positon);
    }

    /**
     * Defaults to two buttons and no dragging when the attributes are absent; the TypedArray is
     * recycled once both values are read.
     */
    private void initAttrs(AttributeSet attrs) {
        // 获得我们所定义的自定义样式属性
        TypedArray a = mContext.obtainStyledAttributes(attrs, R.styleable.ToggleButton);
        buttonNumbers=a.getInteger(R.styleable.ToggleButton_buttonNumbers, 2);
        drag=a.getBoolean(R.styleable.ToggleButton_Drag,false);
        a.recycle();
    }
}
