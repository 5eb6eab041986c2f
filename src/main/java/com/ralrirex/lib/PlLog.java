package com.ralrirex.lib;

import android.util.Log;

/**
 * Debug log of the beacon module, written to the console when Util.DEBUG_LOG_TO_CONSOLE is on.
 */
public class PlLog {
    public static final String TAG = "PlLog";

    public static void d(String msg) {
        if (Util.DEBUG_LOG_TO_CONSOLE) {
            Log.d(TAG, msg);
        }
    }
}
