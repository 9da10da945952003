/*
 * A Gson-mapped start-page configuration that holds a picture URL and a version number.
 */
package com.jt.bestweather.bean;

import com.google.gson.annotations.SerializedName;
import com.jt.bestweather.base.INoProGuard;

/**
 * 启动页面配置
 */
public class ConfigWelcomeMode implements INoProGuard {
    @SerializedName("welcomePicUrl")
    public String welcomePicUrl;
    public long version;
}
