/*
 * Serializable holder for one JcDeskVo. Since JcDeskVo is Serializable, the whole holder can be
 * serialized.
 */
package com.syvatra.app.bean.response;

import java.io.Serializable;

public class SysDataJcDeskCustomVo implements Serializable {
    private JcDeskVo jcDeskCustom;

    public JcDeskVo getJcDeskCustom() {
        return jcDeskCustom;
    }

    public void setJcDeskCustom(JcDeskVo jcDeskCustom) {
        this.jcDeskCustom = jcDeskCustom;
    }
}
