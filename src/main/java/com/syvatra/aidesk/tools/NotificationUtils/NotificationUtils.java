/*
 * Posts a single maximum-priority notification. On Android 8.0 and newer it first registers a
 * channel and uses that channel's id. It then builds the notification and stores the builder in
 * GlobalNotificationBuilder. It plays the default notification ringtone directly and posts under a
 * fixed id. Tapping the notification sends the STOP_NOTIFICATION broadcast.
 */
package com.syvatra.aidesk.tools.NotificationUtils;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.media.Ringtone;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;

import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;

import com.syvatra.aidesk.R;

public class NotificationUtils {

    public static void makeNotification(Context context) {
        NotificationManagerCompat notificationManager = NotificationManagerCompat.from(context);
        // Stays null below API 26, where NotificationCompat ignores the channel id.
        String channelid = null;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            String channelId = "notification121";
            String channelName = "notification131";
            String description = "notification_channel_description";

            // On API 26 and newer the channel's IMPORTANCE_MAX decides how intrusive the
            // notification is, and setPriority below only counts on older versions.
            NotificationChannel notificationChannel = new NotificationChannel(channelId, channelName, NotificationManager.IMPORTANCE_MAX);
            notificationChannel.setDescription(description);
            // 注册通道，注册后除非卸载再安装否则不改变
            NotificationManager notificationManager_systemService = context.getSystemService(NotificationManager.class);
            notificationManager_systemService.createNotificationChannel(notificationChannel);
            channelid = channelId;
        }

        Intent stopIntent = new Intent("STOP_NOTIFICATION");
        // Request code 0 with the same action means every call resolves to the same broadcast
        // PendingIntent.
        PendingIntent stopPendingIntent = PendingIntent.getBroadcast(context, 0, stopIntent, PendingIntent.FLAG_IMMUTABLE);
        NotificationCompat.Builder builder =new NotificationCompat.Builder(context, channelid);

        //全局变量存储通知builder
        GlobalNotificationBuilder.setNotificationCompatBuilderInstance(builder);

        Uri uri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);

        builder.setLargeIcon(BitmapFactory.decodeResource(context.getResources(), R.drawable.app_logo))
            .setSmallIcon(R.drawable.desky_logo_trans)
            .setContentTitle(context.getResources().getString(R.string.notification_title))
            .setContentText(context.getResources().getString(R.string.notification_content))
            .setDefaults(NotificationCompat.DEFAULT_VIBRATE)
            .setContentIntent(stopPendingIntent)
            .setCategory(NotificationCompat.CATEGORY_EVENT)
            .setPriority(NotificationCompat.PRIORITY_MAX)
            .setSound(uri);

        // The ringtone plays here on its own, apart from the sound set on the builder.
        playNotificationRing(context);

        // The fixed id 881 makes each call replace the earlier notification instead of adding
        // another.
        notificationManager.notify(881, builder.build());
    }

    /**
     * Resolves the default notification sound URI and plays it once through a Ringtone.
     */
    private static void playNotificationRing(Context context) {
        Uri uri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
        Ringtone rt = RingtoneManager.getRingtone(context, uri);
        rt.play();
    }

}
