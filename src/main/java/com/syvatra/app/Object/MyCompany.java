/*
 * Mutable record of a company's name, ID, an identity string and a current-selection flag.
 */
package com.syvatra.app.Object;

public class MyCompany {
    private String CompanyName,CompanyID,Identity;
    private boolean isCurrent;

    public MyCompany(String CompanyName, String CompanyID, String Identity,boolean isCurrent) {
        this.CompanyName = CompanyName;
        this.CompanyID = CompanyID;
        this.Identity = Identity;
        this.isCurrent =isCurrent;
    }

    public String getCompanyID() {
        return CompanyID;
    }

    public void setCompanyID(String CompanyID) {
        this.CompanyID = CompanyID;
    }

    public String getCompanyName() {
        return CompanyName;
    }

    public void setCompanyName(String CompanyName) {
        this.CompanyName = CompanyName;
    }

    public String getIdentity() {
        return Identity;
    }

    public void setIdentity(String Identity) {
        this.Identity = Identity;
    }

    /**
     * Boxes the primitive flag, so the result is never null.
     */
    public Boolean getIsCurrent() {
        return isCurrent;
    }

    /**
     * The Boolean argument is unboxed into a primitive, so passing null throws
     * NullPointerException.
     */
    public void setIsCurrent(Boolean current) {
        isCurrent = current;
    }
}
