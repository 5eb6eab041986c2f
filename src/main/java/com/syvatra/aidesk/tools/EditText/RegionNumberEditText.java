/*
 * An integer text field that replaces entries above an upper bound with that bound. setRegion
 * switches the input type to digits and stores the bounds. setTextWatcher must then be called to
 * attach the check. checkZero strips leading zeros on demand.
 */
package com.syvatra.aidesk.tools.EditText;

import android.content.Context;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.util.Log;

import androidx.appcompat.widget.AppCompatEditText;

public class RegionNumberEditText extends AppCompatEditText {
    private int min;
    private int max;

    private Context context;

    public RegionNumberEditText(Context context) {
        super(context);
        this.context = context;
    }

    public RegionNumberEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
    }

    public RegionNumberEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
    }

    /**
     * max comes first; passing -1 for either bound turns off the watcher's check.
     */
    public void setRegion(int max, int min)//判断输入数字域
    {
        setInputType(InputType.TYPE_CLASS_NUMBER);
        this.max = max;
        this.min = min;
    }

    public void setTextWatcher() {
        this.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Until setRegion runs, both bounds are 0, so they pass this test and any positive
                // entry is replaced by "0".
                if (start >= 0 && min != -1 && max != -1) {
                    try {
                        // Empty text, or a value outside the int range, throws
                        // NumberFormatException here and is only logged, so the field can be
                        // cleared.
                        int currency = Integer.parseInt(s.toString());
                        if (currency > max) {
                            // With max 60, typing "75" writes "60". setText re-enters this
                            // watcher, which then finds 60 within range.
                            setText(String.valueOf(max));
                            return;
                        } else if (currency < min) {
                            String.valueOf(min);
                            return;
                        }
                    } catch (NumberFormatException e) {//通过异常模式捕获并处理错误信息
                        Log.e("ontextchanged", "==" + e.toString());
                    }
                }

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    /**
     * For example, "007" becomes "7" and "0" becomes empty.
     */
    public void checkZero() {
        String str = getText().toString();
        while (true) {
            if (!str.isEmpty() && str.substring(0, 1).equals("0")) {
                //这样写，输入0.时会输入不了
                str = str.substring(1, str.length());
                continue;
            }
            break;
        }
        setText(str);
    }
}
