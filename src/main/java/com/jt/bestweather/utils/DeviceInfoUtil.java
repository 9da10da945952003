/*
 * Reads the screen size in pixels from the application's display metrics, so ContextUtils.init
 * must have run first.
 */
package com.jt.bestweather.utils;

public class DeviceInfoUtil {
    public static int getScreenWidth() {
        return ContextUtils.getContext().getResources().getDisplayMetrics().widthPixels;
    }

    public static int getScreenHeight() {
        return ContextUtils.getContext().getResources().getDisplayMetrics().heightPixels;
    }
}
