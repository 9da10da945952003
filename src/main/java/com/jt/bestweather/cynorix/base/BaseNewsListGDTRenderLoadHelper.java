/*
 * Fills one news-list ad row from the GdtPool. loadAd reports the request and hides the slot, then
 * refreshAd asks the pool for one native ad with the row's position id and request URL. The ad
 * comes back through GetAdBackListener, which stores it and calls bindAd. bindAd reuses
 * BasePoolGDTRenderLoadHelper.addAdView, so exposure and click reach this helper and the row's
 * tracking URLs but fire no Umeng event. The held ad is destroyed when it is replaced and in
 * onDestory.
 */
package com.jt.bestweather.cynorix.base;

import android.widget.FrameLayout;

import androidx.annotation.NonNull;

import com.jt.bestweather.cynorix.helper.BaseListLoadHelper;
import com.jt.bestweather.news.oneinfomation.mode.OneNewsMode;
import com.qq.e.ads.nativ.NativeUnifiedADData;

import java.lang.ref.WeakReference;

import ad.gromore.pool.AdParamMode;
import ad.gromore.pool.GdtPool;
import app.newslist.ad.NewsListAdLoader;

/**
 * News-list ad helper for GDT self-render ads from the GdtPool: binds the pooled ad into the list row's container
 * and reports exposure and click to the item's tracking URLs.
 */
public abstract class BaseNewsListGDTRenderLoadHelper extends BaseListLoadHelper {
    public OneNewsMode newsMode;
    public FrameLayout adContainer;
    public NewsListAdLoader activityProvider;
    /**
     * The ad currently bound; null before the pool answers and after onDestory.
     */
    public NativeUnifiedADData ad;

    public BaseNewsListGDTRenderLoadHelper(@NonNull OneNewsMode newsMode, @NonNull FrameLayout adContainer) {
        this.newsMode = newsMode;
        this.adContainer = adContainer;
    }

    @Override
    public void loadAd() {
        // onLoadStart reports the request, and prepareLoad collapses the slot until an ad is
        // bound.
        onLoadStart();
        prepareLoad();
        refreshAd();
    }

    @Override
    public void refreshAd() {
        GdtPool.getInstance().getOneAd(new AdParamMode(newsMode.bwadid, AdParamMode.typeNative, newsMode.reqUrl),
                new GetAdBackListener(this));
    }

    @Override
    public void bindAd() {
        if (ad == null) {
            return;
        }
        // The null position id skips the Umeng events; onAdRendered leads on to onAdLoaded.
        onAdRendered(BasePoolGDTRenderLoadHelper.addAdView(this, ad, adContainer, newsMode.impUrl, newsMode.clkUrl, null));
    }

    @Override
    public void onDestory() {
        if (ad != null) {
            ad.destroy();
            ad = null;
        }
    }

    public static class GetAdBackListener implements GdtPool.GetGDTAdBack {
        /**
         * Weak, so the pool holding this callback does not keep a finished row's helper alive.
         */
        public WeakReference<BaseNewsListGDTRenderLoadHelper> helperRef;

        public GetAdBackListener(BaseNewsListGDTRenderLoadHelper helper) {
            helperRef = new WeakReference<>(helper);
        }

        @Override
        public void onGetAdBack(NativeUnifiedADData data) {
            BaseNewsListGDTRenderLoadHelper helper = helperRef.get();
            // A late answer for a collected or dead helper is dropped, and a null ad leaves the
            // slot as prepareLoad left it.
            if (helper == null || !helper.isLifeAvailable() || data == null) {
                return;
            }
            // Only a different previous ad is destroyed; getting the same ad again keeps it alive
            // for rebinding.
            if (helper.ad != null && helper.ad != data) {
                helper.ad.destroy();
            }
            helper.ad = data;
            helper.bindAd();
        }
    }
}
