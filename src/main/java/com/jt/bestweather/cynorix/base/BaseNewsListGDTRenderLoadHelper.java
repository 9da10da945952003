package com.jt.bestweather.cynorix.base;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

import com.jt.bestweather.cynorix.helper.BaseListLoadHelper;
import com.jt.bestweather.news.oneinfomation.mode.OneNewsMode;
import com.qq.e.ads.nativ.NativeADEventListener;
import com.qq.e.ads.nativ.NativeUnifiedADData;
import com.qq.e.ads.nativ.widget.NativeAdContainer;
import com.qq.e.comm.util.AdError;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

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
    public NativeUnifiedADData ad;

    public BaseNewsListGDTRenderLoadHelper(@NonNull OneNewsMode newsMode, @NonNull FrameLayout adContainer) {
        this.newsMode = newsMode;
        this.adContainer = adContainer;
    }

    @Override
    public void loadAd() {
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
        NativeAdContainer adView = new NativeAdContainer(adContainer.getContext());
        List<View> clickViews = new ArrayList<>();
        clickViews.add(adView);
        ad.bindAdToView(adContainer.getContext(), adView, null, clickViews);
        ad.setNativeAdEventListener(new NativeADEventListener() {
            @Override
            public void onADExposed() {
                onAdShown();
                reportUrl(newsMode.impUrl);
            }

            @Override
            public void onADClicked() {
                onAdClick();
                reportUrl(newsMode.clkUrl);
            }

            @Override
            public void onADError(AdError adError) {
            }

            @Override
            public void onADStatusChanged() {
            }
        });
        beforeAddAdView();
        adContainer.removeAllViews();
        adContainer.addView(adView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        onAdRendered(adView);
    }

    @Override
    public void onDestory() {
        if (ad != null) {
            ad.destroy();
            ad = null;
        }
    }

    public static class GetAdBackListener implements GdtPool.GetGDTAdBack {
        public WeakReference<BaseNewsListGDTRenderLoadHelper> helperRef;

        public GetAdBackListener(BaseNewsListGDTRenderLoadHelper helper) {
            helperRef = new WeakReference<>(helper);
        }

        @Override
        public void onGetAdBack(NativeUnifiedADData data) {
            BaseNewsListGDTRenderLoadHelper helper = helperRef.get();
            if (helper == null || !helper.isLifeAvailable() || data == null) {
                return;
            }
            helper.ad = data;
            helper.bindAd();
        }
    }
}
