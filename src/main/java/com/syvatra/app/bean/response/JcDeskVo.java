/*
 * Serializable, mutable bean describing one desk: its number, id, name, MAC, time, area id and
 * name, usage, company and three extra strings. Each field has a direct getter and setter with no
 * validation, and every field is null until set.
 */
package com.syvatra.app.bean.response;

import java.io.Serializable;

public class JcDeskVo implements Serializable {
    /**
     * deskno and deskid are distinct fields; setting one does not fill the other.
     */
    private String deskno;
    private String deskid;
    private String deskname;
    /**
     * The MAC is kept as an unparsed string.
     */
    private String deskmac;
    private String time;
    private String areaid;
    /**
     * var1 to var3 are untyped extra strings with no meaning given in this class.
     */
    private String var1;
    private String var2;
    private String var3;
    /**
     * deskuse is a plain string; no state rules are applied to it here.
     */
    private String deskuse;
    private String companyid;
    /**
     * areaname is stored alongside areaid, and nothing links the two.
     */
    private String areaname;

    public String getDeskno() {
        return deskno;
    }

    public void setDeskno(String deskno) {
        this.deskno = deskno;
    }

    public String getDeskid() {
        return deskid;
    }

    public void setDeskid(String deskid) {
        this.deskid = deskid;
    }

    public String getDeskname() {
        return deskname;
    }

    public void setDeskname(String deskname) {
        this.deskname = deskname;
    }

    public String getDeskmac() {
        return deskmac;
    }

    public void setDeskmac(String deskmac) {
        this.deskmac = deskmac;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getAreaid() {
        return areaid;
    }

    public void setAreaid(String areaid) {
        this.areaid = areaid;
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

    public String getDeskuse() {
        return deskuse;
    }

    public void setDeskuse(String deskuse) {
        this.deskuse = deskuse;
    }

    public String getCompanyid() {
        return companyid;
    }

    public void setCompanyid(String companyid) {
        this.companyid = companyid;
    }

    public String getAreaname() {
        return areaname;
    }

    public void setAreaname(String areaname) {
        this.areaname = areaname;
    }
}
