/*
 * Serializable response wrapper holding a single resultInfo object, which is null until set.
 */
package com.syvatra.app.bean.response;

import java.io.Serializable;

public class ResBaseVo implements Serializable {
    private ResultInfoVo resultInfo;

    public ResultInfoVo getResultInfo() {
        return resultInfo;
    }

    public void setResultInfo(ResultInfoVo resultInfo) {
        this.resultInfo = resultInfo;
    }
}
