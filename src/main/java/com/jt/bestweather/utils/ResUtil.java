/*
 * Looks up colours, strings, drawables and dimensions by resource id through the context kept by
 * ContextUtils, so ContextUtils.init must have run before any call.
 */
package com.jt.bestweather.utils;

import android.graphics.drawable.Drawable;

import androidx.core.content.ContextCompat;

/** Resource look-ups through the application context. */
public class ResUtil {
    public static int getColor(int id) {
        return ContextCompat.getColor(ContextUtils.getContext(), id);
    }

    public static String getString(int id) {
        return ContextUtils.getContext().getString(id);
    }

    public static Drawable getDrawable(int id) {
        return ContextCompat.getDrawable(ContextUtils.getContext(), id);
    }

    /**
     * getDimension keeps the fraction, getDimensionPixelSize rounds to whole pixels (at least 1
     * for a non-zero size) and getDimensionPixelOffset truncates; e.g. 10.6px gives 10.6, 11 and
     * 10.
     */
    public static float getDimension(int id) {
        return ContextUtils.getContext().getResources().getDimension(id);
    }

    public static int getDimensionPixelSize(int id) {
        return ContextUtils.getContext().getResources().getDimensionPixelSize(id);
    }

    public static int getDimensionPixelOffset(int id) {
        return ContextUtils.getContext().getResources().getDimensionPixelOffset(id);
    }
}
