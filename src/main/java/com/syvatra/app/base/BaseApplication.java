/*
 * Sets up app-wide services when the process starts. The static block runs once, when the class
 * loads, before any refresh layout is built, and registers the global SmartRefreshLayout header
 * creator and initializer. attachBaseContext applies the saved day/night mode before any component
 * is created. onCreate then fills the static instance and context fields and initializes the
 * Bluetooth library, MMKV, DialogX and AutoSize. Other code reads those fields through getInstance
 * and getContext, which return null until these callbacks have run.
 */
package com.syvatra.app.base;

import android.app.Application;
import android.content.Context;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatDelegate;

import com.inuker.bluetooth.library.BluetoothContext;
import com.syvatra.aidesk.tools.Utils.SharedPreferencesTools;
import com.syvatra.app.R;
import com.kongzue.dialogx.DialogX;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshHeader;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.DefaultRefreshHeaderCreator;
import com.scwang.smart.refresh.layout.listener.DefaultRefreshInitializer;
import com.tencent.mmkv.MMKV;

import me.jessyan.autosize.AutoSizeConfig;

/**
 * 基础Application
 *
 */
public class BaseApplication extends Application {

    /**
     * Holds the base context from attachBaseContext, and is replaced with the Application itself
     * in onCreate.
     */
    private static Context context;

    private static BaseApplication instance;

    static {
        //设置全局的Header构建器
        SmartRefreshLayout.setDefaultRefreshHeaderCreator(new DefaultRefreshHeaderCreator() {
            @NonNull
            @Override
            public RefreshHeader createRefreshHeader(Context context, @NonNull RefreshLayout layout) {


                // Keeps the content still while the header is pulled, rather than moving it down
                // with the header.
                layout.setEnableHeaderTranslationContent(false);

                return null;
            }
        });
        //设置全局的初始化器
        SmartRefreshLayout.setDefaultRefreshInitializer(new DefaultRefreshInitializer() {
            @Override
            public void initialize(@NonNull Context context, @NonNull RefreshLayout layout) {
                // The rebound animation after a pull lasts 1000 ms.
                layout.setReboundDuration(1000);
                //全局设置（优先级最低）
                layout.setFooterHeight(100);

                layout.setDisableContentWhenLoading(false);//加载时不禁止内容的交互
                layout.setPrimaryColorsId(R.color.background_white2, R.color.login_button_color);//全局设置主题颜色

            }
        });
    }

    public static Application getInstance() {
        return instance;
    }

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // A mode of "0" forces light and "1" forces dark; any other value leaves the default night
        // mode unchanged. Calling equalsIgnoreCase on the literal keeps a null mode from throwing.
        String mode = SharedPreferencesTools.getMode(this);
        // 夜间模式
        if ("0".equalsIgnoreCase(mode)) {
            AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO);
        } else if ("1".equalsIgnoreCase(mode)) {
            AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES);
        }

        context = base;
    }

    public BaseApplication() {
    }

    @Override
    public void onCreate() {
        super.onCreate();

        // Set only here, so getInstance returns null before onCreate.
        instance = this;

        BluetoothContext.set(this);

        context = this;
        // MMKV must be initialized before any MMKV instance is opened, so this runs in onCreate
        // ahead of the rest of the app.
        MMKV.initialize(this);

        DialogX.init(context);

        // setCustomFragment(true) allows fragments to get their own size adaptation, and
        // setExcludeFontScale(true) ignores the system font scale when sizing.
        AutoSizeConfig.getInstance().setCustomFragment(true).setExcludeFontScale(true);
    }


    /**
     * Returns null before attachBaseContext, the base context between attachBaseContext and
     * onCreate, and the Application afterwards.
     */
    public static Context getContext() {
        return context;
    }

}
