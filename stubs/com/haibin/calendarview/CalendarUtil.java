// Stand-in for the haibin CalendarView's CalendarUtil (com.haibin.calendarview), which is not served here.
package com.haibin.calendarview;

import java.util.GregorianCalendar;

public final class CalendarUtil {

    /** month is 1..12. */
    public static int getMonthDaysCount(int year, int month) {
        return new GregorianCalendar(year, month - 1, 1).getActualMaximum(java.util.Calendar.DAY_OF_MONTH);
    }
}
