/*
 * Shows the stored language and height unit on the settings screen and opens a picker for each.
 * Each picker is started through an activity-result launcher, and when it returns RESULT_OK the
 * launcher's callback rereads the stored preference and refreshes that label. The unit label is
 * also refreshed in onCreate and in every onResume, so it follows the stored value even without a
 * result.
 */
package com.syvatra.app.Setting.Setting;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;

import com.gyf.immersionbar.ImmersionBar;
import com.syvatra.aidesk.tools.Utils.SharedPreferencesTools;
import com.syvatra.app.Setting.Tutorial.Setting_LanguageActivity;
import com.syvatra.app.Utils.Base_Activity;
import com.syvatra.app.databinding.ActivitySettingSettingBinding;

public class Setting_SettingActivity extends Base_Activity {

    private ActivitySettingSettingBinding mBinding;

    /**
     * 跳转语言选择
     */
    private final ActivityResultLauncher<Intent> mLaunchLanguage = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
        // Only a RESULT_OK return updates the label. A stored "zh" in any case shows the Chinese
        // name, and any other value, including an empty one, shows English.
        if (result.getResultCode() != Activity.RESULT_OK) return;
        String language = SharedPreferencesTools.getLanguage(getApplicationContext());
        mBinding.tvLanguage.setText("zh".equalsIgnoreCase(language) ? "简体中文" : "English");
    });

    /**
     * Both launchers are field initializers so they are registered before the activity starts,
     * which registerForActivityResult requires.
     */
    private final ActivityResultLauncher<Intent> mLaunchUnit = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
        if (result.getResultCode() != Activity.RESULT_OK) return;
        String heightUnit = SharedPreferencesTools.getHeightUnit(getApplicationContext());
        mBinding.tvUnit.setText(heightUnit);
    });


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding must exist before initTitle, initialData, initClick and initView run, since
        // each of them reads views from mBinding.
        mBinding = ActivitySettingSettingBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());
        initTitle();
        initialData();
        initClick();
        initView();

    }


    private void initView() {
        String language = SharedPreferencesTools.getLanguage(getApplicationContext());
        // An empty or null stored language is replaced by "en", but the label below still uses the
        // value read before that write. Both paths show English, because an empty value does not
        // match "zh".
        if (TextUtils.isEmpty(language)) {
            // 默认是英语
            SharedPreferencesTools.setLanguage(getApplicationContext(), "en");
        }
        mBinding.tvLanguage.setText("zh".equalsIgnoreCase(language) ? "简体中文" : "English");
    }

    private void initClick() {

        mBinding.ivRightArrow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        mBinding.clLanguage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(Setting_SettingActivity.this, Setting_LanguageActivity.class);
                mLaunchLanguage.launch(intent);
            }
        });
        mBinding.clUnit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(Setting_SettingActivity.this, Setting_UnitActivity.class);
                //把结果返回回来
                mLaunchUnit.launch(intent);
            }
        });
    }

    private void initTitle() {
        ImmersionBar.with(this)
                .statusBarDarkFont(true)
                .titleBarMarginTop(mBinding.clTitle)
                .init();
    }

    /**
     * Rereads the unit each time the screen comes back to the foreground, which includes returning
     * from the unit picker.
     */
    @Override
    protected void onResume() {
        super.onResume();
        initialData();
    }

    private void initialData() {
        mBinding.tvUnit.setText(SharedPreferencesTools.getHeightUnit(getApplicationContext()));
    }
}
