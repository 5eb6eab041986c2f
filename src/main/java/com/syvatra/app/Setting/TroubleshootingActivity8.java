/*
 * Shows the controlshowinfo help page from ApiConst.APISERVICE_PAGES in the shared base web
 * layout, with R.string.check_handset_display as its title text.
 */
package com.syvatra.app.Setting;

import android.os.Bundle;

import com.syvatra.app.BaseWebActivity;
import com.syvatra.app.R;

public class TroubleshootingActivity8 extends BaseWebActivity{


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_base_web);
        initialTitleBar(getString(R.string.check_handset_display));
        initialWebView(com.syvatra.app.common.ApiConst.APISERVICE_PAGES + "/error/controlshowinfo.html?lang=");
    }
}
