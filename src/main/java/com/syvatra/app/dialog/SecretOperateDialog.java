/*
 * One dialog serves two modes chosen by mSecretType: 0 sets a first password with two fields, and
 * any other value changes an existing one with three. onBind reads the type once to label the
 * fields, and the save handler reads it again on each tap, so setSecretType should be called
 * before showSecretDialog. Save validates the fields locally, posts to the matching ApiConst
 * endpoint with the stored user number, and dismisses only when the request succeeds. The dialog
 * is not cancelable, so without saving only the cancel button closes it.
 */
package com.syvatra.app.dialog;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import androidx.core.content.ContextCompat;

import com.syvatra.aidesk.tools.Utils.SharedPreferencesTools;
import com.syvatra.app.R;
import com.syvatra.app.Utils.MyToast;
import com.syvatra.app.base.BaseApplication;
import com.syvatra.app.common.ApiConst;
import com.syvatra.app.databinding.DialogSecretOperateBinding;
import com.syvatra.app.http.OkHttpUtils;
import com.kongzue.dialogx.dialogs.CustomDialog;
import com.kongzue.dialogx.interfaces.OnBindView;
import com.lzy.okgo.model.HttpParams;

public class SecretOperateDialog {

    private CustomDialog mDialog;
    private OnPswdListener mPswdListener;

    /**
     * 0, the default, selects set-password mode; every other value selects change-password mode.
     */
    private int mSecretType;

    private DialogSecretOperateBinding mBinding;

    public void showSecretDialog(final Context mcontext) {

        CustomDialog.show(new OnBindView<CustomDialog>(R.layout.dialog_secret_operate) {
                    @Override
                    public void onBind(CustomDialog dialog, View v) {
                        if (v == null) {
                            return;
                        }

                        mBinding = DialogSecretOperateBinding.bind(v);

                        mDialog = dialog;

                        initClick(mcontext);

                        if (mSecretType == 0) {
                            updateSetPswd(mcontext);
                        } else {
                            updateEditorPswd(mcontext);
                        }

                    }
                }, CustomDialog.ALIGN.CENTER)
                .setCancelable(false)
                .setMaskColor(ContextCompat.getColor(BaseApplication.getInstance(), R.color.dialog_person_mask_bg));
    }

    private void initClick(final Context mcontext) {

        mBinding.tvSave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                if (mSecretType == 0) {
                    requestSetPswd(mcontext);
                } else {
                    requestEditPswd(mcontext);
                }

            }
        });

        mBinding.tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mDialog != null) {
                    mDialog.dismiss();
                }
            }
        });
    }

    /**
     * 修改密码
     */
    private void requestEditPswd(Context context) {
        HttpParams params = new HttpParams();

        // The checks run in order and stop at the first failure, each with its own toast: empty
        // current password, empty new password, then new and confirm not equal. An empty confirm
        // field fails the equality check, because the new password is already known to be
        // non-empty.
        final String oldPass = mBinding.clPwd1.getContent();
        String newPass = mBinding.clPwd2.getContent();
        String connPass = mBinding.clPwd3.getContent();

        if (TextUtils.isEmpty(oldPass)) {
            new MyToast().show(BaseApplication.getInstance(), context.getString(R.string.old_pswd_totas),
                    Toast.LENGTH_SHORT);
            return;
        }

        if (TextUtils.isEmpty(newPass)) {
            new MyToast().show(BaseApplication.getInstance(), context.getString(R.string.new_pswd_toast),
                    Toast.LENGTH_SHORT);
            return;
        }

        if (!newPass.equals(connPass)) {
            new MyToast().show(BaseApplication.getInstance(), context.getString(R.string.pswd_not_equal_toast),
                    Toast.LENGTH_SHORT);
            return;
        }

        params.put("oldPass", oldPass);
        // connPass is sent as the new password; it equals newPass here, since the check above
        // returns otherwise.
        params.put("newPass", connPass);
        params.put("usrno", SharedPreferencesTools.getUsrNo(BaseApplication.getInstance()));
        OkHttpUtils.getInstance(BaseApplication.getInstance()).doHttpPost(ApiConst.updatePass, params,
                new OkHttpUtils.httpCallBack() {

                    @Override
                    public void doCallBack(boolean isSuccess, String result) {
                        // Only success dismisses. On failure the dialog stays open with the typed
                        // values and no message, and this mode never notifies mPswdListener.
                        if (isSuccess) {

                            if (mDialog != null) {
                                mDialog.dismiss();
                            }

                        }
                    }
                });
    }

    /**
     * 设置密码
     */
    private void requestSetPswd(final Context context) {

        String pswd1 = mBinding.clPwd1.getContent();
        final String pswd2 = mBinding.clPwd2.getContent();

        // Either field empty gives one shared toast. For example "abc" and "abd" pass this check
        // but fail the equality check below.
        if (TextUtils.isEmpty(pswd1) || TextUtils.isEmpty(pswd2)) {

            new MyToast().show(BaseApplication.getInstance(), context.getString(R.string.no_pswd_toast),
                    Toast.LENGTH_SHORT);
            return;
        }


        if (!pswd1.equals(pswd2)) {
            new MyToast().show(BaseApplication.getInstance(), context.getString(R.string.pswd_not_equal_toast),
                    Toast.LENGTH_SHORT);
            return;
        }

        HttpParams params = new HttpParams();

        params.put("newPass", pswd2);
        params.put("usrno", SharedPreferencesTools.getUsrNo(BaseApplication.getInstance()));
        OkHttpUtils.getInstance(BaseApplication.getInstance()).doHttpPost(ApiConst.updatePassOne,
                params,
                new OkHttpUtils.httpCallBack() {

                    @Override
                    public void doCallBack(boolean isSuccess, String result) {

                        if (isSuccess) {
                            // Only after the server accepts does the new password get saved
                            // locally. The listener is told next and the dialog closes last; a
                            // failed request changes nothing.
                            SharedPreferencesTools.setPassWord(BaseApplication.getInstance(), pswd2);

                            if (mPswdListener != null) {
                                mPswdListener.onSetPswdListener();
                            }

                            if (mDialog != null) {
                                mDialog.dismiss();
                            }

                        }
                    }
                });
    }

    /**
     * 修改密码
     */
    private void updateEditorPswd(final Context context) {

        mBinding.tvSecretTitle.setText(context.getString(R.string.person_dialog_change_pw_title));

        mBinding.clPwd1.setTitle(context.getString(R.string.person_current_pw));
        mBinding.clPwd2.setTitle(context.getString(R.string.person_new_pw));
        mBinding.clPwd3.setTitle(context.getString(R.string.person_confirm_pw));

    }

    /**
     * 设置密码
     */
    private void updateSetPswd(final Context context) {
        mBinding.tvSecretTitle.setText(context.getString(R.string.person_dialog_set_pwd_sub_title));
        // Set mode needs only a password and its confirmation. The third field is hidden, and the
        // first field reuses the dialog's title string as its label.
        mBinding.clPwd3.setVisibility(View.GONE);
        mBinding.clPwd1.setTitle(context.getString(R.string.person_dialog_set_pwd_sub_title));
        mBinding.clPwd2.setTitle(context.getString(R.string.person_confirm_pw));
    }

    /**
     * Fired only after a successful set-password request, never after a password change.
     */
    public interface OnPswdListener {
        void onSetPswdListener();
    }

    public void setPswdListener(OnPswdListener pswdListener) {
        mPswdListener = pswdListener;
    }

    public void setSecretType(int secretType) {
        mSecretType = secretType;
    }

}
