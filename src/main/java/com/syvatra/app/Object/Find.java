/*
 * Serializable bean with no explicit constructor: every field starts null except FirstLetter, and
 * all are filled through setters. It holds a name, photo, data text, area ID, two booking strings
 * and a company name, plus public FirstLetter and NamePinYin fields.
 */
package com.syvatra.app.Object;

import java.io.Serializable;

public class Find implements Serializable {
    private String Name,Photo,Data,areaid,addrBook,statusBook,comname;
    /**
     * Unlike Company, nothing here derives these from the name: FirstLetter starts as an empty
     * string and NamePinYin as null until set, so code reading either must handle those defaults.
     */
    public String FirstLetter="",NamePinYin;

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


    public String getName() {
        return Name;
    }

    /**
     * setName does not update FirstLetter or NamePinYin.
     */
    public void setName(String Name) {
        this.Name = Name;
    }

    public String getData() {
        return Data;
    }

    public void setData(String Data) {
        this.Data = Data;
    }

    public String getPhoto() {
        return Photo;
    }

    public void setPhoto(String Photo) {
        this.Photo = Photo;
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
