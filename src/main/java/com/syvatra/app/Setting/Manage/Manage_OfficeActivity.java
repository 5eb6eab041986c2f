/*
 * Shows a full-screen menu for one area, whose id arrives as the "areaid" extra, and sends each
 * tap either to closing the menu or to opening the settings or desk screens with that id passed
 * on. onCreate binds the option views, stretches the backdrop to the display size, then attaches
 * the click listeners. Both close targets finish without an exit animation, and both forward
 * targets start the next screen without a transition.
 */
package com.syvatra.app.Setting.Manage;

import android.content.Intent;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.syvatra.app.BeActivity;
import com.syvatra.app.R;

public class Manage_OfficeActivity extends BeActivity {
    ConstraintLayout data, change_setting, manage_desk,cancel,background1;
    /**
     * Read once from the launching intent and passed on unchanged to both follow-up screens; it is
     * null when the extra is absent.
     */
    String areaid;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_manage_office);

        data = (ConstraintLayout) findViewById(R.id.data);
        change_setting = (ConstraintLayout) findViewById(R.id.change_setting);
        manage_desk = (ConstraintLayout) findViewById(R.id.manage_desk);
        areaid = getIntent().getStringExtra("areaid");
        cancel = findViewById(R.id.cancel_background);
        background1 = findViewById(R.id.background1);

        // The backdrop is sized to the raw display pixels, so a 1080x2340 screen gives a 1080x2340
        // backdrop and a tap outside the option rows lands on it and closes the menu. The cast
        // needs the parent layout to supply margin layout params.
        DisplayMetrics metric = getResources().getDisplayMetrics();
        double width = metric.widthPixels;     // 屏幕宽度（像素）
        double height = metric.heightPixels;
        ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) background1.getLayoutParams();
        params.height = (int) height;
        params.width = (int) width;
        background1.setLayoutParams(params);

        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Finishing with overridePendingTransition(0,0) removes the exit animation, so the
                // menu vanishes at once.
                Manage_OfficeActivity.this.finish();
                overridePendingTransition(0,0);
            }
        });

        background1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Manage_OfficeActivity.this.finish();
                overridePendingTransition(0,0);
            }
        });

        data.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });


        // Opens the settings screen with this area's id in the extras.
        change_setting.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                intent.setClass(Manage_OfficeActivity.this, Change_SettingActivity.class);
                intent.putExtra("areaid", areaid);
                intent.putExtra("areaname", areaid);
                startActivity(intent);
                overridePendingTransition(0,0);

            }
        });
        // Opens desk management for the same area; this menu is not finished, so going back
        // returns to it.
        manage_desk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                intent.setClass(Manage_OfficeActivity.this, Manage_DeskActivity.class);

                intent.putExtra("areaid", areaid);

                startActivity(intent);
                overridePendingTransition(0,0);

            }
        });
    }
}
