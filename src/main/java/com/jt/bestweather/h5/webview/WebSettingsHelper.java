/*
 * Copies the JavaScript, DOM storage and user agent suffix options of a WebConfig into
 * WebSettings, and always enables overview mode and wide viewport.
 */
package com.jt.bestweather.h5.webview;

import android.webkit.WebSettings;

import com.jt.bestweather.h5.H5Manager;

/**
 * Applies a WebConfig to the settings of a web view.
 */
public class WebSettingsHelper {
    private static final WebSettingsHelper INSTANCE = new WebSettingsHelper();

    public static WebSettingsHelper getInstance() {
        return INSTANCE;
    }

    public void applySettings(WebSettings settings, H5Manager.WebConfig config) {
        // Missing settings or a missing config leaves everything unchanged.
        if (settings == null || config == null) {
            return;
        }
        settings.setJavaScriptEnabled(config.javaScriptEnabled);
        settings.setDomStorageEnabled(config.domStorageEnabled);
        settings.setLoadWithOverviewMode(true);
        settings.setUseWideViewPort(true);
        String ua = settings.getUserAgentString();
        // The suffix is added only once: applying " bestweather" twice to "UA" gives "UA
        // bestweather" both times, and a null agent becomes just the suffix.
        if (config.userAgentSuffix != null && (ua == null || !ua.endsWith(config.userAgentSuffix))) {
            settings.setUserAgentString((ua == null ? "" : ua) + config.userAgentSuffix);
        }
    }
}
