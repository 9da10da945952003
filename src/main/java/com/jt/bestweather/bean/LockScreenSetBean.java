/*
 * Gson model for lock screen display settings: a version and a data block holding a delay
 * interval, a display count, an interval between displays and a list of start and end hour ranges;
 * SerializedName maps the short JSON keys onto these fields.
 */
package com.jt.bestweather.bean;

import com.google.gson.annotations.SerializedName;

import com.jt.bestweather.base.INoProGuard;

import java.util.List;

/**
 * Describe:锁屏展示设置
 */

public class LockScreenSetBean implements INoProGuard {

    @SerializedName("version")
    public long version;

    @SerializedName("data")
    public LockSetMode lockSetMode;

    public class LockSetMode implements INoProGuard{

        @SerializedName("interval")
        public float delayInterval;//延时间隔
        @SerializedName("freq")
        public int showFraq;//展示次数
        @SerializedName("time_list")
        public List<TimeSplitMode> showTimeSplits;

        @SerializedName("freq_interval")
        public float showFreqInterval;//展示间隔
    }

    public class TimeSplitMode implements INoProGuard{
        @SerializedName("start")
        public int starHour;
        @SerializedName("end")
        public int endHour;
    }
}
