/*
 * Shows a short toast on an activity and skips it when the activity is null or already finishing.
 */
package com.jt.bestweather.h5.utils;

import android.app.Activity;
import android.widget.Toast;

/**
 * Short toasts of the web pages.
 */
public final class ToastUtils {
    private ToastUtils() {
    }

    public static void showToast(Activity activity, String text) {
        if (activity != null && !activity.isFinishing()) {
            Toast.makeText(activity, text, Toast.LENGTH_SHORT).show();
        }
    }
}
