package com.jt.bestweather.cynorix;

/**
 * One ad slot of the open-screen config (parsed with Gson from the backend config).
 */
public class AdBean {
    public String adRepoType;
    public String adPosId;
    public String imgUrl;
    public int picFreq;
    public String reqUrl;
    public String impUrl;
    public String clkUrl;
}
