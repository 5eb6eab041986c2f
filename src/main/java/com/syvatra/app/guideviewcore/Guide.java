/*
 * Turns a GuideBuilder's settings into a view added over the activity's decor view. show converts
 * the target's window position into decor coordinates, widens it by the padding, turns corner and
 * offsets from dp into pixels, and adds one child per component carrying its anchor and fit. The
 * inner view's layout pass reads those params to place each child around the rectangle, and its
 * draw pass paints the dim and the hole. mMaskView is set by show and cleared by dismiss, so a
 * second show before dismiss, or a dismiss without show, does nothing.
 */
package com.syvatra.app.guideviewcore;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

/**
 * One guide step: a dark mask over the whole window with a rounded hole over the target view,
 * and the components placed around the hole. The mask takes every touch, so the screen below
 * cannot be used while the guide shows.
 */
public class Guide {

    /**
     * Supplies the target, padding, corner, alpha, components and autoDismiss flag; these are read
     * at show time and on touch.
     */
    private final GuideBuilder mBuilder;
    private MaskView mMaskView;

    Guide(GuideBuilder builder) {
        mBuilder = builder;
    }

    /**
     * Adds the mask to the activity's window. The target must already be laid out.
     */
    public void show(Activity activity) {
        // A second show while the mask is up returns early, so one Guide never adds two masks.
        if (mMaskView != null) {
            return;
        }
        ViewGroup decorView = (ViewGroup) activity.getWindow().getDecorView();
        mMaskView = new MaskView(activity);

        int[] target = new int[2];
        int[] decor = new int[2];
        View targetView = mBuilder.targetView;
        targetView.getLocationInWindow(target);
        decorView.getLocationInWindow(decor);
        float padding = dp2px(activity, mBuilder.highTargetPadding);
        // Subtracting the decor's window position gives coordinates in the mask's own space, since
        // the mask fills the decor view. For example, a 50 by 40 target at (100, 200) in the
        // window, with the decor at (0, 0) and a padding of 8 dp at density 2 (16 px), gives a
        // rect of (84, 184, 166, 256).
        float left = target[0] - decor[0];
        float top = target[1] - decor[1];
        mMaskView.targetRect.set(left - padding, top - padding,
                left + targetView.getWidth() + padding, top + targetView.getHeight() + padding);
        mMaskView.corner = dp2px(activity, mBuilder.highTargetCorner);
        mMaskView.alpha = mBuilder.alpha;

        LayoutInflater inflater = LayoutInflater.from(activity);
        for (Component component : mBuilder.components) {
            View view = component.getView(inflater);
            ComponentParams params = new ComponentParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            params.anchor = component.getAnchor();
            params.fit = component.getFitPosition();
            // Offsets are converted to pixels and truncated toward zero; for example, 3 dp at
            // density 1.5 is 4.5 px and becomes 4.
            params.xOffset = (int) dp2px(activity, component.getXOffset());
            params.yOffset = (int) dp2px(activity, component.getYOffset());
            mMaskView.addView(view, params);
        }

        // The mask is added last, above the decor's existing children, and MATCH_PARENT makes it
        // cover the whole window.
        decorView.addView(mMaskView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    public void dismiss() {
        if (mMaskView == null) {
            return;
        }
        ViewGroup parent = (ViewGroup) mMaskView.getParent();
        if (parent != null) {
            parent.removeView(mMaskView);
        }
        // Clearing the field lets a later show build a fresh mask.
        mMaskView = null;
    }

    private static float dp2px(Context context, int dp) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.getResources().getDisplayMetrics());
    }

    private class MaskView extends ViewGroup {

        final RectF targetRect = new RectF();
        float corner;
        int alpha;
        private final Paint eraser = new Paint(Paint.ANTI_ALIAS_FLAG);

        MaskView(Context context) {
            super(context);
            // ViewGroups skip onDraw by default; without this line the dim and the hole would
            // never be painted.
            setWillNotDraw(false);
            // The hole is cleared in a separate layer so the window below shows through it.
            setLayerType(LAYER_TYPE_SOFTWARE, null);
            eraser.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
        }

        @Override
        protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
            // The mask takes whatever size its parent offers, and each child is measured with
            // AT_MOST specs so a wrap_content child stays within the mask.
            int width = MeasureSpec.getSize(widthMeasureSpec);
            int height = MeasureSpec.getSize(heightMeasureSpec);
            setMeasuredDimension(width, height);
            for (int i = 0; i < getChildCount(); i++) {
                measureChild(getChildAt(i), MeasureSpec.makeMeasureSpec(width, MeasureSpec.AT_MOST),
                        MeasureSpec.makeMeasureSpec(height, MeasureSpec.AT_MOST));
            }
        }

        @Override
        protected void onLayout(boolean changed, int l, int t, int r, int b) {
            for (int i = 0; i < getChildCount(); i++) {
                View child = getChildAt(i);
                ComponentParams params = (ComponentParams) child.getLayoutParams();
                int w = child.getMeasuredWidth();
                int h = child.getMeasuredHeight();
                float left;
                float top;
                // Continuing the rect above: a 60 by 30 child with ANCHOR_BOTTOM and FIT_CENTER
                // gets left = 125 - 30 = 95 and top = 256. ANCHOR_OVER and any unknown anchor
                // centre the child on the hole.
                switch (params.anchor) {
                    case Component.ANCHOR_LEFT:
                        left = targetRect.left - w;
                        top = alongVertical(params.fit, h);
                        break;
                    case Component.ANCHOR_RIGHT:
                        left = targetRect.right;
                        top = alongVertical(params.fit, h);
                        break;
                    case Component.ANCHOR_TOP:
                        left = alongHorizontal(params.fit, w);
                        top = targetRect.top - h;
                        break;
                    case Component.ANCHOR_BOTTOM:
                        left = alongHorizontal(params.fit, w);
                        top = targetRect.bottom;
                        break;
                    default:
                        left = targetRect.centerX() - w / 2f;
                        top = targetRect.centerY() - h / 2f;
                        break;
                }
                int x = (int) left + params.xOffset;
                int y = (int) top + params.yOffset;
                child.layout(x, y, x + w, y + h);
            }
        }

        /**
         * FIT_START lines up the child's left edge with the hole's left edge, FIT_END its right
         * edge with the hole's right edge, and any other value centres it.
         */
        private float alongHorizontal(int fit, int w) {
            if (fit == Component.FIT_START) return targetRect.left;
            if (fit == Component.FIT_END) return targetRect.right - w;
            return targetRect.centerX() - w / 2f;
        }

        private float alongVertical(int fit, int h) {
            if (fit == Component.FIT_START) return targetRect.top;
            if (fit == Component.FIT_END) return targetRect.bottom - h;
            return targetRect.centerY() - h / 2f;
        }

        @Override
        protected void onDraw(Canvas canvas) {
            // Fills the whole mask with black at the builder's alpha, then clears the rounded
            // target area to fully transparent.
            canvas.drawColor(Color.argb(alpha, 0, 0, 0));
            canvas.drawRoundRect(targetRect, corner, corner, eraser);
        }

        @SuppressLint("ClickableViewAccessibility")
        @Override
        public boolean onTouchEvent(MotionEvent event) {
            // Dismissal waits until the finger lifts, and only happens when the builder allows it.
            if (event.getAction() == MotionEvent.ACTION_UP && mBuilder.autoDismiss) {
                dismiss();
            }
            return true;
        }

        @Override
        protected ViewGroup.LayoutParams generateDefaultLayoutParams() {
            return new ComponentParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }

        @Override
        protected boolean checkLayoutParams(ViewGroup.LayoutParams p) {
            return p instanceof ComponentParams;
        }
    }

    /**
     * Where a component sits relative to the target, in pixels for the offsets.
     */
    private static class ComponentParams extends ViewGroup.LayoutParams {
        /**
         * These defaults match generateDefaultLayoutParams: the component sits below the target,
         * centred along it, with no offset.
         */
        int anchor = Component.ANCHOR_BOTTOM;
        int fit = Component.FIT_CENTER;
        int xOffset;
        int yOffset;

        ComponentParams(int width, int height) {
            super(width, height);
        }
    }
}
