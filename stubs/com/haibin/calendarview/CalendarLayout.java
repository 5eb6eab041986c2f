// Stand-in for the haibin CalendarView's CalendarLayout (com.haibin.calendarview), which is not served here: a
// vertical LinearLayout holding the calendar and what follows it.
package com.haibin.calendarview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

public class CalendarLayout extends LinearLayout {

    public CalendarLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }
}
