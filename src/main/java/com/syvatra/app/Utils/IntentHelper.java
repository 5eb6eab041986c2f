/*
 * Builds implicit intents for the system settings screen, a URL viewer, the dialer and the SMS
 * composer, and starts each one from the given context.
 */
package com.syvatra.app.Utils;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

public class IntentHelper {
    //打开系统设置页
    public static void openSettings(Context context) {
        Intent intent = new Intent(Settings.ACTION_SETTINGS);
        context.startActivity(intent);
    }

    //用浏览器打开链接
    public static void openBrowser(Context context, String url) {
        Intent intent = new Intent("android.intent.action.VIEW", Uri.parse(url));
        context.startActivity(intent);
    }

    //打开系统拨号
    public static void openDial(Context context, String phoneNumber) {
        // The dial action opens the dialer with the number filled in; it does not place the call.
        Intent intent = new Intent("android.intent.action.DIAL", Uri.parse("tel:" + phoneNumber));
        context.startActivity(intent);
    }

    //打开系统短信
    public static void sendSMS(Context context, String phoneNumber, String smsContent) {
        Intent intent = new Intent("android.intent.action.SENDTO", Uri.parse("smsto:" + phoneNumber));
        // The message text travels in the sms_body extra.
        intent.putExtra("sms_body", smsContent);
        context.startActivity(intent);
    }
}
