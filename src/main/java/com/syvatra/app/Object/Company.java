/*
 * Holds a company's name and ID and, when constructed, derives an upper-case pinyin spelling of
 * the name and a one-character index letter for alphabetic grouping.
 */
package com.syvatra.app.Object;

import com.github.promeg.pinyinhelper.Pinyin;

public class Company {
    private String CompanyName,CompanyID,jointype;
    public String NamePinYin,FirstLetter;

    public Company(String CompanyName, String CompanyID) {
        this.CompanyName = CompanyName;
        this.CompanyID = CompanyID;

        // Pinyin.toPinyin with an empty separator joins the syllables; the name must be non-empty
        // or substring(0,1) throws. A name starting with a digit, say "3D Lab", gives '3', which
        // is not upper-case, so FirstLetter becomes "#".
        NamePinYin=Pinyin.toPinyin(CompanyName, "").toUpperCase();
        FirstLetter =NamePinYin.substring(0,1).toUpperCase();

        char headerChar =FirstLetter.charAt(0);
        if(!Character.isUpperCase(headerChar))
            FirstLetter ="#";
    }

    public String getJointype() {
        return jointype;
    }

    public void setJointype(String jointype) {
        this.jointype = jointype;
    }

    public String getCompanyName() {
        return CompanyName;
    }

    /**
     * Changing the name does not recompute NamePinYin or FirstLetter.
     */
    public void setCompanyName(String CompanyName) {
        this.CompanyName = CompanyName;
    }

    public String getCompanyID() {
        return CompanyID;
    }

    public void setCompanyID(String CompanyID) {
        this.CompanyID = CompanyID;
    }

    public String getFirstLetter() {
        return FirstLetter;
    }

    public void setFirstLetter(String FirstLetter) {
        this.FirstLetter = FirstLetter;
    }

    public String getNamePinYin() {
        return NamePinYin;
    }

    public void setNamePinYin(String NamePinYin) {
        this.NamePinYin = NamePinYin;
    }
}
