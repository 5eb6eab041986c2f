/*
 * Shows the password-update layout from a shared, lazily created instance, filling only its title
 * view with the given title. The other views keep whatever the layout defines.
 */
package com.syvatra.app.dialog;

import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.syvatra.app.R;
import com.syvatra.app.base.BaseApplication;
import com.syvatra.app.interfaces.ParamCallBack;
import com.kongzue.dialogx.dialogs.CustomDialog;
import com.kongzue.dialogx.interfaces.OnBindView;

public class DialogPwdUtils {
    ParamCallBack callBack;
    int mtype = 1;
    private DialogPwdUtils() {

    }

    public static DialogPwdUtils getInstance() {
        return SingletionInternalClassHolder.instance;
    }

    private static class SingletionInternalClassHolder {
        private static final DialogPwdUtils instance = new DialogPwdUtils();
    }

    public void showDialog(String mtitle, String mcontext, String mconfirm, String mcancle, ParamCallBack callBack) {
        CustomDialog dialog = CustomDialog.show(new OnBindView<CustomDialog>(R.layout.pop_update_pwd) {
            @Override
            public void onBind(CustomDialog dialog, View v) {
                TextView tv_title = (TextView) v.findViewById(R.id.tv_title);
                // mtype starts at 1 and nothing in this class changes it, so the title is set on
                // every bind.
                if (mtype==1){
                    tv_title.setText(mtitle);
                }
            }

        });
        dialog.setMaskColor(ContextCompat.getColor(BaseApplication.getInstance(), R.color.dialog_bg));
    }
}
