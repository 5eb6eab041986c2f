package com.syvatra.aidesk.tools.BlueToothUtils;

import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattService;
import android.bluetooth.BluetoothProfile;

import java.util.UUID;

/**
 * Sends CommandConstant frames over the link held by BluetoothLeService.
 */
public class BlueToothUtils {

    // The desk's service and write characteristic (the same ones the current control screen uses).
    private static final UUID SERVICE_UUID = UUID.fromString("0000fe60-0000-1000-8000-00805f9b34fb");
    private static final UUID WRITE_UUID = UUID.fromString("0000fe61-0000-1000-8000-00805f9b34fb");

    /**
     * Writes the frame unchanged to the desk. Callers include Timer threads, hence synchronized;
     * nothing is sent while the desk is not connected or its services are not known yet.
     */
    public static synchronized void sendSpecifyCommand(byte[] command) {
        BluetoothGatt gatt = BluetoothLeService.mBluetoothGatt;
        if (gatt == null || BluetoothLeService.mConnectionState != BluetoothProfile.STATE_CONNECTED) {
            return;
        }
        BluetoothGattService service = gatt.getService(SERVICE_UUID);
        BluetoothGattCharacteristic characteristic = service == null ? null : service.getCharacteristic(WRITE_UUID);
        if (characteristic == null) {
            return;
        }
        characteristic.setValue(command);
        gatt.writeCharacteristic(characteristic);
    }
}
