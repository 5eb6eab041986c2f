/*
 * Activity base that, after super.onCreate, sets a transparent status bar and hides the navigation
 * bar in sticky immersive mode. The status bar icon colour depends on the luminance of that
 * colour. Unlike the other base activities here, it overrides neither attachBaseContext nor
 * applyOverrideConfiguration.
 */
package com.syvatra.app.Utils;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.graphics.ColorUtils;

import com.syvatra.aidesk.R;

public class Base_MainActivity extends AppCompatActivity {

    /**
     * Luminance of 0.5 or above is treated as light.
     */
    public static boolean isLightColor(int color) {
        return ColorUtils.calculateLuminance(color) >= 0.5;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // 隐藏导航栏，并按状态栏颜色选择符号颜色
        getWindow().setStatusBarColor(getResources().getColor(R.color.transparent));

        // The result depends on the resolved transparent colour resource. A light reading adds
        // LIGHT_STATUS_BAR for dark icons; otherwise only the immersive flags are set.
        if (isLightColor(getWindow().getStatusBarColor())) {
            // 深色符号，适用于浅色状态栏颜色
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
        } else {
            // 浅色符号，适用于深色状态栏颜色
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
        }




    }

    @Override
    protected void onResume() {
        super.onResume();

    }
}
