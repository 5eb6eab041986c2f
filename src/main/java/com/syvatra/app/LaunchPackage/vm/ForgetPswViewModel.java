/*
 * Drives a reset-password screen through two HTTP posts and a timer. sendCodeLogin posts the phone
 * number and, only when the callback reports success, starts a once-a-second countdown whose
 * values go to mCuntDownTimeLiveData. updatePassByCode posts the code, new password and user
 * number, and on success pushes true into mUpdatePswdLiveData. The countdown subscription is kept
 * so onCleared can stop it when the ViewModel is discarded, and a failed request posts nothing.
 */
package com.syvatra.app.LaunchPackage.vm;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.syvatra.app.base.BaseApplication;
import com.syvatra.app.http.OkHttpUtils;
import com.lzy.okgo.model.HttpParams;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Function;

import java.util.concurrent.TimeUnit;

public class ForgetPswViewModel extends ViewModel {
    /**
     * Receives the remaining seconds as text, "59" down to "1"; no "0" is ever posted.
     */
    public MutableLiveData<String> mCuntDownTimeLiveData = new MutableLiveData<>();
    /**
     * Only ever set to true, after the server accepts the change.
     */
    public MutableLiveData<Boolean> mUpdatePswdLiveData = new MutableLiveData<>();
    private Disposable mCountDownDisposable;

    //获取验证码
    public void sendCodeLogin(String phone) {
        HttpParams params = new HttpParams();
        params.put("phone", phone);
        OkHttpUtils okHttpUtils = OkHttpUtils.getInstance(BaseApplication.getInstance());
        // When b is false the callback returns early, so no countdown starts and the caller gets
        // no signal.
        okHttpUtils.doHttpPost("/sendCodeLogin.do", params, new OkHttpUtils.httpCallBack() {
            @Override
            public void doCallBack(boolean b, String str) {
                if (!b) {
                    return;
                }

                startCoutDown();
            }
        });
    }

    //修改密码
    public void updatePassByCode(String code, String newPass, String userno) {
        HttpParams params = new HttpParams();
        params.put("code", code);
        params.put("newPass", newPass);
        params.put("userno", userno);
        OkHttpUtils okHttpUtils = OkHttpUtils.getInstance(BaseApplication.getInstance());
        okHttpUtils.doHttpPost("/user/updatePassByCode.do", params, new OkHttpUtils.httpCallBack() {
            @Override
            public void doCallBack(boolean b, String str) {
                if (!b) {
                    return;
                }

                mUpdatePswdLiveData.postValue(true);
            }
        });
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        // Null until a send-code request has succeeded, since only the subscriber in startCoutDown
        // assigns it.
        if (mCountDownDisposable != null) {
            mCountDownDisposable.dispose();
        }
    }

    private void startCoutDown() {
        // interval(0, 1s) emits 0, 1, 2, ... with the first tick at once; take(59) keeps ticks 0
        // to 58, and 59 - aLong maps them to 59 down to 1, so the last value arrives about 58
        // seconds in.
        Observable.interval(0, 1, TimeUnit.SECONDS).take(59).map(new Function<Long, Long>() {
            @Override
            public Long apply(Long aLong) throws Exception {
                return 59 - aLong;
            }
        }).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<Long>() {
            @Override
            public void onSubscribe(Disposable d) {
                mCountDownDisposable = d;

            }

            @Override
            public void onNext(Long aLong) {
                mCuntDownTimeLiveData.postValue(aLong + "");
            }

            @Override
            public void onError(Throwable e) {
            }

            @Override
            public void onComplete() {

            }
        });
    }
}
