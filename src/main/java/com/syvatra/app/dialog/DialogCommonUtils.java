/*
 * Provides one shared instance that shows a generic two-button dialog built from a caller-supplied
 * title, message and button labels. The holder class is initialised by the JVM only on the first
 * getInstance call, which makes creation lazy without any locking. Each showDialog call inflates a
 * fresh layout and captures its own texts and callback inside onBind, so the shared instance keeps
 * no per-dialog state.
 */
package com.syvatra.app.dialog;

import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.syvatra.app.R;
import com.syvatra.app.base.BaseApplication;
import com.syvatra.app.interfaces.ParamCallBack;
import com.kongzue.dialogx.dialogs.CustomDialog;
import com.kongzue.dialogx.interfaces.OnBindView;

/*************************** 点击弹窗自定义通用 singl ******************************/
public class DialogCommonUtils {
    ParamCallBack callBack;

    private DialogCommonUtils() {

    }

    public static DialogCommonUtils getInstance() {
        return SingletionInternalClassHolder.instance;
    }

    private static class SingletionInternalClassHolder {
        private static final DialogCommonUtils instance = new DialogCommonUtils();
    }

    public void showDialog(String mtitle, String mcontext, String mconfirm, String mcancle, ParamCallBack callBack) {
        CustomDialog dialog = CustomDialog.show(new OnBindView<CustomDialog>(R.layout.pop_common_custom) {
            @Override
            public void onBind(CustomDialog dialog, View v) {
                TextView tv_title = (TextView) v.findViewById(R.id.tv_title);
                TextView tv_context = (TextView) v.findViewById(R.id.tv_context);
                TextView tv_confirm = (TextView) v.findViewById(R.id.tv_confirm);
                TextView tv_cancel = (TextView) v.findViewById(R.id.tv_cancel);
                tv_title.setText(mtitle);
                tv_context.setText(mcontext);
                tv_confirm.setText(mconfirm);
                tv_cancel.setText(mcancle);
                Log.e("测试弹框", " 不显示" + mtitle);
                Log.e("测试弹框", "测试弹框 不显示" + mcontext);
                Log.e("测试弹框", "测试弹框 不显示" + mconfirm);
                // A null or zero-length cancel label hides the cancel button, giving a one-button
                // dialog; for example showDialog("T", "M", "OK", "", cb) shows only OK.
                if (TextUtils.isEmpty(mcancle)) {
                    tv_cancel.setVisibility(View.GONE);
                }
                tv_confirm.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                        // The callback runs only on confirm, after the dismiss, and must be
                        // non-null.
                        callBack.onCallBack();
                    }
                });
                tv_cancel.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                    }
                });
            }

        });
        // Dims the area behind the dialog with the dialog_bg color, resolved from the application
        // context so no activity reference is needed.
        dialog.setMaskColor(ContextCompat.getColor(BaseApplication.getInstance(), R.color.dialog_bg));
    }
}
