package com.syvatra.app.bean.response;

import com.syvatra.app.Object.Messages;

import java.util.List;

/**
 * sysdata of /application/findApplicationList.do, read with Gson (field names are the JSON keys).
 */
public class ApprovalVo {
    private List<Messages> jcApplicationList;

    public List<Messages> getJcApplicationList() {
        return jcApplicationList;
    }

    public void setJcApplicationList(List<Messages> jcApplicationList) {
        this.jcApplicationList = jcApplicationList;
    }
}
