/*
 * Entry screen that offers login or registration, and both are gated on the cb_yszc checkbox being
 * ticked. While it is unticked, either button only shows the xieyi toast. The tv_yszc text opens
 * ActivityPrivacy at any time, whatever the checkbox state.
 */
package com.syvatra.app.android.aidesk;

import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.Toast;

public class LoginOrRegisterActivity extends BaseActivity {

    private CheckBox cb_ys;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login_or_register);

        cb_ys = findViewById(R.id.cb_yszc);

        findViewById(R.id.buttonLogin).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The checkbox is read at click time, so ticking it later lets the next tap
                // through without reopening the screen.
                if (cb_ys.isChecked()) {
                    openActivity(LoginActivity.class);
                } else {
                    Toast.makeText(getApplicationContext(), R.string.xieyi, Toast.LENGTH_SHORT).show();
                }
            }
        });

        findViewById(R.id.buttonRegister).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (cb_ys.isChecked()) {
                    openActivity(RegisterActivityPhone.class);
                } else {
                    Toast.makeText(getApplicationContext(), R.string.xieyi, Toast.LENGTH_SHORT).show();
                }
            }
        });

        findViewById(R.id.tv_yszc).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openActivity(ActivityPrivacy.class);
            }
        });
    }
}
