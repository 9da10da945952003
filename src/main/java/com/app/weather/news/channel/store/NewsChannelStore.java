package com.app.weather.news.channel.store;

import com.jt.bestweather.news.channel.ChannelItem;

import java.util.List;

/** The config's news channels and their version (newer versions replace the stored channels). */
public class NewsChannelStore {
    public long version;
    public List<ChannelItem> channels;
}
