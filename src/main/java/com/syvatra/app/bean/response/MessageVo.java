package com.syvatra.app.bean.response;

import com.syvatra.app.Object.Messages;

import java.util.List;

/**
 * sysdata of /message/findMessageList.do, read with Gson (field names are the JSON keys).
 * jcMessageList is null when the key is absent.
 */
public class MessageVo {
    private List<Messages> jcMessageList;

    public List<Messages> getJcMessageList() {
        return jcMessageList;
    }

    public void setJcMessageList(List<Messages> jcMessageList) {
        this.jcMessageList = jcMessageList;
    }
}
