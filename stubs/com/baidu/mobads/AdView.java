// Stand-in for the Baidu ads SDK class of this name: called members only (the app id set-up at start).
package com.baidu.mobads;

import android.content.Context;

public class AdView {
    public static String appSid;

    public static void setAppSid(Context context, String sid) {
        appSid = sid;
    }
}
