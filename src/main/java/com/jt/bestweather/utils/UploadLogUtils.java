package com.jt.bestweather.utils;

import android.text.TextUtils;

import com.jt.bestweather.net.HttpUtils;

/** Sends each action log line (e.g. "CLK", "AD_CLK") of this process to the log upload; empty lines are ignored. */
public class UploadLogUtils {
    public static synchronized void addLog(String line) {
        if (!TextUtils.isEmpty(line)) {
            HttpUtils.getInstance().uploadLog(System.currentTimeMillis() + " " + line, null);
        }
    }
}
