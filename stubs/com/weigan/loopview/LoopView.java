// Stand-in for LoopView (com.weigan.loopview), a wheel picker, which is not served here: draws the visible items around
// the selected one and moves the selection by vertical drags.
package com.weigan.loopview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * Draws the items around the selected index in flat rows and moves the selection by whole rows
 * while a finger drags. Unlike the library's LoopView, which by default wraps past the last item
 * to the first and keeps scrolling after a fling, this stub clamps the index to the list bounds
 * and stops when the finger lifts.
 */
public class LoopView extends View {

    private List<String> items = new ArrayList<>();
    private int selected;
    private int visibleCount = 7;
    private int centerTextColor = 0xFF313131;
    private int outerTextColor = 0xFFAFAFAF;
    private int dividerColor = 0xFFC5C5C5;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private float dragStartY;
    private int dragStartItem;

    public LoopView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setTextAlign(Paint.Align.CENTER);
        setTextSize(16);
    }

    public void setItems(List<String> items) {
        this.items = new ArrayList<>(items);
        setCurrentPosition(selected);
    }

    public void setInitPosition(int position) {
        setCurrentPosition(position);
    }

    public void setCurrentPosition(int position) {
        selected = items.isEmpty() ? 0 : Math.max(0, Math.min(items.size() - 1, position));
        invalidate();
    }

    public int getSelectedItem() {
        return selected;
    }

    public void setItemsVisibleCount(int count) {
        visibleCount = count;
        requestLayout();
    }

    public void setCenterTextColor(int color) {
        centerTextColor = color;
        invalidate();
    }

    public void setOuterTextColor(int color) {
        outerTextColor = color;
        invalidate();
    }

    public void setDividerColor(int color) {
        dividerColor = color;
        invalidate();
    }

    /** In sp. */
    public void setTextSize(float size) {
        paint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, size, getResources().getDisplayMetrics()));
        requestLayout();
    }

    private float itemHeight() {
        return paint.getTextSize() * 2;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int height = resolveSize((int) (itemHeight() * visibleCount), heightMeasureSpec);
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec), height);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float itemHeight = itemHeight();
        float centerY = getHeight() / 2f;
        float x = getWidth() / 2f;
        paint.setColor(dividerColor);
        canvas.drawLine(0, centerY - itemHeight / 2, getWidth(), centerY - itemHeight / 2, paint);
        canvas.drawLine(0, centerY + itemHeight / 2, getWidth(), centerY + itemHeight / 2, paint);
        for (int offset = -visibleCount / 2; offset <= visibleCount / 2; offset++) {
            int index = selected + offset;
            if (index < 0 || index >= items.size()) continue;
            paint.setColor(offset == 0 ? centerTextColor : outerTextColor);
            float baseline = centerY + offset * itemHeight - (paint.descent() + paint.ascent()) / 2;
            canvas.drawText(items.get(index), x, baseline, paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                dragStartY = event.getY();
                dragStartItem = selected;
                getParent().requestDisallowInterceptTouchEvent(true);
                return true;
            case MotionEvent.ACTION_MOVE:
            case MotionEvent.ACTION_UP:
                int moved = Math.round((dragStartY - event.getY()) / itemHeight());
                setCurrentPosition(dragStartItem + moved);
                return true;
        }
        return super.onTouchEvent(event);
    }
}
