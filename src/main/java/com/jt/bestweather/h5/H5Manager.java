package com.jt.bestweather.h5;

/**
 * Holds the settings every bridge web view is built with (a Kotlin-style object: use INSTANCE).
 */
public final class H5Manager {
    public static final H5Manager INSTANCE = new H5Manager();

    private final WebConfig webConfig = new WebConfig();

    private H5Manager() {
    }

    public WebConfig getWebConfig() {
        return webConfig;
    }

    /** Web view settings applied by WebSettingsHelper. */
    public static class WebConfig {
        public boolean javaScriptEnabled = true;
        public boolean domStorageEnabled = true;
        public String userAgentSuffix = " bestweather";
    }
}
