/*
 * A TextWatcher for a given EditText that limits a decimal entry to inputNum digits after the
 * point, one by default. It turns a lone "." into "0." and replaces a leading zero followed by a
 * digit with "0". setInputNum returns this so it can be chained.
 */
package com.syvatra.aidesk.tools.EditText;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

public class OnlyOneEditText implements TextWatcher {
    private EditText editText;
    private int inputNum = 1;

    public OnlyOneEditText(EditText editText) {
        this.editText = editText;
    }

    public OnlyOneEditText setInputNum(int inputNum) {
        this.inputNum = inputNum;
        return this;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {




    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        if (s.toString().contains(".")) {
            // With inputNum 1, "3.456" has three digits after the point at index 1, so it is cut
            // to index 3, giving "3.4", and the caret moves to the end.
            if (s.length() - 1 - s.toString().indexOf(".") > inputNum) {
                s = s.toString().subSequence(0, s.toString().indexOf(".") + inputNum + 1);
                editText.setText(s);
                editText.setSelection(s.length());
            }
        }

        if (s.toString().trim().equals(".")) {
            s = "0" + s;
            editText.setText(s);
            editText.setSelection(2);
        }

        // "05" becomes "0", while "0.5" is left alone because its second character is ".".
        if (s.toString().startsWith("0") && s.toString().trim().length() > 1) {
            if (!s.toString().substring(1, 2).equals(".")) {
                editText.setText(s.subSequence(0, 1));
                editText.setSelection(1);
            }
        }




    }

    @Override
    public void afterTextChanged(Editable s) {



    }
}
