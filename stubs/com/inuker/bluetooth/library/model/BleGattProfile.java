// Stand-in for the BluetoothKit library (com.inuker.bluetooth.library), which is not served here:
// the services found on a device at connect time.
package com.inuker.bluetooth.library.model;

import java.util.List;

public class BleGattProfile {

    private final List<BleGattService> services;

    public BleGattProfile(List<BleGattService> services) {
        this.services = services;
    }

    public List<BleGattService> getServices() {
        return services;
    }
}
