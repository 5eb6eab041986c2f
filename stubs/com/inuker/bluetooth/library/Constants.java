// Stand-in for the BluetoothKit library (com.inuker.bluetooth.library), which is not served here:
// the result and connection status codes the app compares against.
package com.inuker.bluetooth.library;

public class Constants {

    /** Result code of a request that succeeded; every failure is reported with another code. */
    public static final int REQUEST_SUCCESS = 0;

    /** Connection status reported to a BleConnectStatusListener. */
    public static final int STATUS_CONNECTED = 0x10;
    public static final int STATUS_DISCONNECTED = 0x20;
}
