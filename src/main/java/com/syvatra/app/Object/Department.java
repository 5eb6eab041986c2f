/*
 * Mutable record for one department: a number, name, ID, address, three free-form text fields, an
 * Android Drawable and three counts. The only constructor sets every field, and the getters and
 * setters read and replace them one at a time with no validation or derivation.
 */
package com.syvatra.app.Object;

import android.graphics.drawable.Drawable;

public class Department {
    private String DepartmentName,DepartmentID,DepartmentAddress,DepartmentCdt1,DepartmentCdt2,DepartmentCdt3;
    /**
     * An Android Drawable held directly, so this record depends on the Android framework classes.
     */
    private Drawable DepartmentDrawable;
    /**
     * The total is stored separately and never computed from the yes and no counts, so the three
     * can disagree unless callers keep them in step.
     */
    private int DepartmentCount_yes,DepartmentCount_no,DepartmentCount_total,DepartmentNumber;

    /**
     * The number comes first, then name and ID, address before the three Cdt texts, and the
     * drawable ahead of the yes, no and total counts; the body assigns the Cdt fields before the
     * address, but each parameter still reaches its same-named field.
     */
    public Department(int DepartmentNumber,String DepartmentName, String DepartmentID, String DepartmentAddress, String DepartmentCdt1, String DepartmentCdt2, String DepartmentCdt3, Drawable DepartmentDrawable, int DepartmentCount_yes, int DepartmentCount_no, int DepartmentCount_total) {
        this.DepartmentNumber = DepartmentNumber;
        this.DepartmentName = DepartmentName;
        this.DepartmentID = DepartmentID;
        this.DepartmentCdt1 = DepartmentCdt1;
        this.DepartmentCdt2 = DepartmentCdt2;
        this.DepartmentCdt3 = DepartmentCdt3;
        this.DepartmentAddress = DepartmentAddress;
        this.DepartmentDrawable =DepartmentDrawable;
        this.DepartmentCount_yes =DepartmentCount_yes;
        this.DepartmentCount_no = DepartmentCount_no;
        this.DepartmentCount_total = DepartmentCount_total;
    }

    public int getDepartmentNumber() {
        return DepartmentNumber;
    }

    public void setDepartmentNumber(int DepartmentNumber) {
        this.DepartmentNumber = DepartmentNumber;
    }

    public String getDepartmentName() {
        return DepartmentName;
    }

    public void setDepartmentName(String DepartmentName) {
        this.DepartmentName = DepartmentName;
    }

    public String getDepartmentID() {
        return DepartmentID;
    }

    public void setDepartmentID(String DepartmentID) {
        this.DepartmentID = DepartmentID;
    }

    public String getDepartmentAddress() {
        return DepartmentAddress;
    }

    public void setDepartmentAddress(String DepartmentAddress) {
        this.DepartmentAddress = DepartmentAddress;
    }

    public String getDepartmentCdt1() {
        return DepartmentCdt1;
    }

    public void setDepartmentCdt1(String DepartmentCdt1) {
        this.DepartmentCdt1 = DepartmentCdt1;
    }

    public String getDepartmentCdt2() {
        return DepartmentCdt2;
    }

    public void setDepartmentCdt2(String DepartmentCdt2) {
        this.DepartmentCdt2 = DepartmentCdt2;
    }

    public String getDepartmentCdt3() {
        return DepartmentCdt3;
    }

    public void setDepartmentCdt3(String DepartmentCdt3) {
        this.DepartmentCdt3 = DepartmentCdt3;
    }

    public Drawable getDepartmentDrawable() {
        return DepartmentDrawable;
    }

    public void setDepartmentDrawable(Drawable DepartmentDrawable) {
        this.DepartmentDrawable = DepartmentDrawable;
    }

    public int getDepartmentCount_yes() {
        return DepartmentCount_yes;
    }

    /**
     * Updating yes or no alone leaves the stored total as it was.
     */
    public void setDepartmentCount_yes(int DepartmentCount_yes) {
        this.DepartmentCount_yes = DepartmentCount_yes;
    }

    public int getDepartmentCount_no() {
        return DepartmentCount_no;
    }

    public void setDepartmentCount_no(int DepartmentCount_no) {
        this.DepartmentCount_no = DepartmentCount_no;
    }

    public int getDepartmentCount_total() {
        return DepartmentCount_total;
    }

    /**
     * Setting the total does not adjust the yes or no counts.
     */
    public void setDepartmentCount_total(int DepartmentCount_total) {
        this.DepartmentCount_total = DepartmentCount_total;
    }
}
