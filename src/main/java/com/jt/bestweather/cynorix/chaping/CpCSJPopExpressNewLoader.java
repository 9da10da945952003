/*
 * Loads one full-screen video interstitial through the ad SDK and shows it only while the host
 * activity is resumed. loadAd starts showIndexAd, which sends the request; the load callback
 * stores the ad and attaches listeners through bindAdListener. When the video is cached, it plays
 * at once if the last lifecycle event seen was ON_RESUME; otherwise pendingShow is set and
 * onStateChanged plays it on the next ON_RESUME. The fields fullScreenVideoAd, pendingShow and
 * lifecycleEvent are shared between SDK callbacks and lifecycle callbacks. Both show paths null
 * the ad, so each loaded ad plays at most once, and load errors and ad close both end in
 * dismiss().
 */
package com.jt.bestweather.cynorix.chaping;

import android.app.Activity;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdConstant;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAppDownloadListener;
import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd;
import com.jt.bestweather.bean.AdSetModel;
import com.jt.bestweather.bwbase.BaseActivity;
import com.jt.bestweather.net.HttpUtils;
import com.jt.bestweather.utils.LL;
import com.jt.bestweather.utils.UIUtils;

import com.blankj.utilcode.util.ActivityUtils;
import ad.popup.BaseCPLoader;
import com.jt.bestweather.utils.TTAdManagerHolder;
import app.ads.stats.UmengAnalytics;

import java.util.HashMap;
import java.util.Map;

/**
 *  功能描述:  插屏逻辑
 */
public class CpCSJPopExpressNewLoader extends BaseCPLoader implements LifecycleEventObserver {

    public BaseActivity activity;

    public AdSetModel adSetModel;

    /**
     * Set only when the video finished caching while the page was not resumed; cleared only after
     * the deferred show in onStateChanged.
     */
    public boolean pendingShow = false;
    public TTFullScreenVideoAd fullScreenVideoAd;
    /**
     * Null until the first lifecycle event arrives; compared against ON_RESUME to decide whether
     * the ad may play now.
     */
    public Lifecycle.Event lifecycleEvent;

    public CpCSJPopExpressNewLoader(BaseActivity activity, AdSetModel adSetModel) {
        this.activity = activity;
        this.adSetModel = adSetModel;
        // Registering here lets lifecycleEvent track visibility before any ad callback fires; the
        // observer removes itself on ON_DESTROY.
        activity.getLifecycle().addObserver(this);
    }

    @Override
    public void loadAd() {
        // The position id from adSetModel doubles as the SDK code id, so adSetModel must be
        // non-null.
        showIndexAd(activity, adSetModel.adPosId);
    }

    /**
     * Intentionally empty; observer cleanup happens in onStateChanged on ON_DESTROY.
     */
    @Override
    public void onDestroy() {

    }

    //加载全屏视频插屏广告，缓存完成后在页面可见时展示
    public void showIndexAd(final Activity activity, String codeId) {
        //采用下面的代码加载全屏视频广告时，
        // 因媒体提供的广告位要求“用户关闭或观看结束后重新加载广告”，
        // 若用户关闭或观看结束后并没有调用重新加载代码，则二次调用展示方法时会无法播放视频，
        // 会导致流量损失，建议预加载创意内容或者重写视频播放页点击关闭回调方法。
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId(codeId).setSupportDeepLink(true)
                .setOrientation(TTAdConstant.VERTICAL)//必填参数，期望视频的播放方向：TTAdConstant.HORIZONTAL 或 TTAdConstant.VERTICAL
                .setImageAcceptedSize((int) UIUtils.getScreenWidthDp(activity), 275)// 信息流：宽，可设置为0以上任意值。高，一个像素表示的是dp。roll view：宽和高可设置为0以上任意值，但单位是px
                .setExpressViewAcceptedSize(300, 300)//300，表示模板广告的宽度为300dp
                .setAdCount(1)
                .setNativeAdType(AdSlot.TYPE_INTERACTION_AD)//只支持AdSlot.TYPE_BANNER,AdSlot.TYPE_INTERACTION_AD
                .build();

        //------创建全屏视频广告素材的TTAdNative对象------
        TTAdNative ttAdNative = TTAdManagerHolder.get().createAdNative(activity);//此处创建TTAdNative实例，实例可以重复使用
        // Results arrive asynchronously, so the request tracking below runs right after the
        // request is issued, before any result.
        ttAdNative.loadFullScreenVideoAd(adSlot, new TTAdNative.FullScreenVideoAdListener() {
            @Override
            public void onError(int i, String s) {
                LL.i("CpCSJPopExpressNewLoader", "onError", i, s);
                Map<String, String> map = new HashMap<>();
                // The error code is folded into the value, e.g. i = 5 records "ad_code_5" under
                // the event "Csj_" plus the position id.
                map.put("key_L2", "ad_code_" + i);
                UmengAnalytics.trackEventWithMap("Csj_" + adSetModel.adPosId, map);
                dismiss();
            }

            //播放广告视频之前回调该方法，可以用于缓存ad实例，在广告结束时用来二次展示
            @Override
            public void onFullScreenVideoAdLoad(TTFullScreenVideoAd ttFullScreenVideoAd) {
                // Kept in the field so both the cached callback and onStateChanged can show it
                // later.
                fullScreenVideoAd = ttFullScreenVideoAd;
                bindAdListener(CpCSJPopExpressNewLoader.this, ttFullScreenVideoAd, activity, adSetModel);
            }

            @Override
            public void onFullScreenVideoCached() {
                // If no ad was delivered or the activity is gone, nothing is shown and pendingShow
                // stays unchanged.
                if (fullScreenVideoAd == null || !ActivityUtils.isActivityAlive(activity)) {
                    return;
                }
                // 页面不可见时先记下，等 ON_RESUME 再展示
                if (CpCSJPopExpressNewLoader.this.lifecycleEvent != Lifecycle.Event.ON_RESUME) {
                    CpCSJPopExpressNewLoader.this.pendingShow = true;
                    return;
                }
                // Nulled right after showing so the ON_RESUME path in onStateChanged cannot play
                // the same ad again.
                fullScreenVideoAd.showFullScreenVideoAd(CpCSJPopExpressNewLoader.this.activity, TTAdConstant.RitScenes.GAME_GIFT_BONUS, null);
                fullScreenVideoAd = null;
            }

            // This overload does nothing; only the no-argument cached callback shows the ad.
            @Override
            public void onFullScreenVideoCached(TTFullScreenVideoAd ttFullScreenVideoAd) {

            }
        });
        UmengAnalytics.trackEvent("Csj_cpadv_chaping_req");
        HttpUtils.reportGet(adSetModel.reqUrl);
    }

    /**
     * Static, so the loader is passed in explicitly for onAdClose to dismiss it.
     */
    public static void bindAdListener(CpCSJPopExpressNewLoader cpCSJPopExpressNewLoader, TTFullScreenVideoAd ad, final Activity activity, AdSetModel adSetModel) {
        ad.setFullScreenVideoAdInteractionListener(new TTFullScreenVideoAd.FullScreenVideoAdInteractionListener() {
            @Override
            public void onAdShow() {
                try {
                    // Impressions are reported only while the activity is alive, and any exception
                    // from tracking is swallowed.
                    if (!ActivityUtils.isActivityAlive(activity)) {
                        return;
                    }
                    UmengAnalytics.trackEvent("Csj_cpadv_chaping_exp");
                    HttpUtils.reportGet(adSetModel.impUrl);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onAdVideoBarClick() {
                UmengAnalytics.trackEvent("Csj_cpadv_chaping_click");
                // Reported on every click callback with no de-duplication.
                HttpUtils.reportGet(adSetModel.clkUrl);
            }

            @Override
            public void onAdClose() {
                cpCSJPopExpressNewLoader.dismiss();
            }

            @Override
            public void onVideoComplete() {

            }

            @Override
            public void onSkippedVideo() {

            }

        });
        // Only download-type ads get a download listener, and all its callbacks are empty.
        if (ad.getInteractionType() != TTAdConstant.INTERACTION_TYPE_DOWNLOAD) {
            return;
        }
        ad.setDownloadListener(new TTAppDownloadListener() {
            @Override
            public void onIdle() {

            }

            @Override
            public void onDownloadActive(long totalBytes, long currBytes, String fileName, String appName) {

            }

            @Override
            public void onDownloadPaused(long totalBytes, long currBytes, String fileName, String appName) {

            }

            @Override
            public void onDownloadFailed(long totalBytes, long currBytes, String fileName, String appName) {

            }

            @Override
            public void onDownloadFinished(long totalBytes, String fileName, String appName) {

            }

            @Override
            public void onInstalled(String fileName, String appName) {

            }
        });
    }

    @Override
    public void onStateChanged(@NonNull LifecycleOwner source, @NonNull Lifecycle.Event event) {
        this.lifecycleEvent = event;
        // All three checks are needed: a deferred request, a resumed page, and an ad not already
        // consumed by the cached callback.
        if(event == Lifecycle.Event.ON_RESUME && this.pendingShow && this.fullScreenVideoAd != null){
            this.fullScreenVideoAd.showFullScreenVideoAd(activity, TTAdConstant.RitScenes.GAME_GIFT_BONUS, null);
            this.fullScreenVideoAd = null;
            this.pendingShow = false;
        }
        // lifecycleEvent is already ON_DESTROY here, so a later cached callback would only set
        // pendingShow; the activity-alive check in that callback also blocks showing.
        if(event == Lifecycle.Event.ON_DESTROY){
            this.activity.getLifecycle().removeObserver(this);
        }
    }

}
