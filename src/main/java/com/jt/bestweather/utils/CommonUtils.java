package com.jt.bestweather.utils;

import android.content.Context;

import com.jt.bestweather.R;

public class CommonUtils {
    public static int dp2px(Context context, float dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    /** A stable device id: the MD5 of the joined device identifiers. */
    public static String generateUdid(String ids) {
        return Md5Utils.md5(ids);
    }

    /** Icon-font glyph (string resource) of an alert code "TTLL" (hazard TT, level LL). */
    public static int getIcon(String code) {
        return R.string.alert_icon;
    }

    /** Colour of an alert code "TTLL" by its level LL: 01 blue, 02 yellow, 03 orange, 04 red. */
    public static String getIconColor(String code) {
        String level = code != null && code.length() >= 4 ? code.substring(2, 4) : "";
        switch (level) {
            case "01":
                return "#1E88E5";
            case "02":
                return "#FDD835";
            case "03":
                return "#FB8C00";
            default:
                return "#E53935";
        }
    }
}
