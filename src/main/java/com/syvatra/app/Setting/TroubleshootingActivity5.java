/*
 * Shows the control help page from ApiConst.APISERVICE_PAGES in the shared web layout, titled with
 * R.string.handset_cant_control_desk; opened by the fifth troubleshooting row.
 */
package com.syvatra.app.Setting;

import android.os.Bundle;

import com.syvatra.app.BaseWebActivity;
import com.syvatra.app.R;

public class TroubleshootingActivity5 extends BaseWebActivity{


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_base_web);
        initialTitleBar(getString(R.string.handset_cant_control_desk));
        initialWebView(com.syvatra.app.common.ApiConst.APISERVICE_PAGES + "/error/control.html?lang=");
    }
}
