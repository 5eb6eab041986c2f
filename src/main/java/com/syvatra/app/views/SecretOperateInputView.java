/*
 * Inflates its layout through view binding, attaches it to itself, and starts the password field
 * masked. Each change of the eye check box swaps the field's transformation method between masked
 * and plain, then puts the cursor back at the end. getContent hands back the typed text exactly as
 * entered, without trimming.
 */
package com.syvatra.app.views;

import android.content.Context;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.CompoundButton;
import android.widget.LinearLayout;

import com.syvatra.app.databinding.SecretOperateInputViewBinding;

/**
 * Password row of the set/change password dialog (layout secret_operate_input_view): a title,
 * the password field and an eye check box that shows or hides the typed password.
 */
public class SecretOperateInputView extends LinearLayout {

    private final SecretOperateInputViewBinding mBinding;

    public SecretOperateInputView(Context context) {
        this(context, null);
    }

    public SecretOperateInputView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // With attachToParent set to true, the layout's views become children of this
        // LinearLayout, and mBinding keeps references to them.
        mBinding = SecretOperateInputViewBinding.inflate(LayoutInflater.from(context), this, true);
        // Hidden until the box is checked.
        mBinding.etPwd.setTransformationMethod(PasswordTransformationMethod.getInstance());
        mBinding.checkBoxHideShow.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Checked shows the characters through HideReturnsTransformationMethod; unchecked
                // masks them again with PasswordTransformationMethod.
                mBinding.etPwd.setTransformationMethod(isChecked
                        ? HideReturnsTransformationMethod.getInstance()
                        : PasswordTransformationMethod.getInstance());
                // Moves the cursor to the end after the text is redrawn, so further typing goes
                // after the existing characters.
                mBinding.etPwd.setSelection(mBinding.etPwd.getText().length());
            }
        });
    }

    /**
     * Not trimmed, so spaces that are part of the password are kept.
     */
    public String getContent() {
        return mBinding.etPwd.getText().toString();
    }

    public void setTitle(String title) {
        mBinding.tvSetPwdTitle.setText(title);
    }
}
