/*
 * Plain bean for one message record: seventeen String fields and one long, each exposed through a
 * getter and setter with no logic, so a new instance has every String null and createdate zero.
 */
package com.syvatra.app.Object;

public class Messages {
    private String createdates,usrno,usrname,companyname,seqno,companyid,context,var1,click,type,status,status2,statuss,status2s,types,var2,var3;
    /**
     * createdate is a long and createdates a separate String; neither is derived from the other,
     * so setting one leaves the other unchanged.
     */
    private long createdate;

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

    /**
     * types is its own field, independent of type; the same holds for statuss beside status and
     * status2s beside status2.
     */
    public String getTypes() {
        return types;
    }

    public void setTypes(String types) {
        this.types = types;
    }

    public String getStatus2s() {
        return status2s;
    }

    public void setStatus2s(String status2s) {
        this.status2s = status2s;
    }

    public String getStatus2() {
        return status2;
    }

    public void setStatus2(String status2) {
        this.status2 = status2;
    }

    public String getStatuss() {
        return statuss;
    }

    public void setStatuss(String statuss) {
        this.statuss = statuss;
    }

    public String getUsrname() {
        return usrname;
    }

    public void setUsrname(String usrname) {
        this.usrname = usrname;
    }

    public String getCompanyname() {
        return companyname;
    }

    public void setCompanyname(String companyname) {
        this.companyname = companyname;
    }

    /**
     * var1, var2 and var3 are opaque strings, stored and returned unchanged.
     */
    public String getVar1() {
        return var1;
    }

    public void setVar1(String var1) {
        this.var1 = var1;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getCompanyid() {
        return companyid;
    }

    public void setCompanyid(String companyid) {
        this.companyid = companyid;
    }

    public String getSeqno() {
        return seqno;
    }

    public void setSeqno(String seqno) {
        this.seqno = seqno;
    }

    /**
     * context is plain text on this bean, not an Android Context.
     */
    public String getContext() {
        return context;
    }

    public void setContext(String context) {
        this.context = context;
    }

    /**
     * Returns 0 when never set, since the primitive long has no null.
     */
    public long getCreatedate() {
        return createdate;
    }

    public void setCreatedate(long createdate) {
        this.createdate = createdate;
    }

    public String getCreatedates() {
        return createdates;
    }

    public void setCreatedates(String createdates) {
        this.createdates = createdates;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getClick() {
        return click;
    }

    public void setClick(String click) {
        this.click = click;
    }

    public String getUsrno() {
        return usrno;
    }

    public void setUsrno(String usrno) {
        this.usrno = usrno;
    }
}
