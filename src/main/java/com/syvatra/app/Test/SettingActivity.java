/*
 * Displays the fragment_setting layout inside a Base_Activity screen and adds no logic beyond
 * setting its content view.
 */
package com.syvatra.app.Test;

import android.os.Bundle;

import com.syvatra.app.R;
import com.syvatra.app.Utils.Base_Activity;

public class SettingActivity extends Base_Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fragment_setting);
    }
}
