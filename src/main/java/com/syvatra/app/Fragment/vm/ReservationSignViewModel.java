/*
 * Runs desk check-in from a desk MAC address: doChackAirid stores the MAC and record number, looks
 * the desk up, then hands off to the scan sign-in or the list sign-in request. Both sign-in
 * requests pass the server's message code to doReservationType, which shows a toast, opens the web
 * booking page or asks in a dialog whether to book the current hour. Confirming that dialog
 * submits a one-hour booking and then signs in again by scan. The LiveData fields carry state
 * between these steps, since later requests read the MAC, record number, desk number and area id
 * back from them.
 */
package com.syvatra.app.Fragment.vm;

import android.content.Intent;
import android.util.Log;
import android.widget.Toast;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.syvatra.aidesk.tools.Utils.SharedPreferencesTools;
import com.syvatra.app.MainActivity;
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

/**
 * Toasts, dialog strings and the booking page are all built from MainActivity.activity, so that
 * activity must be set whenever these network callbacks run.
 */
public class ReservationSignViewModel extends ViewModel {

    // 工位号
    public MutableLiveData<String> mdeskNoData = new MutableLiveData<>();
    // 区域id
    public MutableLiveData<String> mareaidData = new MutableLiveData<>();
    // 记录号
    public MutableLiveData<String> mseqnoData = new MutableLiveData<>();
    // 工位的mac
    public MutableLiveData<String> mmacData = new MutableLiveData<>();
    // 签到结果码
    public MutableLiveData<String> mresult = new MutableLiveData<>();


    //获取sp中的用户id
    public String usrno = SharedPreferencesTools.getUsrNo(BaseApplication.getContext());


    /**
     * 拿到mac地址和记录号，查询工位后签到
     * mflag==1代表刷卡
     * 其他值代表列表
     */
    public void doChackAirid(int mflag,String mac,String seqno) {
        // The sign-in requests read mac and seqno back from these fields, so they are posted
        // before the lookup starts; postValue applies them on the main thread.
        mseqnoData.postValue(seqno);
        mmacData.postValue(mac);
        HttpParams params = new HttpParams();
        params.put("mac", mac);
        //通过mac拿到工位号
        OkHttpUtils.getInstance(BaseApplication.getContext()).doHttpPost(ApiConst.findDeskByMac, params, new OkHttpUtils.httpCallBack() {
            @Override
            public void doCallBack(boolean isSuccess, String data) {
                // A failed lookup ends silently: no toast, no sign-in, and the desk fields keep
                // their old values.
                if (!isSuccess) {
                    return;
                }
                SysDataJcDeskCustomVo sysDataJcDeskCustomVo = FastJsonUtils.getObject(data, SysDataJcDeskCustomVo.class);
                // A parsed reply with no desk object is handled like an unknown MAC and shows the
                // invalid QR code toast.
                if(sysDataJcDeskCustomVo!=null && sysDataJcDeskCustomVo.getJcDeskCustom()!=null){
                    //工位号
                    mdeskNoData.postValue(sysDataJcDeskCustomVo.getJcDeskCustom().getDeskno());
                    //区域id
                    mareaidData.postValue(sysDataJcDeskCustomVo.getJcDeskCustom().getAreaid());
                    // mflag 1 takes the scan path (check, no seqno); any other value takes the
                    // list path (check2, which also sends seqno).
                    if(mflag==1){
                        //去刷卡
                        doQrSingin();
                    }else {
                        //去刷卡(列表)
                        doListSingin();
                    }
                }else{
                    //失效二维码
                    Toast.makeText(BaseApplication.getContext(), MainActivity.activity.getString(R.string.Invalid_QR_code), Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    /**
     * 扫码签到
     */
    public void doQrSingin() {
        Log.e("测试", "去签到");
        HttpParams params = new HttpParams();
        params.put("usrno", usrno);
        params.put("mac",mmacData.getValue());
        // Scan sign-in posts only usrno and the stored MAC; the request is retried up to four
        // times and carries the token saved in MMKV under "token".
        PostRequest request = OkGo.<String>post(ApiConst.APISERVICE + ApiConst.check).params(params)
                .retryCount(4);
        String token = SpUtils.getInstance().decodeString("token");
        request.headers("token", token).execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                Log.e("测试", "去签到" + response.body().toString());
                ResBaseVo resBaseVo = FastJsonUtils.getObject(response.body().toString(), ResBaseVo.class);
                // A body that cannot be parsed ends here without any message to the user.
                if (resBaseVo == null) {
                    return;
                }
                int msgcode = resBaseVo.getResultInfo().getMessageCode();
                Log.e("测试", "去签到msgcode"+msgcode);
                // The result code together with the server message decides what the user sees
                // next.
                doReservationType(msgcode,resBaseVo.getResultInfo().getMessage());
            }

            @Override
            public void onError(Response<String> response) {
                // Failures go only to the library's default handling; mresult is left unchanged
                // and no toast is shown here.
                super.onError(response);
            }
        });
    }

    /**
     * List sign-in: same flow as doQrSingin but against check2 and with the record number, so
     * mseqnoData must already hold the chosen record, as doChackAirid ensures.
     */
    public void doListSingin() {
        HttpParams params = new HttpParams();
        params.put("usrno", usrno);
        params.put("mac",mmacData.getValue());
        params.put("seqno",mseqnoData.getValue());
        PostRequest request = OkGo.<String>post(ApiConst.APISERVICE + ApiConst.check2).params(params)
                .retryCount(4);
        String token = SpUtils.getInstance().decodeString("token");
        request.headers("token", token).execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                ResBaseVo resBaseVo = FastJsonUtils.getObject(response.body().toString(), ResBaseVo.class);
                if (resBaseVo == null) {
                    return;
                }
                int msgcode = resBaseVo.getResultInfo().getMessageCode();
                doReservationType(msgcode,resBaseVo.getResultInfo().getMessage());
            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
            }
        });
    }
    /**
     * 根据签到返回的msgcode处理结果
     *
     * @param msgcode  906 签到成功    136 同事已在工位上刷卡    142 见toast_142提示
     *                 925 现在时段没预约，可预约当前时段
     *                 927 没有预约，可预约其他时间
     *                 926、928 去预约其他时间
     *                 929 工位已被占用
     *                 其他值直接提示message
     * @param message  服务端返回的提示信息
     */
    public void doReservationType(int msgcode,String message){
        // Only 906, 136 and 142 set mresult; every other branch leaves it unchanged and instead
        // toasts, opens the booking page or shows a dialog.
        switch (msgcode){
            case 906:
                mresult.postValue("906");
                Toast.makeText(BaseApplication.getContext(),MainActivity.activity.getString(R.string.Successful_check),Toast.LENGTH_SHORT).show();
                break;
            case 136://同事已在工位上刷卡
                mresult.postValue("136");
                Toast.makeText(BaseApplication.getContext(),MainActivity.activity.getString(R.string.find_colleagues_signed),Toast.LENGTH_SHORT).show();
                break;
            case 142:
                mresult.postValue("142");
                Toast.makeText(BaseApplication.getContext(),MainActivity.activity.getString(R.string.toast_142),Toast.LENGTH_SHORT).show();
                break;
            // 926 and 928 open the booking page directly, without asking first.
            case 928:
            case 926:
                reservateOtherTime();
                break;
            case 925:
                String enjoy1 = MainActivity.activity.getString(R.string.Intro_Des3_reserve_newtime1);
                String enjoy2 = MainActivity.activity.getString(R.string.Intro_Des3_reserve_newtime2);
                String enjoy3 = MainActivity.activity.getString(R.string.Intro_Des3_reserve_newtime3);
                String lagfor = SharedPreferencesTools.getLanguage(BaseApplication.getContext());
                // Example: at 10:25:07 the hour is 10, so timeH is "11:00", the range is
                // "10:00-10:59" and timeSN and timeEN are both 10, which books the current hour.
                String tiem = new SimpleDateFormat("HH:mm:ss").format(new Date(System.currentTimeMillis()));
                String timeH = Integer.valueOf(tiem.substring(0, 2))+1+":00";
                int timeSN = Integer.valueOf(tiem.substring(0, 2)) ;
                int timeEN = Integer.valueOf(tiem.substring(0, 2)) ;
                String hourStart = Integer.valueOf(tiem.substring(0, 2)) + ":00";
                String hourEnd = Integer.valueOf(tiem.substring(0, 2)) + ":59";
                String msg1 = "";
                // For English the sentence ends with " ?" instead of the third string.
                if (lagfor.equals("en")) {
                    msg1 = enjoy1 + timeH + enjoy2 + hourStart + "-" + hourEnd + " ?";
                } else {
                    msg1 = enjoy1 + timeH + enjoy2 + hourStart + "-" + hourEnd + enjoy3;
                }
                String title = MainActivity.activity.getString(R.string.Intro_Des3_have_workstation);
                String enjoy =MainActivity.activity.getString(R.string.confirm);
                String donot = MainActivity.activity.getString(R.string.Intro_Des3_Consider_again);
                // Only the confirm button books; the booking request then signs in through
                // doQrSingin.
                DialogUtils.getInstance().showDialog(title, msg1, enjoy, donot, new ParamCallBack() {
                    @Override
                    public void onCallBack() {
                        //预约
                        doReservaSubmit(timeSN,timeEN);
                    }
                });
                break;
            case 927:
                String title1 = MainActivity.activity.getResources().getString(R.string.Intro_Des3_not_reservetime);
                String msg2 = MainActivity.activity.getResources().getString(R.string.Intro_Des3_other_time);
                String mark1 = MainActivity.activity.getResources().getString(R.string.confirm_reserve_other);
                String mark2 = MainActivity.activity.getResources().getString(R.string.Intro_Des3_do_noreserve);
                // Confirming opens the same web booking page that 926 and 928 open directly.
                DialogUtils.getInstance().showDialog(title1, msg2, mark1, mark2, new ParamCallBack() {
                    @Override
                    public void onCallBack() {
                        reservateOtherTime();
                    }
                });
                break;
            case 929://工位已被占用
                String title3 = MainActivity.activity.getResources().getString(R.string.Intro_Des3_work_occuied);
                String msg3 = MainActivity.activity.getResources().getString(R.string.Intro_Des3_work_occuied_goon);
                String enjoy7 = MainActivity.activity.getResources().getString(R.string.confirm);
                // Informational only: the second button label is empty and the callback does
                // nothing.
                DialogUtils.getInstance().showDialog(title3, msg3, enjoy7, "", new ParamCallBack() {
                    @Override
                    public void onCallBack() {
                    }
                });
                break;
            default:
                Log.e("测试","传到控制mcode=="+msgcode+"mQrMac"+mmacData.getValue());
                // Any other code shows the server's own message unchanged.
                Toast.makeText(BaseApplication.getContext(),message,Toast.LENGTH_SHORT).show();
                break;
        }
    }

    /**
     * 打开网页预约其他时间
     */
    public void reservateOtherTime() {
        String language = SharedPreferencesTools.getLanguage(BaseApplication.getContext());
        String sharedMode = SharedPreferencesTools.getMode(BaseApplication.getContext());
        Intent intent = new Intent();
        intent.setClass(BaseApplication.getContext(), WebViewActivity.class);
        intent.putExtra("myUrl", ApiConst.APISERVICE_H5 + "/#/phonedeskbook?mode=");
        // Any language other than en is sent as cn, mode "0" maps to light and any other mode to
        // dark; the area id comes from the earlier MAC lookup.
        intent.putExtra("language", language.equals("en") ? "en" : "cn");
        intent.putExtra("mode", sharedMode.equals("0") ? "light" : "dark");
        intent.putExtra("areaid", mareaidData.getValue());
        intent.putExtra("type", "5");
        // Started from the activity rather than the application context, so no new-task flag is
        // needed.
        MainActivity.activity.startActivity(intent);
    }

    //提交预约数据
    public void doReservaSubmit(int timesn,int timend) {
        //timesn 开始时间 精确到小时的开始 10:00-10:59
        //timend 结束时间
        //deskno  工位号
        //dateBegin 当前时间的年月日
        //usrno    用户ID
        SimpleDateFormat simpledateFormat = new SimpleDateFormat("yyyy/MM/dd");
        // The date is taken at submit time and formatted as yyyy/MM/dd, so this always books
        // today; deskno comes from the earlier MAC lookup.
        Date date = new Date(System.currentTimeMillis());
        HttpParams params = new HttpParams();
        params.put("timeSN", timesn);
        params.put("timeEN", timend);
        params.put("deskno", mdeskNoData.getValue());
        params.put("dateBegin", simpledateFormat.format(date)+"");
        params.put("usrno", SharedPreferencesTools.getUsrNo(BaseApplication.getContext()));
        OkHttpUtils.getInstance(BaseApplication.getContext()).doHttpPost(ApiConst.bookaddSubmit, params, new OkHttpUtils.httpCallBack() {
            @Override
            public void doCallBack(boolean isSuccess, String data) {
                Log.e("测试","去预约固定时间成功"+data);
                // After a successful booking the scan sign-in runs, even when the flow began on
                // the list path; a failed booking only reaches the log line above.
                if (isSuccess) {
                    doQrSingin();
                }
            }
        });
    }
}
