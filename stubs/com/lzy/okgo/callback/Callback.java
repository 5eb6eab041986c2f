// Stand-in for OkGo's Callback (com.lzy.okgo), which is not served here: what a request reports to.
package com.lzy.okgo.callback;

import com.lzy.okgo.model.Response;

public interface Callback<T> {

    /** Runs on the worker thread: turns the raw reply into the body handed to onSuccess/onError. */
    T convertResponse(okhttp3.Response response) throws Exception;

    void onSuccess(Response<T> response);

    void onError(Response<T> response);
}
