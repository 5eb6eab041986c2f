/*
 * Stores desk entries in the SQLite table info and name-keyed numeric values in timetable, all
 * through the shared static myOpenHelper. addDesk and addTime work as upserts: each looks up rows
 * by name, then calls the update method if a row exists or the insert method if not. Those write
 * methods open and close their own handle. searchDesk and search return column 2 of the last
 * matching row. getDesks returns every info row as a myBlueToothDevice. The sum methods parse
 * column 2 of each row that matches a LIKE pattern as a long and add them up, and
 * searchCurrentWeek uses getCountOfWeek to start its seven daily sums on Monday.
 */
package com.syvatra.aidesk.tools.DataBaseUtils;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import com.syvatra.aidesk.tools.BlueToothUtils.myBlueToothDevice;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;

public class DataBaseUtils {
    /**
     * Must be assigned before any method here runs, since every method dereferences it without a
     * null check and an unset helper ends in a NullPointerException.
     */
    public static MyOpenHelper myOpenHelper;

    /**
     * Inserts without looking for an existing name, so a direct call can leave two rows under one
     * name; addDesk checks first.
     */
    public static void insertDesk(String name, String phone) {
        SQLiteDatabase db = myOpenHelper.getWritableDatabase();
        db.execSQL("insert into info(name,phone) values(?,?)", new Object[]{name,phone});
        db.close();
    }
    /** 时间表操作**/
    public static void addTimeTable(String name, String phone){
        SQLiteDatabase db = myOpenHelper.getWritableDatabase();
        db.execSQL("insert into timetable(name,phone) values(?,?)", new Object[]{name,phone});
        db.close();
    }
    /**
     * Rewrites column phone on every timetable row with this name. If there is no such row nothing
     * is written, which is why addTime decides between this and addTimeTable.
     */
    public static void UpdateTimeTable(String name, String phone){
        SQLiteDatabase db = myOpenHelper.getWritableDatabase();
        db.execSQL("update timetable set phone=? where name=? ", new Object[]{phone, name});
        db.close();
    }
    /**
     * The count of timetable rows with this name picks UpdateTimeTable or addTimeTable. Both
     * callees open and close their own handle, so db1 serves only this lookup.
     */
    public static void addTime( String name,  String phone){
        SQLiteDatabase db1 = myOpenHelper.getWritableDatabase();
        Cursor cursor1 = db1.rawQuery("select * from timetable WHERE name=?", new String[]{String.valueOf(name)});
        if (cursor1 != null&&cursor1.getCount()>0){
            UpdateTimeTable( name, phone);
        }else {
            addTimeTable(name,  phone);
        }
        if (cursor1 != null) cursor1.close();
        Log.e("addTime",phone);
    }
    /**
     * The same upsert on info. An existing Desknick gets its stored deskname replaced through
     * updateDesk, and a new Desknick is inserted through insertDesk.
     */
    public static void addDesk(String Desknick,String deskname){
        SQLiteDatabase collectdb = myOpenHelper.getWritableDatabase();
        Cursor dxlcursor1 = collectdb.rawQuery("select * from info WHERE name=?", new String[]{String.valueOf(Desknick)});
        if (dxlcursor1 != null&&dxlcursor1.getCount()>0){
            updateDesk( Desknick, deskname);
        }else {
            insertDesk(Desknick,deskname);
        }
        if (dxlcursor1 != null) dxlcursor1.close();
    }
    /**
     * Deletes every info row whose name equals the argument; an unknown name changes nothing.
     */
    public static void deleteDesk(String deskname){
        SQLiteDatabase db1 = myOpenHelper.getWritableDatabase();
        db1.execSQL("delete from info where name=?", new Object[]{deskname});
        db1.close();
    }

    public static void updateDesk( String name, String phone) {
        SQLiteDatabase db = myOpenHelper.getWritableDatabase();
        db.execSQL("update info set phone=? where name=? ", new Object[]{phone, name});
        db.close();
    }

    /**
     * Builds one myBlueToothDevice per info row, with column 1 as the desk MAC and column 2 as the
     * desk name. An empty table gives an empty list, not null.
     */
    public static ArrayList<myBlueToothDevice> getDesks() {
        SQLiteDatabase db = myOpenHelper.getReadableDatabase();
        Cursor cursor = db.rawQuery("select * from info", null);
        ArrayList<myBlueToothDevice>As=new ArrayList<>();
                if (cursor != null&&cursor.getCount() > 0){
            while (cursor.moveToNext()){
                String name  = cursor.getString(1);
                String number   = cursor.getString(2);
                myBlueToothDevice myBlueToothDevice;
                myBlueToothDevice=new myBlueToothDevice();
                myBlueToothDevice.setDeskMac(name);
                myBlueToothDevice.setDeskName(number);
                As.add(myBlueToothDevice);
                // Tagged with the stored name and carrying the stored value as the message.
                Log.e(name,number);
            }
        }
        if (cursor != null) cursor.close();
        Cursor cursor1 = db.rawQuery("select * from info", null);
        ArrayList<myBlueToothDevice>SAs=new ArrayList<>();
        if (cursor1 != null&&cursor1.getCount() > 0){
            while (cursor1.moveToNext()){
                String name  = cursor1.getString(1);
                String number   = cursor1.getString(2);
                myBlueToothDevice myBlueToothDevice;
                myBlueToothDevice=new myBlueToothDevice();
                myBlueToothDevice.setDeskMac(name);
                myBlueToothDevice.setDeskName(number);
                SAs.add(myBlueToothDevice);
            }
        }
        if (cursor1 != null) cursor1.close();
        return SAs;
    }

    /**
     * Exact match on info. Returns column 2 of the last matching row, or the string "0" when none
     * match.
     */
    public static String searchDesk(String name) {
        SQLiteDatabase collectdb = myOpenHelper.getWritableDatabase();
        Cursor dxlcursor1 = collectdb.rawQuery("select * from info WHERE name=?", new String[]{String.valueOf(name)});
        String phone="0";
        if (dxlcursor1 != null&&dxlcursor1.getCount()>0){
            while (dxlcursor1.moveToNext()){
                phone = dxlcursor1.getString(2);
            }
        }

        if (dxlcursor1 != null) dxlcursor1.close();
        return phone;
    }

    /**
     * Same lookup as searchDesk but on timetable, with "0" when the name is absent.
     */
    public static String search(String name) {
                SQLiteDatabase db = myOpenHelper.getWritableDatabase();
                Cursor dxlcursor1 = db.rawQuery("select * from timetable WHERE name =?", new String[]{String.valueOf(name)});
        String phone="0";
                if (dxlcursor1 != null&&dxlcursor1.getCount()>0){
                    while (dxlcursor1.moveToNext()){
                         dxlcursor1.getString(1);
                         phone = dxlcursor1.getString(2);
                    }
                }

        if (dxlcursor1 != null) dxlcursor1.close();
        return phone;
    }
    /**
     * LIKE lets the caller's text carry % or _ wildcards, so several rows can be summed. A
     * column-2 value that is not a long throws NumberFormatException, and the finally block still
     * closes the cursor. No match returns "0".
     */
    public static String searchDay(String name) {
        SQLiteDatabase collectdb = myOpenHelper.getWritableDatabase();
        Cursor dxlcursor1 = collectdb.rawQuery("select * from timetable WHERE name like ?", new String[]{String.valueOf(name)});
        try {
        Long phone=Long.valueOf(0);
        if (dxlcursor1 != null&&dxlcursor1.getCount()>0){
            while (dxlcursor1.moveToNext()){
                String string = dxlcursor1.getString(2);
                long l = Long.parseLong(string);
                phone = phone+l;
            }
            return String.valueOf(phone);
        }
        return "0";
        } finally {
            if (dxlcursor1 != null) dxlcursor1.close();
        }
    }
    /**
     * Mutates the caller's Calendar: it is moved to Monday and then forward a day per pass, ending
     * on the following Monday.
     */
    public static String searchCurrentWeek(Calendar calendar) {
        SQLiteDatabase collectdb= myOpenHelper.getWritableDatabase();
        SimpleDateFormat sdf=new SimpleDateFormat("dd/MM/yyyy");

        int countOfWeek=getCountOfWeek(calendar);
        // Example: a Wednesday has DAY_OF_WEEK 4 and getCountOfWeek gives 3, so adding -2 days
        // reaches Monday. A Sunday gives 7 and steps back six days.
        calendar.add(Calendar.DATE,-countOfWeek+1);
        // '%/' plus dd/MM/yyyy matches any name ending in a slash and that day's date, whatever
        // comes before it.
        String selectDate="%/"+sdf.format(calendar.getTime());
        Long time = 0L;
        // Seven passes, Monday through Sunday, each running its own query and adding every
        // matching value into time.
        for (int i = 0; i <= 6; i++) {
            Cursor dxlcursor1 = collectdb.rawQuery("select * from timetable WHERE name like ?", new String[]{selectDate});
            if (dxlcursor1 != null&&dxlcursor1.getCount()>0){
                while (dxlcursor1.moveToNext()){
                    String string = dxlcursor1.getString(2);
                    long l = Long.parseLong(string);
                    time = time+l;
                }
            }
            if (dxlcursor1 != null) dxlcursor1.close();
            calendar.add(Calendar.DATE,1);
            selectDate="%/"+sdf.format(calendar.getTime());
        }
        return String.valueOf(time);
    }
    /**
     * Same LIKE-and-sum logic as searchDay; only the caller's pattern decides which timetable rows
     * count.
     */
    public static String searchMonth(String name) {
        SQLiteDatabase collectdb = myOpenHelper.getWritableDatabase();
        Cursor dxlcursor1 = collectdb.rawQuery("select * from timetable WHERE name like ?", new String[]{String.valueOf(name)});
        try {
        Long phone=Long.valueOf(0);
        if (dxlcursor1 != null&&dxlcursor1.getCount()>0){
            while (dxlcursor1.moveToNext()){
                String string = dxlcursor1.getString(2);
                long l = Long.parseLong(string);
                phone = phone+l;
            }
            return String.valueOf(phone);
        }
        return "0";
        } finally {
            if (dxlcursor1 != null) dxlcursor1.close();
        }
    }

    /**
     * Same LIKE-and-sum logic as searchDay, driven entirely by the caller's pattern.
     */
    public static String searchYear(String name) {
        SQLiteDatabase collectdb = myOpenHelper.getWritableDatabase();
        Cursor dxlcursor1 = collectdb.rawQuery("select * from timetable WHERE name like ?", new String[]{String.valueOf(name)});
        try {
        Long phone=Long.valueOf(0);
        if (dxlcursor1 != null&&dxlcursor1.getCount()>0){
            while (dxlcursor1.moveToNext()){
                String string = dxlcursor1.getString(2);
                long l = Long.parseLong(string);
                phone = phone+l;
            }
            return String.valueOf(phone);
        }
        return "0";
        } finally {
            if (dxlcursor1 != null) dxlcursor1.close();
        }
    }

    /**
     * Sums column 2 of the info rows (not timetable) whose name matches the LIKE pattern in day;
     * "0" when none match.
     */
    public static String search5Day(String day,int i) {
        SQLiteDatabase collectdb = myOpenHelper.getWritableDatabase();
        Cursor dxlcursor1 = collectdb.rawQuery("select * from info WHERE name like ?", new String[]{String.valueOf(day)});

        try {
        Long phone=Long.valueOf(0);
        if (dxlcursor1 != null&&dxlcursor1.getCount()>0){
            while (dxlcursor1.moveToNext()){
                String string = dxlcursor1.getString(2);
                long l = Long.parseLong(string);
                phone = phone+l;
            }
            return String.valueOf(phone);
        }
        return "0";
        } finally {
            if (dxlcursor1 != null) dxlcursor1.close();
        }
    }

    /**
     * Renumbers DAY_OF_WEEK so Monday is 1. Sunday, which Calendar reports as 1, becomes 7. The
     * result is always 1..7: today's position in a week that starts on Monday.
     */
    public static int getCountOfWeek(Calendar calendar) {
        if (calendar.get(Calendar.DAY_OF_WEEK)==1){
            return  7;
        }else {
            return  calendar.get(Calendar.DAY_OF_WEEK)-1;
        }
    }

}
