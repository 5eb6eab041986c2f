/*
 * A ConstraintLayout whose handling of a touch-down is governed by the static touchFlag. While the
 * flag is set, the layout intercepts and consumes ACTION_DOWN, so children never see the gesture
 * start. While it is clear, the layout declines ACTION_DOWN, and other actions pass to the
 * ConstraintLayout intercept logic.
 */
package com.syvatra.aidesk.tools.Layout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.constraintlayout.widget.ConstraintLayout;

public class Layout extends ConstraintLayout {

    public Layout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Static, so one value is shared by every Layout instance, and changing it affects all of them
     * at once.
     */
    public static boolean touchFlag;

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // ACTION_DOWN is intercepted only while touchFlag is set
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            if(touchFlag) {
                return true;
            }else{
                return false;
            }
        }
        return super.onInterceptTouchEvent(ev);
    }
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            // Returning false for a down event means this view receives no later events of that
            // gesture.
            if(touchFlag) {
                return true;
            }else{
                return false;
            }
        }
        return super.onInterceptTouchEvent(event);
    }
}
