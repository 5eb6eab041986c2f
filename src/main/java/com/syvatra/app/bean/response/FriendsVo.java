/*
 * Plain serializable bean of strings that a JSON reader fills through its setters and callers read
 * through its getters. No value is checked, so statusBook may hold text other than "1" or "2", or
 * null, and callers must handle that.
 */
package com.syvatra.app.bean.response;

import java.io.Serializable;

/**
 * One colleague of /book/findFriends.do. var1 is the first letter used for grouping. statusBook
 * is "1" reserved or "2" checked in; addrBook and areaid tell where.
 */
public class FriendsVo implements Serializable {
    private String usrname;
    private String companyName;
    private String photourl;
    /**
     * Kept as the server sends it; this class does not derive it from usrname.
     */
    private String var1;
    private String comname;
    private String statusBook;
    private String addrBook;
    /**
     * Text only; nothing here parses it as a number.
     */
    private String areaid;

    public String getUsrname() {
        return usrname;
    }

    public void setUsrname(String usrname) {
        this.usrname = usrname;
    }

    public String getCompanyName() {
        return companyName;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    public String getPhotourl() {
        return photourl;
    }

    public void setPhotourl(String photourl) {
        this.photourl = photourl;
    }

    public String getVar1() {
        return var1;
    }

    public void setVar1(String var1) {
        this.var1 = var1;
    }

    public String getComname() {
        return comname;
    }

    public void setComname(String comname) {
        this.comname = comname;
    }

    public String getStatusBook() {
        return statusBook;
    }

    public void setStatusBook(String statusBook) {
        this.statusBook = statusBook;
    }

    public String getAddrBook() {
        return addrBook;
    }

    public void setAddrBook(String addrBook) {
        this.addrBook = addrBook;
    }

    public String getAreaid() {
        return areaid;
    }

    public void setAreaid(String areaid) {
        this.areaid = areaid;
    }
}
