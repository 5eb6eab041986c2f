/*
 * Application subclass holding process-wide state: phone number and verification code strings, an
 * add-or-update flag with its two constants, and a sit-seconds counter.
 */
package com.syvatra.app.android.aidesk;

import android.app.Application;

public class MyApplication extends Application {
    public String phoneNumber = "";
    public String verifyCode = "";

    public int addOrUpdateUser;
    public static final int addUser = 0;
    public static final int updateUser = 1;

    private long sitSeconds;

    public long getSitSeconds() {
        return sitSeconds;
    }

    public void setSitSeconds(long sitSeconds) {
        this.sitSeconds = sitSeconds;
    }
}
