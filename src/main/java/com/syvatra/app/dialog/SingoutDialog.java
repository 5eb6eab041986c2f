/*
 * Shows a centred confirm/cancel dialog using the dialog_signout layout. Confirm dismisses the
 * dialog and then invokes the ParamCallBack given to showLogout, while cancel just dismisses.
 * onBind sets the confirm listener directly, then stores the dialog and calls initClick, which
 * relies on mBinding and mDialog already being assigned.
 */
package com.syvatra.app.dialog;

import android.view.View;

import androidx.core.content.ContextCompat;

import com.syvatra.app.R;
import com.syvatra.app.base.BaseApplication;
import com.syvatra.app.databinding.DialogSignoutBinding;
import com.syvatra.app.interfaces.ParamCallBack;
import com.kongzue.dialogx.dialogs.CustomDialog;
import com.kongzue.dialogx.interfaces.OnBindView;

/**
 * 退出dialog
 */
public class SingoutDialog {

    private DialogSignoutBinding mBinding;
    private CustomDialog      mDialog;

    ParamCallBack callBack;


    public void showLogout(ParamCallBack callBack) {

        CustomDialog.show(new OnBindView<CustomDialog>(R.layout.dialog_signout) {
                    @Override
                    public void onBind(CustomDialog dialog, View v) {

                        if (v == null) {
                            return;
                        }

                        mBinding = DialogSignoutBinding.bind(v);

                        mBinding.tvSave.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                // The dialog closes before the callback runs, so nothing the
                                // callback shows ends up beneath it.
                                dialog.dismiss();
                                callBack.onCallBack();
                            }
                        });

                        mDialog = dialog;

                        initClick();

                    }
                }, CustomDialog.ALIGN.CENTER)
                .setMaskColor(ContextCompat.getColor(BaseApplication.getInstance(), R.color.dialog_person_mask_bg));
    }

    private void initClick() {
        // Normally non-null, since onBind returns on a null view before binding and never reaches
        // initClick in that case.
        if (mBinding == null) {
            return;
        }

        mBinding.tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mDialog != null) {
                    mDialog.dismiss();
                }
            }
        });
    }

}
