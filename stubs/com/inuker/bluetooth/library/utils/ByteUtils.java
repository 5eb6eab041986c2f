// Stand-in for the BluetoothKit library (com.inuker.bluetooth.library), which is not served here:
// byte helpers.
package com.inuker.bluetooth.library.utils;

public class ByteUtils {

    /**
     * Two upper-case hex digits per byte, no separators: {F2, F2, 01} gives "F2F201". The desk
     * frame parser in ControlFragment matches and slices this form.
     */
    public static String byteToString(byte[] bytes) {
        StringBuilder sb = new StringBuilder(bytes.length * 2);
        for (byte b : bytes) {
            sb.append(String.format("%02X", b & 0xFF));
        }
        return sb.toString();
    }
}
