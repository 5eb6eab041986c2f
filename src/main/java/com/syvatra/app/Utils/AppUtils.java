/*
 * Static helpers for Android screens. They check whether an activity is still usable and compare
 * the device SDK level. They read the app's own package name and version name from the
 * PackageManager, scale the alpha of a colour, and start activities by package and class name.
 * startDetailsSetting uses getPackgeName to build the "package:" URI for the system app-details
 * settings screen. launchNetworkingDistribution starts its activity from the BaseApplication
 * instance instead of an activity, which is why it needs the new-task flag.
 */
package com.syvatra.app.Utils;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.graphics.Color;
import android.net.Uri;
import android.provider.Settings;
import android.util.Log;

import com.syvatra.app.base.BaseApplication;

public class AppUtils {

    public static final String GOT_RESULT = "com.blikoon.qrcodescanner.got_qr_scan_relult";
    public static final int REQUEST_CODE = 2;
    public static final int CAMERA_OK = 3;

    /**
     * Returns false for a null, finishing or destroyed activity, so callers can skip UI work on a
     * screen that is going away.
     */
    public static boolean isActivityExist(Activity activity) {
        if (activity == null || activity.isFinishing() || activity.isDestroyed()) {
            return false;
        }
        return true;
    }

    /**
     * Compares against SDK_INT inclusively; for example, asking for 29 on an API 30 device gives
     * true.
     */
    public static Boolean getAndroidVersion(int Version){
        if(android.os.Build.VERSION.SDK_INT >=Version){
            return true;
        }else {
            return false;
        }
    }

    // 启动应用的设置
    public static void startDetailsSetting(Activity application) {
        // Any exception from building or starting the settings intent is swallowed, so on failure
        // the call does nothing.
        try {
            Uri packageURI = Uri.parse("package:" + AppUtils.getPackgeName(application));
            Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, packageURI);
            application.startActivity(intent);
        } catch (Exception e) {
        }
    }

    /**
     * 得到包名
     *
     */
    public static String getPackgeName(Context context) {
        String packageName = "";

        try {
            PackageInfo packageInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            packageName = packageInfo.packageName;
            // An empty name returns "". An exception, including one from a null PackageInfo, falls
            // through to the initial "", so this method never returns null.
            if (packageName != null && packageName.length() > 0) {
                return packageName;
            } else {
                return "";
            }
        } catch (Exception e) {
            Log.e("VersionInfo", "Exception", e);
        }
        return packageName;
    }

    /**
     * 获取应用版本号
     */
    public static String getAppVersionName(Context context) {
        String versionName = "";
        try {
            PackageInfo packageInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            // Same null handling as getPackgeName: neither path can return null, whether
            // versionName is missing or the lookup throws.
            versionName = packageInfo.versionName;
            if (versionName != null && versionName.length() > 0) {
                return versionName;
            } else {
                return "";
            }
        } catch (Exception e) {
            Log.e("VersionInfo", "Exception", e);
        }
        return versionName;
    }
    /**
     * Only the alpha channel is scaled; RGB is kept. The int cast truncates: alpha 255 with
     * fraction 0.5 gives 127, so 0xFFFF0000 becomes 0x7FFF0000.
     */
    public static int changeAlpha(int color, float fraction) {
        int red = Color.red(color);
        int green = Color.green(color);
        int blue = Color.blue(color);
        int alpha = (int) (Color.alpha(color) * fraction);
        return Color.argb(alpha, red, green, blue);
    }
    public static void launchNetworkingDistribution(String PackageName,String Activity){
        Intent intent = new Intent(); //包名+要跳转的Activity
        // The explicit component comes from the package and class names passed in.
        // FLAG_ACTIVITY_NEW_TASK is required because the start goes through an application context
        // rather than an activity.
        intent.setComponent(new ComponentName(PackageName, Activity));
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        BaseApplication.getInstance().startActivity(intent);
    }
}
