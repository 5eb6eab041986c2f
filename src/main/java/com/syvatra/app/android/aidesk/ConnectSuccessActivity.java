/*
 * Shows the connection-success layout for 2000 ms. If the stored distribution-or-bind flag is "1",
 * it then just closes. Otherwise it opens MainActivity with a code taken from
 * ConnectWifiActivity.deviceStatus.
 */
package com.syvatra.app.android.aidesk;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.app.AppCompatActivity;

import com.syvatra.app.android.aidesk.tools.SharedPreferencesTools;

public class ConnectSuccessActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_connect_success);
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                //判断是否分发了账号
                if (SharedPreferencesTools.getDistributionOrBind(ConnectSuccessActivity.this.getApplication()).equalsIgnoreCase("1")) {
                    ConnectSuccessActivity.this.finish();
                } else {
                    Intent intent = new Intent();
                    // deviceStatus 0 sends "1", 1 sends "2", and any other value sends "3"; for
                    // example, status 1 starts MainActivity with the extra "2".
                    if (ConnectWifiActivity.deviceStatus == 0) {
                        intent.putExtra("ACCOUNT_DEVICE_INFORMATION", "1");
                    } else if (ConnectWifiActivity.deviceStatus == 1) {
                        intent.putExtra("ACCOUNT_DEVICE_INFORMATION", "2");
                    } else {
                        intent.putExtra("ACCOUNT_DEVICE_INFORMATION", "3");
                    }

                    intent.setClass(ConnectSuccessActivity.this, MainActivity.class);
                    ConnectSuccessActivity.this.startActivity(intent);
                    // Finishes this screen and the same-affinity screens below it in the task, so
                    // Back from MainActivity does not return to them.
                    ConnectSuccessActivity.this.finishAffinity();
                }
            }
        }, 2000);
    }
}
