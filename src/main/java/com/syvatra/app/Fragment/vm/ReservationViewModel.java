/*
 * Loads three levels of region option lists: findCdtList1 needs no input, findCdtList2 narrows by
 * cdt1Field, and findCdtList3 narrows by both cdt1Field and cdt2Field. Each reply is parsed with
 * Gson and posted to its own LiveData, so callers set the fields before asking for the next level.
 */
package com.syvatra.app.Fragment.vm;

import android.text.TextUtils;

import androidx.databinding.ObservableField;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.google.gson.Gson;
import com.syvatra.app.base.BaseApplication;
import com.syvatra.app.bean.response.SelectionVo;
import com.syvatra.app.http.OkHttpUtils;
import com.lzy.okgo.model.HttpParams;

import java.util.List;

public class ReservationViewModel extends ViewModel {
    /**
     * Selected values bound from the UI; they are read only when findCdtList2 or findCdtList3
     * builds its request.
     */
    public ObservableField<String> cdt1Field = new ObservableField<>();
    public ObservableField<String> cdt2Field = new ObservableField<>();
    /**
     * findCdtList1 posts list1 here, findCdtList2 posts list2 to floorLiveData and findCdtList3
     * posts list3 to builderLiveData; a failed call or a null parse posts nothing.
     */
    public MutableLiveData<List<String>> departmentLiveData = new MutableLiveData<>();
    public MutableLiveData<List<String>> floorLiveData = new MutableLiveData<>();
    public MutableLiveData<List<String>> builderLiveData = new MutableLiveData<>();
    // 下一步引导
    public MutableLiveData<Boolean> guideTwoLiveData = new MutableLiveData<>();
    public MutableLiveData<Boolean> guideThreeLiveData = new MutableLiveData<>();
    public MutableLiveData<Boolean> guideOverLiveData = new MutableLiveData<>();

    public void findCdtList1() {
        HttpParams params = new HttpParams();
        OkHttpUtils.getInstance(BaseApplication.getInstance()).doHttpPost("/region/findCdtList1.do", params, new OkHttpUtils.httpCallBack() {
            @Override
            public void doCallBack(boolean isSuccess, String data) {
                if (isSuccess) {
                    // A null list1 inside a parsed reply is still posted, so observers can receive
                    // null.
                    SelectionVo vo = new Gson().fromJson(data, SelectionVo.class);
                    if (vo != null) {
                        List<String> list1 = vo.getList1();
                        departmentLiveData.postValue(list1);
                    }
                }
            }
        });
    }

    public void findCdtList2() {
        String cdt1 = cdt1Field.get();
        HttpParams params = new HttpParams();
        // An empty or null selection is left out, so the request then carries no cdt1 parameter at
        // all.
        if (!TextUtils.isEmpty(cdt1)) {
            params.put("cdt1", cdt1);
        }
        OkHttpUtils.getInstance(BaseApplication.getInstance()).doHttpPost("/region/findCdtList2.do", params, new OkHttpUtils.httpCallBack() {
            @Override
            public void doCallBack(boolean isSuccess, String data) {
                if (isSuccess) {
                    SelectionVo vo = new Gson().fromJson(data, SelectionVo.class);
                    if (vo != null) {
                        List<String> list2 = vo.getList2();
                        floorLiveData.postValue(list2);
                    }
                }
            }
        });
    }

    public void findCdtList3() {
        String cdt1 = cdt1Field.get();
        String cdt2 = cdt2Field.get();
        HttpParams params = new HttpParams();
        // Each filter is added only when non-empty, so cdt2 can be sent without cdt1.
        if (!TextUtils.isEmpty(cdt1)) {
            params.put("cdt1", cdt1);
        }
        if (!TextUtils.isEmpty(cdt2)) {
            params.put("cdt2", cdt2);
        }
        OkHttpUtils.getInstance(BaseApplication.getInstance()).doHttpPost("/region/findCdtList3.do", params, new OkHttpUtils.httpCallBack() {
            @Override
            public void doCallBack(boolean isSuccess, String data) {
                if (isSuccess) {
                    SelectionVo vo = new Gson().fromJson(data, SelectionVo.class);
                    if (vo != null) {
                        List<String> list3 = vo.getList3();
                        builderLiveData.postValue(list3);
                    }
                }
            }
        });
    }

}
