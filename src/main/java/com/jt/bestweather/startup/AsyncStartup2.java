package com.jt.bestweather.startup;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import g.d.a.c.t0;
import g.t.a.a_2;
import g.t.a.c_2;

import g.common.core.ads.openscreen.SplashAdHelper;

import java.util.List;

public class AsyncStartup2 extends a_2 {

    @Override
    public boolean callCreateOnMainThread() {
        return false;
    }

    @Nullable
    @Override
    public String create(@NonNull Context context) {
        // The splash ad is preloaded only when t0.g() is true. With no dependencies declared,
        // nothing is ordered ahead of it here.
        if (t0.g()) {
            SplashAdHelper.preloadSplashAd(context);
        }
        return null;
    }

    @Nullable
    @Override
    public List<Class<? extends c_2<?>>> dependencies() {
        return null;
    }

    @Override
    public boolean waitOnMainThread() {
        return false;
    }

}
