// Stand-in for OkGo (com.lzy.okgo), which is not served here: requests go out through okhttp3.
package com.lzy.okgo;

import android.os.Handler;
import android.os.Looper;

import com.lzy.okgo.request.GetRequest;
import com.lzy.okgo.request.PostRequest;

import okhttp3.OkHttpClient;

public class OkGo {

    /** One client for every request, as OkGo keeps one. */
    public static final OkHttpClient CLIENT = new OkHttpClient();
    /** Callbacks are delivered on the main thread. */
    public static final Handler MAIN = new Handler(Looper.getMainLooper());

    public static <T> GetRequest<T> get(String url) {
        return new GetRequest<>(url);
    }

    public static <T> PostRequest<T> post(String url) {
        return new PostRequest<>(url);
    }
}
