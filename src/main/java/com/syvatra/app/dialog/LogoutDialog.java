/*
 * Shows a centred confirm dialog. On confirm it posts the stored user number to the server, and
 * only when the request succeeds does it close the dialog, clear the saved company ID and name,
 * and restart at LoginActivity. onBind stores the binding and the dialog in fields before
 * initClick wires the buttons. The click handlers and the asynchronous network callback reach the
 * dialog only through mDialog.
 */
package com.syvatra.app.dialog;

import android.content.Intent;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.syvatra.aidesk.tools.Utils.SharedPreferencesTools;
import com.syvatra.app.LaunchPackage.LoginActivity;
import com.syvatra.app.R;
import com.syvatra.app.base.BaseApplication;
import com.syvatra.app.databinding.DialogLogoutBinding;
import com.syvatra.app.http.OkHttpUtils;
import com.kongzue.dialogx.dialogs.CustomDialog;
import com.kongzue.dialogx.interfaces.OnBindView;
import com.lzy.okgo.model.HttpParams;

/**
 * 退出dialog
 */
public class LogoutDialog {

    private DialogLogoutBinding mBinding;
    private CustomDialog        mDialog;

    public void showLogout() {

        CustomDialog.show(new OnBindView<CustomDialog>(R.layout.dialog_logout) {
                    @Override
                    public void onBind(CustomDialog dialog, View v) {
                        if (v == null) {
                            return;
                        }

                        mBinding = DialogLogoutBinding.bind(v);

                        // Kept so the cancel handler and the request callback can dismiss this
                        // dialog later. Each showLogout call on the same instance overwrites it
                        // with the newest dialog.
                        mDialog = dialog;

                        initClick();
                    }
                }, CustomDialog.ALIGN.CENTER)
                .setMaskColor(ContextCompat.getColor(BaseApplication.getInstance(), R.color.dialog_person_mask_bg));
    }

    private void initClick() {
        if (mBinding == null) {
            return;
        }
        mBinding.tvSave.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                requestLogout();
            }
        });

        mBinding.tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mDialog != null) {
                    mDialog.dismiss();
                }
            }
        });
    }

    private void requestLogout() {
        HttpParams params = new HttpParams();
        params.put("usrno", SharedPreferencesTools.getUsrNo(BaseApplication.getInstance()));
        OkHttpUtils.getInstance(BaseApplication.getInstance()).doHttpPost("/user/delUserSubmit.do",
                params,
                new OkHttpUtils.httpCallBack() {

                    @Override
                    public void doCallBack(boolean isSuccess, String result) {

                        // On failure nothing happens: the dialog stays open with no message, so
                        // the user can retry or cancel.
                        if (!isSuccess) {
                            return;
                        }

                        if (mDialog != null) {
                            mDialog.dismiss();
                        }

                        SharedPreferencesTools.setCompanyID(BaseApplication.getInstance(), "");
                        SharedPreferencesTools.setCompanyName(BaseApplication.getInstance(), "");

                        Intent intent = new Intent(BaseApplication.getInstance(), LoginActivity.class);

                        // The application context is not an Activity, so FLAG_ACTIVITY_NEW_TASK is
                        // required to start from it. FLAG_ACTIVITY_CLEAR_TASK removes the existing
                        // screens, so Back cannot return to them.
                        BaseApplication.getInstance()
                                .startActivity(intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));

                    }
                });
    }
}
