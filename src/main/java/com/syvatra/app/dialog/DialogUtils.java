/*
 * Provides a lazily created shared instance that shows a two-button dialog built from a
 * caller-supplied title, message and button labels, with the backdrop tinted
 * dialog_person_mask_bg. getInstance relies on the holder class being initialised on first access,
 * which the JVM does exactly once, so no locking is needed. Every showDialog call inflates its own
 * layout and captures its own texts and callback in onBind, so no per-dialog data is stored on the
 * instance.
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
public class DialogUtils {
    ParamCallBack callBack;

    private DialogUtils() {

    }

    public static DialogUtils getInstance() {
        return SingletionInternalClassHolder.instance;
    }

    private static class SingletionInternalClassHolder {
        private static final DialogUtils instance = new DialogUtils();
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
                // A null or empty cancel label hides cancel, leaving only the confirm button; for
                // example, mcancle "" shows only the confirm label.
                if (TextUtils.isEmpty(mcancle)) {
                    tv_cancel.setVisibility(View.GONE);
                }
                tv_confirm.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Confirm dismisses first and then calls the callback, which must be
                        // non-null. Cancel only dismisses.
                        dialog.dismiss();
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
        dialog.setMaskColor(ContextCompat.getColor(BaseApplication.getInstance(), R.color.dialog_person_mask_bg));
    }
}
