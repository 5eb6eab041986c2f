/*
 * Keeps one NotificationCompat.Builder in a static field, so any code can store it and fetch it
 * back. The getter returns null until the first set, and each set replaces the previous builder.
 */
package com.syvatra.app.android.aidesk.tools;

import androidx.core.app.NotificationCompat;

/**
 * GlobalNotificationBuilder 所存储的NotificationCompat.Builder对象保持为单例
 * 让整个软件只执行Notification的创建
 */
public final class GlobalNotificationBuilder {
    private static NotificationCompat.Builder sGlobalNotificationCompatBuilder = null;

    private GlobalNotificationBuilder() {

    }

    public static void setNotificationCompatBuilderInstance(NotificationCompat.Builder builder) {
        sGlobalNotificationCompatBuilder = builder;
    }

    public static NotificationCompat.Builder getNotificationCompatBuilderInstance() {
        return sGlobalNotificationCompatBuilder;
    }
}
