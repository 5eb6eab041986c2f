/*
 * Supplies a wheel with its item count, item texts and maximum length.
 */
package com.syvatra.app.android.aidesk.views;

public interface WheelAdapter {

    int getItemsCount();

    String getItem(int index);

    int getMaximumLength();
}
