package com.syvatra.app.android.aidesk.views;

/**
 * Implement this to react when a WheelView's current item changes. Both the old and new values are
 * passed.
 */
public interface OnWheelChangedListener {
    /**
     * Callback method to be invoked when current item changed
     * 当当前项目更改时要调用的Callback方法
     * @param wheel
     *            the wheel view whose state has changed
     *            其状态发生变化的轮子视图
     * @param oldValue
     *            the old value of current item 
     *            当前项目的旧值
     * @param newValue
     *            the new value of current item
     *            当前项目的新价值
     */
    void onChanged(WheelView wheel, int oldValue, int newValue);
}
