/*
 * A numeric text field that holds bounds for callers and restyles a save button on every edit.
 * setRegion stores the bounds that CheckMin and CheckMax test. setTextWatcher wires in the button
 * and trims the entry to at most one digit after the decimal point. checkZero is called separately
 * to strip leading zeros while keeping a "0." prefix.
 */
package com.syvatra.aidesk.tools.EditText;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.util.Log;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;

import com.syvatra.aidesk.R;

public class LowestEditText extends AppCompatEditText {
    private double min;
    private double max;

    private Context context;

    public LowestEditText(Context context) {
        super(context);
        this.context = context;
    }

    public LowestEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
    }

    public LowestEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
    }

    public void setRegion(double max, double min)//判断输入数字域
    {
        this.max = max;
        this.min = min;
    }

    /**
     * Here the empty and "." cases count as below the minimum, the reverse of CheckMax, so an
     * unfinished entry fails the lower-bound test; with min 5, "3" gives true.
     */
    public boolean CheckMin() {
        return (getText().toString().equals("") || getText().toString().equals(".")) ? true :
                Double.parseDouble(getText().toString()) < min;
    }

    public double getMin() {
        return min;
    }

    /**
     * Empty text is not above the maximum. Other text must parse as a double, or
     * NumberFormatException propagates.
     */
    public boolean CheckMax() {
        return getText().toString().equals("") ? false :
                Double.parseDouble(getText().toString()) > max;
    }

    public double getMax() {
        return max;
    }

    public void setTextWatcher(TextView limit_save) {
        this.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Any change, including clearing the field, switches the button to the dark
                // background with white text.
                limit_save.setBackground(getResources().getDrawable(R.drawable.background_set_goal_button_dark));
                limit_save.setTextColor(getResources().getColor(R.color.white));
                //相当于设置长度*--------------------------------------------------------------
                if (!s.toString().isEmpty()) {
                    // A leading "." clears the field, and that setText re-enters this watcher with
                    // empty text.
                    if (s.toString().substring(0, 1).equals(".")) {
                        setText("");
                        return;
                    }
                    double num = Double.parseDouble(s.toString());
                    //以下判断是否超过长度
                    Log.e(String.valueOf(String.valueOf(num).length()), "String.valueOf(num).length()");
                    // For "7.25", (int) 7.25 is 7, so 4 minus 1 is 3 and the text becomes "7.2",
                    // with the caret at its end. "7.2" gives 2 and is kept.
                    if (s.toString().length() - String.valueOf((int) num).length() >= 3) {
                        String sg = s.toString().substring(0, s.toString().length() - 1);
                        setText(sg);
                        setSelection(sg.length());
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    /**
     * Strips leading zeros but keeps one before a ".", e.g. "010" becomes "10" and "0.5" stays.
     */
    public void checkZero() {
        String str = getText().toString();
        while (true) {
            // For "000.5", two zeros are removed, and then "0.5" stops the loop.
            if (!str.isEmpty() && str.substring(0, 1).equals("0") && !str.startsWith("0.")) {
                //保留小数点前的一个0，以便输入小于1的数
                str = str.substring(1, str.length());
                continue;
            }
            break;
        }
        setText(str);
    }
}
