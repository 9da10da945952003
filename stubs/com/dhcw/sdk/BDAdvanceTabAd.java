// Stand-in for the BXM ad SDK (com.dhcw.sdk, vendor AAR, not on Maven Central): loading a tab ad
// succeeds with a placeholder item once BDManager was initialised; it fails (onAdFailed) when the SDK
// is not initialised or a test called setFailForTest(true).
package com.dhcw.sdk;

import android.app.Activity;

import com.dhcw.sdk.manager.BDManager;

public class BDAdvanceTabAd {
    private static boolean failForTest;
    private final Activity activity;
    private final String posId;
    private BDAdvanceTabListener listener;

    public BDAdvanceTabAd(Activity activity, String posId) {
        this.activity = activity;
        this.posId = posId;
    }

    /** Only tests call this: with true, every load fails. */
    public static void setFailForTest(boolean fail) {
        failForTest = fail;
    }

    public BDAdvanceTabAd setBdAdvanceListener(BDAdvanceTabListener listener) {
        this.listener = listener;
        return this;
    }

    public void loadAd() {
        if (listener == null) {
            return;
        }
        if (failForTest || activity == null || !BDManager.getStance().isInitialized()) {
            listener.onAdFailed("no ad");
        } else {
            listener.onAdLoad(new BDAdvanceTabAdItem(activity, posId));
        }
    }
}
