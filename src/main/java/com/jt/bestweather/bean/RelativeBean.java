package com.jt.bestweather.bean;

import com.jt.bestweather.base.INoProGuard;

/** One entry of /bapi/getRelative: a relative's title and name. */
public class RelativeBean implements INoProGuard {
    public String title;
    public String name;
}
