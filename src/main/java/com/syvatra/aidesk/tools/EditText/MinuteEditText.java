/*
 * A text field that holds numeric bounds for callers and switches a companion button between light
 * and dark styles as the text empties or fills. setRegion stores the bounds that CheckMin and
 * CheckMax test. setTextWatcher attaches the button and rejects an entry that starts with zero.
 * checkZero strips leading zeros on demand.
 */
package com.syvatra.aidesk.tools.EditText;

import android.content.Context;
import android.graphics.Color;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.util.Log;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;

import com.syvatra.aidesk.R;

public class MinuteEditText extends AppCompatEditText {
    private double min;
    private double max;

    private Context context;

    public MinuteEditText(Context context) {
        super(context);
        this.context = context;
    }

    public MinuteEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
    }

    public MinuteEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
    }

    public void setRegion(double max, double min)//判断输入数字域
    {
        this.max = max;
        this.min = min;
    }

    /**
     * Empty text is not below the minimum. Other text must parse as a double, or
     * NumberFormatException propagates.
     */
    public boolean CheckMin() {
        return getText().toString().equals("") ? false :
                Double.parseDouble(getText().toString()) < min;
    }

    public double getMin() {
        return min;
    }

    /**
     * Empty text or a lone "." reports true, so an unfinished entry reads as over the maximum.
     */
    public boolean CheckMax() {
        return (getText().toString().equals("") || getText().toString().equals(".")) ? true :
                Double.parseDouble(getText().toString()) > max;
    }

    public double getMax() {
        return max;
    }

    public void setTextWatcher(TextView textView) {
        this.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                try {
                    // Resets the field's own text color on every edit.
                    setTextColor(getResources().getColor(R.color.desky_dark));
                    // Empty text gives the button its light background and text color and stops
                    // here. Any other text gives it the dark background with white text.
                    if (s.toString().isEmpty()){
                        textView.setBackground(getResources().getDrawable(R.drawable.background_set_goal_button));
                        textView.setTextColor(getResources().getColor(R.color.background_set_goal_button_text));
                        return;
                    }else{
                        textView.setBackground(getResources().getDrawable(R.drawable.background_set_goal_button_dark));
                        textView.setTextColor(Color.WHITE);
                    }
                    // A first character of "0" clears the whole field, so the entry cannot start
                    // with zero; typing "0" or pasting "05" both leave the field empty.
                    if (s.toString().substring(0,1).equals("0")){
                        setText("");
                        return;
                    }
                } catch (NumberFormatException e) {//通过异常模式捕获并处理错误信息
                    Log.e("ontextchanged", "==" + e.toString());
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }
    /**
     * Removes every leading zero before writing back, so "030" becomes "30" and "0" becomes empty.
     */
    public void checkZero(){
        String str = getText().toString();
        while(true){
            if (!str.isEmpty() && str.substring(0,1).equals("0")){
                str = str.substring(1,str.length());
                continue;
            }
            break;
        }
        setText(str);
    }
}
