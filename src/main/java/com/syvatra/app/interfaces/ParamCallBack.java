package com.syvatra.app.interfaces;

/**
 * Callback without a value, e.g. the confirm button of a dialog or a finished request.
 */
public interface ParamCallBack {
    void onCallBack();
}
