/*
 * Wraps a pooled GDT native-render ad for one tab weather list item, using the item's loader for
 * lifecycle checks, its view holder and the query id. On exposure it first shows the item cover
 * tagged with that query id, then reports an analytics event if the ad data and settings are
 * present. Hiding and showing the slot rewrite the height of the binding's rootAd view.
 */
package app.ad.tabweather.xxl02;

import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

import com.jt.bestweather.cynorix.base.BaseAdItemLoader;
import app.ads.stats.UmengAnalytics;

import com.jt.bestweather.cynorix.base.BasePoolGDTRenderLoadHelper;
import com.jt.bestweather.bean.AdSetModel;
import com.jt.bestweather.databinding.LayoutItemTabweatherAdBinding;
import com.jt.bestweather.utils.AdUtils;

public class GdtTabWeatherAdHelper extends BasePoolGDTRenderLoadHelper {

    /**
     * Must be set before any callback that reads it, since several overrides dereference it
     * without a null check.
     */
    public BaseAdItemLoader loader;
    public GdtTabWeatherAdHelper(BaseAdItemLoader loader, @NonNull AdSetModel adSetModel, @NonNull FrameLayout container) {
        super(adSetModel, container);
        this.loader = loader;
    }

    @Override
    public void onAdLoaded() {
        // Without ad data or settings, the callback returns before tracking.
        if (nativeAdData == null || adSetModel == null) {
            return;
        }
        int adType = nativeAdData.isAppAd() ? adSetModel.adShowAppType : adSetModel.adShowType;
        UmengAnalytics.trackEvent("");
    }


    @Override
    public boolean isLifeAvailable() {
        return loader.isLifeAvailable();
    }

    @Override
    public void onAdExposure() {
        // This runs before the null check, so the cover is shown even when nativeAdData is
        // missing; a query id of 7 gives the tag "ad_cover_7".
        AdUtils.showAdItemCover(container.getContext(), adSetModel, loader, "ad_cover_" + loader.adQueryId);
        if (nativeAdData == null || adSetModel == null) {
            return;
        }
        int adType = nativeAdData.isAppAd() ? adSetModel.adShowAppType : adSetModel.adShowType;
        UmengAnalytics.trackEvent("");
    }

    @Override
    public void onAdRequest() {



    }

    @Override
    public void hideAdRootContain() {
        // The cast assumes the holder's binding is a LayoutItemTabweatherAdBinding; any other
        // binding throws ClassCastException.
        ViewGroup.LayoutParams layoutParams = ((LayoutItemTabweatherAdBinding) loader.viewHolder.mViewBinding).rootAd.getLayoutParams();
        // A height of 0 collapses the row while keeping its view in the list, and setLayoutParams
        // applies the change.
        layoutParams.height = 0;
        ((LayoutItemTabweatherAdBinding) loader.viewHolder.mViewBinding).rootAd.setLayoutParams(layoutParams);
    }

    @Override
    public void showAdRootContain() {
        ViewGroup.LayoutParams layoutParams = ((LayoutItemTabweatherAdBinding) loader.viewHolder.mViewBinding).rootAd.getLayoutParams();
        // WRAP_CONTENT lets the row grow back to fit the ad content.
        layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        ((LayoutItemTabweatherAdBinding) loader.viewHolder.mViewBinding).rootAd.setLayoutParams(layoutParams);
    }

}
