/*
 * Null-tolerant emptiness checks: a null or zero-length string counts as empty.
 */
package com.jt.bestweather.utils;

import android.text.TextUtils;

public class Tools {
    public static boolean isEmpty(String s) {
        return TextUtils.isEmpty(s);
    }

    public static boolean notEmpty(String s) {
        return !TextUtils.isEmpty(s);
    }
}
