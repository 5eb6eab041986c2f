package com.syvatra.app.bean.response;

import java.io.Serializable;

/**
 * The office detail of /region/findRegionByAreaid.do (dstregionCustom in SysDataDstregionCustomVo),
 * read with fastjson and shown by Change_SettingActivity. The keys are those of the office list
 * (DstregionVo); var1 is the office's lot text and status "1" means the office is in use.
 */
public class DstregionCustomVo implements Serializable {
    private String areaname;
    private String addree;
    private String photourl;
    private String var1;
    private String count_total;
    private String status;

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

    public String getVar1() {
        return var1;
    }

    public void setVar1(String var1) {
        this.var1 = var1;
    }

    public String getCount_total() {
        return count_total;
    }

    public void setCount_total(String count_total) {
        this.count_total = count_total;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
