// Stand-in for the BluetoothKit library (com.inuker.bluetooth.library), which is not served here:
// the answer to BluetoothClient.write.
package com.inuker.bluetooth.library.connect.response;

public interface BleWriteResponse {

    /** Called on the main thread: 0 when the value was written, another code when it was not. */
    void onResponse(int code);
}
