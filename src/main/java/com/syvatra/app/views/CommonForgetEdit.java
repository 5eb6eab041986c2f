/*
 * Combines the label, field, clear button and code button in one row. setInputType picks the mode
 * and decides whether the code button is shown. A tap on the code button only reaches the listener
 * given to setItemClickListener. The caller then feeds setCountDown once a second, and the view
 * restores the button by itself after the last tick.
 */
package com.syvatra.app.views;

import android.content.Context;
import android.text.InputType;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.syvatra.app.R;

/**
 * Labelled input of the forgot-password screen (layout common_forget_edit): a title, the text
 * field, a clear button and, for the code field, a "get code" button with its count-down.
 * Input types: 0 account (plain text), 1 verification code (with the button), 2 password.
 */
public class CommonForgetEdit extends LinearLayout {

    private final TextView tvAccount;
    private final EditText etIput;
    private final TextView etYzm;
    private final ImageView ivClear;
    private OnItemClickListener mItemClickListener;

    public interface OnItemClickListener {
        void onYzmClick();
    }

    public CommonForgetEdit(Context context) {
        this(context, null);
    }

    public CommonForgetEdit(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        LayoutInflater.from(context).inflate(R.layout.common_forget_edit, this, true);
        tvAccount = findViewById(R.id.tvAccount);
        etIput = findViewById(R.id.etIput);
        etYzm = findViewById(R.id.etYzm);
        ivClear = findViewById(R.id.ivClear);

        // The code button starts hidden, so a view that never gets setInputType(1), including
        // types 0 and 2, never shows it.
        etYzm.setVisibility(GONE);
        // Uses the same clear-button wiring as CommonEditInputView: the button shows only while
        // there is text, and a tap empties the field.
        CommonEditInputView.clearButton(etIput, ivClear);
        etYzm.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // A tap before setItemClickListener has been called does nothing.
                if (mItemClickListener != null) {
                    mItemClickListener.onYzmClick();
                }
            }
        });
    }

    /**
     * Not trimmed, unlike CommonEditInputView.getContent, so leading or trailing spaces in a
     * password are kept.
     */
    public String getContent() {
        return etIput.getText().toString();
    }

    public void setTitle(String title) {
        tvAccount.setText(title);
    }

    public void setHint(String hint) {
        etIput.setHint(hint);
    }

    public void setInputType(int type) {
        // Any value other than 1 or 2 falls through to default and gives plain text with no code
        // button.
        switch (type) {
            case 1:
                etIput.setInputType(InputType.TYPE_CLASS_NUMBER);
                etYzm.setVisibility(VISIBLE);
                etYzm.setText(getContext().getString(R.string.getCode));
                break;
            case 2:
                etIput.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
                etYzm.setVisibility(GONE);
                break;
            default:
                etIput.setInputType(InputType.TYPE_CLASS_TEXT);
                etYzm.setVisibility(GONE);
                break;
        }
    }

    /**
     * Receives the seconds left, "59" down to "1", once a second. The button is disabled while it
     * counts; "0" never arrives, so one second after "1" the button restores itself.
     */
    public void setCountDown(String second) {
        etYzm.setEnabled(false);
        // The label is built from two strings around the count; for example, second "30" gives
        // re_getCode1 + "30" + re_getCode2.
        etYzm.setText(getContext().getString(R.string.re_getCode1) + second + getContext().getString(R.string.re_getCode2));
        etYzm.setTextColor(ContextCompat.getColor(getContext(), R.color.hint_color));
        // This is a string comparison, so only the exact text "1" schedules the restore; "01" or
        // "0" would leave the button disabled.
        if ("1".equals(second)) {
            // The runnable is posted to this view, so it runs on the main thread about 1000 ms
            // later.
            postDelayed(new Runnable() {
                @Override
                public void run() {
                    etYzm.setEnabled(true);
                    etYzm.setText(getContext().getString(R.string.getCode));
                    etYzm.setTextColor(ContextCompat.getColor(getContext(), R.color.forget_code_send));
                }
            }, 1000);
        }
    }

    public void setItemClickListener(OnItemClickListener itemClickListener) {
        mItemClickListener = itemClickListener;
    }
}
