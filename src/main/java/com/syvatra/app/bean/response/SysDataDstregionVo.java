package com.syvatra.app.bean.response;

import java.io.Serializable;
import java.util.List;

/**
 * sysdata of /region/findRegionList.do, read with fastjson: the offices (areas) of a company.
 */
public class SysDataDstregionVo implements Serializable {
    private List<DstregionVo> dstregionList;

    public List<DstregionVo> getDstregionList() {
        return dstregionList;
    }

    public void setDstregionList(List<DstregionVo> dstregionList) {
        this.dstregionList = dstregionList;
    }
}
