/*
 * Shows the connection-failure layout, then closes itself after 2000 ms so the previous screen
 * comes back.
 */
package com.syvatra.app.android.aidesk;

import android.os.Bundle;
import android.os.Handler;
import android.support.v7.app.AppCompatActivity;

public class ConnectFailActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_connect_fail);
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                ConnectFailActivity.this.finish();
            }
        }, 2000);
    }
}
