/*
 * Holder for one DstuserCustomVo. Unlike the other response holders, it is not Serializable.
 */
package com.syvatra.app.bean.response;

public class UserInfoVo {
    private DstuserCustomVo dstuserCustom;

    public DstuserCustomVo getDstuserCustom() {
        return dstuserCustom;
    }

    public void setDstuserCustom(DstuserCustomVo dstuserCustom) {
        this.dstuserCustom = dstuserCustom;
    }
}
