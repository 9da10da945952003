// Stand-in for the Umeng common SDK's device info (not served by any registry): called members only.
// Ids come from the device's ANDROID_ID, the MAC is a fixed placeholder.
package com.umeng.commonsdk.statistics.common;

import android.content.Context;
import android.provider.Settings;

public class DeviceConfig {
    public static String getDeviceId(Context context) {
        String id = context == null ? null : Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        return id == null ? "umid-local" : "umid-" + id;
    }

    public static String getDeviceIdForBox(Context context) {
        return getDeviceId(context);
    }

    public static String getDeviceIdForGeneral(Context context) {
        return getDeviceId(context);
    }

    public static String getMac(Context context) {
        return "02:00:00:00:00:00";
    }
}
