/*
 * Shows the reset help page from ApiConst.APISERVICE_PAGES in the shared web layout, titled with
 * R.string.reset_desk; opened by the first troubleshooting row.
 */
package com.syvatra.app.Setting;

import android.os.Bundle;

import com.syvatra.app.BaseWebActivity;
import com.syvatra.app.R;

public class TroubleshootingActivity1 extends BaseWebActivity{


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_base_web);
        initialTitleBar(getString(R.string.reset_desk));
        initialWebView(com.syvatra.app.common.ApiConst.APISERVICE_PAGES + "/error/reset.html?lang=");
    }
}
