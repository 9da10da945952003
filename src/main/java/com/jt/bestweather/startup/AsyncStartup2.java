package com.jt.bestweather.startup;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.blankj.utilcode.util.ProcessUtils;
import com.rousetime.android_startup.AndroidStartup;
import com.rousetime.android_startup.Startup;

import g.common.core.ads.openscreen.SplashAdHelper;

import java.util.List;

public class AsyncStartup2 extends AndroidStartup<String> {

    @Override
    public boolean callCreateOnMainThread() {
        return false;
    }

    @Nullable
    @Override
    public String create(@NonNull Context context) {
        // The splash ad is preloaded only when ProcessUtils.isMainProcess() is true. With no dependencies declared,
        // nothing is ordered ahead of it here.
        if (ProcessUtils.isMainProcess()) {
            SplashAdHelper.preloadSplashAd(context);
        }
        return null;
    }

    @Nullable
    @Override
    public List<Class<? extends Startup<?>>> dependencies() {
        return null;
    }

    @Override
    public boolean waitOnMainThread() {
        return false;
    }

}
