package com.syvatra.aidesk.tools.DataBaseUtils;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * Local database behind DataBaseUtils. Both tables keep a key in column 1 (name) and its value in
 * column 2 (phone): info maps a desk MAC to its name, timetable maps an "HH/dd/MM/yyyy" slot to
 * the milliseconds used in it.
 */
public class MyOpenHelper extends SQLiteOpenHelper {

    public MyOpenHelper(Context context) {
        super(context, "aidesk.db", null, 1);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("create table info(_id integer primary key autoincrement, name text, phone text)");
        db.execSQL("create table timetable(_id integer primary key autoincrement, name text, phone text)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }
}
