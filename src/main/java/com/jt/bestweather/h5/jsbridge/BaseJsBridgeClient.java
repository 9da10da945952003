/*
 * Installs a WebViewClient and a WebChromeClient on a web view through bindWebView and passes each
 * load, progress, title and error event to presenter, then to customPresenter when one is set. For
 * url loads the order is reversed: the custom presenter decides first, and the main presenter
 * decides only when it declines. A receivedError flag, cleared when a page starts and set on a
 * main-frame error, lets callers ask whether the current page failed.
 */
package com.jt.bestweather.h5.jsbridge;

import android.graphics.Bitmap;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.fragment.app.Fragment;

/**
 * Web view and chrome client of a bridge page: hands every event to the fragment's presenter and to
 * the custom presenter set by a subclass page.
 */
public class BaseJsBridgeClient {
    public final Fragment fragment;
    public final BaseJsBridgePresenter presenter;
    /**
     * Optional; the listeners read it at each event, so setting it after bindWebView still takes
     * effect.
     */
    public BaseJsBridgePresenter customPresenter;
    /**
     * Written by the web view callbacks and read through hasReceivedError.
     */
    private boolean receivedError;

    public BaseJsBridgeClient(Fragment fragment, BaseJsBridgePresenter presenter) {
        this.fragment = fragment;
        this.presenter = presenter;
    }

    public void setCustomPresenter(BaseJsBridgePresenter customPresenter) {
        this.customPresenter = customPresenter;
    }

    public boolean hasReceivedError() {
        return receivedError;
    }

    public void bindWebView(WebView webView) {
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                // Each new page starts error-free; without this reset, an error from the previous
                // page would still count.
                receivedError = false;
                presenter.onPageStart();
                if (customPresenter != null) {
                    customPresenter.onPageStart();
                }
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                presenter.onPageFinished();
                if (customPresenter != null) {
                    customPresenter.onPageFinished();
                }
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                // A true from the custom presenter claims the load and skips the main presenter.
                if (customPresenter != null && customPresenter.shouldOverrideUrlLoading(view, request)) {
                    return true;
                }
                return presenter.shouldOverrideUrlLoading(view, request);
            }

            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                super.onReceivedError(view, request, error);
                // Errors of sub-resources such as images are ignored; a null request is treated as
                // a main-frame error.
                if (request == null || request.isForMainFrame()) {
                    receivedError = true;
                    // With no error object the presenters receive -1 as the code.
                    int code = error == null ? -1 : error.getErrorCode();
                    presenter.onShowErrorPage(code);
                    if (customPresenter != null) {
                        customPresenter.onShowErrorPage(code);
                    }
                }
            }
        });
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                super.onProgressChanged(view, newProgress);
                presenter.onProcessChange(newProgress);
                if (customPresenter != null) {
                    customPresenter.onProcessChange(newProgress);
                }
            }

            @Override
            public void onReceivedTitle(WebView view, String title) {
                super.onReceivedTitle(view, title);
                // The url is read from the view when the title arrives, so it is the page
                // currently shown.
                String url = view.getUrl();
                presenter.onReceiveTitle(title, url);
                if (customPresenter != null) {
                    customPresenter.onReceiveTitle(title, url);
                }
            }
        });
    }
}
