package com.jt.bestweather.cynorix.base;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

import com.jt.bestweather.bean.AdSetModel;
import com.jt.bestweather.utils.LL;
import com.qq.e.ads.nativ.NativeADEventListener;
import com.qq.e.ads.nativ.NativeUnifiedADData;
import com.qq.e.ads.nativ.widget.NativeAdContainer;
import com.qq.e.comm.util.AdError;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import ad.gromore.pool.AdParamMode;
import ad.gromore.pool.GdtPool;
import app.ads.stats.UmengAnalytics;

/**
 * Feed slot helper for GDT self-render ads from the GdtPool: binds the pooled ad into a NativeAdContainer in the
 * slot's container and reports request, exposure and click.
 */
public abstract class BasePoolGDTRenderLoadHelper extends BaseAdHelper {
    public AdSetModel adSetModel;
    public FrameLayout container;
    public NativeUnifiedADData ad;

    public BasePoolGDTRenderLoadHelper(@NonNull AdSetModel adSetModel, @NonNull FrameLayout container) {
        this.adSetModel = adSetModel;
        this.container = container;
    }

    @Override
    public void loadAd() {
        if (!adSetModel.isShow()) {
            return;
        }
        onLoadStart();
        prepareLoad();
        requestAd();
    }

    @Override
    public void refreshAd() {
        onLoadStart();
        requestAd();
    }

    private void requestAd() {
        GdtPool.getInstance().getOneAd(new AdParamMode(adSetModel.adPosId, AdParamMode.typeNative, adSetModel.reqUrl),
                new GetAdBackListener(this));
        Map<String, String> map = new HashMap<>();
        map.put("key_L2", "ad_load");
        UmengAnalytics.trackEventWithMap("Gdt_" + adSetModel.adPosId, map);
    }

    @Override
    public void bindAd() {
        if (ad == null) {
            return;
        }
        NativeAdContainer adView = new NativeAdContainer(container.getContext());
        List<View> clickViews = new ArrayList<>();
        clickViews.add(adView);
        ad.bindAdToView(container.getContext(), adView, null, clickViews);
        ad.setNativeAdEventListener(new NativeADEventListener() {
            @Override
            public void onADExposed() {
                onAdShown();
                reportUrl(adSetModel.impUrl);
                Map<String, String> map = new HashMap<>();
                map.put("key_L2", "ad_imp");
                UmengAnalytics.trackEventWithMap("Gdt_" + adSetModel.adPosId, map);
            }

            @Override
            public void onADClicked() {
                onAdClick();
                reportUrl(adSetModel.clkUrl);
                Map<String, String> map = new HashMap<>();
                map.put("key_L2", "ad_clk");
                UmengAnalytics.trackEventWithMap("Gdt_" + adSetModel.adPosId, map);
            }

            @Override
            public void onADError(AdError adError) {
            }

            @Override
            public void onADStatusChanged() {
            }
        });
        beforeAddAdView();
        container.removeAllViews();
        container.addView(adView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        container.setVisibility(View.VISIBLE);
        onAdRendered(adView);
    }

    @Override
    public void onDestory() {
        if (ad != null) {
            ad.destroy();
            ad = null;
        }
    }

    /** Holds the helper weakly, like the CSJ pool helper's listener. */
    public static class GetAdBackListener implements GdtPool.GetGDTAdBack {
        public WeakReference<BasePoolGDTRenderLoadHelper> helperRef;

        public GetAdBackListener(BasePoolGDTRenderLoadHelper helper) {
            helperRef = new WeakReference<>(helper);
        }

        @Override
        public void onGetAdBack(NativeUnifiedADData data) {
            BasePoolGDTRenderLoadHelper helper = helperRef.get();
            if (helper == null || !helper.isActive()) {
                return;
            }
            LL.i(helper.logTag, "onGetAdBack ", data == null ? " no ad" : " one ad", helper.adSetModel.adPosId);
            if (data == null) {
                helper.container.removeAllViews();
                return;
            }
            helper.ad = data;
            helper.bindAd();
        }
    }
}
