// Stand-in for the BluetoothKit library (com.inuker.bluetooth.library), which is not served here:
// the subscription to a characteristic's notifications.
package com.inuker.bluetooth.library.connect.response;

import java.util.UUID;

public interface BleNotifyResponse {

    /** Called on the main thread with each value the device notifies on the characteristic. */
    void onNotify(UUID service, UUID character, byte[] value);

    /** Called on the main thread once the subscription is made (0) or refused (another code). */
    void onResponse(int code);
}
