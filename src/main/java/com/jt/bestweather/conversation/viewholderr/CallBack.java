package com.jt.bestweather.conversation.viewholderr;

import com.lzy.okgo.model.Response;
import com.okhttp.manager.callback.BeanCallback;

/** A request callback in the (text, args) form: success with the body text, error with the failure text. */
public abstract class CallBack extends BeanCallback<String> {

    public abstract void onSuccess(String data, Object... args);

    public abstract void onError(String error, Object... args);

    public abstract void onCancel(Object... args);

    @Override
    public void onSuccess(Response<String> response) {
        onSuccess(response == null ? null : response.body());
    }

    @Override
    public void onError(Response<String> response) {
        super.onError(response);
        Throwable exception = response == null ? null : response.getException();
        onError(exception == null ? null : exception.getMessage());
    }
}
