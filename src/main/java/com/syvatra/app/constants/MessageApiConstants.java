/*
 * Final, host-less paths for listing and editing messages and for listing, editing and deleting
 * applications; the message status path is kept in ApiConst.
 */
package com.syvatra.app.constants;

public class MessageApiConstants {

    //消息列表相关接口
    public static final String FIND_MESSAGE_LIST = "/message/findMessageList.do";
    public static final String EDIT_MESSAGE_ALL_SUBMIT = "/message/editMessageAllSubmit.do";
    public static final String EDIT_MESSAGE_SUBMIT = "/message/editMessageSubmit.do";
    public static final String FIND_APPLICATION_LIST = "/application/findApplicationList.do";
    public static final String DEL_APPLICATION_SUBMIT = "/application/delApplicationSubmit.do";
    public static final String EDIT_APPLICATION = "/application/editApplication.do";
    public static final String DEL_MESSAGE_SUBMIT = "/message/delMessageSubmit.do";
}
