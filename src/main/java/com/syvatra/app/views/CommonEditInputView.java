package com.syvatra.app.views;

import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.syvatra.app.R;

/**
 * Text field with a clear button (layout common_edit_input), used for the name in the edit-name
 * dialog.
 */
public class CommonEditInputView extends LinearLayout {

    private final EditText etIput;
    private final ImageView ivClear;

    public CommonEditInputView(Context context) {
        this(context, null);
    }

    public CommonEditInputView(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.common_edit_input, this, true);
        etIput = findViewById(R.id.etIput);
        ivClear = findViewById(R.id.ivClear);
        clearButton(etIput, ivClear);
    }

    /**
     * The clear button shows only while the field has text, and empties it.
     */
    static void clearButton(final EditText input, final View clear) {
        clear.setVisibility(GONE);
        input.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                clear.setVisibility(TextUtils.isEmpty(s) ? GONE : VISIBLE);
            }
        });
        clear.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                input.setText("");
            }
        });
    }

    /**
     * A null content leaves the field empty; the cursor goes to the end.
     */
    public void setContent(String content) {
        etIput.setText(content);
        etIput.setSelection(etIput.getText().length());
    }

    public String getContent() {
        return etIput.getText().toString().trim();
    }
}
