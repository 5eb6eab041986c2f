/*
 * Shows the sign-in help page from ApiConst.APISERVICE_PAGES in the shared web layout, titled with
 * R.string.cant_sign_in; opened by the third troubleshooting row.
 */
package com.syvatra.app.Setting;

import android.os.Bundle;

import com.syvatra.app.BaseWebActivity;
import com.syvatra.app.R;

public class TroubleshootingActivity3 extends BaseWebActivity{


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_base_web);
        initialTitleBar(getString(R.string.cant_sign_in));
        initialWebView(com.syvatra.app.common.ApiConst.APISERVICE_PAGES + "/error/signfailed.html?lang=");
    }
}
