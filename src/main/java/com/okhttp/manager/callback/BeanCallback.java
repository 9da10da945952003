package com.okhttp.manager.callback;

import com.google.gson.Gson;
import com.lzy.okgo.callback.AbsCallback;
import com.lzy.okgo.model.Response;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

import okhttp3.ResponseBody;

/**
 * Callback that parses the response body (the bean's JSON, no envelope) with Gson into the type argument given by
 * the subclass, e.g. {@code new BeanCallback<TabResponse>() {...}}. For String, or a raw/unresolved type, the body
 * text itself is handed on.
 */
public abstract class BeanCallback<T> extends AbsCallback<T> {
    private static final Gson GSON = new Gson();

    @Override
    public T convertResponse(okhttp3.Response response) throws Throwable {
        ResponseBody body = response.body();
        String text = body == null ? null : body.string();
        response.close();
        Type type = beanType();
        if (type == null || type == String.class || text == null) {
            return (T) text;
        }
        return GSON.fromJson(text, type);
    }

    /** The type argument bound to BeanCallback by the (possibly anonymous) subclass, or null. */
    Type beanType() {
        Class<?> c = getClass();
        while (c != null && c != BeanCallback.class) {
            Type superType = c.getGenericSuperclass();
            if (superType instanceof ParameterizedType && ((ParameterizedType) superType).getRawType() == BeanCallback.class) {
                Type arg = ((ParameterizedType) superType).getActualTypeArguments()[0];
                return arg instanceof Class || arg instanceof ParameterizedType ? arg : null;
            }
            c = c.getSuperclass();
        }
        return null;
    }

    @Override
    public void onSuccess(Response<T> response) {
    }
}
