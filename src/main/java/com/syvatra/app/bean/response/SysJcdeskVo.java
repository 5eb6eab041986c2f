package com.syvatra.app.bean.response;

import java.io.Serializable;
import java.util.List;

/**
 * sysdata of /desk/findDeskList.do, read with fastjson: the desks of an office.
 */
public class SysJcdeskVo implements Serializable {
    private List<JcDeskVo> jcDeskList;

    public List<JcDeskVo> getJcDeskList() {
        return jcDeskList;
    }

    public void setJcDeskList(List<JcDeskVo> jcDeskList) {
        this.jcDeskList = jcDeskList;
    }
}
