/*
 * Shows the booking help page from ApiConst.APISERVICE_PAGES in the shared web layout, titled with
 * R.string.cant_reserve; opened by the second troubleshooting row.
 */
package com.syvatra.app.Setting;

import android.os.Bundle;

import com.syvatra.app.BaseWebActivity;
import com.syvatra.app.R;

public class TroubleshootingActivity2 extends BaseWebActivity{


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_base_web);
        initialTitleBar(getString(R.string.cant_reserve));
        initialWebView(com.syvatra.app.common.ApiConst.APISERVICE_PAGES + "/error/cantbook.html?lang=");
    }
}
