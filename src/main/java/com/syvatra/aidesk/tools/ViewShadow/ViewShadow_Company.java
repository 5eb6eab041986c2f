/*
 * Draws a rounded rectangle in color_view over a blurred shadow; when type is true it paints it
 * again in color_focus with a thin outline. onMeasure sets both rectangles to the same box inset
 * by shadow_radius dp, so only the blur makes the shadow visible around the fill. Colors, corner
 * radius, shadow radius and the starting type come from ViewShadows attributes at construction.
 * setType then switches the state and redraws.
 */
package com.syvatra.aidesk.tools.ViewShadow;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.BlurMaskFilter;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Point;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

import com.syvatra.aidesk.R;

/**
 * 带阴影的圆角背景视图，可切换选中状态
 */

public class ViewShadow_Company extends View {

    private boolean drag;

    private Paint paint;
    private Point centerStart;
    private Point centerEnd;
    private boolean type;
    private RectF bgRect;
    // 背景阴影
    private RectF bgRectShadow;

    private int width;

    private int height;

    private int radius;

    /**
     * Both default to the transparent color resource when the attribute is missing, so without
     * attributes the fill itself is not visible.
     */
    int color_view;
    int color_focus;
    // 圆角调节
    private int corner_radius = 2;

    // 阴影调节
    private int shadow_radius = 3;

    // 文本部分区域
    private Rect textLeftRect = new Rect();
    private Rect textRightRect = new Rect();

    private Context mContext;
    private AttributeSet mAttrs;

    public ViewShadow_Company(Context context) {
        super(context);
        mContext = context;
        init();
    }

    public ViewShadow_Company(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        mAttrs = attrs;
        init();
    }

    private void init() {
        centerStart = new Point();
        centerEnd = new Point();
        bgRect = new RectF();
        bgRectShadow = new RectF();
        paint = new Paint();
        initAttrs(mAttrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        width = getDefaultSize(120, widthMeasureSpec);
        height = getDefaultSize(60, heightMeasureSpec);

        // 移动的高度
        int move_sub = getDefaultSize(60, heightMeasureSpec);

        radius = width / 2 - 20;

        // Example: exact 300 by 100 px at density 2 turns shadow_radius 3dp into 6 px, giving left
        // 6, top 94, right 294 and bottom 6 for both rects.
        bgRect.set(dp2px(shadow_radius),
                move_sub - dp2px(shadow_radius),
                width - dp2px(shadow_radius),
                dp2px(shadow_radius));


        bgRectShadow.set(dp2px(shadow_radius),
                move_sub - dp2px(shadow_radius),
                width - dp2px(shadow_radius),
                dp2px(shadow_radius));

        setMeasuredDimension(width, move_sub);
    }

    /**
     * Same rule as in ViewShadow_4: the spec size is used only under EXACTLY, otherwise the 120 or
     * 60 px default.
     */
    public static int getDefaultSize(int size, int measureSpec) {
        int result = size;
        int specMode = MeasureSpec.getMode(measureSpec);

        if (specMode == MeasureSpec.EXACTLY) {
            result = MeasureSpec.getSize(measureSpec);
        }
        return result;
    }

    /**
     * invalidate schedules a redraw so onDraw picks up the new state; as with any View invalidate,
     * it must be called on the UI thread.
     */
    public void setType(boolean t) {
        type = t;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {


        paint = new Paint();
        paint.setColor(getResources().getColor(R.color.view_background_shadow));
        // The blur radius equals the inset used in onMeasure, after the same dp to px conversion.
        BlurMaskFilter mask = new BlurMaskFilter(dp2px(shadow_radius), BlurMaskFilter.Blur.NORMAL);
        // 设置paint的mask,此处可直接new出MaskFilter，参数为模糊半径和滤镜的样式
        paint.setMaskFilter(mask);
        canvas.drawRoundRect(bgRectShadow, dp2px(corner_radius), dp2px(corner_radius), paint);

        paint = new Paint();
        paint.setColor(color_view);
        // 设置抗锯齿开关
        paint.setAntiAlias(false);
        // 绘制背景区域
        canvas.drawRoundRect(bgRect, dp2px(corner_radius), dp2px(corner_radius), paint);

        // When selected, color_focus is painted over the color_view fill, then a thin stroke is drawn
        // on the same rect.
        if (type) {
            paint = new Paint();
            //绘制的图像（有填充的实心图像）
            paint.setColor(color_focus);
            // 设置抗锯齿开关
            paint.setAntiAlias(false);
            // 绘制背景区域
            canvas.drawRoundRect(bgRect, dp2px(corner_radius), dp2px(corner_radius), paint);

            //绘制的图像（无填充的描边图像）
            Paint paint2 = new Paint();
            // dp2px_float keeps the fraction: 0.53dp at density 3 is 1.59 px, where the int
            // version would give 1.
            paint2.setStrokeWidth(dp2px_float(0.53f)); //设置画笔的宽度，就是描边的宽度
            paint2.setStyle(Paint.Style.STROKE); //设置画笔样式,STROKE表示边缘样式，FILL表示填充样式
            paint2.setColor(getResources().getColor(R.color.data_scroll_stroke));//画笔颜色;
            paint2.setAntiAlias(true);
            // 绘制描边
            canvas.drawRoundRect(bgRect, dp2px(corner_radius), dp2px(corner_radius), paint2);
        }
    }

    // 初始化参数
    private void initAttrs(AttributeSet attrs) {
        TypedArray ta = mContext.obtainStyledAttributes(attrs, R.styleable.ViewShadows);
        corner_radius = ta.getInteger(R.styleable.ViewShadows_corner_radius, 2);
        color_view = ta.getColor(R.styleable.ViewShadows_view_color, getResources().getColor(R.color.transparent));
        color_focus = ta.getColor(R.styleable.ViewShadows_view_color_focus, getResources().getColor(R.color.transparent));
        // shadow_radius is read from the shadow_radius attribute with 3 as the fallback, and type
        // starts from the type attribute, false if absent.
        shadow_radius = ta.getColor(R.styleable.ViewShadows_shadow_radius, 3);
        type = ta.getBoolean(R.styleable.ViewShadows_type, false);
        ta.recycle();
    }

    // 转换dp
    private int dp2px(int dpValue) {
        return (int) TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                dpValue,
                getResources().getDisplayMetrics());
    }

    // 转换dp
    private float dp2px_float(float dpValue) {
        // Unlike dp2px this returns the float without truncation, for the sub-pixel stroke width.
        return TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                dpValue,
                getResources().getDisplayMetrics());
    }
}
