/*
 * Adapts a vendor push client to the AbstractPushManager interface. The constructor reads the push
 * app id from manifest metadata, and checkSTDevice decides whether the device qualifies by
 * checking the brand first and then comparing a system property version against 7.2.0 through
 * compareVersions. The register, unregister and on/off methods forward to the client singleton,
 * each with a callback object that receives this manager. getToken returns the token field as it
 * currently stands.
 */
package com.igexin.assist.control.st;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.text.TextUtils;
import android.util.Log;

import com.igexin.assist.control.AbstractPushManager;

import java.lang.reflect.Method;

import vendor.smartisan.push.SmartisanPushClient;

public class SmartisanPushManager implements AbstractPushManager {
    public static final String TAG = "Assist_ST";
    /**
     * Lowercased so it can be compared with the lowercased Build.BRAND in checkSTDevice.
     */
    public static final String SMARTISAN = "Smartisan".toLowerCase();
    public static final String SMARTISAN_VERSION = "1.0.0";
    public static final String PLUGIN_VERSION = "1.0.1";
    public String token = "";
    public String appId = "";

    public SmartisanPushManager(Context base) {
        try {
            Log.d(TAG, "Smartisan plugin init, version = " + PLUGIN_VERSION + " Smartisian sdk version:" + SMARTISAN_VERSION);
            ApplicationInfo info = base.getPackageManager().getApplicationInfo(base.getPackageName(), PackageManager.GET_META_DATA);
            // If the manifest has no metadata bundle, the exception is swallowed and appId stays
            // empty. If the bundle lacks the key, appId becomes null.
            appId = (String) info.metaData.get("PUSH_APPID");
        } catch (Throwable e) {
        }
    }

    public static boolean checkSTDevice(Context context) {
        boolean result = false;
        try {
            if (!TextUtils.equals(SMARTISAN, Build.BRAND.toLowerCase())) {
                return false;
            }
            // SystemProperties is reached by reflection. Any failure lands in the catch block and
            // leaves result false.
            Class<?> spClz = Class.forName("android.os.SystemProperties");
            Method method = spClz.getMethod("get",
                    String.class, String.class);
            method.setAccessible(true);
            String value = (String) method.invoke(null,
                    "ro.smartisan.version", "unknown");
            Log.d(TAG, "smartisan version:" + value);
            // For example, "7.2.1" compares as 1, which gives true. The default "unknown" fails
            // the digit pattern and yields -2, which gives false.
            result = compareVersions(value, "7.2.0") >= 0;
        } catch (Throwable ignore) {
        }
        return result;
    }

    /**
     * Returns 1, -1 or 0 by comparing numeric dot-separated segments, or -2 when either string is
     * not dotted digits. An empty string passes the pattern and reaches Integer.parseInt, which
     * throws NumberFormatException.
     */
    public static int compareVersions(String version1, String version2) {

        // Drops everything from the first hyphen, so "7.2.0-beta" is compared as "7.2.0".
        version1 = version1.split("-")[0];
        version1 = version1.trim();
        version2 = version2.trim();
        if (version1.matches("([0-9]+)?((\\.[0-9]+)*)?") && version2.matches("([0-9]+)?((\\.[0-9]+)*)?")) {
            String[] vals1 = version1.split("\\.");
            String[] vals2 = version2.split("\\.");
            int maxSize = vals1.length > vals2.length ? vals1.length : vals2.length;
            int index = 0;
            while (true) {
                // Compares the shared leading segments pairwise. The first unequal pair decides
                // the result, so "7.10" beats "7.9" because 10 > 9.
                if (index < maxSize && index < vals1.length && index < vals2.length) {
                    int num1 = Integer.parseInt(vals1[index]);
                    int num2 = Integer.parseInt(vals2[index]);
                    if (num1 > num2) {
                        return 1;
                    } else if (num1 < num2) {
                        return -1;
                    } else {
                        ++index;
                    }
                } else {
                    int diff = 0;
                    if (vals1.length > vals2.length) {
                        int i = index;
                        while (i < vals1.length) {
                            int num = Integer.parseInt(vals1[i]);
                            if (num > 0) {
                                diff = 1;
                            }
                            ++i;
                        }
                    } else {
                        int i = index;
                        while (i < vals2.length) {
                            int num = Integer.parseInt(vals2[i]);
                            if (num > 0) {
                                diff = -1;
                            }
                            ++i;
                        }
                    }
                    return diff;
                }
            }
        } else {
            return -2;
        }
    }

    @Override
    public String getToken(Context context) {
        return token;
    }

    @Override
    public void register(Context context) {
        // Passes the application context and the appId read at construction. The callback is given
        // this manager and the caller's context.
        SmartisanPushClient.getInstance().register(context.getApplicationContext(), appId, null, null, new RegisterCallback(this, context));
    }

    @Override
    public void unregister(Context context) {
        SmartisanPushClient.getInstance().unregister(context.getApplicationContext(), new UnregisterCallback(this));
    }

    @Override
    public void turnOnPush(Context context) {
        if (context != null) {
            // A null context makes this a no-op, with no callback created.
            SmartisanPushClient.getInstance().turnOnPush(context, new TurnOnPushCallback(this));
        }
    }

    @Override
    public void turnOffPush(Context context) {
        if (context != null) {
            SmartisanPushClient.getInstance().turnOffPush(context, new TurnOffPushCallback(this));
        }
    }

    @Override
    public void setSilentTime(Context context, int startHour, int endHour) {
        // no need implement

    }
}
