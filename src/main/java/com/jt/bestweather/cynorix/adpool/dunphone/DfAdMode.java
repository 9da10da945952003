package com.jt.bestweather.cynorix.adpool.dunphone;

import org.parceler.Parcel;

import java.util.List;

/** One ad of the own ad server ("dunphone"): texts, images, where a click leads, and the tracking URLs. */
@Parcel
public class DfAdMode {
    public static final int ACTION_OPEN = 1;
    public static final int ACTION_DOWNLOAD = 2;

    public String title;
    public String desc;
    public String icon;
    public List<String> imageList;
    public String landing;
    public String deepLink;
    public int action;
    public List<String> impTrackers;
    public List<String> clkTrackers;
    public List<String> dpTrackers;
}
