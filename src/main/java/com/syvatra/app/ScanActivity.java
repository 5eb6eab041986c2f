/*
 * Shows the activity_scan layout and adds no behaviour of its own to Base_Activity.
 */
package com.syvatra.app;

import android.os.Bundle;

import com.syvatra.app.Utils.Base_Activity;

public class ScanActivity extends Base_Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_scan);
    }

}
