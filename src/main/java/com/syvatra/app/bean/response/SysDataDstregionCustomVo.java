/*
 * Serializable holder for one dstregionCustom value. Serializing it with a non-null value requires
 * DstregionCustomVo to be Serializable too.
 */
package com.syvatra.app.bean.response;

import java.io.Serializable;

public class SysDataDstregionCustomVo implements Serializable {
    private DstregionCustomVo dstregionCustom;

    public DstregionCustomVo getDstregionCustom() {
        return dstregionCustom;
    }

    public void setDstregionCustom(DstregionCustomVo dstregionCustom) {
        this.dstregionCustom = dstregionCustom;
    }
}
