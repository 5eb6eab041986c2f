/*
 * Plain serializable bean: a JSON reader fills its string fields through the setters and callers
 * read them through the getters. Nothing is checked or converted here, so even the three counts
 * arrive as the server's text.
 */
package com.syvatra.app.bean.response;

import java.io.Serializable;

/**
 * One office (area) of /region/findRegionList.do. addree is the key the server sends (sic). The
 * three counts are numeric strings that callers turn into ints with Integer.valueOf: free desks,
 * occupied desks and all desks.
 */
public class DstregionVo implements Serializable {
    private String areaid;
    private String areaname;
    /**
     * Field and accessor names must stay addree to match the server key; renaming them breaks the
     * mapping.
     */
    private String addree;
    private String photourl;
    private String cdt1;
    private String cdt2;
    private String cdt3;
    /**
     * Integer.valueOf throws NumberFormatException on a null or non-numeric count, e.g. when the
     * key is absent.
     */
    private String count_yes;
    private String count_no;
    private String count_total;

    public String getAreaid() {
        return areaid;
    }

    public void setAreaid(String areaid) {
        this.areaid = areaid;
    }

    public String getAreaname() {
        return areaname;
    }

    public void setAreaname(String areaname) {
        this.areaname = areaname;
    }

    public String getAddree() {
        return addree;
    }

    public void setAddree(String addree) {
        this.addree = addree;
    }

    public String getPhotourl() {
        return photourl;
    }

    public void setPhotourl(String photourl) {
        this.photourl = photourl;
    }

    public String getCdt1() {
        return cdt1;
    }

    public void setCdt1(String cdt1) {
        this.cdt1 = cdt1;
    }

    public String getCdt2() {
        return cdt2;
    }

    public void setCdt2(String cdt2) {
        this.cdt2 = cdt2;
    }

    public String getCdt3() {
        return cdt3;
    }

    public void setCdt3(String cdt3) {
        this.cdt3 = cdt3;
    }

    public String getCount_yes() {
        return count_yes;
    }

    public void setCount_yes(String count_yes) {
        this.count_yes = count_yes;
    }

    public String getCount_no() {
        return count_no;
    }

    public void setCount_no(String count_no) {
        this.count_no = count_no;
    }

    public String getCount_total() {
        return count_total;
    }

    public void setCount_total(String count_total) {
        this.count_total = count_total;
    }
}
