package com.jt.bestweather.share;

/**
 * What to share: target platform ("weixin", "weixin_circle", "qzone"), title, text, description and link.
 */
public class ShareParams {
    public String platform;
    public String title;
    public String content;
    public String description;
    public String url;
}
