/*
 * Draws a white rounded rectangle on top of a blurred copy of it, drawn in the
 * view_background_shadow color and shifted down 2dp. onMeasure fixes both rectangles from the
 * measure specs. onDraw then paints the shadow first and the fill second, so the fill covers it.
 * The corner radius in dp comes from the ViewShadows corner_radius attribute, read once during
 * construction.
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
 * 带阴影的圆角背景视图
 */

public class ViewShadow_4 extends View {

    private boolean drag;

    private Paint paint;
    private Point centerStart;
    private Point centerEnd;

    private RectF bgRect;
    // 背景阴影
    private RectF bgRectShadow;

    private int width;

    private int height;

    private int radius;

    // 圆角调节
    private int corner_radius = 2;

    // 文本部分区域
    private Rect textLeftRect = new Rect();
    private Rect textRightRect = new Rect();

    private Context mContext;
    private AttributeSet mAttrs;

    public ViewShadow_4(Context context) {
        super(context);
        mContext = context;
        init();
    }

    public ViewShadow_4(Context context, AttributeSet attrs) {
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

        // Left always comes out 20 px and, for an even width, right is width minus 20; top is the
        // height minus 10dp and bottom is 0. Example: exact 300 by 100 px at density 1 gives
        // radius 130 and a rect of 20, 90, 280, 0.
        radius = width / 2 - 20;

        centerStart.set(radius, 0);
        centerEnd.set(radius + 20, move_sub - radius - dp2px(10));

        bgRect.set(centerStart.x - radius + 20, centerEnd.y + radius,
                centerEnd.x + radius, centerStart.y);

        // The shadow rect only adds 2dp to top and bottom, so its offset is vertical; left and
        // right match bgRect.
        bgRectShadow.set(centerStart.x - radius + 20, centerEnd.y + radius + dp2px(2),
                centerEnd.x + radius, centerStart.y + dp2px(2));

        setMeasuredDimension(width, move_sub);
    }

    /**
     * Only an EXACTLY spec replaces the default; AT_MOST and UNSPECIFIED keep it, so wrap_content
     * measures 120 by 60 px regardless of density.
     */
    public static int getDefaultSize(int size, int measureSpec) {
        int result = size;
        int specMode = MeasureSpec.getMode(measureSpec);

        if (specMode == MeasureSpec.EXACTLY) {
            result = MeasureSpec.getSize(measureSpec);
        }
        return result;
    }


    @Override
    protected void onDraw(Canvas canvas) {


        paint = new Paint();
        paint.setColor(getResources().getColor(R.color.view_background_shadow));
        BlurMaskFilter mask = new BlurMaskFilter(dp2px(5), BlurMaskFilter.Blur.NORMAL);
        // 设置paint的mask,此处可直接new出MaskFilter，参数为模糊半径和滤镜的样式
        paint.setMaskFilter(mask);
        canvas.drawRoundRect(bgRectShadow, dp2px(corner_radius), dp2px(corner_radius), paint);

        paint = new Paint();
        paint.setColor(0xFFFFFFFF);
        // 设置抗锯齿开关
        paint.setAntiAlias(false);
        // 绘制背景区域
        canvas.drawRoundRect(bgRect, dp2px(corner_radius), dp2px(corner_radius), paint);
    }

    // 初始化参数
    private void initAttrs(AttributeSet attrs) {
        TypedArray ta = mContext.obtainStyledAttributes(attrs, R.styleable.ViewShadows);
        corner_radius = ta.getInteger(R.styleable.ViewShadows_corner_radius, 2);
        ta.recycle();
    }

    // 转换dp
    private int dp2px(int dpValue) {
        // The float result is truncated: 5dp at density 2.625 is 13.125 px and becomes 13.
        return (int) TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                dpValue,
                getResources().getDisplayMetrics());
    }
}
