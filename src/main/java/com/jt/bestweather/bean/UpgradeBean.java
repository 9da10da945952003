package com.jt.bestweather.bean;

import com.jt.bestweather.base.INoProGuard;

/** Newest app version named by the config (/bapi/getconfig "upgrade"): code, name, notes and download link. */
public class UpgradeBean implements INoProGuard {
    public int versionCode;
    public String versionName;
    public String content;
    public String url;
}
