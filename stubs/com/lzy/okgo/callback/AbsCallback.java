// Stand-in for OkGo 3 (com.lzy.okgo), not served by Maven Central: the callback base the app's HTTP helper
// (com.okhttp.manager.NetworkUtils2, over OkHttp 3.14.9) drives. Called members only.
package com.lzy.okgo.callback;

import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.base.Request;

public abstract class AbsCallback<T> {

    /** Runs on a background thread; turns the raw OkHttp response into the body handed to onSuccess. */
    public abstract T convertResponse(okhttp3.Response response) throws Throwable;

    /** Main thread, before the request is sent. */
    public void onStart(Request<T, ? extends Request> request) {
    }

    /** Main thread, with the converted body. */
    public abstract void onSuccess(Response<T> response);

    /** Main thread, on a network failure, a non-2xx status or a conversion failure. */
    public void onError(Response<T> response) {
    }

    /** Main thread, after onSuccess or onError. */
    public void onFinish() {
    }
}
