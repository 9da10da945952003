// Stand-in for the BXM ad SDK (com.dhcw.sdk, vendor AAR, not on Maven Central): init and user
// binding, kept as given.
package com.dhcw.sdk.manager;

import android.content.Context;

public class BDManager {
    private static final BDManager INSTANCE = new BDManager();
    public String appKey;
    public String userData;

    public static BDManager getStance() {
        return INSTANCE;
    }

    public void init(Context context, String appKey) {
        if (context != null) {
            this.appKey = appKey;
        }
    }

    public void bindUserData(Context context, String appKey, String userData) {
        this.userData = userData;
    }

    public boolean isInitialized() {
        return appKey != null;
    }
}
