package com.syvatra.app.Setting;

import android.os.Bundle;

import com.syvatra.app.BaseWebActivity;
import com.syvatra.app.R;

/**
 * Opened by the first troubleshooting row, it shows the reset-desk help page under its title.
 */
public class TroubleshootingActivity1 extends BaseWebActivity{


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_base_web);
        initialTitleBar(getString(R.string.reset_desk));
        initialWebView("http://192.168.3.91:8805/error/reset.html?lang=");
    }
}
