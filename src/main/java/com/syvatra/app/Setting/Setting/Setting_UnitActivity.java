/*
 * Lets the user pick the height unit from a two-row list, "cm" and "in", and saves the choice.
 * initData builds the rows with the stored unit checked. The row click listener keeps one row
 * checked and enables Save only when that row differs from the stored unit. Save writes the unit
 * mapped from the checked row's position and returns RESULT_OK so the settings screen refreshes
 * its label. The adapter must be created before initData fills it and before initClick attaches
 * its listener.
 */
package com.syvatra.app.Setting.Setting;

import android.app.Activity;
import android.content.Intent;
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
import com.syvatra.app.databinding.ActivitySettingUnitBinding;

import java.util.ArrayList;
import java.util.List;

public class Setting_UnitActivity extends Base_Activity {
    private ActivitySettingUnitBinding mBinding;
    private SettingAdapter mAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = ActivitySettingUnitBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());
        mAdapter = new SettingAdapter();
        initData();
        initTitle();
        initView();
        initClick();
    }

    private void initClick() {
        mBinding.ivRightArrow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // Every row's flag is cleared before the tapped row is set, so at most one row is
                // checked. notifyDataSetChanged then rebinds all rows so the arrow and the colour
                // move.
                if (mAdapter.getData().isEmpty()) return;
                for (SettingModel datum : mAdapter.getData()) {
                    datum.setClick(false);
                }
                SettingModel item = mAdapter.getItem(position);
                item.setClick(true);
                mAdapter.notifyDataSetChanged();


                // Save is enabled only for a change. With "cm" stored, tapping "in" makes b false
                // and turns Save on in the select colour; tapping "cm" again turns it off with the
                // no-select colour.
                String heightUnit = SharedPreferencesTools.getHeightUnit(getApplicationContext());
                boolean b = heightUnit.equalsIgnoreCase(item.getContent());
                boolean enabled = !b;

                int color = !b ? ContextCompat.getColor(Setting_UnitActivity.this, R.color.setting_content_select) : ContextCompat.getColor(Setting_UnitActivity.this, R.color.setting_content_no_select);
                mBinding.tvSave.setTextColor(color);
                mBinding.tvSave.setEnabled(enabled);

            }
        });
        mBinding.tvSave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                List<SettingModel> data = mAdapter.getData();
                if (data.isEmpty()) return;
                // Takes the first checked row. If no row is checked, index stays -1 and nothing is
                // saved.
                int index = -1;
                for (int i = 0; i < data.size(); i++) {
                    if (data.get(i).isClick()) {
                        index = i;
                        break;
                    }
                }
                if (index < 0) return;
                // The unit is chosen by position, so this relies on initData putting "cm" at index
                // 0 and "in" at index 1. Reordering the rows there would save the wrong unit.
                if (index == 0) {
                    SharedPreferencesTools.setHeightUnit(getApplicationContext(), "cm");
                } else if (index == 1) {
                    SharedPreferencesTools.setHeightUnit(getApplicationContext(), "in");
                }

                // RESULT_OK is what makes the caller's launcher callback update its unit label.
                Intent intent = new Intent();
                setResult(Activity.RESULT_OK, intent);
                finish();

            }
        });
    }

    private void initView() {
        mBinding.rvUnit.setLayoutManager(new LinearLayoutManager(this));
        mBinding.rvUnit.setAdapter(mAdapter);
        //初始化保存的按钮
        initSaveStyle();
    }

    /**
     * Save starts disabled and stays off until a row that differs from the stored unit is tapped.
     */
    private void initSaveStyle() {
        int color = ContextCompat.getColor(this, R.color.setting_content_no_select);
        mBinding.tvSave.setTextColor(color);
        mBinding.tvSave.setEnabled(false);
    }

    private void initTitle() {
        ImmersionBar.with(this)
                .statusBarDarkFont(true)
                .titleBarMarginTop(mBinding.clTitle)
                .init();
    }

    private void initData() {
        //从SharedPreferences获取此时的单位
        String heightUnit = SharedPreferencesTools.getHeightUnit(getApplicationContext());
        //转为模型
        List<SettingModel> list = new ArrayList<>();
        // If the stored unit matches neither "cm" nor "in", ignoring case, no row starts checked.
        for (int i = 0; i < 2; i++) {
            SettingModel model = new SettingModel();
            if (i == 0) {
                model.setContent("cm");
                model.setClick("cm".equalsIgnoreCase(heightUnit));
            } else {
                //1
                model.setClick("in".equalsIgnoreCase(heightUnit));
                model.setContent("in");
            }
            list.add(model);
        }
        mAdapter.setList(list);
    }
}
