/*
 * Serializable, mutable bean for one appointment record: desk, user, time, status, location and
 * creator strings, two int time values, an int day and a UI selection flag. Its accessors read and
 * write fields directly with no checks, so related fields are never kept in step. Because it
 * declares no serialVersionUID, adding or removing fields changes the computed ID, and instances
 * serialized before such a change cannot be read back.
 */
package com.syvatra.app.bean.response;

import java.io.Serializable;

public class JcAppointmentVo implements Serializable {


    /**
     * The accessors keep the field's m prefix, so the names are getmDay and setmDay. mDay is a
     * primitive and reads 0 until set.
     */
    public int getmDay() {
        return mDay;
    }

    public void setmDay(int mDay) {
        this.mDay = mDay;
    }

    private String seqno;
    private String deskno;
    private String usrno;
    /**
     * timeS and timeSch are independent strings; setting one does not update the other.
     */
    private String timeS;
    private String timeSch;
    /**
     * timeE and timeEch are likewise independent of each other.
     */
    private String timeE;
    private String timeEch;
    /**
     * The int values timeSN and timeEN are stored apart from the string times and default to 0, so
     * a caller must set them explicitly.
     */
    private int timeSN;
    private int timeEN;
    private String status;
    private String n;
    private String crtusrno;
    private String crtdatech;
    private String statusnow;
    private String time;
    private String mac;
    private String companyid;
    private String iot;
    /**
     * Defaults to false, and because it is not transient it is serialized along with the record
     * data. Its accessors are isSelect and setSelect.
     */
    private boolean isSelect;

    private String var1;
    private String var2;
    private String var3;
    /**
     * dateBegin, begin and end are separate strings; none is computed from the time fields.
     */
    private String dateBegin;
    private String begin;
    private String end;
    private String deskname;
    private String addr;
    private String areaname;
    /**
     * showtime is stored as given, not built from the other time fields.
     */
    private String showtime;
    private int mDay;
    public boolean isSelect() {
        return isSelect;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }

    public String getSeqno() {
        return seqno;
    }

    public void setSeqno(String seqno) {
        this.seqno = seqno;
    }

    public String getDeskno() {
        return deskno;
    }

    public void setDeskno(String deskno) {
        this.deskno = deskno;
    }

    public String getUsrno() {
        return usrno;
    }

    public void setUsrno(String usrno) {
        this.usrno = usrno;
    }

    public String getTimeS() {
        return timeS;
    }

    public void setTimeS(String timeS) {
        this.timeS = timeS;
    }

    public String getTimeSch() {
        return timeSch;
    }

    public void setTimeSch(String timeSch) {
        this.timeSch = timeSch;
    }

    public String getTimeE() {
        return timeE;
    }

    public void setTimeE(String timeE) {
        this.timeE = timeE;
    }

    public String getTimeEch() {
        return timeEch;
    }

    public void setTimeEch(String timeEch) {
        this.timeEch = timeEch;
    }

    public int getTimeSN() {
        return timeSN;
    }

    public void setTimeSN(int timeSN) {
        this.timeSN = timeSN;
    }

    public int getTimeEN() {
        return timeEN;
    }

    public void setTimeEN(int timeEN) {
        this.timeEN = timeEN;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getN() {
        return n;
    }

    public void setN(String n) {
        this.n = n;
    }

    public String getCrtusrno() {
        return crtusrno;
    }

    public void setCrtusrno(String crtusrno) {
        this.crtusrno = crtusrno;
    }

    public String getCrtdatech() {
        return crtdatech;
    }

    public void setCrtdatech(String crtdatech) {
        this.crtdatech = crtdatech;
    }

    public String getStatusnow() {
        return statusnow;
    }

    public void setStatusnow(String statusnow) {
        this.statusnow = statusnow;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getMac() {
        return mac;
    }

    public void setMac(String mac) {
        this.mac = mac;
    }

    public String getCompanyid() {
        return companyid;
    }

    public void setCompanyid(String companyid) {
        this.companyid = companyid;
    }

    public String getIot() {
        return iot;
    }

    public void setIot(String iot) {
        this.iot = iot;
    }

    public String getVar1() {
        return var1;
    }

    public void setVar1(String var1) {
        this.var1 = var1;
    }

    public String getVar2() {
        return var2;
    }

    public void setVar2(String var2) {
        this.var2 = var2;
    }

    public String getVar3() {
        return var3;
    }

    public void setVar3(String var3) {
        this.var3 = var3;
    }

    public String getDateBegin() {
        return dateBegin;
    }

    public void setDateBegin(String dateBegin) {
        this.dateBegin = dateBegin;
    }

    public String getBegin() {
        return begin;
    }

    public void setBegin(String begin) {
        this.begin = begin;
    }

    public String getEnd() {
        return end;
    }

    public void setEnd(String end) {
        this.end = end;
    }

    public String getDeskname() {
        return deskname;
    }

    public void setDeskname(String deskname) {
        this.deskname = deskname;
    }

    public String getAddr() {
        return addr;
    }

    public void setAddr(String addr) {
        this.addr = addr;
    }

    public String getAreaname() {
        return areaname;
    }

    public void setAreaname(String areaname) {
        this.areaname = areaname;
    }

    public String getShowtime() {
        return showtime;
    }

    public void setShowtime(String showtime) {
        this.showtime = showtime;
    }
}
