/*
 * Reads the width and height in pixels from the display metrics of the application context's
 * resources.
 */
package com.utils.android.common;

import com.jt.bestweather.utils.ContextUtils;

public class ScreenUtil {
    public static int getScreenWidth() {
        return ContextUtils.getContext().getResources().getDisplayMetrics().widthPixels;
    }

    public static int getScreenHeight() {
        return ContextUtils.getContext().getResources().getDisplayMetrics().heightPixels;
    }
}
