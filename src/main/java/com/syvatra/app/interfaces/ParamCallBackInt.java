package com.syvatra.app.interfaces;

/**
 * Callback carrying an int, e.g. the memory slot chosen in DoSetDialog.
 */
public interface ParamCallBackInt {
    void onCallBack(int param);
}
