package com.jt.bestweather.cynorix.base;

import com.blankj.utilcode.util.SizeUtils;
import com.jt.bestweather.net.HttpUtils;
import com.jt.bestweather.utils.ResUtil;

/**
 * Base of the feed-ad helpers (one ad of one slot, from a pool): the slot's hooks (request, shown, exposure, root
 * container hide/show, whether the host is alive) and the steps the pool helpers run at those moments.
 */
public abstract class BaseAdHelper {
    public String logTag = getClass().getSimpleName();

    public abstract void loadAd();

    public abstract void bindAd();

    public abstract void refreshAd();

    public abstract void onDestory();

    /** Whether the host (row, page) of the ad is still alive. */
    public abstract boolean isLifeAvailable();

    /** A request for the slot goes out. */
    public abstract void onAdRequest();

    /** The ad is on screen. */
    public abstract void onAdExposure();

    /** Collapse the slot while it has no ad. */
    public abstract void hideAdRootContain();

    /** Open the slot for the ad view. */
    public abstract void showAdRootContain();

    /** The ad view was rendered into the slot. */
    public void onAdLoaded() {
    }

    public void onAdClick() {
    }

    public boolean isActive() {
        return isLifeAvailable();
    }

    public void onLoadStart() {
        onAdRequest();
    }

    public void prepareLoad() {
        hideAdRootContain();
    }

    public void prepare() {
        prepareLoad();
    }

    public void onLoadRequested() {
        prepareLoad();
    }

    public void beforeBindAd() {
        beforeAddAdView();
    }

    public void beforeAddAdView() {
        showAdRootContain();
    }

    public void onAdRendered() {
        onAdLoaded();
    }

    public void onAdRendered(android.view.View adView) {
        onAdRendered();
    }

    public void onAdShown() {
        onAdExposure();
    }

    /** HttpUtils.reportGet skips empty and malformed URLs itself. */
    public void reportUrl(String url) {
        HttpUtils.reportGet(url);
    }

    public int getDimenSizeDp(int dimenRes) {
        return dimenToDp(dimenRes);
    }

    public int dimenToDp(int dimenRes) {
        return (int) SizeUtils.px2dp(ResUtil.getDimensionPixelSize(dimenRes));
    }
}
