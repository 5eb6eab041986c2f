/*
 * Shows the check-in tutorial under a title bar with a back-to-top button. The button starts
 * hidden, appears whenever the scroll view is away from its top, and hides again at offset zero.
 * Tapping it scrolls the view back to the top.
 */
package com.syvatra.app.Setting.Tutorial;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ScrollView;

import com.syvatra.app.BaseActivityWithTitleBar;
import com.syvatra.app.R;

public class Setting_Tutorial_CheckInActivity  extends BaseActivityWithTitleBar {

    private ScrollView scrollView;
    private ImageButton imageButtonToTop;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_setting_tutorial_check_in);

        initialTitleBar(getString(R.string.multiple_sign_in));

        imageButtonToTop = (ImageButton)findViewById(R.id.imageButtonToTop);
        scrollView = (ScrollView)findViewById(R.id.scrollView);

        imageButtonToTop.setVisibility(View.INVISIBLE);

        imageButtonToTop.setOnClickListener(view -> {
            scrollView.fullScroll(ScrollView.FOCUS_UP);
        });

        // Only the current offset matters here, so the listener's old and new scroll coordinates
        // are ignored.
        scrollView.setOnScrollChangeListener(
                (view, i, i1, i2, i3) -> {
                    if (scrollView.getScrollY() == 0)
                        imageButtonToTop.setVisibility(View.INVISIBLE);
                    else
                        imageButtonToTop.setVisibility(View.VISIBLE);
                });
    }
}
