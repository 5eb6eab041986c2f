/*
 * Lists the company's office areas by posting the company id and up to three cascading filter
 * values, read from the filter text views, to the region list endpoint, then loads each area's
 * photo in the background. onCreate sets up views, filter pop-ups, the view model, the list,
 * pull-to-refresh and a main-thread handler before the first fetch; the fetch runs again on
 * restart, refresh, any filter pick, the reset button and DELETE messages. Photo results come back
 * as messages that carry the row index. A load id shared with onDestroy drops results from older
 * fetches. While this activity lives, the public static handler points at its handler.
 */
package com.syvatra.app.Setting.Manage;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.gyf.immersionbar.ImmersionBar;
import com.syvatra.aidesk.tools.SetImageViewUtil;
import com.syvatra.aidesk.tools.Utils.SharedPreferencesTools;
import com.syvatra.app.Adapter.Manage_DepartmentAdapter;
import com.syvatra.app.Fragment.vm.ReservationViewModel;
import com.syvatra.app.MainActivity;
import com.syvatra.app.Object.Department;
import com.syvatra.app.R;
import com.syvatra.app.RecyclerView.CustomFooter;
import com.syvatra.app.RecyclerView.CustomHeader;
import com.syvatra.app.Setting.Manage.popu.ReservationPopupWindow;
import com.syvatra.app.Utils.Base_Activity;
import com.syvatra.app.base.BaseApplication;
import com.syvatra.app.bean.response.DstregionVo;
import com.syvatra.app.bean.response.SysDataDstregionVo;
import com.syvatra.app.common.ApiConst;
import com.syvatra.app.databinding.ActivitySettingManageBinding;
import com.syvatra.app.http.FastJsonUtils;
import com.syvatra.app.http.OkHttpUtils;
import com.lzy.okgo.model.HttpParams;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

import me.jessyan.autosize.utils.AutoSizeUtils;

/**
 * * 按部门管理
 */
public class Setting_ManageActivity extends Base_Activity{
    int DepartmentNumber;
    RecyclerView manage_RecyclerView;
    /**
     * One pop-up per filter level (department, floor, building); each is filled and shown when the
     * matching view-model list arrives.
     */
    private ReservationPopupWindow mDepartPop,mFloorPop,mBuilderPop;

    private Manage_DepartmentAdapter manage_DepartmentAdapter;
    /**
     * The adapter holds this same list, so clearing it, adding to it and then calling
     * notifyDataSetChanged updates the rows; photo messages index into it by position.
     */
    private List<Department> myDepartmentList = new ArrayList<>();

    ActivitySettingManageBinding mBinding;

    private ReservationViewModel mViewModel;

    private Handler mHandler;
    /**
     * Generation counter: each successful fetch increments it and keeps the new value, and
     * onDestroy increments it too, so photo messages from an older fetch or after destroy no
     * longer match and are ignored. Example: fetch A takes id 3, a refresh takes id 4, and a late
     * photo from A still carrying 3 is dropped.
     */
    private int mImageLoadId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = ActivitySettingManageBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());
        initTitle();
        initPop();
        initViewModel();
        initRv();
        initRefresh();
        initHandler();
        // The reset button starts disabled and grey; only a delivered department list makes it
        // clickable.
        mBinding.reservationText.setClickable(false);
        mBinding.reservationText.setTextColor(getResources().getColor(R.color.modify_uptip));
        initClick();

        // Listeners and observers come after initPop and initViewModel because they use the
        // pop-ups and the view model; observerData also starts the first fetch, which needs the
        // handler, list and refresh layout set up above.
        initListener();
        observerData();
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // Points the static handler back at this activity before refetching, since another
        // instance's initHandler may have taken it over meanwhile.
        handler = mHandler;
        getDepartmentData(handler);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Bumping the load id silences every photo callback still in flight, and removing
        // callbacks drops messages already queued. The static handler is replaced only if it still
        // points here, so a newer instance that took it over keeps it.
        mImageLoadId++;
        mHandler.removeCallbacksAndMessages(null);
        if (handler == mHandler) {
            handler = new Handler();
        }
    }


    private void initPop() {
        mDepartPop = new ReservationPopupWindow(this);
        mFloorPop = new ReservationPopupWindow(this);
        mBuilderPop = new ReservationPopupWindow(this);
    }

    private void initListener() {
        // Picking a department clears floor and building in both the text views and the view model
        // (cdt2), so the next fetch sends only cdt1 until lower levels are picked again.
        mDepartPop.setListener(new ReservationPopupWindow.OnFilterClickListener() {
            @Override
            public void selectFilter(String filterString) {
                mBinding.filterLayout.filterDepartmentText.setText(filterString);
                mBinding.filterLayout.filterFloorText.setText("");
                mBinding.filterLayout.filterBuildingText.setText("");
                mViewModel.cdt1Field.set(filterString);
                mViewModel.cdt2Field.set("");
                getDepartmentData(handler);
            }
        });

        // Picking a floor clears only the building level; the department choice stays.
        mFloorPop.setListener(new ReservationPopupWindow.OnFilterClickListener() {
            @Override
            public void selectFilter(String filterString) {
                //选择了楼幢
                mBinding.filterLayout.filterFloorText.setText(filterString);
                mBinding.filterLayout.filterBuildingText.setText("");
                mViewModel.cdt2Field.set(filterString);
                getDepartmentData(handler);
            }
        });

        // The building choice is kept only in its text view; getDepartmentData reads it from there
        // as cdt3.
        mBuilderPop.setListener(new ReservationPopupWindow.OnFilterClickListener() {
            @Override
            public void selectFilter(String filterString) {
                mBinding.filterLayout.filterBuildingText.setText(filterString);
                getDepartmentData(handler);
            }
        });
    }

    private void initViewModel() {
        mViewModel = new ViewModelProvider(this).get(ReservationViewModel.class);
    }

    private void initClick() {
        //选择部门
        mBinding.filterLayout.filterDepartmentText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only requests the options; the pop-up opens in the departmentLiveData observer
                // once the list arrives.
                mViewModel.findCdtList1();
            }
        });
        //选择楼幢
        mBinding.filterLayout.filterFloorText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //这里应该给用户提升
                String department = mBinding.filterLayout.filterDepartmentText.getText().toString().trim();
                // Floor options depend on a chosen department, so with no department the tap does
                // nothing.
                if (TextUtils.isEmpty(department)) {
                    return;
                }
                mViewModel.findCdtList2();
            }
        });
        //选择建筑
        mBinding.filterLayout.filterBuildingText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String department = mBinding.filterLayout.filterDepartmentText.getText().toString().trim();
                String floor = mBinding.filterLayout.filterFloorText.getText().toString().trim();
                // Building options need both a department and a floor; a tap with either empty is
                // ignored.
                if (TextUtils.isEmpty(department)) {
                    return;
                }
                if (TextUtils.isEmpty(floor)) {
                    return;
                }
                mViewModel.findCdtList3();
            }
        });
        //显示或者隐藏筛选框
        mBinding.llFilterRoot.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Toggles the filter panel between VISIBLE and GONE, and recolours the reset
                // button from its current clickability, so it stays grey until a department list
                // has enabled it.
                int visibility = mBinding.filterLayout.getRoot().getVisibility();
                mBinding.filterLayout.getRoot().setVisibility((visibility == View.VISIBLE) ? View.GONE : View.VISIBLE);
                //注意下这里可能需要置灰
                mBinding.reservationText.setTextColor(getResources().getColor(mBinding.reservationText.isClickable() ? R.color.identifyButton_leftBlue : R.color.modify_uptip));
            }
        });

        //点击卸任按钮要回到默认状态
        mBinding.reservationText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //这里应该要置灰了
                mBinding.reservationText.setClickable(false);
                mBinding.reservationText.setTextColor(getResources().getColor(R.color.modify_uptip));
                //这里请求回到全部状态默认就行
                //清空数据就行了，没选中状态本身就是空的
                //RecyclerView也应该获取服务器上的数据了
                mBinding.filterLayout.filterBuildingText.setText("");
                mBinding.filterLayout.filterFloorText.setText("");
                mBinding.filterLayout.filterDepartmentText.setText("");
                mViewModel.cdt1Field.set("");
                mViewModel.cdt2Field.set("");
                getDepartmentData(handler);
            }
        });

        mBinding.ivLeftArrow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    private void initRv() {
        // The adapter and the activity share myDepartmentList, which is why the fetch and the
        // handler change it in place and never replace it.
        manage_DepartmentAdapter = new Manage_DepartmentAdapter(myDepartmentList, this);
        mBinding.manageRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mBinding.manageRecyclerView.setAdapter(manage_DepartmentAdapter);
    }

    private void observerData() {
        //开始加载部门数据
        getDepartmentData(handler);

        // Each arriving department list enables the reset button. Every pop-up here is 1.26 times
        // its anchor's width and shifted left by an eighth of that width plus one pixel, so it
        // sticks out equally on both sides: a 200 px anchor gives a 252 px pop-up at x offset -26.
        // The y offset is the anchor height minus 23 dp.
        mViewModel.departmentLiveData.observe(this, new Observer<List<String>>() {
            @Override
            public void onChanged(List<String> list) {
                //数据已经加载回来了
                mBinding.reservationText.setClickable(true);
                mBinding.reservationText.setTextColor(getResources().getColor(R.color.identifyButton_leftBlue));
                TextView target = mBinding.filterLayout.filterDepartmentText;
                //1.修改当前选中字段
                //2.重置楼幢，建筑筛选字段还有相应的数据
                mDepartPop.setWidth((int)(target.getWidth() * 1.26));
                mDepartPop.setData(list);
                mDepartPop.showAsDropDown(target,-(int)(target.getWidth() * 0.125) - 1,(target.getHeight() - AutoSizeUtils.dp2px(BaseApplication.getInstance(), 23)));
            }
        });
        // Same sizing and placement as the department pop-up, anchored on the floor view.
        mViewModel.floorLiveData.observe(this, new Observer<List<String>>() {
            @Override
            public void onChanged(List<String> list) {
                //数据已经加载回来了
                TextView target = mBinding.filterLayout.filterFloorText;
                //1.修改当前选中字段
                //2.重置楼幢，建筑筛选字段还有相应的数据
                mFloorPop.setWidth((int)(target.getWidth() * 1.26));
                mFloorPop.setData(list);
                mFloorPop.showAsDropDown(target,-(int)(target.getWidth() * 0.125) - 1,(target.getHeight() - AutoSizeUtils.dp2px(BaseApplication.getInstance(), 23)));
            }
        });
        // Same sizing and placement again, anchored on the building view.
        mViewModel.builderLiveData.observe(this, new Observer<List<String>>() {
            @Override
            public void onChanged(List<String> list) {
                //数据已经加载回来了
                TextView target = mBinding.filterLayout.filterBuildingText;
                //1.修改当前选中字段
                //2.重置楼幢，建筑筛选字段还有相应的数据
                mBuilderPop.setWidth((int)(target.getWidth() * 1.26));
                mBuilderPop.setData(list);
                mBuilderPop.showAsDropDown(target,-(int)(target.getWidth() * 0.125) - 1,(target.getHeight() - AutoSizeUtils.dp2px(BaseApplication.getInstance(), 23)));
            }
        });
    }

    private void initHandler() {
        mHandler = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                // COMPLETED only redraws the rows from the current list.
                if (msg.what == COMPLETED) {
                    manage_DepartmentAdapter.notifyDataSetChanged();
                }
                // Drawable messages carry a Bitmap in obj and the row index in arg1. The size
                // check skips indexes past the current list: with 5 rows, arg1 = 5 is ignored. A
                // null bitmap falls back to the placeholder office image.
                if (msg.what == Drawable) {
                    Bitmap bitmap = (Bitmap) msg.obj;
                    if (myDepartmentList.size() >= msg.arg1 + 1 ) {
                        if (bitmap == null) {
                            myDepartmentList.get(msg.arg1).setDepartmentDrawable(getApplicationContext().getResources().getDrawable(R.drawable.img_office_initial));
                        } else {
                            myDepartmentList.get(msg.arg1).setDepartmentDrawable(new BitmapDrawable(getApplicationContext().getResources(), bitmap));
                        }
                    }

                    manage_DepartmentAdapter.notifyDataSetChanged();
                }
                // DELETE triggers a full refetch so removed areas disappear.
                if (msg.what == DELETE) {
                    getDepartmentData(handler);
                }
            }
        };
        // Published through the static field, so messages sent to the static handler reach this
        // instance.
        handler = mHandler;
    }



    private void initRefresh() {
        mBinding.refreshLayout.setRefreshHeader(new CustomHeader(getApplicationContext()));
        mBinding.refreshLayout.setRefreshFooter(new CustomFooter(getApplicationContext()));
        mBinding.refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The whole list comes back in one response, so load-more at once reports no more
                // data.
                mBinding.refreshLayout.finishLoadMoreWithNoMoreData();
            }
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Rows are cleared first, so the list is empty while the refetch runs.
                myDepartmentList.clear();
                manage_DepartmentAdapter.notifyDataSetChanged();
                getDepartmentData(handler);
            }
        });
    }

    private void initTitle() {
        ImmersionBar.with(this)
                .statusBarDarkFont(true)
                .titleBarMarginTop(mBinding.clTitle)
                .init();
    }





    //拉下部门数据
    private void getDepartmentData(Handler handler) {
        // The request carries the company id plus only the non-empty filter texts, so with nothing
        // chosen the server is asked for every area. The mBinding check skips the filters if the
        // views are not inflated yet.
        HttpParams httpParams = new HttpParams();
        String companyId = SharedPreferencesTools.getCompanyID(getApplicationContext());
        httpParams.put("companyid", companyId);

        if (mBinding != null) {
            String department = mBinding.filterLayout.filterDepartmentText.getText().toString();
            String floor=mBinding.filterLayout.filterFloorText.getText().toString();
            String builder=mBinding.filterLayout.filterBuildingText.getText().toString();
            if (!TextUtils.isEmpty(department)) {
                httpParams.put("cdt1", department);
            }
            if (!TextUtils.isEmpty(floor)) {
                httpParams.put("cdt2", floor);
            }
            if (!TextUtils.isEmpty(builder)) {
                httpParams.put("cdt3", builder);
            }
        }


        OkHttpUtils.getInstance(this).doHttpPost(ApiConst.findRegionList, httpParams, new OkHttpUtils.httpCallBack() {
            @Override
            public void doCallBack(boolean isSuccess, String result) {
                // Refresh indicators stop and the blank view shows on every response; a failed
                // call leaves the old rows in the list but hidden behind the blank view.
                mBinding.refreshLayout.finishRefresh();
                mBinding.refreshLayout.finishLoadMore();
                updateBlankLayout();
                showBlankFl();
                if(isSuccess){
                    myDepartmentList.clear();
                    // This fetch's own photo handler passes messages on to the given handler only
                    // while loadId is still current, so a newer fetch or onDestroy silences it.
                    final int loadId = ++mImageLoadId;
                    final Handler imageHandler = new Handler(getMainLooper()) {
                        @Override
                        public void handleMessage(Message msg) {
                            if (loadId == mImageLoadId) {
                                // Called directly rather than posted, so the row update happens in
                                // the same main-thread pass.
                                handler.handleMessage(msg);
                            }
                        }
                    };
                    SysDataDstregionVo sysDataDstregionVo = FastJsonUtils.getObject(result, SysDataDstregionVo.class);
                    List<DstregionVo> regionlist = sysDataDstregionVo.getDstregionList();
                    if (regionlist != null && !regionlist.isEmpty()) {
                        for (int i = 0; i < sysDataDstregionVo.getDstregionList().size(); i++) {

                            DstregionVo dstregionVo = regionlist.get(i);
                            String areaId = dstregionVo.getAreaid();
                            String areaName = dstregionVo.getAreaname();
                            String areaAddress = dstregionVo.getAddree();
                            String areaPhotoURL = dstregionVo.getPhotourl();

                            String cdt1 = dstregionVo.getCdt1();
                            String cdt2 = dstregionVo.getCdt2();
                            String cdt3 = dstregionVo.getCdt3();

                            // The counts arrive as strings; Integer.valueOf throws
                            // NumberFormatException on null or non-numeric text.
                            int free         = Integer.valueOf(dstregionVo.getCount_yes());
                            int occupy       = Integer.valueOf(dstregionVo.getCount_no());
                            int sum_desk     = Integer.valueOf(dstregionVo.getCount_total());

                            // The photo starts out null; index i ties the later photo message to
                            // this row, which holds because rows are appended in order to a list
                            // cleared just before.
                            Department department = new Department(DepartmentNumber, areaName, areaId, areaAddress, cdt1, cdt2, cdt3, null, free, occupy, sum_desk);
                            myDepartmentList.add(department);
                            SetImageViewUtil.getDrawableList(imageHandler, areaPhotoURL, i);
                        }
                        // Inside this branch the list gained at least one row, so this switches
                        // from the blank view to the list.
                        if (myDepartmentList.isEmpty()) {
                            showBlankFl();
                        } else {
                            hideBlankFl();
                        }
                        if (manage_DepartmentAdapter != null) manage_DepartmentAdapter.notifyDataSetChanged();
                    } else {
                        showBlankFl();
                    }
                }
            }
        });
    }

    private void showBlankFl() {
        // The blank state also hides the filter bar along with the list.
        mBinding.clBank.setVisibility(View.VISIBLE);
        mBinding.manageRecyclerView.setVisibility(View.GONE);
        mBinding.reservationFilter.setVisibility(View.GONE);
    }

    private void hideBlankFl() {
        // Restores the filter bar and the list and hides the blank view.
        mBinding.reservationFilter.setVisibility(View.VISIBLE);
        mBinding.clBank.setVisibility(View.GONE);
        mBinding.manageRecyclerView.setVisibility(View.VISIBLE);
    }

    private void updateBlankLayout() {
        // The blank-state wording depends on the stored role: role "1002", compared ignoring case,
        // gets one pair of texts and any other role the other pair. Nothing changes while
        // MainActivity.activity is null.
        if (MainActivity.activity != null) {
            if (SharedPreferencesTools.getRolo(MainActivity.activity).equalsIgnoreCase("1002")) {
                mBinding.tvBlankMiddle.setText(getString(R.string.empty_office_gly_middle_txt));
                mBinding.tvBlankBottom.setText(getString(R.string.empty_office_gly_txt));
            } else {
                mBinding.tvBlankMiddle.setText(getString(R.string.empty_office_employee_middle_txt));
                mBinding.tvBlankBottom.setText(getString(R.string.empty_office_employee_txt));
            }
        }
    }

    /**
     * Shared by all instances: initHandler and onRestart point it at the live instance's handler,
     * and onDestroy swaps in a plain Handler if it still points at the dying one.
     */
    public static Handler handler = new Handler();

    /**
     * Message codes read in handleMessage: 0 redraws the rows, 1 delivers a photo, 2 triggers a
     * refetch.
     */
    private static final int COMPLETED = 0;
    private static final int Drawable = 1;
    private static final int DELETE = 2;
}
