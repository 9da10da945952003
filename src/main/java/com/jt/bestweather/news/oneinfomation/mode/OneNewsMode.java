/*
 * Feed item that carries server data and also decides its own row kind. getItemType maps ctype,
 * and for plain articles the picture count, to the TYPE_ constants that MultiItemEntity exposes to
 * a multi-type adapter. Ad fields and the client-made rows share this class, so one list holds
 * every row. Row holders change readFlag on click and read it back on bind; getDisplayTime turns
 * publishTime into the row's time text.
 */
package com.jt.bestweather.news.oneinfomation.mode;

import android.text.TextUtils;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import org.parceler.Parcel;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * One row of the news feed: an article (ctype "news"), a video article ("video"), an ad row ("ad", with
 * bwadid/bwadtype and its report urls and cover), or the list's own rows ("refreshTips", "netErrorTips",
 * "loadMore").
 */
@Parcel
public class OneNewsMode implements MultiItemEntity {
    public static final int TYPE_3PIC = 1;
    public static final int TYPE_BIG_PIC = 2;
    public static final int TYPE_SINGLE_PIC = 3;
    public static final int TYPE_NO_PIC = 4;
    public static final int TYPE_VIDEO = 5;
    public static final int TYPE_AD = 6;
    public static final int TYPE_REFRESH_TIPS = 7;
    public static final int TYPE_NET_ERROR_TIPS = 8;
    public static final int TYPE_LOAD_MORE = 9;

    public String ctype;
    public String url;
    public String title;
    public String summary;
    public String category;
    /**
     * 0 means unread; row holders set 1 on click and gray the title for any value above 0.
     */
    public int readFlag;
    public List<String> imageUrls;
    public String image;
    /** Publication time in seconds. */
    public long publishTime;

    public String bwadid;
    public String bwadtype;
    public String impUrl;
    public String clkUrl;
    public String reqUrl;
    public String imgUrl;
    public int picFreq;
    public int x;
    public int y;
    public int w;
    public int h;

    public OneNewsMode() {
    }

    public OneNewsMode(String ctype) {
        this.ctype = ctype;
    }

    public static OneNewsMode createRefreshMode() {
        return new OneNewsMode("refreshTips");
    }

    public static OneNewsMode createLoadMore() {
        return new OneNewsMode("loadMore");
    }

    @Override
    public int getItemType() {
        // A null or unknown ctype gives 0, a value no TYPE_ constant uses.
        if (ctype == null) {
            return 0;
        }
        switch (ctype) {
            case "refreshTips":
                return TYPE_REFRESH_TIPS;
            case "netErrorTips":
                return TYPE_NET_ERROR_TIPS;
            case "loadMore":
                return TYPE_LOAD_MORE;
            case "ad":
                return TYPE_AD;
            case "video":
                return TYPE_VIDEO;
            case "news":
                // Three or more imageUrls give TYPE_3PIC, one or two give TYPE_SINGLE_PIC, and
                // none gives TYPE_BIG_PIC if image is set, otherwise TYPE_NO_PIC. Two imageUrls
                // give TYPE_SINGLE_PIC.
                int pics = imageUrls == null ? 0 : imageUrls.size();
                if (pics >= 3) {
                    return TYPE_3PIC;
                }
                if (pics > 0) {
                    return TYPE_SINGLE_PIC;
                }
                return TextUtils.isEmpty(image) ? TYPE_NO_PIC : TYPE_BIG_PIC;
            default:
                return 0;
        }
    }

    /** An article that opens a detail page. */
    public boolean isNews() {
        // Video articles count too; without a url neither kind opens a page.
        return ("news".equals(ctype) || "video".equals(ctype)) && !TextUtils.isEmpty(url);
    }

    public boolean isVideoNews() {
        return "video".equals(ctype);
    }

    /** Has something to show: a title or a summary. */
    public boolean isAvailable() {
        return !TextUtils.isEmpty(title) || !TextUtils.isEmpty(summary);
    }

    /** "刚刚", "N分钟前", "N小时前" within a day, else the date; empty without a time. */
    public String getDisplayTime() {
        if (publishTime <= 0) {
            return "";
        }
        // Both values are in seconds. A publish time in the future gives a negative diff and so
        // "刚刚".
        long diff = System.currentTimeMillis() / 1000 - publishTime;
        if (diff < 60) {
            return "刚刚";
        }
        if (diff < 3600) {
            // Integer division rounds down: 119 s gives "1分钟前" and 7199 s gives "1小时前".
            return diff / 60 + "分钟前";
        }
        if (diff < 86400) {
            return diff / 3600 + "小时前";
        }
        // A day or older shows two-digit month and day with no year, in the device's default time
        // zone.
        return new SimpleDateFormat("MM-dd", Locale.CHINA).format(new Date(publishTime * 1000));
    }
}
