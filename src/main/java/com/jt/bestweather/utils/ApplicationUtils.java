package com.jt.bestweather.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.os.SystemClock;
import android.provider.Settings;

import androidx.fragment.app.Fragment;

/** Checks on activities/fragments, the fast-double-click guard, the network settings page and the app signature. */
public class ApplicationUtils {
    private static long lastClickTime;

    public static boolean isActivityAvailable(Activity activity) {
        return activity != null && !activity.isFinishing() && !activity.isDestroyed();
    }

    public static boolean isFragmentAvailable(Fragment fragment) {
        return fragment != null && fragment.isAdded() && !fragment.isDetached() && fragment.getActivity() != null
                && isActivityAvailable(fragment.getActivity());
    }

    public static boolean isFastDoubleClickSpecial() {
        return isFastDoubleClickSpecial(500L);
    }

    /** True when the previous call was less than interval ms ago. */
    public static synchronized boolean isFastDoubleClickSpecial(long interval) {
        long now = SystemClock.elapsedRealtime();
        boolean fast = lastClickTime != 0 && now - lastClickTime < interval;
        lastClickTime = now;
        return fast;
    }

    public static void startNetWork(Context context) {
        startActivity(context, new Intent(Settings.ACTION_WIRELESS_SETTINGS));
    }

    /** Starts intent from context, in a new task when context is not an activity. */
    public static void startActivity(Context context, Intent intent) {
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    /** MD5 of the app's signing certificate ("" when the package has none). */
    public static String getSignMd5Str() {
        try {
            Context ctx = ContextUtils.getContext();
            PackageInfo info = ctx.getPackageManager().getPackageInfo(ctx.getPackageName(), PackageManager.GET_SIGNATURES);
            Signature[] signs = info.signatures;
            if (signs == null || signs.length == 0) {
                return "";
            }
            return Md5Utils.md5(signs[0].toByteArray());
        } catch (Exception e) {
            return "";
        }
    }
}
