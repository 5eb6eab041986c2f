/*
 * Shows the checknetwork help page from ApiConst.APISERVICE_PAGES in the shared base web layout,
 * with R.string.check_network as its title bar text.
 */
package com.syvatra.app.Setting;

import android.os.Bundle;

import com.syvatra.app.BaseWebActivity;
import com.syvatra.app.R;

public class TroubleshootingActivity7 extends BaseWebActivity{


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_base_web);
        initialTitleBar(getString(R.string.check_network));
        initialWebView(com.syvatra.app.common.ApiConst.APISERVICE_PAGES + "/error/checknetwork.html?lang=");
    }
}
