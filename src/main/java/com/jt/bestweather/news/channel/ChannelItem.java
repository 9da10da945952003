package com.jt.bestweather.news.channel;

import org.parceler.Parcel;

/**
 * A news channel of the feed (from the config). type "ksvideo" marks the Kuaishou short-video channel;
 * city is the city of the local ("本地") channel.
 */
@Parcel
public class ChannelItem {
    public static final String TYPE_KS_VIDEO = "ksvideo";

    public String title;
    public String type;
    public String city;

    public ChannelItem() {
    }

    public boolean isKsVideo() {
        return TYPE_KS_VIDEO.equals(type);
    }
}
