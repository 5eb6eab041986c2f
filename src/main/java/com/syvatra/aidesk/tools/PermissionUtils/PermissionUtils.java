/*
 * Requests runtime permissions from an Activity. One method asks for fine location, but only when
 * it is not yet granted. The other asks for the three Bluetooth permissions on Android 12 and
 * newer, or coarse and fine location on older versions, under request code 1001.
 */
package com.syvatra.aidesk.tools.PermissionUtils;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.List;

public class PermissionUtils {
    /**
     * 申请位置权限
     * 权限请求结果监听需要在Activity内实现 onRequestPermissionsResult
     */
    public static void requestLocationPermissions(Context context,int requestCode, Activity activity) {
        //检查权限状态
        int permission = ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION);
        //如果没有获得相应的权限
        if (permission != PackageManager.PERMISSION_GRANTED){
            //申请位置权限
            ActivityCompat.requestPermissions(activity, new String[]{Manifest.permission.ACCESS_FINE_LOCATION}, requestCode);
        }
    }

    /**
     * 权限管理_请求权限列表
     */
    public static List<String> mPermissionList = new ArrayList<>();

    /**
     * The static list is never cleared, so each further call appends the same names again before
     * the request.
     */
    public static void initPermission(Activity activity) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            mPermissionList.add(Manifest.permission.BLUETOOTH_SCAN);
            mPermissionList.add(Manifest.permission.BLUETOOTH_ADVERTISE);
            mPermissionList.add(Manifest.permission.BLUETOOTH_CONNECT);
        } else {
            mPermissionList.add(Manifest.permission.ACCESS_COARSE_LOCATION);
            mPermissionList.add(Manifest.permission.ACCESS_FINE_LOCATION);
        }
        // Either branch adds entries, so this check always passes.
        if (mPermissionList.size() > 0) {
            // Code 1001 identifies this request in onRequestPermissionsResult. Unlike the location
            // method, this asks without checking what is already granted.
            ActivityCompat.requestPermissions(activity, mPermissionList.toArray(new String[0]), 1001);
        }
    }

}
