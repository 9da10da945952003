package com.jt.bestweather.bean;

import com.jt.bestweather.base.INoProGuard;

/** Crash-report switch of the config. */
public class DevCrashBean implements INoProGuard {
    public int isOpen;
}
