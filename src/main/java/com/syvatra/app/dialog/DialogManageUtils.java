/*
 * Shows an action sheet for one area, identified by msenno and labelled msennoname, with three
 * entries: a data page opened in a web view, a settings screen and a desk management screen. Each
 * entry uses a touch listener instead of a click listener. Pressing down switches the entry to a
 * highlighted look, and lifting the finger starts the matching activity with the area's data and
 * then dismisses the sheet. The supplied context starts every activity, so it must be able to
 * launch activities. Tapping the background area closes the sheet without any action.
 */
package com.syvatra.app.dialog;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.MotionEvent;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.syvatra.aidesk.tools.Utils.SharedPreferencesTools;
import com.syvatra.app.R;
import com.syvatra.app.Setting.Manage.Change_SettingActivity;
import com.syvatra.app.Setting.Manage.Manage_DeskActivity;
import com.syvatra.app.Utils.WebViewActivity;
import com.syvatra.app.base.BaseApplication;
import com.syvatra.app.common.ApiConst;
import com.syvatra.app.databinding.PopManageOfficeBinding;
import com.kongzue.dialogx.dialogs.CustomDialog;
import com.kongzue.dialogx.interfaces.OnBindView;

public class DialogManageUtils {
    /**
     * Not assigned. Each bind keeps its binding in a local, so the shared instance holds no
     * dialog's views.
     */
    private PopManageOfficeBinding mBinding;

    private DialogManageUtils() {

    }

    public static DialogManageUtils getInstance() {
        return SingletionInternalClassHolder.instance;
    }

    private static class SingletionInternalClassHolder {
        private static final DialogManageUtils instance = new DialogManageUtils();
    }

    public void showDialog(final String msenno, String msennoname, final Context mcontext) {
        CustomDialog dialog = CustomDialog.show(new OnBindView<CustomDialog>(R.layout.pop_manage_office) {
            @Override
            public void onBind(CustomDialog dialog, View v) {
                // This local shadows the field, so every listener below refers to this dialog's
                // own views even if showDialog is called again for another area.
                final PopManageOfficeBinding mBinding = PopManageOfficeBinding.bind(v);
                mBinding.cancelBackground.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                    }
                });
                // Returning true consumes the whole gesture, which is what lets ACTION_UP reach
                // this listener after ACTION_DOWN; the view's own click handling never runs.
                mBinding.data.setOnTouchListener(new View.OnTouchListener() {
                    @Override
                    public boolean onTouch(View v, MotionEvent event) {
                        int action = event.getAction();
                        // Actions other than down and up, such as ACTION_MOVE, match no case and
                        // change nothing.
                        switch (action) {
                            case MotionEvent.ACTION_DOWN:
                                // Pressed look: highlighted background, selected icon and white
                                // text, applied as soon as the finger touches.
                                mBinding.data.setBackgroundResource(R.drawable.login_login);
                                mBinding.ivSeach.setImageResource(R.drawable.ic_viewdate_pre);
                                mBinding.tvSeach.setTextColor(mcontext.getColor(R.color.white));
                                break;
                            case MotionEvent.ACTION_UP:
                                // These values are read from shared preferences at the moment the
                                // finger lifts, so the latest stored values go into the URL and
                                // the extras.
                                String language = SharedPreferencesTools.getLanguage(mcontext);
                                String mode = SharedPreferencesTools.getMode(mcontext);
                                String companyID = SharedPreferencesTools.getCompanyID(mcontext);
                                Intent intent = new Intent();
                                intent.setClass(mcontext, WebViewActivity.class);
                                // With msennoname "A" and companyID "12" this gives APISERVICE_H5
                                // + "/#/datalargescreen?officename=A&companyid=12". The name is
                                // URL-encoded; companyID is appended as given.
                                intent.putExtra("myUrl", ApiConst.APISERVICE_H5+"/#/datalargescreen?officename="+Uri.encode(msennoname)+"&companyid="+companyID);
                                // Only "en" is passed through; any other stored language, for
                                // example "zh", is sent as "cn".
                                intent.putExtra("language", language.equals("en") ? "en" : "cn");
                                // Mode "0" becomes "light" and every other stored value becomes
                                // "dark".
                                intent.putExtra("mode", mode.equals("0") ? "light" : "dark");
                                intent.putExtra("areaid", msenno);
                                intent.putExtra("type", "6");
                                mcontext.startActivity(intent);
                                // The dismiss comes after startActivity, so the sheet closes once
                                // the launch has been requested.
                                dialog.dismiss();
                                break;
                        }
                        return true;
                    }
                });
                mBinding.changeSetting.setOnTouchListener(new View.OnTouchListener() {
                    @Override
                    public boolean onTouch(View v, MotionEvent event) {
                        int action = event.getAction();
                        switch (action) {
                            case MotionEvent.ACTION_DOWN:
                                mBinding.changeSetting.setBackgroundResource(R.drawable.login_login);
                                mBinding.ivEdite.setImageResource(R.drawable.ic_editinfore_pre);
                                mBinding.tvUpdata.setTextColor(mcontext.getColor(R.color.white));
                                break;
                            case MotionEvent.ACTION_UP:
                                Intent intent2 = new Intent();
                                intent2.setClass(mcontext, Change_SettingActivity.class);
                                // The settings and desk screens receive both areaid and areaname
                                // as extras, while the web view gets the name only inside its URL.
                                intent2.putExtra("areaid", msenno);
                                intent2.putExtra("areaname", msennoname);
                                mcontext.startActivity(intent2);
                                dialog.dismiss();
                                break;
                        }
                        return true;
                    }
                });
                mBinding.manageDesk.setOnTouchListener(new View.OnTouchListener() {
                    @Override
                    public boolean onTouch(View v, MotionEvent event) {
                        int action = event.getAction();
                        switch (action) {
                            case MotionEvent.ACTION_DOWN:
                                mBinding.manageDesk.setBackgroundResource(R.drawable.login_login);
                                mBinding.ivManegedesk.setImageResource(R.drawable.ic_manegedesk_pre);
                                mBinding.tvManage.setTextColor(mcontext.getColor(R.color.white));
                                break;
                            case MotionEvent.ACTION_UP:

                                Intent intent1 = new Intent();
                                intent1.setClass(mcontext, Manage_DeskActivity.class);
                                intent1.putExtra("areaid", msenno);
                                intent1.putExtra("areaname", msennoname);
                                mcontext.startActivity(intent1);
                                dialog.dismiss();
                                break;
                        }
                        return true;
                    }
                });

            }
        });
        // Tints the backdrop once show has returned the dialog.
        dialog.setMaskColor(ContextCompat.getColor(BaseApplication.getInstance(), R.color.dialog_person_mask_bg));
    }
}
