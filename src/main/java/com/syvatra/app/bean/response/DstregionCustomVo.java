package com.syvatra.app.bean.response;

/**
 * The office detail of /region/findRegionByAreaid.do (dstregionCustom in SysDataDstregionCustomVo),
 * read with fastjson and shown by Change_SettingActivity. The keys are those of the office list
 * (DstregionVo); var1 is the office's lot text and status "1" means the office is in use.
 */
public class DstregionCustomVo extends DstregionVo {
    private String var1;
    private String status;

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
}
