package com.jt.bestweather.utils;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

/** Keeps the action log lines (e.g. "CLK", "AD_CLK") of this process; empty lines are ignored. */
public class UploadLogUtils {
    public static final List<String> logs = new ArrayList<>();

    public static synchronized void addLog(String line) {
        if (!TextUtils.isEmpty(line)) {
            logs.add(System.currentTimeMillis() + " " + line);
        }
    }
}
