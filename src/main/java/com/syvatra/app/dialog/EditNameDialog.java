/*
 * Shows a centered dialog for changing the user's nickname, prefilled with the name given to
 * setName, and posts the new name to the server. setName must be called before showNameDialog,
 * because the bind copies mName into the input. Save rejects an empty entry with a toast;
 * otherwise it sends the stored user number and the new name. Only a successful response notifies
 * the listener and closes the dialog. A failed request leaves the dialog open with the text kept.
 */
package com.syvatra.app.dialog;

import android.text.TextUtils;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.syvatra.aidesk.tools.Utils.SharedPreferencesTools;
import com.syvatra.app.R;
import com.syvatra.app.Utils.MyToast;
import com.syvatra.app.base.BaseApplication;
import com.syvatra.app.common.ApiConst;
import com.syvatra.app.databinding.DialogEditNameBinding;
import com.syvatra.app.http.OkHttpUtils;
import com.kongzue.dialogx.dialogs.CustomDialog;
import com.kongzue.dialogx.interfaces.OnBindView;
import com.lzy.okgo.model.HttpParams;

/**
 * 修改昵称弹窗
 */
public class EditNameDialog {
    private DialogEditNameBinding mBinding;
    private CustomDialog mDialog;
    private String mName;
    private OnEditNameClickListener mEditNameClickListener;

    public interface OnEditNameClickListener {
        void onEditName(String str);
    }

    public void showNameDialog() {
        CustomDialog dialog = CustomDialog.show(new OnBindView<CustomDialog>(R.layout.dialog_edit_name) {
            @Override
            public void onBind(CustomDialog dialog, View view) {
                if (view == null) {
                    return;
                }
                // mDialog and mBinding are assigned before initClick, which reads mBinding without
                // a null check and wires the buttons that dismiss through mDialog.
                mDialog = dialog;
                mBinding = DialogEditNameBinding.bind(view);
                mBinding.etName.setContent(mName);
                initClick();
            }

        }, CustomDialog.ALIGN.CENTER);
        dialog.setMaskColor(ContextCompat.getColor(BaseApplication.getInstance(), R.color.dialog_person_mask_bg));
    }

    private void initClick() {
        mBinding.tvSave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String content = mBinding.etName.getContent();
                // Empty means null or zero length; whitespace-only text passes this check and is
                // sent.
                if (TextUtils.isEmpty(content)) {
                    new MyToast().show(BaseApplication.getInstance(), BaseApplication.getInstance().getString(R.string.edit_name_toast), 0);
                    return;
                }
                requestEditName(content);
            }
        });
        mBinding.ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mDialog != null) {
                    mDialog.dismiss();
                }
            }
        });
    }


    /*************************************************** 修改昵称 **********************************************/
    private void requestEditName(final String content) {
        HttpParams param = new HttpParams();
        // The user number comes from shared preferences, so the request targets whichever user
        // number is stored there.
        String usrNo = SharedPreferencesTools.getUsrNo(BaseApplication.getInstance());
        param.put("usrno", usrNo);
        param.put("usrname", content);
        OkHttpUtils.getInstance(BaseApplication.getInstance()).doHttpPost(ApiConst.updateUsrnameByUsrno, param, new OkHttpUtils.httpCallBack() {
            @Override
            public void doCallBack(boolean isSuccess, String result) {
                // On failure nothing happens: there is no toast and no dismiss, so the user can
                // tap save again.
                if (isSuccess) {
                    if (mEditNameClickListener != null) {
                        // The listener receives the submitted text, not the server's result
                        // string.
                        mEditNameClickListener.onEditName(content);
                    }
                    if (mDialog != null) {
                        mDialog.dismiss();
                    }
                }
            }
        });
    }

    public void setName(String mName) {
        this.mName = mName;
    }

    public void setEditNameClickListener(OnEditNameClickListener editNameClickListener) {
        mEditNameClickListener = editNameClickListener;
    }
}
