/*
 * Edits one desk. The desk arrives as a serialized JcDeskVo under key "jcDeskVo" inside a Bundle
 * extra named "Message". The form shows the desk number (var1), name, MAC and usable state, and
 * the scan button can fill the MAC from a QR code. Save posts to updateDeskSubmit: the name, MAC
 * and usable state come from the form, while area, deskno and var1 are sent back unchanged from
 * the loaded object.
 */
package com.syvatra.app.Setting.Manage;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.blikoon.qrcodescanner.QrCodeActivity;
import com.gyf.immersionbar.ImmersionBar;
import com.syvatra.aidesk.tools.Utils.SharedPreferencesTools;
import com.syvatra.app.Adapter.ManageDeskAdapter;
import com.syvatra.app.R;
import com.syvatra.app.Utils.AppUtils;
import com.syvatra.app.Utils.Base_Activity;
import com.syvatra.app.base.BaseApplication;
import com.syvatra.app.bean.response.JcDeskVo;
import com.syvatra.app.common.ApiConst;
import com.syvatra.app.databinding.ActivityManageBindingBinding;
import com.syvatra.app.http.OkHttpUtils;
import com.lzy.okgo.model.HttpParams;

public class Manage_DeskDetailsActivity extends Base_Activity {

    boolean isNoBinding = false;
    boolean isNoUseing = false;//这只有 不可用

    ManageDeskAdapter adapter;
    ActivityManageBindingBinding mBinding;
    /**
     * The desk being edited. It is read once in onCreate and is the source of the values that save
     * sends back unchanged.
     */
    JcDeskVo jcDeskVo;

    /**
     * 扫一扫
     */
    private void gotoQRscanActivity() {
        // Request code REQUEST_CODE is read back in onActivityResult.
        Intent i = new Intent(Manage_DeskDetailsActivity.this, QrCodeActivity.class);
        i.putExtra("language_type", SharedPreferencesTools.getLanguage(BaseApplication.getInstance()));//语言
        startActivityForResult(i, AppUtils.REQUEST_CODE);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = ActivityManageBindingBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());
        initTitle();

        mBinding.ivLeftArrow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        Intent intent = getIntent();
        // A precondition: the caller must supply the "Message" bundle holding a JcDeskVo. Without
        // it, getBundleExtra returns null and onCreate throws here.
        jcDeskVo = (JcDeskVo) intent.getBundleExtra("Message").getSerializable("jcDeskVo");
        // The shown desk number is var1. That is the field Manage_AddDeskActivity fills from its
        // desk number input.
        mBinding.tvDeskNo.setText(jcDeskVo.getVar1());
        mBinding.edtBindingNam.setText(jcDeskVo.getDeskname());
        mBinding.edtMac.setText(jcDeskVo.getDeskmac());
        // Only the exact string "1" turns the switch on. Any other value, including null, leaves
        // it off, since the constant is on the left of equals.
        if ("1".equals(jcDeskVo.getDeskuse())){
            mBinding.swBindingUse.setChecked(true);
        }else {
            mBinding.swBindingUse.setChecked(false);
        }
        mBinding.tvSave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
              upDeskInfo();
            }
        });
        /**
         * 扫一扫
         */
        mBinding.ivBindingScan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View arg0) {
                //首先检测权限  检测将要拍照片的权限 CAMERA
                if (ContextCompat.checkSelfPermission(Manage_DeskDetailsActivity.this.getApplicationContext(), Manifest.permission.CAMERA)
                        != PackageManager.PERMISSION_GRANTED) {//没有开启 主动开启
                    // The result comes back under CAMERA_OK. This class has no
                    // onRequestPermissionsResult of its own, so this screen does not open the
                    // scanner from it.
                    ActivityCompat.requestPermissions(Manage_DeskDetailsActivity.this, new String[]{Manifest.permission.CAMERA}, AppUtils.CAMERA_OK);
                } else {
                    // Already permission granted
                    gotoQRscanActivity();
                }
            }
        });


    }

    private void initTitle() {
        ImmersionBar.with(this).statusBarDarkFont(true).titleBarMarginTop(mBinding.clTitle).init();
    }


    /**
     * 更新桌子信息
     */
    private void upDeskInfo(){
        // Sends the whole desk record, not just the changed fields, mixing form values with the
        // stored ones.
        HttpParams httpParams = new HttpParams();
        httpParams.put("areaid", jcDeskVo.getAreaid());
        httpParams.put("deskname", mBinding.edtBindingNam.getText().toString());
        if (mBinding.swBindingUse.isChecked()){
            httpParams.put("deskuse", "1");
        }else httpParams.put("deskuse", "0");
        // deskno and var1 cannot be edited on this screen and go back exactly as loaded.
        httpParams.put("deskno", jcDeskVo.getDeskno());
        httpParams.put("deskmac", mBinding.edtMac.getText().toString());
        httpParams.put("var1", jcDeskVo.getVar1());
        OkHttpUtils.getInstance(Manage_DeskDetailsActivity.this).doHttpPost(ApiConst.updateDeskSubmit, httpParams, new OkHttpUtils.httpCallBack() {
            @Override
            public void doCallBack(boolean success, String data) {
                if (success){
                   // finish comes before the toast. The toast still shows because it uses the
                   // application context rather than this activity.
                   finish();
                    Toast.makeText(BaseApplication.getContext(),getString(R.string.manage_stations_bangdingsuc),Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case AppUtils.REQUEST_CODE:
                // Same handling as on the add screen: resultCode is ignored, and only non-empty
                // scanned text overwrites the MAC field.
                if (null != data) {
                    if (!TextUtils.isEmpty(data.getStringExtra("com.blikoon.qrcodescanner.got_qr_scan_relult"))) {
                        mBinding.edtMac.setText(data.getStringExtra("com.blikoon.qrcodescanner.got_qr_scan_relult"));
                    }
                }
                break;
            default:
                break;
        }
    }
}
