// Stand-in for MPAndroidChart's ValueFormatter (com.github.mikephil.charting), which is not served here: turns an axis
// value into its label; by default the number itself.
package com.github.mikephil.charting.formatter;

import com.github.mikephil.charting.components.AxisBase;

public class ValueFormatter {

    public String getAxisLabel(float value, AxisBase axis) {
        return value == (int) value ? String.valueOf((int) value) : String.valueOf(value);
    }
}
