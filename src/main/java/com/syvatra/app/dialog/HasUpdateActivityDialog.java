/*
 * Screen that announces a new app version and offers to open the store listing. It reads the
 * version label and release notes from the launching intent's "VERSION_VALUE" and
 * "VERSION_CONTENT" extras. "Don't update" just finishes the screen, while "update now" opens a
 * market: URI for this app's own package.
 */
package com.syvatra.app.dialog;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.widget.TextView;
import android.widget.Toast;

import com.syvatra.app.R;
import com.syvatra.app.Utils.Base_Activity;

public class HasUpdateActivityDialog extends Base_Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_has_update_dialog);

        Intent intent = getIntent();
        String value = intent.getStringExtra("VERSION_VALUE");
        String content = intent.getStringExtra("VERSION_CONTENT");

        TextView textViewTitle = findViewById(R.id.textViewTitle);
        TextView textViewContent = findViewById(R.id.textViewContent);

        textViewTitle.setText(getString(R.string.new_version) + value);
        textViewContent.setText(content);

        findViewById(R.id.textViewDontUpdate).setOnClickListener(v -> finish());

        findViewById(R.id.buttonUpdateNow).setOnClickListener(v -> {
            try {
                // The URI is built from getPackageName(), so it points at the running app's own
                // store page. If no installed app handles market: links, startActivity throws and
                // the catch shows a long toast instead.
                String str = "market://details?id=" + getPackageName();
                Intent localIntent = new Intent(Intent.ACTION_VIEW);
                localIntent.setData(Uri.parse(str));
                startActivity(localIntent);
            } catch (Exception e) {
                e.printStackTrace();
                Toast.makeText(this, "No app available to open the store", Toast.LENGTH_LONG).show();
            }

        });
    }
}
