/*
 * Shows the notification settings layout and sets nothing else up beyond what Base_Activity does.
 */
package com.syvatra.app.Setting;

import android.os.Bundle;

import com.syvatra.app.R;
import com.syvatra.app.Utils.Base_Activity;

public class Setting_NotificationActivity extends Base_Activity {


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_setting_notification);



    }



}
