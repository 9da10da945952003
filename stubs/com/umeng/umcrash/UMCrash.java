// Stand-in for the Umeng crash SDK (not served by any registry): keeps the config it was handed.
package com.umeng.umcrash;

import android.os.Bundle;

public class UMCrash {
    public static Bundle config;

    public static void initConfig(Bundle bundle) {
        config = bundle;
    }
}
