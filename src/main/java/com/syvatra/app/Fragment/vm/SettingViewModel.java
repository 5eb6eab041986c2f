/*
 * Loads settings data for the logged-in user, whose number is read from SharedPreferences on each
 * request. findMessageStatus triggers userInfo from its callback whether or not its own call
 * succeeded, so one call refreshes both the message status type and the user details LiveData.
 */
package com.syvatra.app.Fragment.vm;

import android.text.TextUtils;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.google.gson.Gson;
import com.syvatra.aidesk.tools.Utils.SharedPreferencesTools;
import com.syvatra.app.base.BaseApplication;
import com.syvatra.app.bean.response.DstuserCustomVo;
import com.syvatra.app.bean.response.MessageStatus;
import com.syvatra.app.bean.response.UserInfoVo;
import com.syvatra.app.common.ApiConst;
import com.syvatra.app.http.FastJsonUtils;
import com.syvatra.app.http.OkHttpUtils;
import com.lzy.okgo.model.HttpParams;

public class SettingViewModel extends ViewModel {
    /**
     * Only non-empty type strings reach mMessageStatusLiveData and only non-null user records
     * reach mDstuserCustomLiveData, so observers keep their old values when a reply lacks them.
     */
    public MutableLiveData<String> mMessageStatusLiveData = new MutableLiveData<>();
    public MutableLiveData<DstuserCustomVo> mDstuserCustomLiveData = new MutableLiveData<>();

    public void findMessageStatus() {
        HttpParams params = new HttpParams();
        params.put("usrno", SharedPreferencesTools.getUsrNo(BaseApplication.getInstance()));
        OkHttpUtils.getInstance(BaseApplication.getInstance()).doHttpPost("/message/findMessageStatus.do", params, new OkHttpUtils.httpCallBack() {
            @Override
            public void doCallBack(boolean isSuccess, String data) {
                //获取用户信息
                SettingViewModel.this.userInfo();
                // userInfo is already requested above this check, so user details load even when
                // the status request fails.
                if (isSuccess) {
                    MessageStatus messageStatus = FastJsonUtils.getObject(data, MessageStatus.class);
                    String type = messageStatus.getType();
                    if (!TextUtils.isEmpty(type)) {
                       mMessageStatusLiveData.postValue(type);
                   }
                }
            }
        });
    }

    /**
     * Can also be called on its own; parses the reply with Gson and posts the nested DstuserCustom
     * only when both the reply and that object are present.
     */
    public void userInfo() {
        HttpParams params = new HttpParams();
        params.put("usrno", SharedPreferencesTools.getUsrNo(BaseApplication.getInstance()));
        OkHttpUtils.getInstance(BaseApplication.getInstance()).doHttpPost(ApiConst.findUserByusrno, params, new OkHttpUtils.httpCallBack() {
            @Override
            public void doCallBack(boolean isSuccess, String data) {
                if (isSuccess) {
                    Gson gson = new Gson();
                    UserInfoVo vo = gson.fromJson(data, UserInfoVo.class);
                    if (vo != null) {
                        DstuserCustomVo userCustom = vo.getDstuserCustom();

                        if (userCustom != null) {
                            mDstuserCustomLiveData.postValue(userCustom);
                        }
                    }
                }
            }
        });
    }
}
