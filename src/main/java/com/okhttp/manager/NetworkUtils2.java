/*
 * Sends GET and POST requests through one shared OkHttp client. The public get and post variants
 * each build query parameters or a request body and pass them to getWithParams or postBody, which
 * parse the rewritten URL and hand a request builder to execute. execute adds the headers, calls
 * onStart and enqueues the call. Every outcome goes through deliver, and a URL that fails to parse
 * takes the same error path through fail without touching the network.
 */
package com.okhttp.manager;

import android.app.Application;
import android.os.Handler;
import android.os.Looper;

import com.blankj.utilcode.util.NetworkUtils;
import com.jt.bestweather.net.HostSetting;
import com.lzy.okgo.callback.AbsCallback;
import com.lzy.okgo.model.HttpHeaders;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;

import java.io.IOException;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;

/**
 * The app's HTTP helper over OkHttp 3. Every URL passes {@link HostSetting#rewrite(String)}. The callback's
 * onStart runs at once on the calling thread, convertResponse on OkHttp's thread, then onSuccess/onError and
 * onFinish on the main thread.
 */
public final class NetworkUtils2 {
    public static final MediaType JSON = MediaType.parse("application/json;charset=UTF-8");
    /**
     * Built by init, or lazily by client() without an interceptor; calling init again replaces it
     * for all later requests.
     */
    private static OkHttpClient client;
    private static Application application;
    /**
     * deliver posts every result through this handler, so results reach callbacks in the order
     * they were posted.
     */
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private NetworkUtils2() {
    }

    /**
     * Synchronized together with client(), so a lazy build cannot interleave with an explicit one;
     * both timeouts are 15 seconds, and a null interceptor leaves OkHttp's default chain.
     */
    public static synchronized void init(Application app, Interceptor interceptor) {
        application = app;
        OkHttpClient.Builder builder = new OkHttpClient.Builder()
                .connectTimeout(15, TimeUnit.SECONDS)
                .readTimeout(15, TimeUnit.SECONDS);
        if (interceptor != null) {
            builder.addInterceptor(interceptor);
        }
        client = builder.build();
    }

    /**
     * If init was never called, a client without any interceptor is built here, so requests still
     * go out before set-up.
     */
    static synchronized OkHttpClient client() {
        if (client == null) {
            init(application, null);
        }
        return client;
    }

    public static boolean isConnected() {
        return NetworkUtils.isConnected();
    }

    public static void get(String url, AbsCallback callback) {
        getWithParams(url, null, callback);
    }

    /** The map's entries are sent as query parameters. */
    public static void getWithMap(String url, Map<String, String> params, AbsCallback callback) {
        // Each map entry becomes one query parameter; a null map sends the URL with only the host
        // rewrite applied.
        HttpParams httpParams = new HttpParams();
        if (params != null) {
            for (Map.Entry<String, String> e : params.entrySet()) {
                httpParams.put(e.getKey(), e.getValue());
            }
        }
        getWithParams(url, httpParams, callback);
    }

    public static void getWithParams(String url, HttpParams params, AbsCallback callback) {
        // HttpUrl.parse returns null for text it cannot read as an http or https URL; that case
        // reports an IOException through fail, sends nothing and never calls onStart.
        HttpUrl httpUrl = HttpUrl.parse(HostSetting.rewrite(url));
        if (httpUrl == null) {
            fail(callback, new IOException("bad url " + url));
            return;
        }
        HttpUrl.Builder b = httpUrl.newBuilder();
        if (params != null) {
            // Every value of a multi-valued key becomes its own query parameter, e.g. key a with
            // values 1 and 2 gives a=1&a=2, appended after any query already in the URL.
            for (Map.Entry<String, List<String>> e : params.urlParamsMap.entrySet()) {
                for (String v : e.getValue()) {
                    b.addQueryParameter(e.getKey(), v);
                }
            }
        }
        execute(new Request.Builder().url(b.build()).get(), null, callback);
    }

    /** Form post of params (none when null). */
    public static void post(String url, HttpParams params, AbsCallback callback) {
        postForm(url, null, params, callback);
    }

    public static void postForm(String url, HttpHeaders headers, HttpParams params, AbsCallback callback) {
        FormBody.Builder form = new FormBody.Builder();
        if (params != null) {
            // Same expansion as the query case: each value of a key becomes its own form field,
            // and null params give an empty form body.
            for (Map.Entry<String, List<String>> e : params.urlParamsMap.entrySet()) {
                for (String v : e.getValue()) {
                    form.add(e.getKey(), v);
                }
            }
        }
        postBody(url, headers, form.build(), callback);
    }

    /** Posts the string as a JSON body. */
    public static void postString(String url, String json, AbsCallback callback) {
        // A null string is sent as an empty JSON body.
        postBody(url, null, RequestBody.create(JSON, json == null ? "" : json), callback);
    }

    /** Posts the text as the body, with the given headers. */
    public static void upload(String url, HttpHeaders headers, String content, AbsCallback callback) {
        postBody(url, headers, RequestBody.create(JSON, content == null ? "" : content), callback);
    }

    public static void postBody(String url, RequestBody body, AbsCallback callback) {
        postBody(url, null, body, callback);
    }

    static void postBody(String url, HttpHeaders headers, RequestBody body, AbsCallback callback) {
        HttpUrl httpUrl = HttpUrl.parse(HostSetting.rewrite(url));
        if (httpUrl == null) {
            fail(callback, new IOException("bad url " + url));
            return;
        }
        execute(new Request.Builder().url(httpUrl).post(body), headers, callback);
    }

    private static void execute(Request.Builder builder, HttpHeaders headers, final AbsCallback callback) {
        if (headers != null) {
            // header() replaces any value already set under that name, so each key in headersMap
            // yields one header.
            for (Map.Entry<String, String> e : headers.headersMap.entrySet()) {
                builder.header(e.getKey(), e.getValue());
            }
        }
        Request request = builder.build();
        if (callback != null) {
            // onStart receives an OkGo request built only from the method and URL, not the full
            // OkHttp request.
            callback.onStart(new com.lzy.okgo.request.base.Request(request.method(), request.url().toString()));
        }
        client().newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                fail(callback, e);
            }

            @Override
            public void onResponse(Call call, okhttp3.Response response) {
                // With no callback, the response is closed at once so its connection is released.
                if (callback == null) {
                    response.close();
                    return;
                }
                // A non-2xx status skips convertResponse and goes to onError with an IOException
                // naming the code, e.g. HTTP 404.
                if (!response.isSuccessful()) {
                    response.close();
                    deliver(callback, Response.error(new IOException("HTTP " + response.code()), response), false);
                    return;
                }
                Object body;
                try {
                    // Any Throwable from conversion, including a JSON parse error, becomes onError
                    // instead of escaping the OkHttp callback.
                    body = callback.convertResponse(response);
                } catch (Throwable t) {
                    response.close();
                    deliver(callback, Response.error(t, response), false);
                    return;
                }
                // The response is not closed here because convertResponse owns the body;
                // BeanCallback closes it after reading.
                deliver(callback, Response.success(body, response), true);
            }
        });
    }

    private static void fail(AbsCallback callback, Throwable t) {
        if (callback != null) {
            // Errors built here carry no raw OkHttp response, so onError sees a null raw response
            // for bad URLs and network failures.
            deliver(callback, Response.error(t, null), false);
        }
    }

    private static void deliver(final AbsCallback callback, final Response response, final boolean success) {
        MAIN.post(new Runnable() {
            @Override
            public void run() {
                // onFinish runs after either branch, so it always follows exactly one of onSuccess
                // or onError.
                if (success) {
                    callback.onSuccess(response);
                } else {
                    callback.onError(response);
                }
                callback.onFinish();
            }
        });
    }
}
