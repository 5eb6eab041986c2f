// Stand-in for ShadowView's ShadowLayout (cn.enjoytoday.shadow), which is not served here: a FrameLayout that draws a
// blurred shadow behind each child in its ShadowConfig colour (none until a colour is set).
package cn.enjoytoday.shadow;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

public class ShadowLayout extends FrameLayout {

    private final ShadowConfig shadowConfig = new ShadowConfig(this);
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public ShadowLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setWillNotDraw(false);
        setLayerType(LAYER_TYPE_SOFTWARE, null);
    }

    public ShadowConfig getShadowConfig() {
        return shadowConfig;
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        if (Color.alpha(shadowConfig.shadowColor) != 0) {
            float radius = 6 * getResources().getDisplayMetrics().density;
            paint.setColor(shadowConfig.shadowColor);
            paint.setShadowLayer(radius, 0, radius / 3, shadowConfig.shadowColor);
            for (int i = 0; i < getChildCount(); i++) {
                View child = getChildAt(i);
                if (child.getVisibility() == VISIBLE) {
                    canvas.drawRoundRect(child.getLeft(), child.getTop(), child.getRight(), child.getBottom(),
                            radius, radius, paint);
                }
            }
        }
        super.dispatchDraw(canvas);
    }
}
