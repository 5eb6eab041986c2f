/*
 * A numeric text field that stores bounds for CheckMin and CheckMax. Once setTextWatcher is
 * called, any edit restyles a save button and updates a toggle button. checkZero strips leading
 * zeros on demand and writes the result back, which also fires that watcher.
 */
package com.syvatra.aidesk.tools.EditText;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;

import com.syvatra.aidesk.R;
import com.syvatra.aidesk.tools.ButtonUtils.ToggleButton_White;

public class ReminderEditText extends AppCompatEditText {
    private double min;
    private double max;

    private Context context;

    public ReminderEditText(Context context) {
        super(context);
        this.context = context;
    }

    public ReminderEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
    }

    public ReminderEditText(Context context, AttributeSet attrs, int defStyleAttr) {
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
     * Empty text or a lone "." reports true, so an unfinished entry reads as over the maximum;
     * with max 30, "45" gives true.
     */
    public boolean CheckMax() {
        return (getText().toString().equals("") || getText().toString().equals(".")) ? true :
                Double.parseDouble(getText().toString()) > max;
    }

    public double getMax() {
        return max;
    }

    public void setTextWatcher(ToggleButton_White reminders_ToggleButton, TextView reminders_save) {
        this.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Runs for every change, whatever the text, including an empty field, because it
                // never reads s.
                reminders_save.setBackground(getResources().getDrawable(R.drawable.background_set_goal_button_dark));
                reminders_save.setTextColor(getResources().getColor(R.color.white));

                // On each edit the toggle gets setTouchMode(false), then setCurrentButton(0), then
                // invalidate, in that order.
                reminders_ToggleButton.setTouchMode(false);
                reminders_ToggleButton.setCurrentButton(0);
                reminders_ToggleButton.invalidate();
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    /**
     * For example, "0.5" becomes ".5" and "00" becomes empty.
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
