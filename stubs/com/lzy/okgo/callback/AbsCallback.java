// Stand-in for OkGo's AbsCallback (com.lzy.okgo), which is not served here: a Callback whose onError does nothing.
package com.lzy.okgo.callback;

import com.lzy.okgo.model.Response;

public abstract class AbsCallback<T> implements Callback<T> {

    @Override
    public void onError(Response<T> response) {
    }
}
