// Stand-in for OkGo 3 (com.lzy.okgo): the request handed to AbsCallback.onStart. Called members only.
package com.lzy.okgo.request.base;

public class Request<T, R extends Request> {
    private final String method;
    private final String url;

    public Request(String method, String url) {
        this.method = method;
        this.url = url;
    }

    public String getMethod() {
        return method;
    }

    public String getUrl() {
        return url;
    }
}
