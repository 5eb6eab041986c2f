/*
 * Lets the user choose between Chinese and English from a two-row list and stores the choice.
 * initData builds the rows, each with a display name and a language code, and checks the row whose
 * code matches the stored one. The row click listener keeps one row checked and enables Save only
 * when that row's code differs from the stored code. Save writes the code for the checked position
 * and passes the matching locale language to LanguageUtils.setLocale.
 */
package com.syvatra.app.Setting.Tutorial;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.gyf.immersionbar.ImmersionBar;
import com.syvatra.aidesk.tools.Utils.SharedPreferencesTools;
import com.syvatra.app.R;
import com.syvatra.app.Setting.Setting.adapters.SettingAdapter;
import com.syvatra.app.Setting.Setting.models.SettingModel;
import com.syvatra.app.Utils.Base_Activity;
import com.syvatra.app.Utils.LanguageUtils;
import com.syvatra.app.databinding.ActivitySettingLanguageBinding;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class Setting_LanguageActivity extends Base_Activity {
    private ActivitySettingLanguageBinding mBinding;
    private SettingAdapter mAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = ActivitySettingLanguageBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());
        mAdapter = new SettingAdapter();
        initData();
        initTitle();
        initView();
        initClick();
    }

    private void initData() {
        //1、从SharedPreferences获取此时的语言
        String language = SharedPreferencesTools.getLanguage(getApplicationContext());
        //2、转为模型
        List<SettingModel> list = new ArrayList<>();
        // Row 0 is Chinese with code "zh" and row 1 is English with code "en". A stored code
        // matching neither leaves both rows unchecked.
        for (int i = 0; i < 2; i++) {
            SettingModel model = new SettingModel();
            if (i == 0) {
                model.setContent("简体中文");
                model.setLanguageType("zh");
                //判断此时的语言!
                model.setClick("zh".equalsIgnoreCase(language));
            } else {
                //1
                model.setLanguageType("en");
                model.setClick("en".equalsIgnoreCase(language));
                model.setContent("English");
            }
            list.add(model);
        }
        mAdapter.setList(list);
    }

    private void initClick() {
        mBinding.ivRightArrow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //关闭页面
                finish();
            }
        });

        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {

                // All flags are cleared before the tapped row is set, so exactly one row ends up
                // checked. notifyDataSetChanged then rebinds every row so the arrow and colour
                // follow the tap.
                if (mAdapter.getData().isEmpty()) return;
                for (SettingModel datum : mAdapter.getData()) {
                    datum.setClick(false);
                }
                SettingModel item = mAdapter.getItem(position);
                item.setClick(true);
                mAdapter.notifyDataSetChanged();
                int color;
                boolean enabled;
                String language = SharedPreferencesTools.getLanguage(getApplicationContext());
                // The tapped row's code is compared with the stored code, not its display name.
                // With "en" stored, tapping the Chinese row compares "zh" with "en", so b is false
                // and Save turns on in the select colour.
                boolean b = item.getLanguageType().equalsIgnoreCase(language);
                //如果和之前的语言不相同
                if (!b) {
                    color = ContextCompat.getColor(Setting_LanguageActivity.this, R.color.setting_content_select);
                    enabled = true;

                } else {
                    color = ContextCompat.getColor(Setting_LanguageActivity.this, R.color.setting_content_no_select);
                    enabled = false;
                }
                mBinding.tvSave.setTextColor(color);
                mBinding.tvSave.setEnabled(enabled);

            }
        });

        mBinding.tvSave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                List<SettingModel> data = mAdapter.getData();
                if (data.isEmpty()) return;
                // Takes the first checked row. If none is checked, index stays -1 and the click
                // does nothing.
                int index = -1;
                for (int i = 0; i < data.size(); i++) {
                    if (data.get(i).isClick()) {
                        index = i;
                        break;
                    }
                }
                if (index < 0) return;
                // The position decides the code, so the row order from initData must match. Index
                // 0 stores "zh" and passes Locale.CHINA's language code; index 1 stores "en" and
                // passes Locale.ENGLISH's.
                if (index == 0) {
                    SharedPreferencesTools.setLanguage(getApplicationContext(), "zh");
                    LanguageUtils.setLocale(Setting_LanguageActivity.this, Locale.CHINA.getLanguage());
                } else if (index == 1) {
                    //选择了英语
                    SharedPreferencesTools.setLanguage(getApplicationContext(), "en");
                    LanguageUtils.setLocale(Setting_LanguageActivity.this, Locale.ENGLISH.getLanguage());
                }


            }
        });

    }

    private void initView() {
        mBinding.rvSetting.setLayoutManager(new LinearLayoutManager(this));
        mBinding.rvSetting.setAdapter(mAdapter);
        //初始化保存的按钮
        initSaveStyle();
    }

    /**
     * Save starts disabled because it should only turn on after a row that differs from the stored
     * language is tapped.
     */
    private void initSaveStyle() {
        int color = ContextCompat.getColor(this, R.color.setting_content_no_select);
        mBinding.tvSave.setTextColor(color);
        mBinding.tvSave.setEnabled(false);
    }

    /**
     * ImmersionBar switches the status bar icons to dark and pushes the title bar down by the
     * status bar's height so the title is not covered.
     */
    private void initTitle() {
        ImmersionBar.with(this)
                .statusBarDarkFont(true)
                .titleBarMarginTop(mBinding.clTitle)
                .init();

    }


}
