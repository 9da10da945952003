// Stand-in for the GroMore (msdk) ad SDK class of this name: called members only; loads succeed with a placeholder "Ad" view
// (adstub.StubAds), or fail through the no-ad/timeout callback when a test sets StubAds.failLoads/timeoutLoads.
package com.bytedance.msdk.api;

import adstub.StubAds;

public final class TTMediationAdSdk {
    public static boolean configLoadSuccess() { return true; }

    public static void registerConfigCallback(TTSettingConfigCallback callback) {
        StubAds.post(callback::configLoad);
    }

    public static void unregisterConfigCallback(TTSettingConfigCallback callback) { }
}
