package com.jt.bestweather.toast;

import android.widget.Toast;

import com.jt.bestweather.utils.ContextUtils;

/**
 * Short toast on the application context, callable from any page.
 */
public class ToastUtils {
    public static void show(String text) {
        Toast.makeText(ContextUtils.getContext(), text, Toast.LENGTH_SHORT).show();
    }
}
