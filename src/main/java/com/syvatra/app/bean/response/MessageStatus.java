package com.syvatra.app.bean.response;


/**
 * sysdata of /message/findMessageStatus.do, read with fastjson. type "1" means an unread message
 * exists.
 */
public class MessageStatus {
    private String type;

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }
}
