/*
 * MPAndroidChart MarkerView that paints its own highlight instead of drawing its layout. The
 * highlight is a vertical gradient strip at the touched x, a ball image near the bottom and a dot
 * bitmap at the touched point. On each highlight, refreshContent runs first. It installs a
 * CustomXAxisRenderer on the chart and saves the entry's x-axis label through
 * SharedPreferencesTools. It invalidates the chart when that label differs from the stored last
 * label. draw then paints between canvas save and restore, so later chart drawing keeps its own
 * state.
 */
package com.syvatra.app.Utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Shader;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.Log;
import android.util.TypedValue;

import androidx.core.content.ContextCompat;

import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.MarkerView;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.syvatra.aidesk.tools.Utils.SharedPreferencesTools;
import com.syvatra.app.CustomXAxisRenderer;
import com.syvatra.app.R;

/**
 * 自定义MPAndroidChart展示工具
 */

public class CustomMPLineChartMarkerView extends MarkerView {

    private final int DEFAULT_INDICATOR_COLOR = Color.BLACK;
    /**
     * Field initialisers run after the MarkerView constructor, so getResources() in dp2px is
     * already available. These sizes are in pixels.
     */
    private final int ARROW_HEIGHT = dp2px(5);
    private final int ARROW_WIDTH = dp2px(10);
    private final float ARROW_OFFSET = dp2px(2);
    private final float BG_CORNER = dp2px(2);
    /**
     * The dot drawable is rasterised once per instance into a bitmap, and its size is cached in
     * the constructor for centring.
     */
    private Bitmap bitmapForDot = getBitmap(this.getContext(), R.drawable.ic_brightness_curve_point);
    private int mWidth;
    private int mHeight;
    private Rect Rect;
    LineChart LineChart;
    private int bitmapWidth;
    private int bitmapHeight;

    /**
     * Constructor. Sets up the MarkerView with a custom layout resource.
     *
     * @param context
     * @param lineChart
     */
    public CustomMPLineChartMarkerView(Context context, LineChart lineChart) {
        super(context, R.layout.layout_for_custom_marker_view);

        // 初始化 Bitmap 后立即获取宽度和高度
        if (bitmapForDot != null) {
            bitmapWidth = bitmapForDot.getWidth();
            bitmapHeight = bitmapForDot.getHeight();
        }
        // The chart is kept because refreshContent replaces its x-axis renderer on every
        // highlight.
        this.LineChart=lineChart;
    }


    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // getDefaultSize uses 60 and 120 px only for UNSPECIFIED specs; AT_MOST and EXACTLY both
        // take the spec size.
        mWidth = getDefaultSize(60, widthMeasureSpec);
        mHeight = getDefaultSize(120, heightMeasureSpec);
        setMeasuredDimension(mWidth, mHeight);
    }

    private static Bitmap getBitmap(Context context, int vectorDrawableId) {
        Bitmap bitmap;

            Drawable vectorDrawable = context.getDrawable(vectorDrawableId);
            // The bitmap uses the drawable's intrinsic size in ARGB_8888, and the drawable is
            // scaled to fill it exactly.
            bitmap = Bitmap.createBitmap(vectorDrawable.getIntrinsicWidth(),
                    vectorDrawable.getIntrinsicHeight(), Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(bitmap);
            vectorDrawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
            vectorDrawable.draw(canvas);

        return bitmap;
    }

    @Override
    public void refreshContent(Entry e, Highlight highlight) {
        super.refreshContent(e, highlight);
        // A new renderer instance is created and installed on each refresh, using the left axis
        // transformer.
        LineChart.setXAxisRenderer(new CustomXAxisRenderer(LineChart.getViewPortHandler(), LineChart.getXAxis(), LineChart.getTransformer(YAxis.AxisDependency.LEFT),getContext()));
        // The label comes from the x-axis formatter for the entry's x value. The same lookup is
        // logged on the next line with the x value as tag.
        SharedPreferencesTools.setLabel(getContext(),getChartView().getXAxis().getValueFormatter().getAxisLabel(e.getX(), getChartView().getXAxis()));
        Log.e(String.valueOf(e.getX()),getChartView().getXAxis().getValueFormatter().getAxisLabel(e.getX(), getChartView().getXAxis()));
        // The chart is redrawn only when the stored label differs from the last one, so repeat
        // refreshes with the same label do not invalidate.
        if (!TextUtils.equals(SharedPreferencesTools.getLastLabel(getContext()), SharedPreferencesTools.getLabel(getContext()))) {
            getChartView().invalidate();
        }

    }

    @Override
    public void draw(Canvas canvas, float posX, float posY) {
        // Without a chart view, this falls back to MarkerView's own drawing of the layout.
        if (getChartView() == null) {
            super.draw(canvas, posX, posY);
            return;
        }
        // In MPAndroidChart, tapping the highlight the touch listener last recorded clears it.
        // Resetting the record to null makes a second tap on the same point highlight again.
        getChartView().getOnTouchListener().setLastHighlighted(null);

        Paint paint = new Paint();
        paint.setStyle(Paint.Style.FILL);
        paint.setAntiAlias(true);
        paint.setColor(DEFAULT_INDICATOR_COLOR);

        Paint paint2 = new Paint();
        paint2.setStyle(Paint.Style.FILL);
        paint2.setAntiAlias(true);
        paint2.setColor(DEFAULT_INDICATOR_COLOR);

        int width = getWidth();
        int height = getHeight();

        //背景渐变
        int checkPoint = canvas.save();

        // The strip is 70 px wide, centred on posX, and spans y from 0 to dp2px(250).
        Rect = new Rect((int) posX - 35, dp2px(250), (int) posX + 35, 0);
        // 创建背景画笔
        Paint backgroundPaint = new Paint();
        backgroundPaint.setColor(DEFAULT_INDICATOR_COLOR);
        // 线性渐变
        float top2 = Rect.height(); // 获取矩形高度
        // The gradient is transparent, then the touch colour, then transparent. The middle stop at
        // posY / dp2px(250) puts the coloured peak at the touched height; for example, posY at
        // half of 250dp gives a stop of 0.5.
        Shader shader = new LinearGradient(0, 0, 0, top2, new int[]{Color.TRANSPARENT, ContextCompat.getColor(getContext(), R.color.data_chat_touch_color), Color.TRANSPARENT}, new float[]{0, posY / dp2px(250), 1}, Shader.TileMode.MIRROR); // 镜像渐变
        backgroundPaint.setShader(shader);
        canvas.drawRect(Rect, backgroundPaint); // 绘制矩形背景



        // The ball image is fit into an 80 by 80 px box centred on posX, with its top at
        // dp2px(205).
        RectF imageRect = new RectF((int) posX - 40, dp2px(205), (int) posX + 40, dp2px(205) + 80); // 设置图片区域（根据你的图片大小进行调整）
        Paint imagePaint = new Paint();
        imagePaint.setAntiAlias(true); // 开启抗锯齿
        Bitmap imageBitmap = BitmapFactory.decodeResource(getResources(), com.syvatra.aidesk.R.drawable.chart_ball); // 加载位图
        canvas.drawBitmap(imageBitmap, null, imageRect, imagePaint);

        // After translating to the touch point, drawing at minus half the bitmap size centres the
        // dot on it: a 24 by 24 bitmap is drawn at (-12, -12).
        canvas.translate(posX, posY);

        // 绘制 Bitmap
        if (bitmapForDot != null) {
            canvas.drawBitmap(bitmapForDot, -bitmapWidth / 2f, -bitmapHeight / 2f, null);
        }

        // 恢复 Canvas 的状态，以避免影响后续的绘制
        canvas.restoreToCount(checkPoint);


    }

    private int dp2px(int dp) {
        // The result is truncated to int; for example, 5dp at density 2.0 gives 10 px, and at 1.5
        // gives 7.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, getResources().getDisplayMetrics());
    }



}
