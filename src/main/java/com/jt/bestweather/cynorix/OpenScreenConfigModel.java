package com.jt.bestweather.cynorix;

/**
 * Open-screen (cold or hot) config: switch, host ad, show duration (s), frequency (s between shows) and daily total.
 */
public class OpenScreenConfigModel {
    public int version;
    public int isShow;
    public AdBean hostAd;
    public int duration;
    public int frequency;
    public int totalTimes;

    public boolean isShow() {
        return isShow == 1;
    }
}
