/*
 * Callback that receives each advertisement accepted during an unfiltered scan.
 */
package com.ralrirex.lib;

import android.bluetooth.BluetoothDevice;

public interface BeaconCallback {
    public void beaconDeviceFound(BluetoothDevice device, byte[] scanRecord, int rssi);
}
