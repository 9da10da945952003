package com.jt.bestweather.startup;

import android.content.Context;

import com.rousetime.android_startup.AndroidStartup;

/** Start-up step that InitEndStartup waits for; it has no work of its own in this version. */
public class AsyncStartup3 extends AndroidStartup<String> {
    @Override
    public String create(Context context) {
        return null;
    }

    @Override
    public boolean callCreateOnMainThread() {
        return false;
    }

    @Override
    public boolean waitOnMainThread() {
        return false;
    }
}
