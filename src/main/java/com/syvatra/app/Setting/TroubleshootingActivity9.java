/*
 * Shows the checkstatus help page from ApiConst.APISERVICE_PAGES in the shared base web layout,
 * with R.string.check_gateway_status as its title bar text.
 */
package com.syvatra.app.Setting;

import android.os.Bundle;

import com.syvatra.app.BaseWebActivity;
import com.syvatra.app.R;

public class TroubleshootingActivity9 extends BaseWebActivity{


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_base_web);
        initialTitleBar(getString(R.string.check_gateway_status));
        initialWebView(com.syvatra.app.common.ApiConst.APISERVICE_PAGES + "/error/checkstatus.html?lang=");
    }
}
