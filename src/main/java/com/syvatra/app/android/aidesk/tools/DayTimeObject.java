/*
 * Plain holder for one day_time row as DBManager fills it: the row id, mac, the day text in
 * yyyy-MM-dd form, the stand and sit totals, the last write time and a status, with no logic of
 * its own.
 */
package com.syvatra.app.android.aidesk.tools;

public class DayTimeObject {
    private long _id;
    private String mac;
    private String day;
    private long stand_sec;
    /**
     * Epoch milliseconds from System.currentTimeMillis, taken at insert or at the last
     * UpdateDayTime.
     */
    private long sit_sec;
    private long lasttime;
    /**
     * New rows start at 0; any other value comes from whatever callers pass to UpdateDayTime.
     */
    private int status;

    public long get_id() {
        return _id;
    }

    public void set_id(long _id) {
        this._id = _id;
    }

    public String getMac() {
        return mac;
    }

    public void setMac(String mac) {
        this.mac = mac;
    }

    public String getDay() {
        return day;
    }

    public void setDay(String day) {
        this.day = day;
    }

    public long getStand_sec() {
        return stand_sec;
    }

    public void setStand_sec(long stand_sec) {
        this.stand_sec = stand_sec;
    }

    public long getSit_sec() {
        return sit_sec;
    }

    public void setSit_sec(long sit_sec) {
        this.sit_sec = sit_sec;
    }

    public long getLasttime() {
        return lasttime;
    }

    public void setLasttime(long lasttime) {
        this.lasttime = lasttime;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

}
