/*
 * Base activity that sets a white status bar, picks the status bar icon colour from that colour's
 * luminance, and hides the navigation bar in sticky immersive mode. It wraps its base context
 * through LanguageUtils. It merges override configurations so that only uiMode comes from the
 * override. Each new instance is stored in a static field, and setLanguage reads the saved
 * language through it. A "Language" string event on the main thread re-applies the locale and
 * recreates the screen. An intent redelivered with the "exist" extra set to true finishes the
 * activity.
 */
package com.syvatra.app.Utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.graphics.ColorUtils;

import com.syvatra.aidesk.tools.Utils.SharedPreferencesTools;
import com.syvatra.app.R;

import java.util.Locale;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class Base_Activity extends AppCompatActivity {

    public static final String SWITCH_LANGUAGE = "Language";
    public static final String EXIST = "exist";
    /**
     * Holds the last instance whose onCreate ran and is overwritten by each new one. setLanguage
     * uses it for preferences and resources.
     */
    public static Activity activity;


    /**
     * A luminance of 0.5 or more counts as light: white gives 1.0 and is light, black gives 0.0
     * and is dark.
     */
    public static boolean isLightColor(int color) {
        return ColorUtils.calculateLuminance(color) >= 0.5;
    }



    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // The status bar colour is set first and then read back. Its luminance decides whether
        // LIGHT_STATUS_BAR, which gives dark icons, joins the hide-navigation flags.
        getWindow().setStatusBarColor(getResources().getColor(R.color.white1));
        // 隐藏导航栏，并按状态栏颜色选择符号颜色
        if (isLightColor(getWindow().getStatusBarColor())) {
            // 深色符号，适用于浅色状态栏颜色
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
        } else {
            // 浅色符号，适用于深色状态栏颜色
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
        }
        super.onCreate(savedInstanceState);


        // Set after super.onCreate, so the static field points at this instance from here on.
        activity = this;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(String msg) {
        // Only the SWITCH_LANGUAGE string acts; other strings are ignored. setLanguage runs before
        // recreate so the rebuilt activity reads the updated resource configuration.
        switch (msg) {
            case SWITCH_LANGUAGE:
                setLanguage();
                recreate();
                break;
        }
    }

    @Override
    public void applyOverrideConfiguration(Configuration overrideConfiguration) {

            if (overrideConfiguration != null) {
                int uiMode = overrideConfiguration.uiMode;
                // Every field except uiMode is copied from the base context's current
                // configuration. That keeps the wrapped locale while still honouring a requested
                // night mode.
                overrideConfiguration.setTo(getBaseContext().getResources().getConfiguration());
                overrideConfiguration.uiMode = uiMode;
            }
            super.applyOverrideConfiguration(overrideConfiguration);

    }

    @Override
    protected void attachBaseContext(Context newBase) {
        super.attachBaseContext(LanguageUtils.attachBaseContext(newBase));
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        if (intent != null) {
            // A missing extra defaults to false, so only an explicit true finishes.
            final boolean exit = intent.getBooleanExtra(EXIST, false);
            if (exit) {
                finish();
            }
        }
    }

    public void showLoading() {
    }

    public void showToast() {

    }

    public void showExit(){
        if (AppUtils.isActivityExist(activity)){

        }
    }

    /**
     * Precondition: some Base_Activity must already have run onCreate, because the static activity
     * supplies both the saved language code and the Resources. The locale also becomes the JVM
     * default.
     */
    public static void setLanguage() {
        Locale myLocale = new Locale(SharedPreferencesTools.getLanguage(activity));
        Locale.setDefault(myLocale);
        Resources res = activity.getResources();
        Configuration conf = res.getConfiguration();
        conf.setLocale(myLocale);
        DisplayMetrics dm = res.getDisplayMetrics();
        res.updateConfiguration(conf, dm);
    }

}
