// Stand-in for XXPermissions' Permission (com.hjq.permissions), which is not served here: permission groups.
package com.hjq.permissions;

import android.Manifest;

public final class Permission {

    public static final class Group {
        /** The Bluetooth runtime permissions (Android 12+). */
        public static final String[] BLUETOOTH = {
                Manifest.permission.BLUETOOTH_SCAN,
                Manifest.permission.BLUETOOTH_CONNECT,
                Manifest.permission.BLUETOOTH_ADVERTISE};
    }
}
