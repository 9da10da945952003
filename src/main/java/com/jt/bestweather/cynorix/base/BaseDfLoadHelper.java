/*
 * Shows one native feed ad and reports its lifecycle. The constructor builds a fixed request from
 * the AdSetModel. loadAd and refreshAd fetch through the shared AdPoolManager, using a listener
 * that the subclass supplies. bindAd inflates the big-image layout into adContainer from whatever
 * adMode holds at that moment. Each stage reports the model's URL for that stage and, for two
 * position ids, an analytics event. Clicks and exposures also fire the ad's own tracker lists.
 * Closing the ad and onDestory both clear adMode, which turns off later tracker reporting and
 * navigation.
 */
package com.jt.bestweather.cynorix.base;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;

import com.jt.bestweather.cynorix.adpool.dunphone.DfAdMode;
import com.jt.bestweather.bean.AdSetModel;
import com.jt.bestweather.databinding.LayoutDfAdBigImgBinding;
import com.jt.bestweather.h5.BridgeWebViewActivity;
import com.jt.bestweather.utils.ContextUtils;

import ad.gromore.pool.AdParamMode;
import app.core.common.ad.pool.fetch.AdFetchCallback;
import app.core.common.ad.pool.fetch.AdPoolManager;
import app.core.common.ad.pool.fetch.AdRequestParams;
import app.ads.stats.UmengAnalytics;
import app.helpers.image.ImageLoader2;

import java.util.HashMap;
import java.util.Map;

public abstract class BaseDfLoadHelper extends BaseAdHelper {

    public abstract int getViewType();

    public abstract int getLayoutRes();

    public AdSetModel adSetModel;

    public FrameLayout adContainer;

    public AdRequestParams adRequest;
    /**
     * 展示的广告对象
     */
    public DfAdMode adMode;

    public abstract AdFetchCallback createAdListener();

    @Keep
    public BaseDfLoadHelper() {
    }

    public BaseDfLoadHelper(@NonNull AdSetModel setModel, @NonNull FrameLayout adContainer) {
        this.adSetModel = setModel;
        this.adContainer = adContainer;
        // The setModel fields are read at once, so it must be non-null. Both size pairs are fixed
        // at 1280x720, with the express type and the model's reqUrl.
        adRequest = new AdRequestParams(adSetModel.adPosId, 1280, 720,
                1280, 720, AdParamMode.typeExpress, adSetModel.reqUrl, AdRequestParams.MODE_DEFAULT);
    }

    @Override
    public void loadAd() {
        // Each fetch gets a fresh listener from createAdListener. The request stage is reported at
        // once, not when a result arrives.
        AdPoolManager.getInstance().fetchAd(adRequest, createAdListener());
        onAdRequest();
        onLoadRequested();
    }

    @Override
    public void refreshAd() {
        // Same as loadAd except that onLoadRequested is not called.
        AdPoolManager.getInstance().fetchAd(adRequest, createAdListener());
        onAdRequest();
    }

    @Override
    public void bindAd() {
        // Old views are cleared and the container is made visible before the beforeBindAd hook
        // runs. So a null adMode still leaves a visible, empty container.
        adContainer.removeAllViews();
        adContainer.setVisibility(View.VISIBLE);
        beforeBindAd();
        if (adMode == null) return;
        bindBigImgAd();
    }

    private void bindBigImgAd() {
        // Passing true attaches the inflated layout straight into adContainer.
        LayoutDfAdBigImgBinding binding = LayoutDfAdBigImgBinding.inflate(LayoutInflater.from(adContainer.getContext()), adContainer, true);
        ImageLoader2.loadImage(binding.getRoot(), adMode.icon, binding.ivIcon);
        // Only the first image is loaded. A null or empty list leaves ivImage without an image.
        if (adMode.imageList != null && !adMode.imageList.isEmpty()) {
            ImageLoader2.loadImage(binding.getRoot(), adMode.imageList.get(0), binding.ivImage);
        }
        binding.tvTitle.setText(adMode.title);
        binding.tvDesc.setText(adMode.desc);

        binding.ivClose.setOnClickListener(onCloseClickListener);
        binding.adContent.setOnClickListener(onAdClickListener);

        // The download tag is shown only for the download action. Otherwise it keeps its layout
        // default.
        if (adMode.action == DfAdMode.ACTION_DOWNLOAD) {
            binding.downloadTag.setVisibility(View.VISIBLE);
        }

        // The icon load above is still attempted; an empty or null icon then hides the view.
        if (TextUtils.isEmpty(adMode.icon)) {
            binding.ivIcon.setVisibility(View.GONE);
        }
    }

    public final View.OnClickListener onCloseClickListener = v -> {
        closeAd();
    };

    public final View.OnClickListener onAdClickListener = v -> {
        onAdClick();
    };

    /**
     * Clearing adMode makes later clicks stop after the request-level reporting.
     */
    private void closeAd() {
        if (adMode != null) {
            adMode = null;
        }
        adContainer.removeAllViews();
        ViewGroup.LayoutParams adLayoutParams = adContainer.getLayoutParams();
        // Resetting the height to WRAP_CONTENT lets the emptied container collapse instead of
        // keeping any fixed height.
        adLayoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        adContainer.setLayoutParams(adLayoutParams);
    }

    @Override
    public void onAdExposure() {
        reportUrl(adSetModel.impUrl);
        // 打点
        Map<String, Object> map = new HashMap<>();
        // Only "xxl_01" and "xxl_02" log an event, named like "xxl_01_dp", with key_L2 set to the
        // stage. The stages are ad_imp, ad_req, ad_res and ad_clk. Other positions only get the
        // URL report.
        switch (adSetModel.adPosId) {
            case "xxl_01":
                map.put("key_L2", "ad_imp");
                UmengAnalytics.trackEventWithMap("xxl_01_dp", map);
                break;
            case "xxl_02":
                map.put("key_L2", "ad_imp");
                UmengAnalytics.trackEventWithMap("xxl_02_dp", map);
                break;
        }
        // 批量通知
        if (adMode != null && adMode.impTrackers != null) {
            // Trackers fire in list order. They are skipped once adMode has been cleared.
            for (int i = 0; i < adMode.impTrackers.size(); i++) {
                reportUrl(adMode.impTrackers.get(i));
            }
        }
    }

    @Override
    public void onAdRequest() {
        reportUrl(adSetModel.reqUrl);
        // 打点
        Map<String, Object> map = new HashMap<>();
        switch (adSetModel.adPosId) {
            case "xxl_01":
                map.put("key_L2", "ad_req");
                UmengAnalytics.trackEventWithMap("xxl_01_dp", map);
                break;
            case "xxl_02":
                map.put("key_L2", "ad_req");
                UmengAnalytics.trackEventWithMap("xxl_02_dp", map);
                break;
        }
    }

    /**
     * Same pattern as the other stages for the response, reporting rspUrl.
     */
    public void onAdResponse() {
        Map<String, Object> map = new HashMap<>();
        reportUrl(adSetModel.rspUrl);
        switch (adSetModel.adPosId) {
            case "xxl_01":
                map.put("key_L2", "ad_res");
                UmengAnalytics.trackEventWithMap("xxl_01_dp", map);
                break;
            case "xxl_02":
                map.put("key_L2", "ad_res");
                UmengAnalytics.trackEventWithMap("xxl_02_dp", map);
                break;
        }
    }

    @Override
    public void onAdClick() {
        // The click URL and event are reported even when adMode is null.
        reportUrl(adSetModel.clkUrl);
        // 打点
        Map<String, Object> map = new HashMap<>();
        switch (adSetModel.adPosId) {
            case "xxl_01":
                map.put("key_L2", "ad_clk");
                UmengAnalytics.trackEventWithMap("xxl_01_dp", map);
                break;
            case "xxl_02":
                map.put("key_L2", "ad_clk");
                UmengAnalytics.trackEventWithMap("xxl_02_dp", map);
                break;
        }
        if (adMode == null) {
            return;
        }
        if (adMode.clkTrackers != null) {
            for (int i = 0; i < adMode.clkTrackers.size(); i++) {
                reportUrl(adMode.clkTrackers.get(i));
            }
        }
        // With no deep link, the landing page opens in the web activity if one is set, and
        // dpTrackers are never fired.
        if (TextUtils.isEmpty(adMode.deepLink)) {
            if (!TextUtils.isEmpty(adMode.landing)) {
                BridgeWebViewActivity.start(adContainer.getContext(), adMode.landing, true);
            }
            return;
        }
        // 启动 deepLink 失败，判断 landing 不为空的话再启动 landing
        if (!ContextUtils.jumpToApp(adContainer.getContext(), adMode.deepLink)) {
            if (!TextUtils.isEmpty(adMode.landing)) {
                BridgeWebViewActivity.start(adContainer.getContext(), adMode.landing, true);
            }
            return;
        }
        // Reached only after a successful deep-link jump.
        if (adMode.dpTrackers != null) {
            for (int i = 0; i < adMode.dpTrackers.size(); i++) {
                reportUrl(adMode.dpTrackers.get(i));
            }
        }
    }

    @Override
    public void onDestory() {
        // Only the ad reference is dropped. Views already in adContainer stay.
        if (adMode != null) {
            adMode = null;
        }
    }
}
