/*
 * Shows a centered dialog whose body text is the timeAll string and runs the caller's callback
 * when the save button is tapped. The bind step stores the dialog and its view binding in fields.
 * initClick then wires the cancel button from those fields, so it must run after both are
 * assigned. Both buttons dismiss the dialog, but only save reports back.
 */
package com.syvatra.app.dialog;

import android.view.View;

import androidx.core.content.ContextCompat;

import com.syvatra.app.R;
import com.syvatra.app.base.BaseApplication;
import com.syvatra.app.databinding.DialogCancelBinding;
import com.syvatra.app.interfaces.ParamCallBack;
import com.kongzue.dialogx.dialogs.CustomDialog;
import com.kongzue.dialogx.interfaces.OnBindView;

public class CancelDialog {

    ParamCallBack callBack;
    private CustomDialog mDialog;
    private DialogCancelBinding mBinding;

    public void showLogout(String timeAll, ParamCallBack callBack) {
        CustomDialog dialog = CustomDialog.show(new OnBindView<CustomDialog>(R.layout.dialog_cancel) {
            @Override
            public void onBind(CustomDialog dialog, View v) {
                if (v == null) {
                    return;
                }
                mBinding = DialogCancelBinding.bind(v);
                mBinding.tvContent.setText(timeAll);
                mBinding.tvSave.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                        // Runs after dismiss, so the callback sees the dialog already closing;
                        // callBack must be non-null because it is called unconditionally.
                        callBack.onCallBack();
                    }
                });
                mDialog = dialog;
                // Called last in onBind because it reads mBinding and mDialog, which are set just
                // above.
                initClick();
            }
        }, CustomDialog.ALIGN.CENTER);
        dialog.setMaskColor(ContextCompat.getColor(BaseApplication.getInstance(), R.color.dialog_person_mask_bg));
    }

    private void initClick() {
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
