/*
 * Limits three home-screen items to once per calendar day. Each item stores the time it was last
 * shown under its own CacheStore key. A caller calls the matching can…show before showing the item
 * and the matching set…Time afterwards, and the check is true again once the stored time is no
 * longer today.
 */
package com.jt.bestweather.utils;

import android.text.TextUtils;

import app.prefs.keys.CacheStore;

import java.util.Calendar;

public class HomeTimeUtils {

    public static final String HOME_COIN01_TIME = "home_coin01_time";
    public static final String HOME_ACT2_TIME = "home_act2_time";
    public static final String HOME_SIGN_TIME = "home_sign_time";

    public static boolean canAct2show() {
        String time = CacheStore.getInstance().getString(HOME_ACT2_TIME);
        return !isToday(time);
    }

    public static boolean canCoin01show() {
        String time = CacheStore.getInstance().getString(HOME_COIN01_TIME);
        return !isToday(time);
    }

    public static boolean canSignshow(){
        String time = CacheStore.getInstance().getString(HOME_SIGN_TIME);
        return !isToday(time);
    }

    /**
     * A null or empty string counts as not today, so an item that has never been recorded can
     * show. A stored value that is not a number throws NumberFormatException.
     */
    public static boolean isToday(String data) {
        if (TextUtils.isEmpty(data)) {
            return false;
        }

        long time = Long.parseLong(data);

        Calendar cal = Calendar.getInstance();//待判断的时间
        cal.setTimeInMillis(time);
        Calendar calNow = Calendar.getInstance();//今天
        //判断是否今天
        if (cal.get(Calendar.ERA) == calNow.get(Calendar.ERA) && cal.get(Calendar.YEAR) == calNow.get(Calendar.YEAR)
                && cal.get(Calendar.DAY_OF_YEAR) == calNow.get(Calendar.DAY_OF_YEAR)) {
            //今天
            return true;
        }
        return false;
    }

    public static void setCoin01Time() {
        // Saves epoch milliseconds as a decimal string, the format that isToday parses back with
        // Long.parseLong.
        CacheStore.getInstance().put(HOME_COIN01_TIME, "" + System.currentTimeMillis());
    }

    public static void setAct2Time() {
        CacheStore.getInstance().put(HOME_ACT2_TIME, "" + System.currentTimeMillis());
    }

    public static void setSignTime() {
        CacheStore.getInstance().put(HOME_SIGN_TIME, "" + System.currentTimeMillis());
    }
}
