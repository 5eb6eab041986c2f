/*
 * Lists six troubleshooting rows, and a tap on row N opens TroubleshootingActivityN, a web help
 * page. The activity swaps in the base context that LanguageUtils builds. When an override
 * configuration is applied, it is rebuilt from the base context's configuration, keeping only the
 * override's uiMode.
 */
package com.syvatra.app.Setting;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.syvatra.app.BaseActivityWithTitleBar;
import com.syvatra.app.R;
import com.syvatra.app.Utils.LanguageUtils;

public class Setting_TrobleShootingActivity extends BaseActivityWithTitleBar {
    /**
     * Bound in onCreate; ConstraintLayout1 through ConstraintLayout6 open TroubleshootingActivity1
     * through TroubleshootingActivity6 in the same order.
     */
    ConstraintLayout ConstraintLayout1;
    ConstraintLayout ConstraintLayout2;
    ConstraintLayout ConstraintLayout3;
    ConstraintLayout ConstraintLayout4;
    ConstraintLayout ConstraintLayout5;
    ConstraintLayout ConstraintLayout6;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_setting_troble_shooting);
        initialTitleBar(getString(R.string.setting_Troubleshooting));
        ConstraintLayout1 = (ConstraintLayout) findViewById(R.id.ConstraintLayout1);
        ConstraintLayout2 = (ConstraintLayout) findViewById(R.id.ConstraintLayout2);
        ConstraintLayout3 = (ConstraintLayout) findViewById(R.id.ConstraintLayout3);
        ConstraintLayout4 = (ConstraintLayout) findViewById(R.id.ConstraintLayout4);
        ConstraintLayout5 = (ConstraintLayout) findViewById(R.id.ConstraintLayout5);
        ConstraintLayout6 = (ConstraintLayout) findViewById(R.id.ConstraintLayout6);
        // The six listeners differ only in their target class; a new row needs a layout id, a
        // field and a listener here.
        ConstraintLayout1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(getApplicationContext(), TroubleshootingActivity1.class));
            }
        });
        ConstraintLayout2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(getApplicationContext(), TroubleshootingActivity2.class));
            }
        });
        ConstraintLayout3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(getApplicationContext(), TroubleshootingActivity3.class));
            }
        });
        ConstraintLayout4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(getApplicationContext(), TroubleshootingActivity4.class));
            }
        });
        ConstraintLayout5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(getApplicationContext(), TroubleshootingActivity5.class));
            }
        });
        ConstraintLayout6.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(getApplicationContext(), TroubleshootingActivity6.class));
            }
        });
    }

    @Override
    public void applyOverrideConfiguration(Configuration overrideConfiguration) {

        // A null override is passed to super unchanged.
        if (overrideConfiguration != null) {
            int uiMode = overrideConfiguration.uiMode;
            // setTo copies every field, uiMode included, so the incoming uiMode is saved first and
            // put back after; swapping these lines would lose it. Example: an override carrying
            // night uiMode ends up as the base configuration with that night uiMode.
            overrideConfiguration.setTo(getBaseContext().getResources().getConfiguration());
            overrideConfiguration.uiMode = uiMode;
        }
        super.applyOverrideConfiguration(overrideConfiguration);
    }

    @Override
    protected void attachBaseContext(Context base) {
        // The context returned by LanguageUtils.attachBaseContext becomes the base, so
        // getBaseContext in applyOverrideConfiguration reads its configuration.
        super.attachBaseContext(LanguageUtils.attachBaseContext(base));
    }
}
