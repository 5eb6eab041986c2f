// Stand-in for the BluetoothKit library (com.inuker.bluetooth.library), which is not served here:
// the application context the BLE client is created with.
package com.inuker.bluetooth.library;

import android.content.Context;

/**
 * Holds the application context set at start-up (BaseApplication.onCreate) for the client.
 */
public class BluetoothContext {

    private static Context mContext;

    public static void set(Context context) {
        mContext = context;
    }

    public static Context get() {
        return mContext;
    }
}
