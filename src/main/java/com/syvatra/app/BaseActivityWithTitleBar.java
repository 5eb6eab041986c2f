package com.syvatra.app;

import android.widget.ImageView;
import android.widget.TextView;

import com.syvatra.app.Utils.Base_Activity;

/**
 * Base of the screens that carry the common_title_bar include: a title text and a back arrow.
 * Subclasses call initialTitleBar after setContentView, because the views are looked up in the
 * inflated layout.
 */
public class BaseActivityWithTitleBar extends Base_Activity {

    protected void initialTitleBar(String titleName) {
        TextView textViewTitleBar = (TextView) findViewById(R.id.textViewTitleBar);
        textViewTitleBar.setText(titleName);
        ImageView imageViewBack = findViewById(R.id.imageViewBack);
        imageViewBack.setOnClickListener(v -> onTitleBarReturnButtonClick());
    }

    /**
     * The back arrow closes the screen; subclasses may override it.
     */
    protected void onTitleBarReturnButtonClick() {
        finish();
    }
}
