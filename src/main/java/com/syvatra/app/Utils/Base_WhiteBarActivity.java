/*
 * Activity base that, after super.onCreate, sets the status bar to the white1 colour and hides the
 * navigation bar in sticky immersive mode. It picks dark or light status bar icons from the bar
 * colour's luminance. It wraps its base context through LanguageUtils and keeps only uiMode from
 * override configurations, taking everything else from the base context.
 */
package com.syvatra.app.Utils;

import android.content.Context;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.graphics.ColorUtils;

import com.syvatra.app.R;

public class Base_WhiteBarActivity extends AppCompatActivity {

    /**
     * Luminance of 0.5 or above counts as light; for example, white scores 1.0.
     */
    public static boolean isLightColor(int color) {
        return ColorUtils.calculateLuminance(color) >= 0.5;
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The colour is set here and then read back from the window, so the icon choice follows
        // whatever white1 resolves to.
        getWindow().setStatusBarColor(getResources().getColor(R.color.white1));


        // 隐藏导航栏，并按状态栏颜色选择符号颜色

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

    @Override
    public void applyOverrideConfiguration(Configuration overrideConfiguration) {

            if (overrideConfiguration != null) {
                int uiMode = overrideConfiguration.uiMode;
                // All fields come from the base context except uiMode, which was saved just before
                // and is restored next.
                overrideConfiguration.setTo(getBaseContext().getResources().getConfiguration());
                overrideConfiguration.uiMode = uiMode;
            }
            super.applyOverrideConfiguration(overrideConfiguration);

    }

    @Override
    protected void attachBaseContext(Context newBase) {
        // LanguageUtils decides the context used for this activity's resources.
        super.attachBaseContext(LanguageUtils.attachBaseContext(newBase));
    }
}
