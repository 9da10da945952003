/*
 * Loads one express interstitial ad from the TTAdNative SDK for a BaseActivity, renders it while
 * the activity is resumed, and shows it once rendering succeeds. The loader observes the activity
 * lifecycle. A load that finishes while the activity is not resumed sets pendingRender, and
 * onStateChanged renders on the next ON_RESUME. bindAdListener links the show, click,
 * render-failure and dismiss callbacks to analytics events, to GET reports on the AdSetModel URLs,
 * and to the loader's dismiss. onDestroy detaches the observer and destroys the ad.
 */
package com.jt.bestweather.cynorix.chaping;

import android.app.Activity;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.DislikeInfo;
import com.bytedance.sdk.openadsdk.FilterWord;
import com.bytedance.sdk.openadsdk.TTAdDislike;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAppDownloadListener;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.jt.bestweather.bean.AdSetModel;
import com.jt.bestweather.bwbase.BaseActivity;
import com.jt.bestweather.net.HttpUtils;
import com.jt.bestweather.utils.LL;
import com.jt.bestweather.utils.UIUtils;
import com.jt.bestweather.view.DislikeDialog;

import ad.popup.BaseCPLoader;
import com.jt.bestweather.utils.TTAdManagerHolder;
import app.ads.stats.UmengAnalytics;
import com.blankj.utilcode.util.ActivityUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CpCSJPopExpressLoader extends BaseCPLoader implements LifecycleEventObserver {

    /**
     * Holds the first ad of a non-empty load result; stays null after an error, an empty result,
     * or a load that finishes after the activity is gone, and is cleared again by onDestroy.
     */
    public TTNativeExpressAd ad;
    public BaseActivity activity;
    public AdSetModel adSetModel;

    /**
     * Last lifecycle event seen, compared with ON_RESUME to decide whether rendering can start now
     * or must wait.
     */
    public Lifecycle.Event lifecycleEvent;
    public boolean pendingRender = false;

    public CpCSJPopExpressLoader(BaseActivity activity, AdSetModel adSetModel) {
        this.activity = activity;
        this.adSetModel = adSetModel;
        // Registering here makes the lifecycle replay events up to the activity's current state,
        // so an already-resumed activity sets lifecycleEvent to ON_RESUME before loadAd runs.
        activity.getLifecycle().addObserver(this);
    }

    @Override
    public void loadAd() {
        showIndexAd(activity, adSetModel.adPosId);
    }

    @Override
    public void onDestroy() {
        activity.getLifecycle().removeObserver(this);
        // The null check covers onDestroy before a load completes or after a failed load.
        if (ad != null) {
            ad.destroy();
            ad = null;
        }
    }

    public void showIndexAd(Activity activity, String csjIndexPopExId) {
        // Requests one ad with an accepted image size of the screen width in dp by 275 and an
        // express view of 300 by 300.
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId(csjIndexPopExId)
                .setSupportDeepLink(true)
                .setImageAcceptedSize((int) UIUtils.getScreenWidthDp(activity), 275)
                .setExpressViewAcceptedSize(300, 300)
                .setAdCount(1)
                .setNativeAdType(2)
                .build();

        TTAdManagerHolder.get().createAdNative(activity).loadInteractionExpressAd(adSlot,
                new TTAdNative.NativeExpressAdListener() {
                    @Override
                    public void onError(int code, String message) {
                        LL.i("CpCSJPopExpressLoader", "onError", code, message);
                        Map<String, String> map = new HashMap<>();
                        // A failure is tracked under a per-position event name; for example, code
                        // 40001 on position "x" becomes event "Csj_x" with key_L2 "ad_code_40001".
                        map.put("key_L2", "ad_code_" + code);
                        UmengAnalytics.trackEventWithMap("Csj_" + adSetModel.adPosId, map);
                        dismiss();
                    }

                    @Override
                    public void onNativeExpressAdLoad(List<TTNativeExpressAd> list) {
                        // If the activity has died, the result is dropped without storing the ad
                        // and without calling dismiss.
                        if (!ActivityUtils.isActivityAlive(activity))
                            return;
                        // An empty or null result is handled like a load error.
                        if (list == null || list.size() == 0) {
                            dismiss();
                            return;
                        }
                        ad = list.get(0);
                        bindAdListener(CpCSJPopExpressLoader.this, ad, activity, adSetModel);
                        // If the load finishes while the activity is paused, rendering is deferred
                        // and onStateChanged starts it on the next resume.
                        if (lifecycleEvent == Lifecycle.Event.ON_RESUME)
                            ad.render();
                        else
                            pendingRender = true;
                    }
                });
        // The request is counted and reported once, when the load starts, whatever its outcome.
        UmengAnalytics.trackEvent("Csj_cpadv_chaping_req");
        HttpUtils.reportGet(adSetModel.reqUrl);
    }

    /**
     * Static, so the loader is passed in explicitly and every terminal callback can call its
     * dismiss.
     */
    public static void bindAdListener(final CpCSJPopExpressLoader loader, TTNativeExpressAd ad, final Activity activity, final AdSetModel adSetModel) {
        ad.setExpressInteractionListener(new TTNativeExpressAd.AdInteractionListener() {
            @Override
            public void onAdClicked(View view, int type) {
                UmengAnalytics.trackEvent("Csj_cpadv_chaping_click");
                HttpUtils.reportGet(adSetModel.clkUrl);
            }

            // Left empty because the impression is tracked and reported in onRenderSuccess, right
            // after showing.
            @Override
            public void onAdShow(View view, int type) {
            }

            @Override
            public void onRenderFail(View view, String msg, int code) {
                Map<String, String> map = new HashMap<>();
                map.put("key_L2", "ad_code_" + code);
                UmengAnalytics.trackEventWithMap("Csj_" + adSetModel.adPosId, map);
                loader.dismiss();
            }

            @Override
            public void onRenderSuccess(View view, float width, float height) {
                try {
                    // Show and report the impression only if the activity is still alive. If
                    // showing throws or the activity is gone, no impression is reported and the popup is dismissed.
                    if (ActivityUtils.isActivityAlive(activity)) {
                        ad.showInteractionExpressAd(activity);   //展示广告
                        UmengAnalytics.trackEvent("Csj_cpadv_chaping_exp");
                        HttpUtils.reportGet(adSetModel.impUrl);
                    } else {
                        loader.dismiss();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    loader.dismiss();
                }

            }

            @Override
            public void onAdDismiss() {
                loader.dismiss();
            }
        });
        // Passing false selects the SDK's default template dislike style.
        bindDislike(ad, false, activity);
        // 4: 下载类广告
        if (ad.getInteractionType() != 4) {
            return;
        }
        // All download callbacks are empty; the listener is set only when the interaction type is
        // 4.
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

    /**
     * 绑定dislike弹出样式：自定义样式或默认模板样式
     */
    public static void bindDislike(TTNativeExpressAd ad, boolean customStyle, final Activity activity) {
        // In the custom style, an ad without filter words gets no dislike UI at all, and the
        // method returns early.
        if (customStyle) {
            //使用自定义样式
            DislikeInfo dislikeInfo = ad.getDislikeInfo();
            if (dislikeInfo == null || dislikeInfo.getFilterWords() == null || dislikeInfo.getFilterWords().isEmpty()) {
                return;
            }
            final DislikeDialog dislikeDialog = new DislikeDialog(activity, dislikeInfo.getFilterWords());
            dislikeDialog.setOnDislikeItemClick(new DislikeDialog.OnDislikeItemClick() {
                @Override
                public void onItemClick(FilterWord filterWord) {
                }
            });
            ad.setDislikeDialog(dislikeDialog);
            return;
        }
        //使用默认模板中默认dislike弹出样式
        ad.setDislikeCallback(activity, new TTAdDislike.DislikeInteractionCallback() {
            @Override
            public void onShow() {
            }

            @Override
            public void onSelected(int position, String value, boolean enforce) {
            }

            @Override
            public void onCancel() {
            }
        });
    }

    @Override
    public void onStateChanged(@NonNull LifecycleOwner source, @NonNull Lifecycle.Event event) {
        // Every event is recorded so that onNativeExpressAdLoad can tell whether the activity is
        // currently resumed.
        this.lifecycleEvent = event;
        // The ad check skips a render when nothing has loaded. Clearing the flag means a later
        // resume does not render the same ad again.
        if (event == Lifecycle.Event.ON_RESUME && pendingRender && ad != null) {
            ad.render();
            pendingRender = false;
        }
        if (event == Lifecycle.Event.ON_DESTROY) {
            // The observer detaches itself when the activity is destroyed, even if onDestroy is
            // never called.
            activity.getLifecycle().removeObserver(this);
        }
    }
}
