/*
 * Keeps one NotificationCompat.Builder in a static field so other code can fetch the builder that
 * was set. It is null until the setter is first called.
 */
package com.syvatra.aidesk.tools.NotificationUtils;

import androidx.core.app.NotificationCompat;

public final class GlobalNotificationBuilder {

    private static NotificationCompat.Builder sGlobalNotificationCompatBuilder;

    /**
     * The private constructor leaves only static access.
     */
    private GlobalNotificationBuilder() {

    }

    public static void setNotificationCompatBuilderInstance(NotificationCompat.Builder notification) {
        sGlobalNotificationCompatBuilder = notification;
    }

    public static NotificationCompat.Builder getNotificationCompatBuilderInstance() {
        return sGlobalNotificationCompatBuilder;
    }
}
