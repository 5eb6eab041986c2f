/*
 * Stores and reads per-day records in the day_time table, each keyed by a day string and a mac
 * value and holding stand_sec and sit_sec totals, a lasttime stamp in epoch milliseconds and a
 * status. The constructor opens one SQLiteDatabase handle that every query method shares until
 * closeDB closes it. getDBManager caches the first instance in a static field. Lookups copy the
 * first matching row into a new DayTimeObject, or return null when nothing matches. AddNewDayTime
 * inserts a zeroed row for today and reads it back, and UpdateDayTime overwrites a row's totals by
 * _id.
 */
package com.syvatra.app.android.aidesk.tools;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.text.SimpleDateFormat;
import java.util.Date;

public class DBManager {
    private DBHelper helper;
    private SQLiteDatabase db;
    private static DBManager mDBManagerInstance;
    private Context mContext = null;

    /**
     * On a new instance helper is still null, so the block always runs and opens the database
     * through DBHelper.getReadableDatabase().
     */
    public DBManager(Context _context){
        mContext = _context;
        if (helper == null){
            helper = new DBHelper(mContext);
            db = helper.getReadableDatabase();
        }
    }
    /**
     * Lazily creates the shared instance; only the Context of the first call is kept, and later
     * Context arguments are ignored.
     */
    public static DBManager getDBManager(Context _context){
        if (mDBManagerInstance == null){
            mDBManagerInstance = new DBManager(_context);
        }
        return mDBManagerInstance;
    }

    /**
     * The day argument must match the stored text exactly, and AddNewDayTime writes it in the
     * yyyy-MM-dd pattern; both parameters are bound as arguments.
     */
    public DayTimeObject GetDayTimeByDay(String _day, String _uniqueMac){
        String sql = "select * from day_time where day=? and mac=? ";
        Cursor c = db.rawQuery(sql, new String[]{_day, _uniqueMac});
        DayTimeObject _res = null;
        // moveToFirst returns false on an empty result, so _res stays null and the caller receives
        // null.
        if (c.moveToFirst()){
            _res = new DayTimeObject();
            // Columns are looked up by name, so the column order of select * does not matter.
            long _id = c.getLong(c.getColumnIndex("_id"));
            _res.set_id(_id);
            String mac = c.getString(c.getColumnIndex("mac"));
            _res.setMac(mac);
            String day = c.getString(c.getColumnIndex("day"));
            _res.setDay(day);
            long stand_sec = c.getLong(c.getColumnIndex("stand_sec"));
            _res.setStand_sec(stand_sec);
            long sit_sec = c.getLong(c.getColumnIndex("sit_sec"));
            _res.setSit_sec(sit_sec);
            long lasttime = c.getLong(c.getColumnIndex("lasttime"));
            _res.setLasttime(lasttime);
            int status = c.getInt(c.getColumnIndex("status"));
            _res.setStatus(status);
        }
        // The cursor is closed before returning because all values have already been copied into
        // _res.
        c.close();
        return _res;
    }

    /**
     * Looks up a row by its primary key, mapping the row the same way as GetDayTimeByDay; it
     * returns null when no row has this _id.
     */
    public DayTimeObject GetDayTimeById(long _id){
        String sql = "select * from day_time where _id="+_id;
        Cursor c = db.rawQuery(sql, new String[]{});
        DayTimeObject _res = null;
        if (c.moveToFirst()){
            _res = new DayTimeObject();
            long _id_ = c.getLong(c.getColumnIndex("_id"));
            _res.set_id(_id_);
            String mac = c.getString(c.getColumnIndex("mac"));
            _res.setMac(mac);
            String day = c.getString(c.getColumnIndex("day"));
            _res.setDay(day);
            long stand_sec = c.getLong(c.getColumnIndex("stand_sec"));
            _res.setStand_sec(stand_sec);
            long sit_sec = c.getLong(c.getColumnIndex("sit_sec"));
            _res.setSit_sec(sit_sec);
            long lasttime = c.getLong(c.getColumnIndex("lasttime"));
            _res.setLasttime(lasttime);
            int status = c.getInt(c.getColumnIndex("status"));
            _res.setStatus(status);
        }
        c.close();
        return _res;
    }

    public DayTimeObject AddNewDayTime(String _uniqueMac){
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        // The date is formatted once, so the insert and the read-back below use the same string
        // even if midnight passes between them.
        String _day = sdf .format(new Date());
        // New rows start with both totals and status at 0 and lasttime at the current time; only
        // the mac is bound, and the day and timestamp are written into the SQL text.
        String sql = "insert into day_time(mac,day,stand_sec,sit_sec,lasttime,status) values(?,'"+_day+"',0,0,'"+System.currentTimeMillis()+"',0)";
        db.execSQL(sql, new Object[]{_uniqueMac});
        // Reads back by the same day and mac and returns the first row the query yields, rather
        // than looking it up by the inserted row id.
        String sql2 = "select * from day_time where day='"+_day+"' and mac=? ";
        Cursor c = db.rawQuery(sql2, new String[]{_uniqueMac});
        DayTimeObject _res = null;
        if (c.moveToFirst()){
            _res = new DayTimeObject();
            long _id = c.getLong(c.getColumnIndex("_id"));
            _res.set_id(_id);
            String mac = c.getString(c.getColumnIndex("mac"));
            _res.setMac(mac);
            String day = c.getString(c.getColumnIndex("day"));
            _res.setDay(day);
            long stand_sec = c.getLong(c.getColumnIndex("stand_sec"));
            _res.setStand_sec(stand_sec);
            long sit_sec = c.getLong(c.getColumnIndex("sit_sec"));
            _res.setSit_sec(sit_sec);
            long lasttime = c.getLong(c.getColumnIndex("lasttime"));
            _res.setLasttime(lasttime);
            int status = c.getInt(c.getColumnIndex("status"));
            _res.setStatus(status);
        }
        c.close();
        return _res;
    }
    /**
     * Writes absolute values rather than adding to the stored totals, and stamps lasttime with the
     * current time; if no row has this _id, nothing changes.
     */
    public void UpdateDayTime(long _id,long _stand,long _sit,int _status){
        String sql = "update day_time set stand_sec='"+_stand+"',sit_sec='"+_sit+"',lasttime='"+System.currentTimeMillis()+"',status='"+_status+"' where _id="+_id;
        db.execSQL(sql);
    }

    /**
     * The cached singleton keeps this closed handle, so later calls through getDBManager would
     * reach a closed database.
     */
    public void closeDB(){
        db.close();
    }

}
