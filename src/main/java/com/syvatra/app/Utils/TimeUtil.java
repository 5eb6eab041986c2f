/*
 * Turns a past epoch-millisecond time into a short label relative to now, taking the unit words
 * from string resources.
 */
package com.syvatra.app.Utils;

import android.content.Context;

import com.syvatra.app.R;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.concurrent.TimeUnit;

public class TimeUtil {
    public static String duringInstant(long time, Context context) {
        Date date = new Date();
        Date dateIn = new Date(time);
        //创建Calender对象
        Calendar calendar = Calendar.getInstance();
        Calendar calendarIn = Calendar.getInstance();

        calendar.setTime(date);
        calendarIn.setTime(dateIn);

        // A time in the same calendar year and day of year as now, in the default time zone,
        // counts as today; any other day is formatted as yyyy/MM/dd.
        if (calendar.get(Calendar.YEAR) == calendarIn.get(Calendar.YEAR)
                && calendar.get(Calendar.DAY_OF_YEAR) == calendarIn.get(Calendar.DAY_OF_YEAR)) {
            //相同天数-2小时前此类
            long _date = date.getTime() - dateIn.getTime();
            // Both counts round down, so 90 minutes ago gives min 90 and hour 1, and the label
            // reads "1 " plus the single-hour string. Only exactly 1 takes the singular word; 0
            // uses the plural.
            long min = TimeUnit.MILLISECONDS.toMinutes(_date);
            long hour = TimeUnit.MILLISECONDS.toHours(_date);
            if (min < 60) {
                //分钟内
                if (min == 1) {
                    return min + " " + context.getString(R.string.min_ago_single);
                } else {
                    return min + " " + context.getString(R.string.min_ago_more);
                }
            } else {
                //小时前
                if (hour == 1) {
                    return hour + " " + context.getString(R.string.hour_ago_single);
                } else {
                    return hour + " " + context.getString(R.string.hour_ago_more);
                }
            }
        } else {
            return new SimpleDateFormat("yyyy/MM/dd").format(time);
        }
    }
}
