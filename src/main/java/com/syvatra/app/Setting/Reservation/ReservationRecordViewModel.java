/*
 * Runs desk check-in after a desk code is read. doChackAirid stores mac and seqNo, looks up the
 * desk by mac, keeps its desk number and area, and then posts to either the check or the check2
 * endpoint. doReservationType turns the server's message code into a toast, a dialog, a same-day
 * booking through doReservaSubmit (which then checks in again), or the booking web page. The steps
 * share state only through the LiveData fields, read back with getValue. Strings, dialogs and the
 * web page go through the static Setting_MyReservationActivity.activity, so it must be set while
 * these calls run.
 */
package com.syvatra.app.Setting.Reservation;

import android.content.Intent;
import android.util.Log;
import android.widget.Toast;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.syvatra.aidesk.tools.Utils.SharedPreferencesTools;
import com.syvatra.app.R;
import com.syvatra.app.Utils.WebViewActivity;
import com.syvatra.app.base.BaseApplication;
import com.syvatra.app.bean.response.ResBaseVo;
import com.syvatra.app.bean.response.SysDataJcDeskCustomVo;
import com.syvatra.app.common.ApiConst;
import com.syvatra.app.dialog.DialogUtils;
import com.syvatra.app.http.FastJsonUtils;
import com.syvatra.app.http.OkHttpUtils;
import com.syvatra.app.interfaces.ParamCallBack;
import com.syvatra.app.mmkv.SpUtils;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.PostRequest;

import java.text.SimpleDateFormat;
import java.util.Date;

public class ReservationRecordViewModel extends ViewModel {
    /**
     * Written with postValue, which applies the value later on the main thread. getValue therefore
     * shows a new value only after that posted task has run.
     */
    public MutableLiveData<String> mdeskNoData = new MutableLiveData<>();
    public MutableLiveData<String> mareaidData = new MutableLiveData<>();
    public MutableLiveData<String> mseqnoData = new MutableLiveData<>();
    public MutableLiveData<String> mmacData = new MutableLiveData<>();
    /**
     * Receives "136" or "906" from doReservationType for observers; no other codes are posted.
     */
    public MutableLiveData<String> mresult = new MutableLiveData<>();
    /**
     * Read once in the constructor and used by both check-in calls; doReservaSubmit reads the user
     * number again on its own.
     */
    public String usrno;

    public ReservationRecordViewModel() {
        usrno = SharedPreferencesTools.getUsrNo(BaseApplication.getContext());
    }

    /**
     * scanFlag 1 leads to doQrSingin (mac only). Any other value leads to doListSingin, which also
     * sends seqNo. A failed lookup (rType false) returns without any message; a response without a
     * desk shows a toast.
     */
    public void doChackAirid(int scanFlag, String mac, String seqNo) {
        mseqnoData.postValue(seqNo);
        mmacData.postValue(mac);
        final HttpParams params = new HttpParams();

        params.put("mac", mac);
        OkHttpUtils.getInstance(BaseApplication.getContext()).doHttpPost(ApiConst.findDeskByMac, params, new OkHttpUtils.httpCallBack() {
            @Override
            public void doCallBack(boolean rType, String result) {
                if (!rType) {
                    return;
                }
                SysDataJcDeskCustomVo json = FastJsonUtils.getObject(result, SysDataJcDeskCustomVo.class);
                if (json != null && json.getJcDeskCustom() != null) {
                    mdeskNoData.postValue(json.getJcDeskCustom().getDeskno());
                    mareaidData.postValue(json.getJcDeskCustom().getAreaid());
                    if (scanFlag == 1) {
                        doQrSingin();
                    } else {
                        doListSingin();
                    }
                } else {
                    Toast.makeText(BaseApplication.getContext(), "无效的二维码", Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    /**
     * Posts usrno and the stored mac with the saved token header. OkGo's retryCount(4) retries a
     * failed request up to four times before onError.
     */
    public void doQrSingin() {
        Log.e("测试", "去签到");
        HttpParams params = new HttpParams();
        params.put("usrno", usrno);

        params.put("mac", mmacData.getValue());
        PostRequest request = OkGo.post(ApiConst.APISERVICE + ApiConst.check).params(params).retryCount(4);
        request.headers("token", SpUtils.getInstance().decodeString("token"));
        request.execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                // 请求成功。
                Log.e("测试", "去签到" + response.body().toString());
                // An unparseable body ends the flow silently. A parsed body must carry resultInfo,
                // whose code and message go to doReservationType.
                ResBaseVo json = FastJsonUtils.getObject(response.body(), ResBaseVo.class);
                if (json == null) {
                    return;
                }

                int msgcode = json.getResultInfo().getMessageCode();
                Log.e("测试", "去签到msgcode" + msgcode);
                doReservationType(msgcode, json.getResultInfo().getMessage());
            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
            }
        });
    }

    /**
     * Same flow as doQrSingin, but against check2 and with the stored seqno added.
     */
    public void doListSingin() {
        Log.e("测试", "去远程签到");
        HttpParams params = new HttpParams();
        params.put("usrno", usrno);
        params.put("mac", mmacData.getValue());
        params.put("seqno", mseqnoData.getValue());
        PostRequest request = OkGo.post(ApiConst.APISERVICE + ApiConst.check2).params(params).retryCount(4);
        request.headers("token", SpUtils.getInstance().decodeString("token"));
        request.execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                // 请求成功。
                Log.e("测试", "去签到" + response.body().toString());
                ResBaseVo json = FastJsonUtils.getObject(response.body(), ResBaseVo.class);
                if (json == null) {
                    return;
                }
                int msgcode = json.getResultInfo().getMessageCode();
                Log.e("测试", "去签到msgcode" + msgcode);
                doReservationType(msgcode, json.getResultInfo().getMessage());
            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
            }
        });

    }

    /**
     * Only codes 136 and 906 publish to mresult. The other named codes open dialogs or the web
     * page, and any unlisted code shows the server's msg as a toast.
     */
    public void doReservationType(int msgcode, String msg) {

        switch (msgcode) {
            case 136://同事已经签到
                mresult.postValue("136");
                Toast.makeText(BaseApplication.getContext(), Setting_MyReservationActivity.activity.getText(R.string.find_colleagues_signed), Toast.LENGTH_SHORT).show();
                break;
            case 906://签到成功
                mresult.postValue("906");
                Toast.makeText(BaseApplication.getContext(), Setting_MyReservationActivity.activity.getText(R.string.Successful_check), Toast.LENGTH_SHORT).show();
                break;
            // Builds the dialog text from the current hour. At 14:37, for example,
            // act_content_time is "15:00", mbtime "14:00", metime "14:59" and timeStart = timeEnd
            // = 14.
            case 925:
                String title = Setting_MyReservationActivity.activity.getString(R.string.Intro_Des3_reserve_newtime1);
                String content2 = Setting_MyReservationActivity.activity.getString(R.string.Intro_Des3_reserve_newtime2);
                String content3 = Setting_MyReservationActivity.activity.getString(R.string.Intro_Des3_reserve_newtime3);
                String language = SharedPreferencesTools.getLanguage(BaseApplication.getContext());
                SimpleDateFormat formatter = new SimpleDateFormat("HH:mm:ss");
                Date curDate = new Date(System.currentTimeMillis());
                String str1 = formatter.format(curDate);
                String act_content_time = Integer.valueOf(str1.substring(0, 2)) + 1 + ":" + "00";
                int timeStart = Integer.valueOf(str1.substring(0, 2));
                int timeEnd = Integer.valueOf(str1.substring(0, 2));
                String mbtime = Integer.valueOf(str1.substring(0, 2)) + ":" + "00";
                String metime = Integer.valueOf(str1.substring(0, 2)) + ":" + "59";
                String content = title + act_content_time + content2 + mbtime + "-" + metime + content3;
                // For English the closing string content3 is replaced by " ?".
                if (language.equals("en")) {
                    content = title + act_content_time + content2 + mbtime + "-" + metime + " ?";
                }
                String confirm_bt = Setting_MyReservationActivity.activity.getString(R.string.Intro_Des3_have_workstation);
                String cancel_bt = Setting_MyReservationActivity.activity.getString(R.string.confirm);
                String confirm = Setting_MyReservationActivity.activity.getString(R.string.Intro_Des3_Consider_again);
                // The callback books the slot from timeStart to timeEnd through doReservaSubmit.
                DialogUtils.getInstance().showDialog(confirm_bt, content, cancel_bt, confirm, new ParamCallBack() {
                    @Override
                    public void onCallBack() {
                        doReservaSubmit(timeStart, timeEnd);
                    }
                });
                break;
            // 926 and 928 open the booking page at once, while 927 first asks in a dialog.
            case 926:
                reservateOtherTime();
                break;
            case 927://其他时间段
                String title2 = Setting_MyReservationActivity.activity.getString(R.string.Intro_Des3_not_reservetime);
                String content4 = Setting_MyReservationActivity.activity.getString(R.string.Intro_Des3_other_time);
                String cancle_bt2 = Setting_MyReservationActivity.activity.getString(R.string.confirm_reserve_other);
                String confirm_bt2 = Setting_MyReservationActivity.activity.getString(R.string.Intro_Des3_do_noreserve);
                DialogUtils.getInstance().showDialog(title2, content4, cancle_bt2, confirm_bt2, new ParamCallBack() {
                    @Override
                    public void onCallBack() {
                        reservateOtherTime();
                    }
                });
                break;
            case 928:
                reservateOtherTime();
                break;
            case 929://工位已被占用
                String title3 = Setting_MyReservationActivity.activity.getString(R.string.Intro_Des3_work_occuied);
                String confirm_bt3 = Setting_MyReservationActivity.activity.getString(R.string.Intro_Des3_work_occuied_goon);
                String ok_bt = Setting_MyReservationActivity.activity.getString(R.string.confirm);
                // The empty callback means this dialog only informs; no action follows.
                DialogUtils.getInstance().showDialog(title3, confirm_bt3, ok_bt, "", new ParamCallBack() {
                    @Override
                    public void onCallBack() {

                    }
                });
                break;
            default:
                Log.e("测试", "传到控制mcode==" + msgcode + "mQrMac" + mmacData.getValue());
                Toast.makeText(BaseApplication.getContext(), msg, Toast.LENGTH_SHORT).show();
                break;
        }
    }


    /**
     * Opens WebViewActivity on the H5 booking page. The language becomes "en" or, for any other
     * setting, "cn"; mode "0" becomes light and anything else dark. The looked-up areaid and type
     * "5" are also passed. It starts through the static activity because the intent is built on
     * the application context.
     */
    public void reservateOtherTime() {
        String language = SharedPreferencesTools.getLanguage(BaseApplication.getContext());
        String mode = SharedPreferencesTools.getMode(BaseApplication.getContext());
        Intent intent = new Intent();
        intent.setClass(BaseApplication.getContext(), WebViewActivity.class);
        intent.putExtra("myUrl", ApiConst.APISERVICE_H5 + "/#/phonedeskbook?mode=");
        intent.putExtra("language", language.equals("en") ? "en" : "cn");
        intent.putExtra("mode", mode.equals("0") ? "light" : "dark");
        intent.putExtra("areaid", mareaidData.getValue());
        intent.putExtra("type", "5");
        Setting_MyReservationActivity.activity.startActivity(intent);
    }


    /**
     * Books today's date for hours start to end on the looked-up desk. Only if the request
     * succeeds does it run doQrSingin, whatever scanFlag started the flow.
     */
    public void doReservaSubmit(int start, int end) {
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy/MM/dd");
        Date curDate = new Date(System.currentTimeMillis());
        HttpParams params = new HttpParams();
        params.put("timeSN", start);
        params.put("timeEN", end);
        params.put("deskno", mdeskNoData.getValue());
        params.put("dateBegin", dateFormat.format(curDate) + "");
        params.put("usrno", SharedPreferencesTools.getUsrNo(BaseApplication.getContext()));
        OkHttpUtils.getInstance(BaseApplication.getContext()).doHttpPost(ApiConst.bookaddSubmit, params, new OkHttpUtils.httpCallBack() {
            @Override
            public void doCallBack(boolean rType, String result) {
                Log.e("测试", "去预约固定时间成功" + result);
                if (rType) {
                    doQrSingin();
                }
            }
        });
    }


}
