package com.jt.bestweather.bean;

import com.jt.bestweather.base.INoProGuard;

/** Share settings of the config for today's / tomorrow's weather share. */
public class ConfigShareMode implements INoProGuard {
    public String title;
    public String content;
    public String url;
}
