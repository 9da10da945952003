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
    public NativeUnifiedADData nativeAdData;
    public AdReadyListener adReadyListener;
    /** The close icon's listener: closes the ad. */
    public View.OnClickListener closeClickListener = v -> closeAd();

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
        track(adSetModel.adPosId, "ad_load");
    }

    private static void track(String adPosId, String event) {
        Map<String, String> map = new HashMap<>();
        map.put("key_L2", event);
        UmengAnalytics.trackEventWithMap("Gdt_" + adPosId, map);
    }

    @Override
    public void bindAd() {
        if (nativeAdData == null) {
            return;
        }
        NativeAdContainer adView = addAdView(this, nativeAdData, container, adSetModel.impUrl, adSetModel.clkUrl, adSetModel.adPosId);
        container.setVisibility(View.VISIBLE);
        onAdRendered(adView);
    }

    /**
     * Binds the pooled ad to a NativeAdContainer and puts it, full width, in container (after the helper's
     * beforeAddAdView). Exposure and click go to the helper and to the tracking URLs, and to the Umeng event of
     * umengPosId where one is given.
     */
    static NativeAdContainer addAdView(BaseAdHelper helper, NativeUnifiedADData ad, FrameLayout container, String impUrl,
                                       String clkUrl, String umengPosId) {
        NativeAdContainer adView = new NativeAdContainer(container.getContext());
        List<View> clickViews = new ArrayList<>();
        clickViews.add(adView);
        ad.bindAdToView(container.getContext(), adView, null, clickViews);
        ad.setNativeAdEventListener(new EventListener(helper, impUrl, clkUrl, umengPosId));
        helper.beforeAddAdView();
        container.removeAllViews();
        container.addView(adView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return adView;
    }

    /** Exposure and click go to the helper and to the tracking URLs, and to the Umeng event of umengPosId if given. */
    static class EventListener implements NativeADEventListener {
        final BaseAdHelper helper;
        final String impUrl;
        final String clkUrl;
        final String umengPosId;

        EventListener(BaseAdHelper helper, String impUrl, String clkUrl, String umengPosId) {
            this.helper = helper;
            this.impUrl = impUrl;
            this.clkUrl = clkUrl;
            this.umengPosId = umengPosId;
        }

        @Override
        public void onADExposed() {
            helper.onAdShown();
            helper.reportUrl(impUrl);
            if (umengPosId != null) {
                track(umengPosId, "ad_imp");
            }
        }

        @Override
        public void onADClicked() {
            helper.onAdClick();
            helper.reportUrl(clkUrl);
            if (umengPosId != null) {
                track(umengPosId, "ad_clk");
            }
        }

        @Override
        public void onADError(AdError adError) {
        }

        @Override
        public void onADStatusChanged() {
        }
    }

    /** The event listener of this helper's ad (button: the ad's action button, or null). */
    public class AdEventListener extends EventListener {
        public final View button;

        public AdEventListener(View button) {
            super(BasePoolGDTRenderLoadHelper.this, adSetModel.impUrl, adSetModel.clkUrl, adSetModel.adPosId);
            this.button = button;
        }
    }

    @Override
    public void onDestory() {
        if (nativeAdData != null) {
            nativeAdData.destroy();
            nativeAdData = null;
        }
    }

    /** Takes the ad out of its container. */
    public void closeAd() {
        onDestory();
        container.removeAllViews();
    }

    /** A tap on view closes the ad. */
    public void bindCloseView(View view, NativeUnifiedADData data) {
        view.setOnClickListener(closeClickListener);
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
            if (helper.nativeAdData != null && helper.nativeAdData != data) {
                helper.nativeAdData.destroy();
            }
            helper.nativeAdData = data;
            if (helper.adReadyListener != null) {
                helper.adReadyListener.onAdReady(helper.container, helper::bindAd);
            } else {
                helper.bindAd();
            }
        }
    }
}
