/*
 * A horizontal progress bar on WebView's 0 to 100 progress scale: it is reset at page start,
 * updated from the view, and filled at page finish.
 */
package com.jt.bestweather.h5.webview;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebView;

/**
 * Thin horizontal progress line of a web page, following the page's load progress.
 */
public class ProgressBar extends android.widget.ProgressBar {

    public ProgressBar(Context context) {
        this(context, null);
    }

    public ProgressBar(Context context, AttributeSet attrs) {
        // The horizontal style comes in as the default style attribute, so layout attributes can
        // still override it.
        super(context, attrs, android.R.attr.progressBarStyleHorizontal);
        setMax(100);
    }

    public void onPageStart(WebView webView) {
        setProgress(0);
    }

    public void onProgressChanged(WebView webView) {
        // A null view reads as 0.
        int progress = webView == null ? 0 : webView.getProgress();
        setProgress(progress);
    }

    public void onPageFinished(WebView webView) {
        setProgress(100);
    }
}
