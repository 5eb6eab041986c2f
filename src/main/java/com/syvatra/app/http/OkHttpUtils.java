/*
 * Sends GET and POST requests through OkGo to paths under ApiConst.APISERVICE and reports each
 * outcome to an httpCallBack as a success flag plus a string. GET hands the raw body to the
 * callback. POST first parses the body as a ResBaseVo envelope, then either passes on its sysdata
 * or turns its message code into a toast via ErrorCodeProxy. A single shared instance keeps a weak
 * reference to the Context it was first created with.
 */
package com.syvatra.app.http;

import android.content.Context;
import android.util.Log;

import com.syvatra.app.bean.response.ResBaseVo;
import com.syvatra.app.bean.response.ResultInfoVo;
import com.syvatra.app.common.ApiConst;
import com.syvatra.app.mmkv.SpUtils;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.GetRequest;
import com.lzy.okgo.request.PostRequest;

import java.lang.ref.WeakReference;

public class OkHttpUtils {

    private static OkHttpUtils instance;

    /**
     * A weak reference, so the singleton does not keep that Context alive; get() returns null once
     * the Context has been collected.
     */
    private WeakReference<Context> contextRef;

    public OkHttpUtils(Context context) {
        contextRef = new WeakReference<Context>(context);
    }

    /**
     * The instance is created on the first call; a context passed on any later call is ignored.
     */
    public static OkHttpUtils getInstance(Context context) {
        if (instance == null) {
            instance = new OkHttpUtils(context);
        }
        return instance;
    }

    public void doHttpGet(String url, HttpParams param, httpCallBack CallBack) {
        GetRequest<String> request = OkGo.<String>get(ApiConst.APISERVICE+url)
                .params(param);

        request.execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                // No envelope parsing here: the body of any response OkGo reports as a success
                // goes straight to the callback.
                requestSuccess(CallBack, response.body());
            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                requestError(CallBack, response);
            }
        });

    }

    public void doHttpPost(String url, HttpParams param, httpCallBack CallBack) {
        Log.e("测试","doHttpPost++++  url: " + url);
        Log.e("测试","doHttpPost++++  params: " + param);
        // Only log whether a token exists, never its value
        Log.e("测试","token present: " + (SpUtils.getInstance().decodeString("token") != null));
        // Allows up to four retries and sends the token stored in SpUtils as a header on every
        // POST.
        PostRequest<String> request = OkGo.<String>post(ApiConst.APISERVICE+url)
                .params(param).retryCount(4)
        .headers("token", SpUtils.getInstance().decodeString("token"));


        request.execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {

                Log.e("测试", "接口成功" + response.body().toString());
                ResBaseVo resBase = FastJsonUtils.getObject(response.body(), ResBaseVo.class);
                // A body that cannot be parsed as ResBaseVo is reported to the callback as a
                // failure, with the raw body.
                if (resBase == null) {
                    requestError(CallBack, response);
                    return;
                }
                if(resBase.getResultInfo()!=null){
                    // Only the exact message "Success" counts. Any other message is shown through
                    // ErrorCodeProxy, and on this path the callback is never called.
                    if(resBase.getResultInfo().getMessage().equals("Success")){
                        requestSuccess(CallBack, resBase.getResultInfo().getSysdata());
                    }else{
                        ErrorCodeProxy errorCodeProxy = new ErrorCodeProxy(resBase.getResultInfo().getMessageCode(),
                                contextRef.get());
                        //弹出来了
                        errorCodeProxy.handleErrorCode();
                    }
                }else{
                    // Without resultInfo, the whole body is parsed again as a bare ResultInfoVo to
                    // get the code and the message.
                    ResultInfoVo resultinfo = FastJsonUtils.getObject(response.body(), ResultInfoVo.class);
                    ErrorCodeProxy errorCodeProxy = new ErrorCodeProxy(resultinfo.getMessageCode(),
                            contextRef.get());
                    //弹出来了
                    errorCodeProxy.handleErrorCode();
                    Log.e("测试", "接口失败Message" + resultinfo.getMessage().toString());
                }


            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                Log.e("测试", "404这种接口失败" + response.toString());
                requestError(CallBack, response);
            }
        });
    }

    private void requestSuccess(httpCallBack callBack, String data) {
        Log.e("ddms", "onSuccess++++: " + data);
        callBack.doCallBack(true, data);
    }
    private void requestError(httpCallBack callBack, Response<String> data) {
        Log.i("ddms", "onError: " + data.body());
        callBack.doCallBack(false, data.body());
    }

    public interface httpCallBack {
        void doCallBack(boolean success, String data);
    }
}
