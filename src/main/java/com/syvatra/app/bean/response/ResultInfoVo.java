package com.syvatra.app.bean.response;

import java.io.Serializable;

/**
 * The resultInfo part of every server reply, read with fastjson. sysdata stays raw JSON text
 * (fastjson turns an object value into its JSON string), which each caller parses again into its
 * own Vo.
 */
public class ResultInfoVo implements Serializable {
    private int messageCode;
    private String message;
    private String sysdata;

    public int getMessageCode() {
        return messageCode;
    }

    public void setMessageCode(int messageCode) {
        this.messageCode = messageCode;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getSysdata() {
        return sysdata;
    }

    public void setSysdata(String sysdata) {
        this.sysdata = sysdata;
    }
}
