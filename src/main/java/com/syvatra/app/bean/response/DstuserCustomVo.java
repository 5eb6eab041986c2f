/*
 * Mutable bean of user account strings: ids, names, states, photo URL, company, role and two
 * password values. Each field has a plain getter and setter with no validation or conversion, and
 * every field is null until it is set. Unlike its holder's sibling beans, it is not Serializable.
 */
package com.syvatra.app.bean.response;

public class DstuserCustomVo {
    private String sysid;
    /**
     * comname and companyName are separate fields, so setting one leaves the other unchanged.
     */
    private String comname;
    private String usrname;
    /**
     * userstate and userstates are independent fields with their own accessors.
     */
    private String userstate;
    private String usrno;
    private String photourl;
    private String userstates;
    private String companyName;
    private String companyid;
    /**
     * usrpass and usrpasss are stored separately, so each must be set on its own.
     */
    private String usrpass;
    private String usrpasss;

    /**
     * rolo and roleName are separate values; neither is derived from the other.
     */
    private String rolo;
    private String roleName;
    private String var1;

    public String getCompanyName() {
        return companyName;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    public String getCompanyid() {
        return companyid;
    }

    public void setCompanyid(String companyid) {
        this.companyid = companyid;
    }

    public String getUsrpass() {
        return usrpass;
    }

    public void setUsrpass(String usrpass) {
        this.usrpass = usrpass;
    }

    public String getUsrpasss() {
        return usrpasss;
    }

    public void setUsrpasss(String usrpasss) {
        this.usrpasss = usrpasss;
    }

    public String getVar1() {
        return var1;
    }

    public void setVar1(String var1) {
        this.var1 = var1;
    }

    public String getSysid() {
        return sysid;
    }

    public void setSysid(String sysid) {
        this.sysid = sysid;
    }

    public String getComname() {
        return comname;
    }

    public void setComname(String comname) {
        this.comname = comname;
    }

    public String getUsrname() {
        return usrname;
    }

    public void setUsrname(String usrname) {
        this.usrname = usrname;
    }

    public String getUserstate() {
        return userstate;
    }

    public void setUserstate(String userstate) {
        this.userstate = userstate;
    }

    public String getPhotourl() {
        return photourl;
    }

    public void setPhotourl(String photourl) {
        this.photourl = photourl;
    }

    public String getUsrno() {
        return usrno;
    }

    public void setUsrno(String usrno) {
        this.usrno = usrno;
    }

    public String getUserstates() {
        return userstates;
    }

    public void setUserstates(String userstates) {
        this.userstates = userstates;
    }

    public String getRolo() {
        return rolo;
    }

    public void setRolo(String rolo) {
        this.rolo = rolo;
    }

    public String getRoleName() {
        return roleName;
    }

    public void setRoleName(String roleName) {
        this.roleName = roleName;
    }
}
