/*
 * Holds the /bapi/getconfig answer as plain public fields filled when the reply is parsed. Int
 * switches count as on only when greater than zero, and the is... helpers apply that rule.
 */
package com.jt.bestweather.bean;

import com.app.weather.news.channel.store.NewsChannelStore;
import com.jt.bestweather.base.INoProGuard;
import com.jt.bestweather.cynorix.OperationADNetData;

import java.util.List;

/** Answer of /bapi/getconfig: tab switches, activity entries, news channels, share/lock-screen settings. */
public class ConfigResponse implements INoProGuard {
    public ActiveGroupBean activeGroupBean;
    public String typhone_url;
    /** > 0: the weather page shows the news list. */
    public int isShowNews;
    public int isVideoTabShow;
    public int isWelfareOpen;
    public NewsChannelStore newsChannelStore;
    public int isUMApmSwitchOn;
    public DevCrashBean devCrashBean;
    public ConfigShareMode todayShareMode;
    public ConfigShareMode tomorrowShareMode;
    public int isLowNature;
    public LockScreenSetBean lockSetBean;
    public List<Ad> list;
    public String newsDetailAdJs;
    public String activeH5Js;
    public OperationADNetData adNetData;
    /** Newest version, for the upgrade dialog. */
    public UpgradeBean upgrade;

    /**
     * Static and takes a boxed Integer, so a caller can pass a value that may be absent: null
     * gives false, as do 0 and negatives, while 1 gives true.
     */
    public static boolean isNewsShow(Integer isShowNews) {
        return isShowNews != null && isShowNews > 0;
    }

    /**
     * Any positive value turns the video tab on; 0 or a negative value keeps it off.
     */
    public boolean isVideoTabShow() {
        return isVideoTabShow > 0;
    }

    public boolean isWelfareOpen() {
        return isWelfareOpen > 0;
    }

    /**
     * Each field is one BwActiveBean entry; BwActiveBean.onClick opens nothing when that entry's
     * url is null or empty.
     */
    public static class ActiveGroupBean implements INoProGuard {
        public BwActiveBean twTopBarActiveBean;
        public BwActiveBean twYSActive2Bean;
        public BwActiveBean twHDActive2Bean;
        public BwActiveBean twActive2Bean;
        public BwActiveBean twActive3Bean;
        public BwActiveBean twSignInBean;
        public BwActiveBean twRightBActiveBean;
        public BwActiveBean twJinBi01Bean;
        public BwActiveBean twJinBi02Bean;
        public BwActiveBean twJinBi03Bean;
    }

    public static class Ad implements INoProGuard {
        public int isShow;

        public boolean isShow() {
            return isShow > 0;
        }
    }
}
