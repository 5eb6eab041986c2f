package com.syvatra.app.bean.response;

import java.io.Serializable;
import java.util.List;

/**
 * sysdata of /book/findAppointmentList.do, read with fastjson. total is the number of entries in
 * jcAppointmentList.
 */
public class SysDataPointVo implements Serializable {
    private List<JcAppointmentVo> jcAppointmentList;
    private int total;

    public List<JcAppointmentVo> getJcAppointmentList() {
        return jcAppointmentList;
    }

    public void setJcAppointmentList(List<JcAppointmentVo> jcAppointmentList) {
        this.jcAppointmentList = jcAppointmentList;
    }

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }
}
