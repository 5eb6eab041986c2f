/*
 * A form for adding a desk to the area named by the "areaid" extra. The user types a name, a desk
 * number and a MAC, or fills the MAC by scanning a QR code, and sets the usable switch. Save posts
 * everything to addDeskSubmit and closes on success. Scanning runs in this order: the scan button
 * checks camera permission, requests it if needed, and the grant reaches
 * onRequestPermissionsResult. Either path then calls gotoQRscanActivity, and onActivityResult
 * copies the scanned text into the MAC field.
 */
package com.syvatra.app.Setting.Manage;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.NonNull;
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
import com.syvatra.app.common.ApiConst;
import com.syvatra.app.databinding.ActivityManageAddbindingBinding;
import com.syvatra.app.http.OkHttpUtils;
import com.lzy.okgo.model.HttpParams;

public class Manage_AddDeskActivity extends Base_Activity {

    /**
     * The area the new desk is attached to; it is sent as "areaid" with every save.
     */
    String areaid;
    String areaname;

    boolean isNoBinding = false;
    boolean isNoUseing = false;//这只有 不可用

    ManageDeskAdapter adapter;
    ActivityManageAddbindingBinding mBinding;

    /**
     * 扫一扫
     */
    private void gotoQRscanActivity() {

        // Request code REQUEST_CODE sends the scan result back to onActivityResult.
        Intent i = new Intent(getApplicationContext(), QrCodeActivity.class);
        // Passes the saved app language to the scanner screen as "language_type".
        i.putExtra("language_type", SharedPreferencesTools.getLanguage(BaseApplication.getInstance()));//语言
        startActivityForResult(i, AppUtils.REQUEST_CODE);
    }


    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // CAMERA_OK is the camera request made by the scan button. If access is denied, nothing
        // happens.
        if (requestCode == AppUtils.CAMERA_OK) {
            // An empty grantResults array means the request was interrupted. Both that and a
            // denial leave the screen unchanged, so the user must tap scan again.
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                gotoQRscanActivity();
            }
        }

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = ActivityManageAddbindingBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());
        initTitle();
        areaid = getIntent().getStringExtra("areaid");
        areaname = getIntent().getStringExtra("areaname");
        mBinding.tvSave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
              addDeskSubmit();
            }
        });
        mBinding.ivLeftArrow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        //扫一扫
        mBinding.imageViewScan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View arg0) {
                //首先检测权限  检测将要拍照片的权限 CAMERA
                if (ContextCompat.checkSelfPermission(getApplicationContext(), Manifest.permission.CAMERA)
                        != PackageManager.PERMISSION_GRANTED) {//没有开启 主动开启
                    // The answer arrives in onRequestPermissionsResult under CAMERA_OK, which
                    // opens the scanner only if access was granted.
                    ActivityCompat.requestPermissions(Manage_AddDeskActivity.this, new String[]{Manifest.permission.CAMERA}, AppUtils.CAMERA_OK);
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
     * 新增桌子
     */
    private void addDeskSubmit() {
        // Builds the form parameters straight from the inputs, with no checks, so an empty field
        // is sent as an empty string. The desk number typed here travels as "var1", which the
        // details screen later shows as the desk number.
        HttpParams httpParams = new HttpParams();
        httpParams.put("areaid", areaid);
        httpParams.put("deskname", mBinding.edtDeskName.getText().toString());
        // The switch maps to "1" when checked and "0" otherwise. The details screen reads the same
        // two values back.
        if (mBinding.swIsuse.isChecked()){
            httpParams.put("deskuse", "1");
        }else {
            httpParams.put("deskuse", "0");
        }
        httpParams.put("deskmac", mBinding.edtMacAddrss.getText().toString());
        httpParams.put("var1", mBinding.edtDeskNo.getText().toString());
        OkHttpUtils.getInstance(Manage_AddDeskActivity.this).doHttpPost(ApiConst.addDeskSubmit, httpParams, new OkHttpUtils.httpCallBack() {
            @Override
            public void doCallBack(boolean success, String data) {
                // Only success gives feedback here: a toast, then finish, which lets the list
                // screen refresh in its onRestart. On failure the form stays open with its input
                // intact.
                if (success){
                    Toast.makeText(BaseApplication.getContext(),getString(R.string.manage_stations_bangdingsuc),Toast.LENGTH_SHORT).show();
                    finish();
                }
            }
        });
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case AppUtils.REQUEST_CODE:

                if (null != data) {
                    // The scanner puts its text under this extra key. resultCode is not checked,
                    // so any returned data with a non-empty value replaces the MAC field, while a
                    // cancelled or empty scan keeps the current text.
                    if (!TextUtils.isEmpty(data.getStringExtra("com.blikoon.qrcodescanner.got_qr_scan_relult"))) {
                        mBinding.edtMacAddrss.setText(data.getStringExtra("com.blikoon.qrcodescanner.got_qr_scan_relult"));
                    }
                }
                break;
            default:
                break;
        }
    }
}
