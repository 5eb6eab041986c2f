/*
 * Activity base that lets content extend behind a transparent status bar with dark icons. The
 * navigation bar stays visible. It wraps its base context through LanguageUtils and fills override
 * configurations from the base context's values, keeping only the override's uiMode.
 */
package com.syvatra.app.Utils;

import android.content.Context;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.graphics.ColorUtils;

import com.syvatra.aidesk.R;

public class Base_NoBar_TransActivity extends AppCompatActivity {

    /**
     * Same 0.5 luminance test as the sibling base activities, though onCreate here does not call
     * it.
     */
    public static boolean isLightColor(int color) {
        return ColorUtils.calculateLuminance(color) >= 0.5;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setStatusBarColor(getResources().getColor(R.color.transparent));
        // 内容延伸到状态栏下方，状态栏使用深色符号
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);


    }

    @Override
    protected void onResume() {
        super.onResume();

    }

    @Override
    public void applyOverrideConfiguration(Configuration overrideConfiguration) {

            if (overrideConfiguration != null) {
                int uiMode = overrideConfiguration.uiMode;
                // setTo overwrites every field, so uiMode is saved before it and written back
                // after it.
                overrideConfiguration.setTo(getBaseContext().getResources().getConfiguration());
                overrideConfiguration.uiMode = uiMode;
            }
            super.applyOverrideConfiguration(overrideConfiguration);

    }

    @Override
    protected void attachBaseContext(Context newBase) {
        super.attachBaseContext(LanguageUtils.attachBaseContext(newBase));
    }
}
