// Stand-in for the UC crash SDK used by the Umeng crash SDK (not served by any registry): keeps the info it
// was handed.
package com.uc.crashsdk.export;

import android.os.Bundle;

public class CrashApi {
    private static final CrashApi INSTANCE = new CrashApi();
    public Bundle customInfo;

    public static CrashApi getInstance() {
        return INSTANCE;
    }

    public void updateCustomInfo(Bundle bundle) {
        customInfo = bundle;
    }
}
