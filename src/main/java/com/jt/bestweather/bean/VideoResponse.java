/*
 * Holds one page of videos: page is the page number and list holds its entries, each with a title,
 * a url and a cover picture.
 */
package com.jt.bestweather.bean;

import com.jt.bestweather.base.INoProGuard;

import java.util.List;

/** Answer of /rapi/getVideoList: a page of videos. */
public class VideoResponse implements INoProGuard {
    public int page;
    public List<Video> list;

    public static class Video implements INoProGuard {
        public String title;
        public String url;
        public String cover;
    }
}
