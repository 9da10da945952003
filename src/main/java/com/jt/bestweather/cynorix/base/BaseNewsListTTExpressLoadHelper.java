/*
 * Loads one express-style native ad for a news list item from a shared pool, renders it and places
 * the rendered view into the given container. refreshAd and loadAd ask the pool with the request
 * built in the constructor. The pool answers through GetAdBackListener, which stores the ad on the
 * helper and calls bindAd, and bindAd renders through adListener. adListener adds the rendered
 * view, trims views on show and reports impressions and clicks through tracked events and the
 * item's URLs. Subclasses supply the image and ad sizes.
 */
package com.jt.bestweather.cynorix.base;

import android.app.Activity;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;

import com.jt.bestweather.R;
import com.jt.bestweather.news.oneinfomation.mode.OneNewsMode;
import com.jt.bestweather.utils.LL;
import com.jt.bestweather.utils.UploadLogUtils;

import app.newslist.ad.NewsListAdLoader;
import ad.gromore.pool.AdParamMode;
import ad.gromore.pool.CSJPool;
import ad.gromore.pool.CsjAdMode;
import app.ads.stats.UmengAnalytics;
import com.jt.bestweather.cynorix.helper.BaseListLoadHelper;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Map;

public abstract class BaseNewsListTTExpressLoadHelper extends BaseListLoadHelper {

    public OneNewsMode newsMode;
    public NewsListAdLoader activityProvider;
    /**
     * Current ad; it is replaced in onGetAdBack and destroyed in onDestory.
     */
    public CsjAdMode expressAd;
    public FrameLayout adContainer;
    /**
     * Built only by the two-argument constructor; it stays null with the no-argument one.
     */
    public AdParamMode adRequest;

    /**
     * These are called during the base constructor, before the subclass's field initialisers run,
     * so their results cannot depend on subclass fields.
     */
    public abstract int getAdWidth();
    public abstract int getAdHeight();
    public abstract int getImageWidth();
    public abstract int getImageHeight();

    public CsjAdMode.CsjRenderListener adListener = new CsjAdMode.CsjRenderListener() {
        @Override
        public Activity getTargetActivity() {
            return activityProvider.getTargetActivity();
        }

        @Override
        public void onAdShow(View view) {
            // Remove views stacked above the shown ad
            if(adContainer.getChildCount() > 1 && adContainer.indexOfChild(view) >= 0){
                // The indexOf check ensures the loop reaches the ad. For example, children [A, ad,
                // B, C] lose C, then B, and stop at the ad, which leaves [A, ad]. Views below the
                // ad stay.
                do{
                    View lastChild = adContainer.getChildAt(adContainer.getChildCount() - 1);
                    if(lastChild == view){
                        return;
                    }
                    adContainer.removeView(lastChild);
                }while (true);
            }
        }

        @Override
        public void onRenderSuccess(View view) {
            try{
                // When the host is no longer alive, nothing is added and no impression is
                // reported.
                if (!isLifeAvailable()) {
                    return;
                }
                LL.i(logTag, "onRenderSuccess");
                // Earlier children are not removed here; onAdShow later trims the ones above the
                // ad.
                prepareRender();
                view.setBackgroundResource(R.color.white);
                adContainer.addView(view);

                adContainer.setVisibility(View.VISIBLE);
                bindViewEvents(view);

                onAdRendered();

                Map<String,String> map = new HashMap<>();
                map.put("key_L2","ad_imp");
                UmengAnalytics.trackEventWithMap("Csj_" + newsMode.bwadid, map);
                // The impression is counted twice over: as a tracked event and as a hit on the
                // item's impUrl.
                reportUrl(newsMode.impUrl);

            }catch (Exception e){
                // Any failure is only printed, so the container may be left partly updated.
                e.printStackTrace();
            }

        }

        @Override
        public void onAdClicked(View view, int type) {
            UploadLogUtils.addLog("AD_CLK");
            onAdClick();

            LL.i(logTag, "onAdClicked");
            Map<String,String> map = new HashMap<>();
            map.put("key_L2","ad_clk");
            UmengAnalytics.trackEventWithMap("Csj_" + newsMode.bwadid, map);
            reportUrl(newsMode.clkUrl);


        }

        @Override
        public void onSelected(int p1, String p2, boolean p3) {
            // Any selection clears the whole container, whatever the arguments.
            adContainer.removeAllViews();
        }

    };

    public BaseNewsListTTExpressLoadHelper(@NonNull OneNewsMode newsMode,
                                           @NonNull FrameLayout adContainer) {
        super();
        this.newsMode = newsMode;
        this.adContainer = adContainer;
        // The image and express sizes of the request come from the subclass's size methods.
        adRequest = new AdParamMode(newsMode.bwadid,
                getImageWidth(),
                getImageHeight(),
                getAdWidth(),
                getAdHeight(),
                AdParamMode.typeNative,
                newsMode.reqUrl);
    }

    @Keep
    public BaseNewsListTTExpressLoadHelper() {
    }

    @Override
    public void refreshAd() {
        prepareAd();
        // Unlike loadAd, this does not call requestAd, and it asks the pool after prepareAd rather
        // than before it.
        CSJPool.getInstance().getAd(adRequest, new GetAdBackListener(this));

        Map<String,String> map = new HashMap<>();
        map.put("key_L2","ad_load");
        UmengAnalytics.trackEventWithMap("Csj_" + newsMode.bwadid, map);
    }

    @Override
    public void onDestory() {
        // The ad is destroyed and cleared only when both references are non-null; an expressAd
        // whose nativeAd is null stays referenced.
        if (null != expressAd){
            if(null != expressAd.nativeAd){
                expressAd.nativeAd.destroy();
                expressAd = null;
            }

        }
    }

    @Override
    public void bindAd() {
        if (null != expressAd){
            expressAd.renderAndShow(adListener);
        }

    }

    @Override
    public void loadAd() {
        CSJPool.getInstance().getAd(adRequest, new GetAdBackListener(this));

        prepareAd();
        requestAd();

        Map<String,String> map = new HashMap<>();
        map.put("key_L2","ad_load");
        UmengAnalytics.trackEventWithMap("Csj_" + newsMode.bwadid, map);
    }

    public static class GetAdBackListener implements CSJPool.GetAdBack{
        /**
         * The reference is weak so that a pending pool answer does not keep the helper and its
         * container reachable.
         */
        public WeakReference<BaseNewsListTTExpressLoadHelper> helperRef;

        public GetAdBackListener(BaseNewsListTTExpressLoadHelper baseNewsListTTExpressLoadHelper) {
            helperRef = new WeakReference<>(baseNewsListTTExpressLoadHelper);
        }

        @Override
        public void onGetAdBack(CsjAdMode csjAdMode) {
            BaseNewsListTTExpressLoadHelper helper = helperRef.get();
            if(helper == null){
                return;
            }
            // A null ad or a dead host clears the container instead of rendering.
            if (!helper.isLifeAvailable()||csjAdMode == null) {
                helper.adContainer.removeAllViews();
                return;
            }
            // A different older ad is destroyed before it is replaced. If the pool returns the
            // same instance again, it is kept and rendered once more.
            if (helper.expressAd != null && helper.expressAd != csjAdMode && helper.expressAd.nativeAd != null) {
                helper.expressAd.nativeAd.destroy();
            }
            helper.expressAd = csjAdMode;
            helper.bindAd();
        }
    }
}
