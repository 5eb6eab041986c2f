// Stand-in for XXPermissions' OnPermissionCallback (com.hjq.permissions), which is not served here: told what was
// granted and what was denied.
package com.hjq.permissions;

import java.util.List;

public interface OnPermissionCallback {

    /** all: every asked permission was granted. */
    void onGranted(List<String> permissions, boolean all);

    /** never: at least one was denied for good (Android will not ask again). */
    default void onDenied(List<String> permissions, boolean never) {
    }
}
