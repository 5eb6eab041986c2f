/*
 * Shows the user agreement as a web page from ApiConst.APISERVICE_PAGES in the shared base web
 * layout; the About screen's agreement row opens it.
 */
package com.syvatra.app.Setting.About;

import android.os.Bundle;
import android.widget.TextView;

import com.syvatra.app.BaseWebActivity;
import com.syvatra.app.R;

public class Setting_About_AgreementActivity extends BaseWebActivity {
    TextView agreement_text;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_base_web);
        initialTitleBar(getString(R.string.user_agreement));
        initialWebView(com.syvatra.app.common.ApiConst.APISERVICE_PAGES + "/error/userxieyi.html?lang=");
    }

}
