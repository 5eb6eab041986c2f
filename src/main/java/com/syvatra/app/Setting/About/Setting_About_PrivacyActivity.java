/*
 * Shows the privacy statement as a web page from ApiConst.APISERVICE_PAGES in the shared base web
 * layout; the About screen's privacy row opens it.
 */
package com.syvatra.app.Setting.About;

import android.os.Bundle;
import android.widget.TextView;

import com.syvatra.app.BaseWebActivity;
import com.syvatra.app.R;

public class Setting_About_PrivacyActivity extends BaseWebActivity {
    TextView privacy_text;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_base_web);
        initialTitleBar(getString(R.string.privacy_statement));
        initialWebView(com.syvatra.app.common.ApiConst.APISERVICE_PAGES + "/error/safe.html?lang=");
    }

}
