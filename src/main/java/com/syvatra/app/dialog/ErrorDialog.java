/*
 * Shows a centred modal dialog that plays a video under a title, lets the user pause and resume it
 * by tapping, and can open WebViewActivity to show a text page. All wiring happens inside the
 * onBind callback, which runs once the layout is inflated. The binding and the listeners therefore
 * exist only after the dialog is on screen.
 */
package com.syvatra.app.dialog;

import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.syvatra.app.R;
import com.syvatra.app.Utils.WebViewActivity;
import com.syvatra.app.base.BaseApplication;
import com.syvatra.app.databinding.DialogErrorBinding;
import com.syvatra.app.interfaces.ParamCallBack;
import com.kongzue.dialogx.dialogs.CustomDialog;
import com.kongzue.dialogx.interfaces.OnBindView;

public class ErrorDialog {

    private DialogErrorBinding mBinding;

    ParamCallBack callBack;

    /**
     * mtitle fills the heading and murlVideo becomes the video view's path. murlText is forwarded
     * as the "myUrl" extra when the user opens the text page.
     */
    public void showLogout(final Context mcontext,String mtitle,String murlVideo,String murlText) {

        CustomDialog.show(new OnBindView<CustomDialog>(R.layout.dialog_error) {
                    @Override
                    public void onBind(CustomDialog dialog, View v) {

                        if (v == null) {
                            return;
                        }

                        mBinding = DialogErrorBinding.bind(v);

                        // Hidden at start because playback begins just below; the icon appears
                        // only while the video is paused.
                        mBinding.ivPause.setVisibility(View.GONE);

                        mBinding.tvTitle.setText(mtitle);

                        mBinding.errorVv.setVideoPath(murlVideo);
                        mBinding.errorVv.start();

                        mBinding.ivClose.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                dialog.dismiss();
                            }
                        });

                        // Tapping the video toggles playback. If it is playing, it pauses and the
                        // pause icon is shown; otherwise it resumes and the icon is hidden, so the
                        // icon tracks the paused state.
                        mBinding.errorVv.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                Log.e("测试","点击");
                                if (mBinding.errorVv.isPlaying()){
                                    mBinding.ivPause.setVisibility(View.VISIBLE);
                                    mBinding.errorVv.pause();
                                }else {
                                    mBinding.ivPause.setVisibility(View.GONE);
                                    mBinding.errorVv.start();
                                }
                            }
                        });

                        mBinding.tvShow.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                // Dismissed before the activity is launched, so the dialog is
                                // already closed when the user comes back from the web page.
                                dialog.dismiss();

                                Intent intent = new Intent();
                                intent.setClass(mcontext, WebViewActivity.class);
                                intent.putExtra("myUrl", murlText);
                                // The extras use the keys "myUrl" and "type". The type travels as
                                // the String "4", not an int, so the receiver must read it as a
                                // string extra.
                                intent.putExtra("type", "4");
                                mcontext.startActivity(intent);
                            }
                        });

                    }
                }, CustomDialog.ALIGN.CENTER)
                .setMaskColor(ContextCompat.getColor(BaseApplication.getInstance(), R.color.dialog_person_mask_bg));
    }

}
