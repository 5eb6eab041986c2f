package com.syvatra.app.interfaces;

/**
 * Callback carrying a String, e.g. the desk MAC chosen in SeclectMacDialog.
 */
public interface ParamCallBackStr {
    void onCallBack(String param);
}
