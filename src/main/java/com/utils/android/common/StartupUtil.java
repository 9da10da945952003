package com.utils.android.common;

/** Whether the start-up task graph has finished (set by the Application's start-up runner). */
public class StartupUtil {
    private static volatile boolean ready;

    public static boolean isReady() {
        return ready;
    }

    public static void setReady(boolean value) {
        ready = value;
    }
}
