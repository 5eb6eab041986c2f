/*
 * Decides whether a touch lies outside an EditText's box in the window, so callers can hide the
 * keyboard; a null view or any view that is not an EditText gives false.
 */
package com.syvatra.aidesk.tools.Utils;

import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;

/**
 * 隐藏输入法工具类
 */
public class InputMethodUtil {

    //判断用户是否点击输入框外面    (v:输入框的view对象  event:MotionEvent对象)
    public static boolean isShouldHideInput(View v, MotionEvent event) {
        if (v != null && (v instanceof EditText)) {

            //获取EditText在窗口中的位置
            int[] l = {0, 0};  //l的内容为输入框的左上角的坐标
            v.getLocationInWindow(l);
            int left = l[0];    //输入框的左边x的位置
            int top = l[1];     //输入框的上部y的位置
            int bottom = top + v.getHeight(); //输入框的高度+上部y的位置  计算出输入框下部的y的位置
            // The strict comparisons put the edges outside: with left 100 and width 200, right is
            // 300, and x of 100 or 300 returns true.
            int right = left + v.getWidth();   //输入框左边x的位置+输入框宽度  计算出输入框右边x的位置
            //判断点击的位置是否在输入框外
            return !(event.getX() > left) || !(event.getX() < right)
                    || !(event.getY() > top) || !(event.getY() < bottom);
        }
        // 如果view不是EditText则忽略
        return false;
    }
}
