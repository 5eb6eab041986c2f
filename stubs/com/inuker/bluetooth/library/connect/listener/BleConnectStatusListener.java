// Stand-in for the BluetoothKit library (com.inuker.bluetooth.library), which is not served here:
// the listener told when the link to a device comes up or goes down.
package com.inuker.bluetooth.library.connect.listener;

public interface BleConnectStatusListener {

    /**
     * Called on the main thread with Constants.STATUS_CONNECTED or STATUS_DISCONNECTED.
     */
    void onConnectStatusChanged(String mac, int status);
}
