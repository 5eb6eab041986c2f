/*
 * Lists the desks of one area in a single-column grid, using the "areaid" and "areaname" extras.
 * Two switches narrow the query to desks marked not usable or desks without a MAC. Every switch
 * change, the first creation and each return to this screen (onRestart) call findDeskList again.
 * The add button opens Manage_AddDeskActivity for the same area, which closes after a successful
 * save, so the list reloads on return.
 */
package com.syvatra.app.Setting.Manage;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.CompoundButton;

import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.gyf.immersionbar.ImmersionBar;
import com.syvatra.app.Adapter.ManageDeskAdapter;
import com.syvatra.app.Utils.Base_Activity;
import com.syvatra.app.bean.response.JcDeskVo;
import com.syvatra.app.bean.response.SysJcdeskVo;
import com.syvatra.app.common.ApiConst;
import com.syvatra.app.databinding.ActivityManageDeskBinding;
import com.syvatra.app.http.FastJsonUtils;
import com.syvatra.app.http.OkHttpUtils;
import com.lzy.okgo.model.HttpParams;

import java.util.ArrayList;
import java.util.List;

public class Manage_DeskActivity extends Base_Activity {

    String areaid;
    String areaname;

    boolean isNoBinding = false;
    boolean isNoUseing = false;//这只有 不可用
    /**
     * Holds the latest response list. It is cleared before each query and replaced when a response
     * with a list arrives.
     */
    List<JcDeskVo> mlist = new ArrayList<>();
    ManageDeskAdapter adapter;
    ActivityManageDeskBinding mBinding;

    /**
     * Runs when the user comes back from another screen, such as after adding a desk, so the list
     * picks up the change.
     */
    @Override
    protected void onRestart() {
        super.onRestart();
        findDeskList();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = ActivityManageDeskBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());
        initTitle();
        areaid = getIntent().getStringExtra("areaid");
        areaname = getIntent().getStringExtra("areaname");
        mBinding.findTitle.setText(areaname);
        mBinding.ivRightArrow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        mBinding.tvAddBinding.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent();
                intent.setClass(getApplicationContext(), Manage_AddDeskActivity.class);
                intent.putExtra("areaid", areaid);
                intent.putExtra("areaname", areaname);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent);
            }
        });
        // Each switch stores its state in a field and requeries at once. Both filters can be on
        // together and are then both sent.
        mBinding.swNobinding.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                isNoBinding = isChecked;
                findDeskList();
            }
        });
        mBinding.swNouseing.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                isNoUseing = isChecked;
                findDeskList();
            }
        });

        // The adapter must exist before the first findDeskList below, because that method writes
        // adapter.mflag before it sends the request.
        adapter = new ManageDeskAdapter(0);
        StaggeredGridLayoutManager layoutManager = new StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.VERTICAL);
        mBinding.rvManage.setLayoutManager(layoutManager);
        mBinding.rvManage.setAdapter(adapter);

        findDeskList();

        adapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {

            }
        });
    }

    private void initTitle() {
        ImmersionBar.with(this).statusBarDarkFont(true).titleBarMarginTop(mBinding.clTitle).init();
    }

    /**
     * 桌子列表 查询
     */
    private void findDeskList() {
        // Every query sends the area id plus fixed empty values for deskno, deskid and deskmac,
        // and a single space for companyid. Filter fields are added only when a switch is on.
        HttpParams httpParams = new HttpParams();
        httpParams.put("areaid", areaid);
        httpParams.put("deskno", "");
        httpParams.put("deskid", "");
        httpParams.put("deskmac", "");
        httpParams.put("companyid", " ");
        // Tells the adapter whether the not-usable filter is active: 1 when it is, 0 otherwise.
        // This is set before the request, so it matches the query being sent.
        adapter.mflag = isNoUseing ? 1 : 0;
        if (isNoUseing) {
            httpParams.put("deskuse", "0");
        }
        if (isNoBinding) {
            // With the no-MAC filter on, macStatus=false is sent. With it off, the field is
            // omitted entirely rather than sent as true.
            httpParams.put("macStatus", false);//有无Mac地址的意思哦
        }
        // The list is emptied before the request. If the request fails or returns no list, mlist
        // stays empty while the adapter keeps showing its old rows.
        mlist.clear();
        OkHttpUtils.getInstance(Manage_DeskActivity.this).doHttpPost(ApiConst.findDeskList, httpParams, new OkHttpUtils.httpCallBack() {
            @Override
            public void doCallBack(boolean success, String data) {
                // data is parsed only when the request succeeded and holds a desk list.
                if (!success) {
                    return;
                }
                SysJcdeskVo deskVoSys = FastJsonUtils.getObject(data, SysJcdeskVo.class);
                if (deskVoSys == null || deskVoSys.getJcDeskList() == null) {
                    return;
                }
                mlist = deskVoSys.getJcDeskList();
                // A non-empty list replaces the adapter's data. An empty list passes null, which
                // BaseQuickAdapter treats as an empty list, so the rows are cleared.
                if (mlist.size() > 0) {
                    adapter.setNewData(deskVoSys.getJcDeskList());
                } else {
                    adapter.setNewData(null);
                }

            }
        });
    }


}
