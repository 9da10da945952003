/*
 * Creates a new BrowserBridgeWebView on each build call, using the stored context and FrameLayout
 * params that fill the parent in both directions; no settings are applied here.
 */
package com.jt.bestweather.h5.webview;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.FrameLayout;

/**
 * Builds a bridge web view that fills its container.
 */
public class WebViewBuilder {
    private final Context context;

    public WebViewBuilder(Context context) {
        this.context = context;
    }

    public BrowserBridgeWebView build() {
        BrowserBridgeWebView webView = new BrowserBridgeWebView(context);
        webView.setLayoutParams(new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        return webView;
    }
}
