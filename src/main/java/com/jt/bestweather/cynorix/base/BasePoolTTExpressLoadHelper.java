/*
 * Loads a pooled native express ad for one ad position and shows it inside a FrameLayout. loadAd
 * or refreshAd builds an AdParamMode from the position's settings and the subclass's dp sizes,
 * then asks the CSJPool singleton for an ad, passing a GetAdBackListener that holds the helper
 * only weakly. When an ad arrives it replaces the stored ad. It is then either rendered at once
 * through bindAd, or handed to an AdReadyListener that calls back through adViewListener to bind
 * it. Rendering reports through interactionListener, which adds the view to the container, trims
 * stacked views on show and sends load, impression and click events plus report URLs.
 */
package com.jt.bestweather.cynorix.base;

import android.app.Activity;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;

import cn.hikyson.methodcanary.lib.MethodCanaryInject;

import com.jt.bestweather.R;
import com.jt.bestweather.bean.AdSetModel;
import com.jt.bestweather.utils.LL;
import com.jt.bestweather.utils.UploadLogUtils;

import ad.gromore.pool.AdParamMode;
import ad.gromore.pool.CSJPool;
import ad.gromore.pool.CsjAdMode;
import app.ads.stats.UmengAnalytics;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Map;

public abstract class BasePoolTTExpressLoadHelper extends BaseAdHelper {

    /**
     * The ad currently held for display; onGetAdBack replaces it, destroying the previous native
     * ad unless the pool returned the same instance, and onDestory clears it.
     */
    public CsjAdMode ad;
    /**
     * Passed to renderAndShow in bindAd; every callback reads container or adSetModel, so both
     * must be set before an ad is bound.
     */
    public CsjAdMode.CsjRenderListener interactionListener = new CsjAdMode.CsjRenderListener() {
        {
            MethodCanaryInject.onMethodEnter(0, "com/jt/bestweather/cynorix/base/BasePoolTTExpressLoadHelper$2", "<init>", "(Lcom/jt/bestweather/cynorix/base/BasePoolTTExpressLoadHelper;)V", 0, null);
            MethodCanaryInject.onMethodExit(0, "com/jt/bestweather/cynorix/base/BasePoolTTExpressLoadHelper$2", "<init>", "(Lcom/jt/bestweather/cynorix/base/BasePoolTTExpressLoadHelper;)V", 0, null);
        }

        // Logs the click, runs the onAdClick hook, records an analytics event named from the
        // position id, and reports the click URL. For example, position "123" gives event
        // "Csj_123" with key_L2 set to "ad_clk".
        @Override
        public void onAdClicked(View clickView, int type) {
            MethodCanaryInject.onMethodEnter(1, "com/jt/bestweather/cynorix/base/BasePoolTTExpressLoadHelper$2", "onAdClicked", "(Landroid/view/View;I)V", 0, null);
            UploadLogUtils.addLog("AD_CLK");
            onAdClick();
            LL.i(logTag, "onAdClicked", adSetModel.adPosId);

            Map<String, String> map = new HashMap<>();
            map.put("key_L2", "ad_clk");
            UmengAnalytics.trackEventWithMap("Csj_" + adSetModel.adPosId, map);
            reportUrl(adSetModel.clkUrl);
            MethodCanaryInject.onMethodExit(1, "com/jt/bestweather/cynorix/base/BasePoolTTExpressLoadHelper$2", "onAdClicked", "(Landroid/view/View;I)V", 0, null);
        }

        @Override
        public void onAdShow(View adView) {
            MethodCanaryInject.onMethodEnter(1, "com/jt/bestweather/cynorix/base/BasePoolTTExpressLoadHelper$2", "onAdShow", "(Landroid/view/View;)V", 0, null);
            // A new ad view may have been stacked on top of the one now being shown. Views are
            // removed from the top down until the shown view is the topmost child, so only it
            // stays visible. With one child or none, or a shown view outside the container, there is
            // nothing to trim.
            if (container.getChildCount() > 1 && container.indexOfChild(adView) >= 0) {
                // Example: the children are A, B and C, and A is shown; C is removed, then B, and
                // the loop stops at A. The loop ends because the index check above guarantees
                // adView is still a child.
                while (true) {
                    View adRootView = container.getChildAt(container.getChildCount() - 1);
                    if (adRootView == adView) {
                        break;
                    } else {
                        container.removeView(adRootView);
                    }
                }
            }
            MethodCanaryInject.onMethodExit(1, "com/jt/bestweather/cynorix/base/BasePoolTTExpressLoadHelper$2", "onAdShow", "(Landroid/view/View;)V", 0, null);
        }

        // Clears every view from the container, then notifies the ready listener with that
        // container, if one is set.
        @Override
        public void onSelected(int maxGroMoreIndex, String message, boolean isSuc) {
            MethodCanaryInject.onMethodEnter(1, "com/jt/bestweather/cynorix/base/BasePoolTTExpressLoadHelper$2", "onSelected", "(ILjava/lang/String;Z)V", 0, null);
            // 删除可能存在的旧的广告View
            container.removeAllViews();
            if (adReadyListener != null) {
                adReadyListener.onAdRemoved(container);
            }
            MethodCanaryInject.onMethodExit(1, "com/jt/bestweather/cynorix/base/BasePoolTTExpressLoadHelper$2", "onSelected", "(ILjava/lang/String;Z)V", 0, null);
        }

        // The container's context is cast to Activity, so the container must have been created
        // with an Activity context; any other context throws ClassCastException here.
        @Override
        public Activity getTargetActivity() {
            MethodCanaryInject.onMethodEnter(1, "com/jt/bestweather/cynorix/base/BasePoolTTExpressLoadHelper$2", "getTargetActivity", "()Landroid/app/Activity;", 0, null);
            Activity context = (Activity) container.getContext();
            MethodCanaryInject.onMethodExit(1, "com/jt/bestweather/cynorix/base/BasePoolTTExpressLoadHelper$2", "getTargetActivity", "()Landroid/app/Activity;", 0, null);
            return context;
        }

        // Adds the rendered view only while the helper is active, so a render finishing later
        // leaves the container untouched. Any exception from the hooks or view calls is caught and
        // printed, which also skips the impression event and URL instead of letting the exception
        // escape this callback.
        @Override
        public void onRenderSuccess(View adView) {
            MethodCanaryInject.onMethodEnter(1, "com/jt/bestweather/cynorix/base/BasePoolTTExpressLoadHelper$2", "onRenderSuccess", "(Landroid/view/View;)V", 0, null);
            try {
                if (isActive()) {
                    LL.i(logTag, "onRenderSuccess", adSetModel.adPosId);
                    // beforeAddAdView runs before the view lands in the container; the impression
                    // is counted only after the view is added and the container made visible.
                    beforeAddAdView();
                    adView.setBackgroundResource(R.color.white);
                    container.addView(adView);
                    container.setVisibility(View.VISIBLE);
                    onAdRendered(adView);
                    onAdShown();
                    Map<String, String> map = new HashMap<>();
                    map.put("key_L2", "ad_imp");
                    UmengAnalytics.trackEventWithMap("Csj_" + adSetModel.adPosId, map);
                    reportUrl(adSetModel.impUrl);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            MethodCanaryInject.onMethodExit(1, "com/jt/bestweather/cynorix/base/BasePoolTTExpressLoadHelper$2", "onRenderSuccess", "(Landroid/view/View;)V", 0, null);
        }
    };
    /**
     * Handed to the AdReadyListener in onGetAdBack; when the listener reports the view was added,
     * the held ad is bound and rendered.
     */
    public AdViewListener adViewListener = new AdViewListener() {
        {
            MethodCanaryInject.onMethodEnter(0, "com/jt/bestweather/cynorix/base/BasePoolTTExpressLoadHelper$1", "<init>", "(Lcom/jt/bestweather/cynorix/base/BasePoolTTExpressLoadHelper;)V", 0, null);
            MethodCanaryInject.onMethodExit(0, "com/jt/bestweather/cynorix/base/BasePoolTTExpressLoadHelper$1", "<init>", "(Lcom/jt/bestweather/cynorix/base/BasePoolTTExpressLoadHelper;)V", 0, null);
        }

        @Override
        public void onAdViewAdded() {
            MethodCanaryInject.onMethodEnter(1, "com/jt/bestweather/cynorix/base/BasePoolTTExpressLoadHelper$1", "onAdViewAdded", "()V", 0, null);
            bindAd();
            MethodCanaryInject.onMethodExit(1, "com/jt/bestweather/cynorix/base/BasePoolTTExpressLoadHelper$1", "onAdViewAdded", "()V", 0, null);
        }
    };
    /**
     * Optional; when null, an arriving ad is bound straight away instead of being offered to a
     * listener.
     */
    public AdReadyListener adReadyListener;
    public AdSetModel adSetModel;
    public FrameLayout container;

    @Keep
    public BasePoolTTExpressLoadHelper() {
        MethodCanaryInject.onMethodEnter(2, "com/jt/bestweather/cynorix/base/BasePoolTTExpressLoadHelper", "<init>", "()V", 0, null);
        MethodCanaryInject.onMethodExit(2, "com/jt/bestweather/cynorix/base/BasePoolTTExpressLoadHelper", "<init>", "()V", 0, null);
    }

    public BasePoolTTExpressLoadHelper(@NonNull AdSetModel adSetModel, @NonNull FrameLayout container) {
        MethodCanaryInject.onMethodEnter(4, "com/jt/bestweather/cynorix/base/BasePoolTTExpressLoadHelper", "<init>", "(Lcom/jt/bestweather/bean/AdSetModel;Landroid/widget/FrameLayout;)V", 0, null);
        this.adSetModel = adSetModel;
        this.container = container;
        MethodCanaryInject.onMethodExit(4, "com/jt/bestweather/cynorix/base/BasePoolTTExpressLoadHelper", "<init>", "(Lcom/jt/bestweather/bean/AdSetModel;Landroid/widget/FrameLayout;)V", 0, null);
    }

    /**
     * The four size getters are read on each request and go into AdParamMode in dp; subclasses
     * supply the slot's image and express dimensions.
     */
    public abstract int getExpressHeightSizeDp();

    public abstract int getExpressWidthSizeDp();

    public abstract int getImageHeightSizeDp();

    public abstract int getImageWidthSizeDp();

    /**
     * Requests a new ad like loadAd, but without its isShow check and without prepareLoad, so it
     * fetches even when the position is set not to show.
     */
    @Override
    public void refreshAd() {
        MethodCanaryInject.onMethodEnter(1, "com/jt/bestweather/cynorix/base/BasePoolTTExpressLoadHelper", "refreshAd", "()V", 0, null);
        onLoadStart();
        // The argument order matters: position id, image width, image height, express width,
        // express height, native type, request url.
        CSJPool.getInstance().getAd(new AdParamMode(adSetModel.adPosId, getImageWidthSizeDp(), getImageHeightSizeDp(), getExpressWidthSizeDp(), getExpressHeightSizeDp(), AdParamMode.typeNative, adSetModel.reqUrl),
                new GetAdBackListener(this));
        // Each request is counted as an "ad_load" event under the same "Csj_" name as impressions
        // and clicks.
        Map<String, String> map = new HashMap<>();
        map.put("key_L2", "ad_load");
        UmengAnalytics.trackEventWithMap("Csj_" + adSetModel.adPosId, map);
        MethodCanaryInject.onMethodExit(1, "com/jt/bestweather/cynorix/base/BasePoolTTExpressLoadHelper", "refreshAd", "()V", 0, null);
    }

    /**
     * Destroys the native ad and drops the reference; if ad exists but its nativeAd is null, ad is
     * left as is.
     */
    @Override
    public void onDestory() {
        MethodCanaryInject.onMethodEnter(1, "com/jt/bestweather/cynorix/base/BasePoolTTExpressLoadHelper", "onDestory", "()V", 1, new Object[]{this});
        if (ad != null && ad.nativeAd != null) {
            ad.nativeAd.destroy();
            ad = null;
        }
        MethodCanaryInject.onMethodExit(1, "com/jt/bestweather/cynorix/base/BasePoolTTExpressLoadHelper", "onDestory", "()V", 1, new Object[]{this});
    }

    /**
     * Does nothing until onGetAdBack has stored an ad with a native ad, so a call from the ready
     * listener before then is a no-op. Rendering results come back through interactionListener.
     */
    @Override
    public void bindAd() {
        MethodCanaryInject.onMethodEnter(1, "com/jt/bestweather/cynorix/base/BasePoolTTExpressLoadHelper", "bindAd", "()V", 0, null);
        if (ad != null && ad.nativeAd != null) {
            LL.i(logTag, "bindAd ", adSetModel.adPosId);
            ad.renderAndShow(interactionListener);
        }
        MethodCanaryInject.onMethodExit(1, "com/jt/bestweather/cynorix/base/BasePoolTTExpressLoadHelper", "bindAd", "()V", 0, null);
    }

    @Override
    public void loadAd() {
        MethodCanaryInject.onMethodEnter(1, "com/jt/bestweather/cynorix/base/BasePoolTTExpressLoadHelper", "loadAd", "()V", 0, null);
        // A position set not to show skips the request entirely, sending no load event and leaving
        // the container as it is.
        if (!adSetModel.isShow()) {
            MethodCanaryInject.onMethodExit(1, "com/jt/bestweather/cynorix/base/BasePoolTTExpressLoadHelper", "loadAd", "()V", 0, null);
            return;
        }
        LL.i(logTag, "loadAd - start", adSetModel.adPosId);
        // onLoadStart and prepareLoad run before the pool request is issued, so their setup is in
        // place before any result arrives.
        onLoadStart();
        prepareLoad();
        CSJPool.getInstance().getAd(new AdParamMode(adSetModel.adPosId, getImageWidthSizeDp(), getImageHeightSizeDp(), getExpressWidthSizeDp(), getExpressHeightSizeDp(), AdParamMode.typeNative, adSetModel.reqUrl),
                new GetAdBackListener(this));
        Map<String, String> map = new HashMap<>();
        map.put("key_L2", "ad_load");
        UmengAnalytics.trackEventWithMap("Csj_" + adSetModel.adPosId, map);
        MethodCanaryInject.onMethodExit(1, "com/jt/bestweather/cynorix/base/BasePoolTTExpressLoadHelper", "loadAd", "()V", 0, null);
    }

    public void setAdReadyListener(AdReadyListener adReadyListener) {
        MethodCanaryInject.onMethodEnter(1, "com/jt/bestweather/cynorix/base/BasePoolTTExpressLoadHelper", "setAdReadyListener", "(Lcom/jt/bestweather/cynorix/base/AdReadyListener;)V", 0, null);
        this.adReadyListener = adReadyListener;
        MethodCanaryInject.onMethodExit(1, "com/jt/bestweather/cynorix/base/BasePoolTTExpressLoadHelper", "setAdReadyListener", "(Lcom/jt/bestweather/cynorix/base/AdReadyListener;)V", 0, null);
    }

    /**
     * Holds the helper through a WeakReference, so a pending pool request does not by itself keep
     * the helper, its container or its Activity reachable.
     */
    public static class GetAdBackListener implements CSJPool.GetAdBack {
        public WeakReference<BasePoolTTExpressLoadHelper> helperRef;

        public GetAdBackListener(BasePoolTTExpressLoadHelper helper) {
            MethodCanaryInject.onMethodEnter(1, "com/jt/bestweather/cynorix/base/BasePoolTTExpressLoadHelper$GetAdBackListener", "<init>", "(Lcom/jt/bestweather/cynorix/base/BasePoolTTExpressLoadHelper;)V", 0, null);
            helperRef = new WeakReference<>(helper);
            MethodCanaryInject.onMethodExit(1, "com/jt/bestweather/cynorix/base/BasePoolTTExpressLoadHelper$GetAdBackListener", "<init>", "(Lcom/jt/bestweather/cynorix/base/BasePoolTTExpressLoadHelper;)V", 0, null);
        }

        @Override
        public void onGetAdBack(CsjAdMode ad) {
            MethodCanaryInject.onMethodEnter(1, "com/jt/bestweather/cynorix/base/BasePoolTTExpressLoadHelper$GetAdBackListener", "onGetAdBack", "(Lcom/jt/bestweather/cynorix/adpool/CsjAdMode;)V", 0, null);
            BasePoolTTExpressLoadHelper helper = helperRef.get();
            // A helper that has been collected or is no longer active ignores the result, so a
            // late ad is never shown.
            if (helper == null || !helper.isActive()) {
                MethodCanaryInject.onMethodExit(1, "com/jt/bestweather/cynorix/base/BasePoolTTExpressLoadHelper$GetAdBackListener", "onGetAdBack", "(Lcom/jt/bestweather/cynorix/adpool/CsjAdMode;)V", 0, null);
                return;
            }

            LL.i(helper.logTag, "onGetAdBack ", ad == null ? " no ad" : " one ad", helper.adSetModel.adPosId);
            if (ad != null) {
                // The previous ad is destroyed only when it differs from the new one; the same
                // instance is kept, since it becomes the held ad again.
                if (helper.ad != null && helper.ad != ad && helper.ad.nativeAd != null) {
                    helper.ad.nativeAd.destroy();
                }
                helper.ad = ad;
                // With a ready listener, placement is deferred: the listener gets the container
                // and adViewListener, and must call onAdViewAdded to trigger bindAd. Without one,
                // the ad renders immediately.
                if (helper.adReadyListener != null) {
                    helper.adReadyListener.onAdReady(helper.container, helper.adViewListener);
                } else {
                    helper.bindAd();
                }
            } else {
                // No ad came back: the container is emptied so no stale ad stays on screen, while
                // the held ad is left unchanged.
                helper.container.removeAllViews();
            }
            MethodCanaryInject.onMethodExit(1, "com/jt/bestweather/cynorix/base/BasePoolTTExpressLoadHelper$GetAdBackListener", "onGetAdBack", "(Lcom/jt/bestweather/cynorix/adpool/CsjAdMode;)V", 0, null);
        }
    }
}
