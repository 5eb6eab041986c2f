package com.syvatra.app.interfaces;

/**
 * Result of an automatic login. Both methods are called from the worker thread that ran the request.
 */
public interface LoginCallback {
    void loginSuccess();

    void loginError();
}
