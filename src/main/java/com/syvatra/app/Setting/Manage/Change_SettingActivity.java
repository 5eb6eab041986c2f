/*
 * onCreate reads the office id, then sets up the opening-hour tabs, the click handlers and the
 * observer before firing the two loading requests. The detail reply is posted into the view model,
 * whose observer fills the form, while the condition reply writes its three fields directly. A
 * picked image is previewed and kept as mPhoto. Save reads every form field back, adds mPhoto only
 * when it is set, and closes the screen on success.
 */
package com.syvatra.app.Setting.Manage;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;

import com.bumptech.glide.Glide;
import com.gyf.immersionbar.ImmersionBar;
import com.lzy.okgo.model.HttpParams;
import com.syvatra.app.Adapter.TimesAdapter;
import com.syvatra.app.R;
import com.syvatra.app.Setting.Manage.vm.OfficeViewModel;
import com.syvatra.app.Utils.Base_Activity;
import com.syvatra.app.base.BaseApplication;
import com.syvatra.app.bean.TimesBean;
import com.syvatra.app.bean.response.DstregionCustomVo;
import com.syvatra.app.bean.response.SysDataDstregionCustomVo;
import com.syvatra.app.common.ApiConst;
import com.syvatra.app.databinding.ActivityChangeSettingBinding;
import com.syvatra.app.http.FastJsonUtils;
import com.syvatra.app.http.OkHttpUtils;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * Edits one office (area), opened from the office menu with the "areaid" extra. The office
 * detail comes from findRegionByAreaid into OfficeViewModel.customData, its filter conditions
 * (department cdt1, floor cdt2, building cdt3) from findCondition; Save posts the form to
 * editRegionSubmit. A newly picked office image is sent as a base64 JPEG.
 */
public class Change_SettingActivity extends Base_Activity {

    /**
     * Request code of the image picker; onActivityResult ignores results that carry any other
     * code.
     */
    private static final int REQUEST_IMAGE = 1;

    private ActivityChangeSettingBinding mBinding;
    private OfficeViewModel mViewModel;
    private TimesAdapter mTimesAdapter;
    private String areaid;
    /**
     * Base64 of a newly picked image; null while the office keeps its current one.
     */
    private String mPhoto;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = ActivityChangeSettingBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());
        // The same areaid goes with all three requests: detail, conditions and save.
        areaid = getIntent().getStringExtra("areaid");
        mViewModel = new ViewModelProvider(this).get(OfficeViewModel.class);
        initTitle();
        initTimes();
        initClick();
        observerData();
        findRegionByAreaid();
        findCondition();
    }

    private void initTitle() {
        // Dark status bar icons, and clTitle is pushed down by the status bar height so the title
        // is not drawn under it.
        ImmersionBar.with(this).statusBarDarkFont(true).titleBarMarginTop(mBinding.clTitle).init();
    }

    /**
     * Opening hours: the two tabs show the morning (timee_type) or the afternoon (timew_type)
     * hours in rvShowTime.
     */
    private void initTimes() {
        mTimesAdapter = new TimesAdapter();
        // Four hour labels per row.
        mBinding.rvShowTime.setLayoutManager(new GridLayoutManager(this, 4));
        mBinding.rvShowTime.setAdapter(mTimesAdapter);
        // The screen opens on the morning tab.
        showTimes(R.array.timee_type, true);
    }

    /**
     * Rebuilds the list from the string array on every tab tap, one TimesBean per entry. It then
     * gives the active tab the select colour and the other tab the no-select colour.
     */
    private void showTimes(int arrayId, boolean morning) {
        List<TimesBean> list = new ArrayList<>();
        for (String name : getResources().getStringArray(arrayId)) {
            list.add(new TimesBean(name));
        }
        mTimesAdapter.setList(list);
        int select = ContextCompat.getColor(this, R.color.setting_content_select);
        int noSelect = ContextCompat.getColor(this, R.color.setting_content_no_select);
        mBinding.rtvOfficeE.setTextColor(morning ? select : noSelect);
        mBinding.rtvOfficeW.setTextColor(morning ? noSelect : select);
    }

    private void initClick() {
        mBinding.ivLeftArrow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        mBinding.rtvOfficeE.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showTimes(R.array.timee_type, true);
            }
        });
        mBinding.rtvOfficeW.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showTimes(R.array.timew_type, false);
            }
        });
        mBinding.imgOfficeiv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(Intent.ACTION_PICK);
                intent.setType("image/*");
                startActivityForResult(intent, REQUEST_IMAGE);
            }
        });
        mBinding.tvSave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                editRegionSubmit();
            }
        });
    }

    private void observerData() {
        mViewModel.customData.observe(this, new Observer<DstregionCustomVo>() {
            @Override
            public void onChanged(DstregionCustomVo vo) {
                // A null value leaves the form as it is.
                if (vo == null) {
                    return;
                }
                mBinding.officeName.setText(vo.getAreaname());
                mBinding.edtOfficeAddress.setText(vo.getAddree());
                mBinding.edtOfficLot.setText(vo.getVar1());
                mBinding.edtOfficeNumber.setText(vo.getCount_total());
                // Only status "1" turns the switch on; any other value, null included, shows it
                // off.
                mBinding.swIsuse.setChecked("1".equals(vo.getStatus()));
                // Without a photo URL the image view keeps its layout picture.
                if (!TextUtils.isEmpty(vo.getPhotourl())) {
                    Glide.with(Change_SettingActivity.this).load(vo.getPhotourl()).into(mBinding.imgOfficeiv);
                }
            }
        });
    }

    /**
     * 获取区域信息
     */
    private void findRegionByAreaid() {
        HttpParams params = new HttpParams();
        params.put("areaid", areaid);
        OkHttpUtils.getInstance(this).doHttpPost(ApiConst.findRegionByAreaid, params, new OkHttpUtils.httpCallBack() {
            @Override
            public void doCallBack(boolean success, String data) {
                // A failed request is dropped without a message, leaving the form empty.
                if (!success) {
                    return;
                }
                SysDataDstregionCustomVo vo = FastJsonUtils.getObject(data, SysDataDstregionCustomVo.class);
                if (vo != null) {
                    // postValue may be called off the main thread and delivers the office to the
                    // observer on the main thread.
                    mViewModel.customData.postValue(vo.getDstregionCustom());
                }
            }
        });
    }

    /**
     * 获取区域的筛选条件（部门、楼层、楼栋）
     */
    private void findCondition() {
        HttpParams params = new HttpParams();
        params.put("areaid", areaid);
        OkHttpUtils.getInstance(this).doHttpPost(ApiConst.findCondition, params, new OkHttpUtils.httpCallBack() {
            @Override
            public void doCallBack(boolean success, String data) {
                // A failed or empty reply leaves the three condition fields unchanged.
                if (!success || TextUtils.isEmpty(data)) {
                    return;
                }
                try {
                    JSONObject object = new JSONObject(data);
                    // optString gives an empty string for a missing key, so a missing condition
                    // clears its field.
                    mBinding.edtTvBm.setText(object.optString("cdt1"));
                    mBinding.edtFloor.setText(object.optString("cdt2"));
                    mBinding.edtTvBuilding.setText(object.optString("cdt3"));
                } catch (JSONException e) {
                    // Malformed JSON is only logged.
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * 提交修改
     */
    private void editRegionSubmit() {
        HttpParams params = new HttpParams();
        params.put("areaid", areaid);
        // The form is sent as it is currently shown, including the values loaded earlier and any
        // edits.
        params.put("areaname", mBinding.officeName.getText().toString());
        params.put("addree", mBinding.edtOfficeAddress.getText().toString());
        params.put("cdt1", mBinding.edtTvBm.getText().toString());
        params.put("cdt2", mBinding.edtFloor.getText().toString());
        params.put("cdt3", mBinding.edtTvBuilding.getText().toString());
        params.put("var1", mBinding.edtOfficLot.getText().toString());
        // The reverse of the status mapping in the observer: on sends "1", off sends "0".
        params.put("status", mBinding.swIsuse.isChecked() ? "1" : "0");
        // Without a new picture the request carries no photo key.
        if (mPhoto != null) {
            params.put("photo", mPhoto);
        }
        OkHttpUtils.getInstance(this).doHttpPost(ApiConst.editRegionSubmit, params, new OkHttpUtils.httpCallBack() {
            @Override
            public void doCallBack(boolean success, String data) {
                if (success) {
                    // The screen closes only after a successful save, so after a failure the
                    // user's edits stay for another try.
                    Toast.makeText(BaseApplication.getContext(), getString(R.string.save_successfully), Toast.LENGTH_SHORT).show();
                    finish();
                } else {
                    Toast.makeText(BaseApplication.getContext(), getString(R.string.save_failed), Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick, another request code or a result without a Uri changes nothing.
        if (requestCode != REQUEST_IMAGE || resultCode != RESULT_OK || data == null || data.getData() == null) {
            return;
        }
        Uri uri = data.getData();
        try {
            // Scaled down to about 800 px on the longer side before it is encoded.
            Bitmap bitmap = OfficeViewModel.getThumbnail(uri, 800, this);
            // If the picture cannot be decoded, the preview and mPhoto keep their earlier values.
            if (bitmap != null) {
                mBinding.imgOfficeiv.setImageBitmap(bitmap);
                // A second pick replaces the earlier base64, so only the last picture is sent.
                mPhoto = mViewModel.BitmapToStrByBase64(bitmap);
            }
        } catch (Exception e) {
            // A failure while reading or encoding the picture is only logged, and the earlier
            // preview and mPhoto stay.
            e.printStackTrace();
        }
    }
}
