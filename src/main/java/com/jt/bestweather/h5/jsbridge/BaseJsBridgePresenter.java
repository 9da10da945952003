package com.jt.bestweather.h5.jsbridge;

import android.app.Activity;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;

/**
 * What a bridge web page reports to its host: title, load start/end/progress, errors and url loads.
 */
public interface BaseJsBridgePresenter {
    void onReceiveTitle(String title, String url);

    void onPageStart();

    void onPageFinished();

    boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request);

    void onProcessChange(int process);

    void onShowErrorPage(int errorCode);

    void onHideErrorPage();

    Activity getActivity();
}
