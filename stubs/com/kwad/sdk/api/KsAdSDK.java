// Stand-in for the Kuaishou content SDK (com.kwad.sdk.api, vendor AAR, not on Maven Central):
// init keeps the config and succeeds unless a test called setFailForTest(true); the load manager
// hands out content pages.
package com.kwad.sdk.api;

import android.content.Context;

public class KsAdSDK {
    private static SdkConfig config;
    private static boolean failForTest;
    private static final KsLoadManager loadManager = new KsLoadManager();

    public static boolean init(Context context, SdkConfig sdkConfig) {
        if (failForTest || context == null || sdkConfig == null) {
            return false;
        }
        config = sdkConfig;
        return true;
    }

    public static SdkConfig getConfig() {
        return config;
    }

    /** Only tests call this: with true, init and content page loads fail. */
    public static void setFailForTest(boolean fail) {
        failForTest = fail;
        if (fail) {
            config = null;
        }
    }

    public static KsLoadManager getLoadManager() {
        return config == null ? null : loadManager;
    }
}
