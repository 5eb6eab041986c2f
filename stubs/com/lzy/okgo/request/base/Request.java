// Stand-in for OkGo's Request (com.lzy.okgo), which is not served here: sends through okhttp3 on its worker threads,
// retries transport failures retryCount times, and calls back on the main thread.
package com.lzy.okgo.request.base;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.Callback;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;

import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.Map;

import okhttp3.Call;

public abstract class Request<T, R extends Request> {

    protected final String url;
    protected HttpParams params = new HttpParams();
    private final Map<String, String> headers = new LinkedHashMap<>();
    private int retryCount;

    protected Request(String url) {
        this.url = url;
    }

    /** The method, url and body of the call; headers are added by execute. */
    protected abstract okhttp3.Request.Builder build();

    @SuppressWarnings("unchecked")
    public R params(HttpParams params) {
        // Replaces the request's params with the caller's object, where OkGo instead merges the
        // given entries into the params already set.
        this.params = params;
        return (R) this;
    }

    @SuppressWarnings("unchecked")
    public R headers(String key, String value) {
        if (value != null) {
            headers.put(key, value);
        }
        return (R) this;
    }

    @SuppressWarnings("unchecked")
    public R retryCount(int retryCount) {
        this.retryCount = retryCount;
        return (R) this;
    }

    public void execute(final Callback<T> callback) {
        okhttp3.Request.Builder builder = build();
        for (Map.Entry<String, String> header : headers.entrySet()) {
            builder.header(header.getKey(), header.getValue());
        }
        OkGo.CLIENT.newCall(builder.build()).enqueue(new okhttp3.Callback() {
            private int retried;

            @Override
            public void onFailure(Call call, IOException e) {
                // Any IOException is retried here, up to retryCount (0 unless set), where OkGo
                // retries only socket timeouts.
                if (retried < retryCount) {
                    retried++;
                    call.clone().enqueue(this);
                    return;
                }
                deliver(callback, new Response<T>(null, -1, e), false);
            }

            @Override
            public void onResponse(Call call, okhttp3.Response response) {
                try {
                    T body = callback.convertResponse(response);
                    boolean ok = response.isSuccessful();
                    deliver(callback, new Response<T>(body, response.code(),
                            ok ? null : new IOException("HTTP " + response.code())), ok);
                } catch (Exception e) {
                    deliver(callback, new Response<T>(null, response.code(), e), false);
                } finally {
                    response.close();
                }
            }
        });
    }

    private void deliver(final Callback<T> callback, final Response<T> response, final boolean success) {
        OkGo.MAIN.post(new Runnable() {
            @Override
            public void run() {
                if (success) {
                    callback.onSuccess(response);
                } else {
                    callback.onError(response);
                }
            }
        });
    }
}
