package com.utils.android.common;

import com.jt.bestweather.utils.ContextUtils;

/** dp/px conversion with the display density of the application context. */
public class DensityUtil {
    public static int pxToDp(float px) {
        return (int) (px / ContextUtils.getContext().getResources().getDisplayMetrics().density + 0.5f);
    }

    public static int dp2px(float dp) {
        return (int) (dp * ContextUtils.getContext().getResources().getDisplayMetrics().density + 0.5f);
    }
}
