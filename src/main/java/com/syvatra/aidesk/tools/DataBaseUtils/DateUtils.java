/*
 * Formats dates and clock times for display and checks whether a time lies between two bounds,
 * using DataBaseUtils.getCountOfWeek for a Monday-first week. getWeekStyleDate formats Monday and
 * Sunday and passes both through getTextDate, which swaps the numeric month for a short name.
 * getDateTime builds the 15-character form whose hour and minute positions isInDate reads from its
 * bounds.
 */
package com.syvatra.aidesk.tools.DataBaseUtils;

import android.util.Log;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class DateUtils {
    /**
     * getCountOfWeek yields 1..7 for every DAY_OF_WEEK, so each day hits a case.
     */
    public static String getCurrentWeekText(){
        Calendar calendar = Calendar.getInstance();
        int countOfWeek=DataBaseUtils.getCountOfWeek(calendar);
        switch (countOfWeek){
            case 1:return "Monday";
            case 2:return "Tuesday";
            case 3:return "Wednesday";
            case 4:return "Thursday";
            case 5:return "Friday";
            case 6:return "Saturday";
            case 7:return "Sunday";
        }
        return "Wednesday";
    }


    /**
     * Accepts 'MM yyyy' (7 chars, month at 0..2) or 'dd MM yyyy' (10 chars, month at 3..5). For
     * example, 'dd 03 yyyy' becomes 'dd Mar yyyy'. Other lengths, and month codes outside 01..12,
     * come back unchanged.
     */
    public static String getTextDate(String date) {
        if (date.length()==7){
            String substring = date.substring(0, 2);
            String month = date.substring(0, 2);
            switch (substring){
                case "01":
                    month="Jan";break;
                case "02":
                    month="Feb";break;
                case "03":
                    month="Mar";break;
                case "04":
                    month="Apr";break;
                case "05":
                    month="May";break;
                case "06":
                    month="Jun";break;
                case "07":
                    month="Jul";break;
                case "08":
                    month="Aug";break;
                case "09":
                    month="Sep";break;
                case "10":
                    month="Oct";break;
                case "11":
                    month="Nov";break;
                case "12":
                    month="Dec";break;
            }
            date=month+date.substring(2,7);
        }else if (date.length()==10){
        String substring = date.substring(3, 5);
        String month = date.substring(3, 5);
        switch (substring){
            case "01":
                month="Jan";break;
            case "02":
                month="Feb";break;
            case "03":
                month="Mar";break;
            case "04":
                month="Apr";break;
            case "05":
                month="May";break;
            case "06":
                month="Jun";break;
            case "07":
                month="Jul";break;
            case "08":
                month="Aug";break;
            case "09":
                month="Sep";break;
            case "10":
                month="Oct";break;
            case "11":
                month="Nov";break;
            case "12":
                 month="Dec";break;
        }
        date=date.substring(0,3)+month+date.substring(5,10);
    }
        return   date;
    }

    /**
     * Leaves the passed Calendar on Sunday. For example, from a Thursday (count 4) it steps back 3
     * days to Monday, then adds 6, giving 'dd Mon yyyy - dd Mon yyyy'.
     */
    public static String getWeekStyleDate(Calendar calendar) {
        int countOfWeek=DataBaseUtils.getCountOfWeek(calendar);
        SimpleDateFormat sdf=new SimpleDateFormat("dd MM yyyy");
        calendar.add(Calendar.DATE,-countOfWeek+1);
        String monday=sdf.format(calendar.getTime());
        Log.e(monday,"DateStart");
        calendar.add(Calendar.DATE,6);
        String sunday=sdf.format(calendar.getTime());
        Log.e(sunday,"DateEnd");
        return getTextDate(monday)+" - "+getTextDate(sunday);
    }

    /**
     * getActualMaximum uses that month's real length in its year, so February gives 28 or 29.
     */
    public static int getDaysOfMonth(Date date) {
        Calendar cal = Calendar.getInstance();
        cal.setTime(date);
        return cal.getActualMaximum(Calendar.DAY_OF_MONTH);
    }

    /**
     * Pads only values below 10, so 7 becomes '07' and 15 stays '15'.
     */
    public static String getDoubleDigitNumber(int n) {
        if (n<10){
            return "0"+String.valueOf(n);
        }else {
            return String.valueOf(n);
        }
    }
    /**
     * q counts quarter hours from midnight, and h = q/4. For example, q=54 gives h=13 and
     * '01:30pm'. Only h above 12 takes pm, so q=50 gives '12:30am', and any q above 96 is fixed at
     * '12:00pm'.
     */
    public static String getQuarterTime(int q) {
        if (q>96) return "12:00pm";
        int h=q/4;
        if (h>12){
            return getDoubleDigitNumber(h-12)+":"+getDoubleDigitNumber((q%4)*15)+"pm";
        }else {
            return getDoubleDigitNumber(h)+":"+getDoubleDigitNumber((q%4)*15)+"am";
        }
    }

    /**
     * Caps at 180, then integer division rounds down to a multiple of 15: 47 gives 45 and 14 gives
     * 0.
     */
    public static String getQuarterMinutes(int q) {
        if (q>180) return "180";
        int min=(q/15)*15;
        return String.valueOf(min);
    }

    /**
     * Expects 'hh:mmam' or 'hh:mmpm', and every pm hour gets 12 added. For example, '03:15pm'
     * gives today's 'yyyy:MM:dd' followed by '15:15', 15 characters in all.
     */
    public static String getDateTime(String str) {
        int hour = Integer.parseInt(str.substring(0, 2));
        String ampm = str.substring(5, 7);
        String minuts = str.substring(2, 5);
        Calendar calendar = Calendar.getInstance();
        SimpleDateFormat sdf=new SimpleDateFormat("yyyy:MM:dd");
        String currentDate=sdf.format(calendar.getTime());
        if (ampm.equals("am")){
            return currentDate+getDoubleDigitNumber(hour)+minuts;
        }else {
            hour+=12;
            return currentDate+getDoubleDigitNumber(hour)+minuts;
        }
    }
    /**
     * Compares only hour and minute. The bounds are read at 10..12 and 13..15, as in getDateTime's
     * output, while strDate is read one character later. Bounds under 15 characters return false.
     */
    public static boolean isInDate(String strDate, String strDateBegin,
                                   String strDateEnd) {
        if (strDateEnd.length()<15||strDateBegin.length()<15) return false;

        int strDateH = Integer.parseInt(strDate.substring(11, 13));
        int strDateM = Integer.parseInt(strDate.substring(14, 16));

        int strDateBeginH = Integer.parseInt(strDateBegin.substring(10, 12));
        int strDateBeginM = Integer.parseInt(strDateBegin.substring(13, 15));
        int strDateEndH = Integer.parseInt(strDateEnd.substring(10, 12));
        int strDateEndM = Integer.parseInt(strDateEnd.substring(13, 15));

        // With bounds 09:30 and 17:00, 09:45 passes the second branch (begin hour, minutes at
        // least 30, hour below end). 17:10 falls to the last end-hour branch and is false because
        // 10 > 0.
        if ((strDateH >= strDateBeginH && strDateH <= strDateEndH)) {
            // 当前时间小时数大于开始时间小时数，且小于结束时间小时数。
            if (strDateH > strDateBeginH && strDateH < strDateEndH) {
                return true;
                // 当前时间小时数等于开始时间小时数，分钟数大于等于开始时间分钟数，且小于结束时间小时数或分钟数小于等于结束时间分钟数。
            } else if (strDateH == strDateBeginH && strDateM >= strDateBeginM
                    && (strDateH < strDateEndH || strDateM <= strDateEndM)) {
                return true;
                // 当前时间小时数等于开始时间小时数，分钟数等于开始时间分钟数。
            } else if (strDateH == strDateBeginH && strDateM == strDateBeginM) {
                return true;
                // 当前时间小时数大等于开始时间小时数，等于结束时间小时数，分钟数小等于结束时间分钟数。
            } else if (strDateH >= strDateBeginH && strDateH == strDateEndH
                    && strDateM <= strDateEndM) {
                return true;
                // 当前时间小时数大等于开始时间小时数，等于结束时间小时数。
            } else if (strDateH >= strDateBeginH && strDateH == strDateEndH) {
                return false;
            } else

                return false;
        } else {
            return false;
        }
    }
}
