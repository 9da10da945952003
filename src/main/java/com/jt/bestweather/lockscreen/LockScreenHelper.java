/*
 * Decides whether the lock screen may be shown, and records each time it is shown, using the
 * remote config held by the application and values kept in CacheStore. isCanShowLockScreen first
 * switches on the persisted "lockscreen_enable" flag once delayInterval hours have passed since
 * "secondtime". It then requires a showFreqInterval gap since the last show, a matching hour
 * window from isTimeInSetTime, and a daily count below showFraq. onShow must run after each
 * display: it stamps "lockscreenshow" and raises or restarts the per-day count stored as
 * ShowCountMode JSON, which isCanShowLockScreen reads back on the next check.
 */
package com.jt.bestweather.lockscreen;

import android.text.TextUtils;

import com.jt.bestweather.MyApplication;
import com.jt.bestweather.base.INoProGuard;
import com.jt.bestweather.bean.ConfigResponse;
import com.jt.bestweather.bean.LockScreenSetBean;
import com.jt.bestweather.fragment.tabcalendar.CalendarUtils;
import com.jt.bestweather.utils.LL;

import com.blankj.utilcode.util.GsonUtils;
import app.prefs.keys.CacheStore;

import java.util.List;

import org.joda.time.LocalDate;
import org.joda.time.LocalTime;
import org.joda.time.format.DateTimeFormat;

public class LockScreenHelper {

    public LockScreenHelper() {
    }

    public static boolean isCanShowLockScreen() {
        ConfigResponse configResponse = MyApplication.getInstance().configLiveData.getValue();
        if (configResponse == null || configResponse.lockSetBean == null || configResponse.lockSetBean.lockSetMode == null) {
            LL.i("LockScreenHelper- locknews", "isCanShowLockScreen no config");
            return false;
        }
        // Once stored as true the flag stays on, so the delay check below only runs until it first
        // passes.
        boolean lockShowEnable = CacheStore.getInstance().getBoolean("lockscreen_enable", false);

        if (!lockShowEnable) {
            long lastStartTime = CacheStore.getInstance().getLong("secondtime");
            LL.i("LockScreenHelper- locknews", String.format("isCanShowLockScreen currentTIme@%d secondTime@%d delay@%f", System.currentTimeMillis(), lastStartTime, configResponse.lockSetBean.lockSetMode.delayInterval * 1000 * 3600));
            // A stored start time of zero or less keeps the flag off. For example, delayInterval 2
            // needs 7,200,000 ms to pass; the cast drops any fraction of a millisecond.
            if (lastStartTime > 0 && System.currentTimeMillis() > lastStartTime + (long) (3600 * 1000 * configResponse.lockSetBean.lockSetMode.delayInterval)) {//距离记录时间超过延迟时长后，才开启锁屏
                LL.i("LockScreenHelper- locknews", "isCanShowLockScreen set LOCK_SHOW_ENABLE");
                CacheStore.getInstance().put("lockscreen_enable", Boolean.TRUE);
                lockShowEnable = true;
            }
        }
        long lastShowTime = CacheStore.getInstance().getLong("lockscreenshow");

        // If no show has been stamped and the stored time is 0, the gap equals the current epoch
        // time, so this check passes.
        boolean isFreqInteral = (System.currentTimeMillis() - lastShowTime) > 3600 * 1000 * configResponse.lockSetBean.lockSetMode.showFreqInterval;
        boolean isInSetTime = isTimeInSetTime(configResponse.lockSetBean.lockSetMode.showTimeSplits);
        if (lockShowEnable && isFreqInteral && isInSetTime) {//满足时段和频率时才能显示锁屏
            String countData = CacheStore.getInstance().getString("lockscreencount");
            // An empty count means nothing has been counted yet, so the show is allowed without
            // reading showFraq.
            if (TextUtils.isEmpty(countData)) {
                return true;
            }
            ShowCountMode mode = GsonUtils.fromJson(countData, ShowCountMode.class);
            if (mode != null) {
                // A count stored on an earlier day does not block today; onShow resets it to 1.
                boolean isCount = !LocalDate.now().toString("yyyy-MM-dd").equals(mode.date) || mode.count < configResponse.lockSetBean.lockSetMode.showFraq;
                LL.i("LockScreenHelper- locknews", String.format("isCanShowLockScreen isCount@%b", isCount));
                return isCount;
            } else {
                return true;
            }
        }
        LL.i("LockScreenHelper- locknews", String.format("isCanShowLockScreen:  lockShowEnable@%b isFreqInteral@%b isInSetTime@%b", lockShowEnable, isFreqInteral, isInSetTime));
        return false;
    }

    /**
     * Both ends are inclusive on the hour, so a split of 8 to 10 accepts 8:00 through 10:59. A
     * split whose starHour is above endHour never matches. A null or empty list places no limit.
     */
    public static boolean isTimeInSetTime(List<LockScreenSetBean.TimeSplitMode> timeSplitModes) {
        if (timeSplitModes == null || timeSplitModes.isEmpty()) {
            return true;
        }
        int curHour = LocalTime.now().getHourOfDay();
        for (LockScreenSetBean.TimeSplitMode timeSplitMode : timeSplitModes) {
            if (curHour >= timeSplitMode.starHour && curHour <= timeSplitMode.endHour) {
                return true;
            }
        }
        return false;
    }

    /**
     * Replaces any stored count with today's date and a count of 1.
     */
    public static void markFirstShowCount() {
        ShowCountMode showCountMode = new ShowCountMode(LocalDate.now().toString("yyyy-MM-dd"), 1);
        CacheStore.getInstance().put("lockscreencount", GsonUtils.toJson(showCountMode));
    }

    public static void onShow() {
        CacheStore.getInstance().put("lockscreenshow", System.currentTimeMillis());
        String countData = CacheStore.getInstance().getString("lockscreencount");
        if (TextUtils.isEmpty(countData)) {
            markFirstShowCount();
        } else {
            ShowCountMode mode = GsonUtils.fromJson(countData, ShowCountMode.class);
            if (mode != null) {
                // Joda throws IllegalArgumentException on a stored date that does not fit
                // yyyy-MM-dd, so the date must be written with the same pattern, as
                // markFirstShowCount does.
                if (CalendarUtils.isSameDay(DateTimeFormat.forPattern("yyyy-MM-dd").parseLocalDate(mode.date), LocalDate.now())) {//同天的，mode+1
                    mode.count++;
                    CacheStore.getInstance().put("lockscreencount", GsonUtils.toJson(mode));
                } else {//不是同一天，重新计数
                    markFirstShowCount();
                }
            } else {
                markFirstShowCount();
            }
        }
    }

    /**
     * The JSON stored under "lockscreencount" has the shape of this class: date holds the day as
     * yyyy-MM-dd, and count holds how many shows were recorded on that day.
     */
    public static class ShowCountMode implements INoProGuard {
        public String date;
        public int count;

        public ShowCountMode(String date, int count) {
            this.date = date;
            this.count = count;
        }
    }
}
