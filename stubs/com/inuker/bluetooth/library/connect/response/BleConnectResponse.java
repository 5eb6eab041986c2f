// Stand-in for the BluetoothKit library (com.inuker.bluetooth.library), which is not served here:
// the answer to BluetoothClient.connect.
package com.inuker.bluetooth.library.connect.response;

import com.inuker.bluetooth.library.model.BleGattProfile;

public interface BleConnectResponse {

    /**
     * Called on the main thread. code is Constants.REQUEST_SUCCESS with the device's services, or
     * another code with no profile (null) when the device could not be reached.
     */
    void onResponse(int code, BleGattProfile data);
}
