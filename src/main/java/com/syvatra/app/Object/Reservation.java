/*
 * Mutable record of one reservation: start and end time, a display time, area, desk, address, two
 * status strings, and user, Mac and sequence identifiers. ShowTime does double duty. getYear,
 * getMonth and getDay cut fixed character ranges out of it, and equals and hashCode compare only
 * Mac and ShowTime, so two reservations that share both are treated as duplicates whatever their
 * other fields.
 */
package com.syvatra.app.Object;

import java.util.Objects;

public class Reservation {
    private String deskName,areaName,TimeStart,TimeEnd,ShowTime,address,status,StatusNow;
    /**
     * These three have package access, so classes in com.syvatra.app.Object can read them directly
     * as well as through the getters.
     */
    String UsrNo,Mac,SeqNo;

    public Reservation(String TimeStart, String TimeEnd, String ShowTime, String areaName, String deskName, String address, String status, String StatusNow,String UsrNo,String Mac,String SeqNo) {
        this.TimeStart =TimeStart;
        this.TimeEnd =TimeEnd;
        this.ShowTime =ShowTime;
        this.areaName =areaName;
        this.deskName =deskName;
        this.address =address;
        this.StatusNow =StatusNow;
        this.status =status;

        this.UsrNo=UsrNo;
        this.Mac=Mac;
        this.SeqNo=SeqNo;
    }
    public String getStatusNow() {
        return StatusNow;
    }

    public void setStatusNow(String StatusNow) {
        this.StatusNow = StatusNow;
    }

    public String getTimeStart() {
        return TimeStart;
    }

    public void setTimeStart(String TimeStart) {
        this.TimeStart = TimeStart;
    }

    public String getTimeEnd() {
        return TimeEnd;
    }

    public void setTimeEnd(String TimeEnd) {
        this.TimeEnd = TimeEnd;
    }

    public String getShowTime() {
        return ShowTime;
    }

    /**
     * Changing ShowTime changes getYear, getMonth, getDay and the hash code; a Reservation already
     * in a HashSet or used as a HashMap key must be removed before ShowTime or Mac is set, or
     * lookups will miss it.
     */
    public void setShowTime(String ShowTime) {
        this.ShowTime = ShowTime;
    }

    public String getAreaName() {
        return areaName;
    }

    public void setAreaName(String areaName) {
        this.areaName = areaName;
    }

    public String getDeskName() {
        return deskName;
    }

    public void setDeskName(String deskName) {
        this.deskName = deskName;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getUsrNo() {
        return UsrNo;
    }

    public void setUsrNo(String UsrNo) {
        this.UsrNo = UsrNo;
    }

    public String getMac() {
        return Mac;
    }

    public void setMac(String Mac) {
        this.Mac = Mac;
    }

    public String getSeqNo() {
        return SeqNo;
    }

    public void setSeqNo(String SeqNo) {
        this.SeqNo = SeqNo;
    }
    /**
     * Expects ShowTime in a yyyy-MM-dd style layout, with digits at indexes 0-3, 5-6 and 8-9 and
     * any character at 4 and 7; a string under 10 characters throws
     * StringIndexOutOfBoundsException and non-digits throw NumberFormatException.
     */
    public int getYear(){
      return Integer.parseInt(ShowTime.substring(0,4));
    }

    public int getMonth(){
        // substring(5,7) takes the two month digits, so a leading zero such as "07" parses to 7.
        return Integer.parseInt(ShowTime.substring(5,7));
    }

    public int getDay(){
        return Integer.parseInt(ShowTime.substring(8,10));
    }

    @Override
    public boolean equals(Object o){
        if(this ==o) return true;
        if(o==null || getClass()!=o.getClass()) return false;
        Reservation reservation=(Reservation)o;
        return Objects.equals(Mac,reservation.Mac)&&Objects.equals(ShowTime,reservation.ShowTime);
    }

    @Override
    public int hashCode(){
        return Objects.hash(Mac,ShowTime);
    }
}
