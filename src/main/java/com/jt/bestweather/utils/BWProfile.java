package com.jt.bestweather.utils;

/** Start-up timing: t0 is the process start time set by MyApplication. */
public class BWProfile {
    public static long t0 = System.currentTimeMillis();
}
