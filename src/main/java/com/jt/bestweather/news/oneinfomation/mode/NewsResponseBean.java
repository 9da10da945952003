package com.jt.bestweather.news.oneinfomation.mode;

import java.util.List;

/**
 * One page of a news channel: the channel title, the number of items and the items.
 */
public class NewsResponseBean {
    public String title;
    public int count;
    public List<OneNewsMode> items;
}
