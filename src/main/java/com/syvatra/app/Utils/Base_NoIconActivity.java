/*
 * Sets each subclass's window chrome and language. attachBaseContext runs first and wraps the
 * context in the saved locale. applyOverrideConfiguration keeps that locale against later
 * overrides, and onCreate then picks the status-bar icon colour from the bar colour.
 */
package com.syvatra.app.Utils;

import android.content.Context;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.graphics.ColorUtils;

import com.syvatra.aidesk.R;

/**
 * Base of the main and introduction screens: a transparent status bar with the content drawn
 * under it and the navigation bar hidden in sticky immersive mode, like Base_MainActivity, plus
 * the saved language through LanguageUtils.
 */
public class Base_NoIconActivity extends AppCompatActivity {

    /**
     * calculateLuminance reads only the red, green and blue channels, so a colour's alpha does not
     * affect the result.
     */
    public static boolean isLightColor(int color) {
        return ColorUtils.calculateLuminance(color) >= 0.5;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setStatusBarColor(getResources().getColor(R.color.transparent));
        // 内容延伸到状态栏下方，隐藏导航栏，并按状态栏颜色选择符号颜色
        if (isLightColor(getWindow().getStatusBarColor())) {
            // The light-status-bar flag draws dark icons, which stay readable on a light bar.
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
        } else {
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
        }
    }

    /**
     * The override is replaced by the base context's configuration, so the wrapped locale
     * survives. Only the requested uiMode is carried over.
     */
    @Override
    public void applyOverrideConfiguration(Configuration overrideConfiguration) {
        if (overrideConfiguration != null) {
            int uiMode = overrideConfiguration.uiMode;
            overrideConfiguration.setTo(getBaseContext().getResources().getConfiguration());
            overrideConfiguration.uiMode = uiMode;
        }
        super.applyOverrideConfiguration(overrideConfiguration);
    }

    /**
     * Runs before onCreate, so every resource this activity loads uses the saved language.
     */
    @Override
    protected void attachBaseContext(Context newBase) {
        super.attachBaseContext(LanguageUtils.attachBaseContext(newBase));
    }
}
