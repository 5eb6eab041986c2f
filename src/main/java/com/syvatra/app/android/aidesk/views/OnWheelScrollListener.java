/*
 * Callbacks fired when a wheel starts and stops scrolling.
 */
package com.syvatra.app.android.aidesk.views;

public interface OnWheelScrollListener {
	
	//滚动时调用回调方法
    void onScrollingStarted(WheelView wheel);
    
    //当滚动完成时调用的回调方法
    void onScrollingFinished(WheelView wheel);
}
