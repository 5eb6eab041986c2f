/*
 * Shows a centered picker with three mutually exclusive options (sit, stand and custom) and passes
 * the chosen option's code to the caller. mselect holds the choice: 0 means nothing is chosen, and
 * tapping an option sets 4, 5 or 6. Each tap repaints all three options so that only the tapped
 * one looks selected. Confirm starts with the login_unlogin background and does nothing until a
 * choice exists; after that it dismisses the picker and reports the code. The close icon shuts the
 * picker without reporting.
 */
package com.syvatra.app.dialog;

import android.content.Context;
import android.util.Log;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.syvatra.app.R;
import com.syvatra.app.base.BaseApplication;
import com.syvatra.app.databinding.PopControlSetBinding;
import com.syvatra.app.interfaces.ParamCallBackInt;
import com.kongzue.dialogx.dialogs.CustomDialog;
import com.kongzue.dialogx.interfaces.OnBindView;

public class DoSetDialog {

    private PopControlSetBinding mBinding;
    /**
     * Holds the choice across dialogs shown by this object, because showLogout does not reset it.
     */
    private int mselect = 0;

    public void showLogout(Context mContext, ParamCallBackInt callBack) {

        CustomDialog dialog = CustomDialog.show(new OnBindView<CustomDialog>(R.layout.pop_control_set) {
            @Override
            public void onBind(CustomDialog dialog, View v) {
                if (v == null) {
                    return;
                }
                mBinding = PopControlSetBinding.bind(v);
                // Confirm starts with this background, and every option handler switches it to
                // login_login.
                mBinding.tvConfirm.setBackgroundResource(R.drawable.login_unlogin);
                mBinding.ivClose.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                    }
                });
                // These colors are resolved once per bind and captured by the three option
                // listeners: one for unselected labels, one for the selected label, and white for
                // the confirm text.
                int munSelectc = mContext.getColor(R.color.join_company_confirm_txt);
                int mSelectc = mContext.getResources().getColor(R.color.message_wait_deal_dot);
                int mWhite = mContext.getResources().getColor(com.syvatra.aidesk.R.color.white);

                mBinding.llSit.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Sit = 4. Each handler sets its own icon and text to the selected state
                        // and the other two options to unselected, so exactly one option appears
                        // chosen.
                        mselect = 4;
                        mBinding.ivSit.setImageResource(R.drawable.ic_pop_sit_sel);
                        mBinding.tvConfirm.setBackgroundResource(R.drawable.login_login);
                        mBinding.tvSit.setTextColor(mSelectc);
                        mBinding.ivStand.setImageResource(R.drawable.ic_pop_stand);
                        mBinding.ivCustom.setImageResource(R.drawable.ic_pop_m1);
                        mBinding.tvCustom.setTextColor(munSelectc);
                        mBinding.tvStand.setTextColor(munSelectc);
                        mBinding.tvConfirm.setTextColor(mWhite);
                    }
                });
                mBinding.llStand.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Stand = 5.
                        mselect = 5;
                        mBinding.tvConfirm.setBackgroundResource(R.drawable.login_login);
                        mBinding.ivStand.setImageResource(R.drawable.ic_pop_stand_sel);
                        mBinding.tvStand.setTextColor(mSelectc);
                        mBinding.ivSit.setImageResource(R.drawable.ic_pop_sit);
                        mBinding.ivCustom.setImageResource(R.drawable.ic_pop_m1);
                        mBinding.tvSit.setTextColor(munSelectc);
                        mBinding.tvCustom.setTextColor(munSelectc);
                        mBinding.tvConfirm.setTextColor(mWhite);
                    }
                });
                mBinding.llCustom.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Custom = 6.
                        mselect = 6;
                        mBinding.tvConfirm.setBackgroundResource(R.drawable.login_login);
                        mBinding.ivCustom.setImageResource(R.drawable.ic_pop_m1_sel);
                        mBinding.tvCustom.setTextColor(mSelectc);
                        mBinding.ivSit.setImageResource(R.drawable.ic_pop_sit);
                        mBinding.ivStand.setImageResource(R.drawable.ic_pop_stand);
                        mBinding.tvSit.setTextColor(munSelectc);
                        mBinding.tvStand.setTextColor(munSelectc);
                        mBinding.tvConfirm.setTextColor(mWhite);
                    }
                });
                mBinding.tvConfirm.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // nothing selected yet
                        if (mselect == 0) {
                            return;
                        }
                        // Dismisses before reporting; for example, tapping stand and then confirm
                        // dismisses the picker and then calls onCallBack(5).
                        dialog.dismiss();
                        Log.e("测试", "mselect"+mselect);
                        callBack.onCallBack(mselect);
                    }
                });

            }
        }, CustomDialog.ALIGN.CENTER);
        dialog.setMaskColor(ContextCompat.getColor(BaseApplication.getInstance(), R.color.dialog_person_mask_bg));
    }
}
