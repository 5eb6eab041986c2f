/*
 * A custom text field that holds numeric bounds and styles a companion button, a clear icon and a
 * hint from its text. setRegion stores the bounds that CheckMin and CheckMax test against the
 * parsed text. setTextWatcher must be called with the three views before any styling happens. The
 * watcher also drops a leading space and strips non-printable characters, while checkZero and
 * isLetterOrNumeric are helpers that callers run on demand.
 */
package com.syvatra.aidesk.tools.EditText;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;

import com.syvatra.aidesk.R;

import java.util.regex.Pattern;

public class ButtonEditText extends AppCompatEditText {
    private Context context;
    private double min;
    private double max;

    public ButtonEditText(Context context) {
        super(context);
        this.context=context;
    }

    public ButtonEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context=context;


    }

    public ButtonEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context=context;

    }

    /**
     * The argument order is max first, then min.
     */
    public void setRegion(double max, double min)//判断输入数字域
    {
        this.max = max;
        this.min = min;
    }

    /**
     * Empty text counts as not below the minimum. Any other text must parse as a double, or
     * Double.parseDouble throws NumberFormatException; a lone "." does this, for example.
     */
    public boolean CheckMin() {
        return getText().toString().equals("") ? false :
                Double.parseDouble(getText().toString()) < min;
    }

    public double getMin() {
        return min;
    }

    /**
     * Empty text and a lone "." report true, so a caller treats an unfinished entry as over the
     * limit; with max 100, "150" gives true and "99.5" gives false.
     */
    public boolean CheckMax() {
        return (getText().toString().equals("") || getText().toString().equals(".")) ? true:
                Double.parseDouble(getText().toString()) > max;
    }

    public double getMax() {
        return max;
    }

    public void setTextWatcher(TextView view, ImageView clear, TextView hint) {
        this.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                try {
                    String data = String.valueOf(s);
                    // Dropping one leading space and calling setText re-enters this watcher with
                    // the shorter text, so "  ab" loses one space per pass until it reads "ab".
                    if (data.length()>0&&data.substring(0, 1).equals(" ")){
                        data = data.substring(1,data.length());
                        setText(data);
                        return;
                    }
                    int length = s.toString().length();
                    if (length == 0) {
                        clear.setVisibility(View.GONE);
                    } else {
                        clear.setVisibility(View.VISIBLE);
                    }
                    // At 21 characters or more the hint appears and the button takes the light
                    // background, the same look as an empty field.
                    if (length > 20) {
                        hint.setVisibility(View.VISIBLE);
                    } else {
                        hint.setVisibility(View.GONE);
                    }
                    if (length == 0 || length > 20) {
                        view.setBackground(getResources().getDrawable(R.drawable.background_set_goal_button));
                    } else {
                        view.setBackground(getResources().getDrawable(R.drawable.background_set_goal_button_dark));
                    }

                } catch (NumberFormatException e) {//通过异常模式捕获并处理错误信息
                    Log.e("ontextchanged", "==" + e.toString());
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                if(s.length()>0)
                {
                    // Characters below space or above tilde, outside printable ASCII, are deleted
                    // from the Editable in place, which shortens s while the loop is running.
                    for(int i=0;i<s.length();i++)
                    {
                        char c=s.charAt(i);
                        if(c<' '|| c>'~') s.delete(i,i+1);
                    }
                }
            }
        });
    }

    /**
     * Removes every leading zero before writing the text back, so "007" becomes "7", "000" becomes
     * empty and "0.5" becomes ".5".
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

    /**
     * The pattern accepts zero or more letters and digits, so an empty string returns true.
     */
    public boolean isLetterOrNumeric(String str) {
        Pattern pattern = Pattern.compile("[A-Za-z0-9]*");
        return pattern.matcher(str).matches();
    }
}
