/*
 * Inflates the tutorial index through its view binding, sets the title bar text and gives each of
 * the three rows a click listener that starts its own tutorial screen. The index is not finished
 * on a click, so Back from a tutorial returns here.
 */
package com.syvatra.app.Setting.Tutorial;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.syvatra.app.BaseActivityWithTitleBar;
import com.syvatra.app.R;
import com.syvatra.app.databinding.ActivitySettingTutorialBinding;

/**
 * Tutorial index opened from the settings row and the reservation banner. Its three rows open
 * the reservation, check-in and memory-height tutorials.
 */
public class Setting_TutorialActivity extends BaseActivityWithTitleBar {

    private ActivitySettingTutorialBinding mBinding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // mBinding must be set before the listeners below, because they reach the rows through it.
        mBinding = ActivitySettingTutorialBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());
        // The title is read with getString, so it appears in the activity's current locale.
        initialTitleBar(getString(R.string.setting_Novice_teaching));

        mBinding.tutorialBackground1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(Setting_TutorialActivity.this, Setting_Tutorial_ReservationActivity.class));
                // Passing 0, 0 right after startActivity turns off the open animation, as the
                // personal settings screen does.
                overridePendingTransition(0, 0);
            }
        });
        mBinding.tutorialBackground2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(Setting_TutorialActivity.this, Setting_Tutorial_CheckInActivity.class));
                overridePendingTransition(0, 0);
            }
        });
        mBinding.tutorialBackground3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(Setting_TutorialActivity.this, Setting_Tutorial_MemoryActivity.class));
                overridePendingTransition(0, 0);
            }
        });
    }
}
