/*
 * Reads raw BLE advertisement bytes as a chain of structures, each a length byte, a type byte and
 * data. isIBeaconDev first checks the device address prefix or name, then checks whether the first
 * manufacturer-specific structure starts with the apple_adv prefix. beaconMajor and beaconMinor
 * walk the same chain and read two big-endian fields from a 26-byte manufacturer structure.
 * getBtAddr builds a colon-separated address string from a major and minor pair.
 */
package com.ralrirex.lib;

import android.bluetooth.BluetoothDevice;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.Locale;

public class AppUtil {

    public static final String TAG = "AppUtil";

    /**
     * Four-byte prefix compared against the start of manufacturer-specific data, which is the part
     * after that structure's length and type bytes.
     */
    private static byte []apple_adv = {(byte)0x4C, (byte)0x00, (byte)0x02, (byte)0x15};

    public static boolean isIBeaconDev(BluetoothDevice dev, byte[] scanRecord){

        String name = dev.getName();
        String addr = dev.getAddress();

        // The address and name check needs no parsing, so records from other devices are rejected
        // before the buffer walk.
        if(!(addr.contains( "F0:AC:D7:6") || addr.contains( "EC:C5:7F") ||
                (name != null && name.contains("Corwin")))) return false;

        if(isIBeaconDevice(addr, scanRecord))
        {
            return true;
        }
        return false;
    }

    private static boolean isIBeaconDevice(String addr, byte[] scanRecord){

        ByteBuffer buffer = ByteBuffer.wrap(scanRecord).order(ByteOrder.LITTLE_ENDIAN);

        // Each structure's length byte counts its type byte plus its data, so the payload is
        // length-1 bytes.
        while (buffer.remaining() > 2) {
            byte length = buffer.get();
            // length is a signed byte, so a value of 128 or more reads as negative and ends the
            // walk, as do zero padding and a length running past the record.
            if (length <= 0 || length > buffer.remaining()) break;

            byte type = buffer.get();
            switch (type) {
                // AD type 0xFF read as a signed byte is -1.
                case -1: // Manufacturer Specific data

                    byte [] m_type = new byte[length-1];
                    buffer.get(m_type, 0, length-1);

                    // Only the first manufacturer-specific structure decides the result; later
                    // ones are never examined.
                    if(m_type.length >= apple_adv.length &&
                            Util.byte_equal(m_type, apple_adv, 0, apple_adv.length)) {
                        return true;
                    }
                    else
                        return false;
                default:
                    // Skips the data bytes after the type byte that was already read; the earlier
                    // length check keeps the new position within the buffer.
                    byte skip = (byte)(length - 1);
                    if (skip > 0)
                        ((Buffer) buffer).position(buffer.position() + skip);
                    break;
            }
        }

        return false;
    }

    public static int beaconMajor(byte[] scanRecord){

        ByteBuffer buffer = ByteBuffer.wrap(scanRecord).order(ByteOrder.LITTLE_ENDIAN);
        int major = 0;

        while (buffer.remaining() > 2) {
            byte length = buffer.get();
            if (length <= 0 || length > buffer.remaining()) break;

            byte type = buffer.get();

            switch (type) {

                case -1: // Manufacturer Specific data

                    byte [] m_type = new byte[length-1];
                    buffer.get(m_type, 0, length-1);

                    // length 0x1A means 25 payload bytes, so indexes 20 and 21 exist; e.g. bytes
                    // 0x01, 0x23 there give major 291.
                    if(0x1A == length &&
                            Util.byte_equal(m_type, apple_adv, 0, apple_adv.length)) {
                        major = ((m_type[20] & 0xFF)<<8) | (m_type[21] & 0xFF);
                    }
                    // Returns 0 when the first manufacturer structure does not match, which cannot
                    // be told apart from a real major of 0.
                    return major;
                default:
                    byte skip = (byte)(length - 1);
                    if (skip > 0)
                        ((Buffer) buffer).position(buffer.position() + skip);
                    break;
            }
        }

        return major;
    }

    public static int beaconMinor(byte[] scanRecord){

        ByteBuffer buffer = ByteBuffer.wrap(scanRecord).order(ByteOrder.LITTLE_ENDIAN);
        int minor = 0;

        while (buffer.remaining() > 2) {
            byte length = buffer.get();
            if (length <= 0 || length > buffer.remaining()) break;

            byte type = buffer.get();

            switch (type) {

                case -1: // Manufacturer Specific data

                    byte [] m_type = new byte[length-1];
                    buffer.get(m_type, 0, length-1);

                    // Same 26-byte check as beaconMajor, reading bytes 22 and 23 as the big-endian
                    // minor.
                    if(0x1A == length &&
                            Util.byte_equal(m_type, apple_adv, 0, apple_adv.length))
                        minor = ((m_type[22] & 0xFF)<<8) | (m_type[23] & 0xFF);
                    return minor;
                default:
                    byte skip = (byte)(length - 1);
                    if (skip > 0)
                        ((Buffer) buffer).position(buffer.position() + skip);
                    break;
            }
        }

        return minor;
    }

    // Builds an EC:C5:7F address from major/minor when the major's high byte is 1, otherwise all zeros
    public static String getBtAddr(int major, int minor){
        byte[] addr = new byte[6];

        if(1 == ((major>>8) & 0xff)) {
            addr[0] = (byte)0xEC;
            addr[1] = (byte)0xC5;
            addr[2] = (byte)0x7F;
            // Only the low byte of major is kept; e.g. major 0x0123 and minor 0x4567 give
            // EC:C5:7F:23:45:67.
            addr[3] = (byte)major;
            addr[4] = (byte)(minor >> 8);
            addr[5] = (byte)minor;
        }

        // %02X prints a negative Byte as its unsigned value, so (byte)0xEC prints as EC.
        return String.format(Locale.US, "%02X:%02X:%02X:%02X:%02X:%02X", addr[0], addr[1], addr[2], addr[3], addr[4], addr[5]);
    }
}
