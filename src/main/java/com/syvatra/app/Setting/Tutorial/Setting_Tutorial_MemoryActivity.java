/*
 * Shows the memory-position tutorial with the same back-to-top button as the other tutorial
 * screens, and puts an inline picture inside two paragraphs. Each paragraph comes from a string
 * resource. An ImageSpan covers one character at an offset chosen by whether the stored language
 * is "zh" or anything else.
 */
package com.syvatra.app.Setting.Tutorial;

import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.DynamicDrawableSpan;
import android.text.style.ImageSpan;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ScrollView;
import android.widget.TextView;

import com.syvatra.aidesk.tools.Utils.SharedPreferencesTools;
import com.syvatra.app.BaseActivityWithTitleBar;
import com.syvatra.app.R;

public class Setting_Tutorial_MemoryActivity extends BaseActivityWithTitleBar {

    private ScrollView scrollView;
    private ImageButton imageButtonToTop;
    private TextView text1, text3;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_setting_tutorial_memory);

        initialTitleBar(getString(R.string.control_memory_pos));

        imageButtonToTop = (ImageButton) findViewById(R.id.imageButtonToTop);
        scrollView = (ScrollView) findViewById(R.id.scrollView);

        // The button stays hidden until the first scroll moves the view off offset zero.
        imageButtonToTop.setVisibility(View.INVISIBLE);

        imageButtonToTop.setOnClickListener(view -> {
            scrollView.fullScroll(ScrollView.FOCUS_UP);
        });

        scrollView.setOnScrollChangeListener(
                (view, i, i1, i2, i3) -> {
                    if (scrollView.getScrollY() == 0)
                        imageButtonToTop.setVisibility(View.INVISIBLE);
                    else
                        imageButtonToTop.setVisibility(View.VISIBLE);
                });

        SpannableString spannableString = new SpannableString(getString(R.string.adjust_desk1));
        ImageSpan image1 = new ImageSpan(this, R.drawable.img_memory_01, DynamicDrawableSpan.ALIGN_BOTTOM);

        //第幾個字開始加入圖片
        if (SharedPreferencesTools.getLanguage(getApplicationContext()).equalsIgnoreCase("zh")) {
            // The span replaces exactly one character, index 16 in the Chinese text or 54
            // otherwise, and aligns the drawable to the line's bottom. These offsets are tied to
            // the current wording: editing the string moves the picture, and a string shorter than
            // the end offset makes setSpan throw IndexOutOfBoundsException.
            spannableString.setSpan(image1, 16, 17, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        } else {
            spannableString.setSpan(image1, 54, 55, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }

        text1 = (TextView) findViewById(R.id.text1);
        text1.setText(spannableString);

        SpannableString spannableString3 = new SpannableString(getString(R.string.if_mode_control_change_to1));
        ImageSpan image3 = new ImageSpan(this, R.drawable.img_memory_03, DynamicDrawableSpan.ALIGN_BOTTOM);

        //第幾個字開始加入圖片
        if (SharedPreferencesTools.getLanguage(getApplicationContext()).equalsIgnoreCase("zh")) {
            // The second picture uses the same scheme, covering the single character at 8 in
            // Chinese or at 32 otherwise.
            spannableString3.setSpan(image3, 8, 9, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        } else {
            spannableString3.setSpan(image3, 32, 33, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }

        text3 = (TextView) findViewById(R.id.text3);
        text3.setText(spannableString3);
    }
}
