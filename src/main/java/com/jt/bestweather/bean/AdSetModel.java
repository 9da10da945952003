package com.jt.bestweather.bean;

import com.jt.bestweather.base.INoProGuard;

/** One ad position of /rapi/readAllPosition: which SDK (adRepoType), its id, tracking URLs and display options. */
@org.parceler.Parcel
public class AdSetModel implements INoProGuard {
    public String adPosId;
    /** "" / "csj" / "gdt" / "gromore" / "dunphone" / ... */
    public String adRepoType;
    public String reqUrl;
    public String rspUrl;
    public String impUrl;
    public String clkUrl;
    /** Cover picture shown over the ad at most picFreq times a day, with click area x/y/w/h. */
    public String imgUrl;
    public int picFreq;
    public int x;
    public int y;
    public int w;
    public int h;
    public int adShowType;
    public int adShowAppType;
    /** Fallback position used by the dunphone loader. */
    public AdSetModel dpModel;
    public int adTest;
    /** 1 or 2: which popup kind the interstitial uses. */
    public int cpModel;
    public int cp2Count;
    public int isShow;
    /** Slot id the app writes on the model before loading (e.g. "neirong_01"). */
    public String adQueryId;

    public boolean isCpModelPopExpress() {
        return cpModel == 1;
    }

    public boolean isShow() {
        return isShow > 0;
    }
}
