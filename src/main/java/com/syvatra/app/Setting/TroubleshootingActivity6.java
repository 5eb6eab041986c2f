/*
 * Shows the abnormal help page from ApiConst.APISERVICE_PAGES in the shared web layout, titled
 * with R.string.desk_abnormal; opened by the sixth troubleshooting row.
 */
package com.syvatra.app.Setting;

import android.os.Bundle;

import com.syvatra.app.BaseWebActivity;
import com.syvatra.app.R;

public class TroubleshootingActivity6 extends BaseWebActivity{


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_base_web);
        initialTitleBar(getString(R.string.desk_abnormal));
        initialWebView(com.syvatra.app.common.ApiConst.APISERVICE_PAGES + "/error/abnormal.html?lang=");
    }
}
