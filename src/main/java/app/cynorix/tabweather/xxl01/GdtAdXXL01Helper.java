/*
 * Adapts a GDT native-render pooled ad load to one tab-weather list item. The base helper drives
 * loading and calls back here, and each callback works on the view holder of the shared
 * BaseAdItemLoader. Hide and show resize the item's rootAd view by rewriting its layout height.
 * Load and exposure report an analytics event chosen by the ad set's display type, and exposure
 * also shows the item cover under the adCoverXxl01 preference key.
 */
package app.cynorix.tabweather.xxl01;

import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.jt.bestweather.cynorix.base.BaseAdItemLoader;
import app.ads.stats.UmengAnalytics;

import com.jt.bestweather.cynorix.base.BasePoolGDTRenderLoadHelper;
import com.jt.bestweather.bean.AdSetModel;
import com.jt.bestweather.databinding.LayoutItemTabweatherAdBinding;
import com.jt.bestweather.utils.AdUtils;

import app.prefs.keys.PreferenceKeys;

public class GdtAdXXL01Helper extends BasePoolGDTRenderLoadHelper {
    /**
     * Item loader given at construction; its viewHolder binding must be a
     * LayoutItemTabweatherAdBinding, because hide and show cast it without a check.
     */
    public BaseAdItemLoader loader;

    public GdtAdXXL01Helper(BaseAdItemLoader loader, AdSetModel adSetmodel, FrameLayout constraintAdLayout) {
        super(adSetmodel, constraintAdLayout);
        this.loader = loader;
    }

    @Override
    public void hideAdRootContain() {
        // Collapses the slot by forcing rootAd's height to 0 and setting the params back on the
        // view so the change takes effect; showAdRootContain reverses this.
        ViewGroup.LayoutParams layoutParams = ((LayoutItemTabweatherAdBinding) loader.viewHolder.mViewBinding).rootAd.getLayoutParams();
        layoutParams.height = 0;
        ((LayoutItemTabweatherAdBinding) loader.viewHolder.mViewBinding).rootAd.setLayoutParams(layoutParams);
    }

    @Override
    public boolean isLifeAvailable() {
        // Delegates to the loader, so ad callbacks follow the list item's lifecycle rather than
        // this helper's.
        return loader.isLifeAvailable();
    }

    @Override
    public void onAdLoaded() {
        String eventPro = "";
        // Without loaded native data or an ad set there is nothing to classify, so no event is
        // sent.
        if (nativeAdData == null || adSetModel == null) {
            return;
        }
        // App ads choose the event by adShowAppType and other ads by adShowType; only values 2 and
        // 3 replace the initial value, so adShowType 5, for example, falls to default and keeps
        // it.
        if (nativeAdData.isAppAd()) {
            switch (adSetModel.adShowAppType) {
                case 2:
                    eventPro = "";
                    break;
                case 3:
                    eventPro = "";
                    break;
                default:
                    break;
            }
        } else {
            switch (adSetModel.adShowType) {
                case 2:
                    eventPro = "";
                    break;
                case 3:
                    eventPro = "";
                    break;
                default:
                    break;
            }
        }
        UmengAnalytics.trackEvent(eventPro);
    }

    @Override
    public void onAdExposure() {
        //点击蒙层
        AdUtils.showAdItemCover(container.getContext(), adSetModel, loader, PreferenceKeys.adCoverXxl01);
        String eventPro = "";
        // The cover call above runs before this check, so the cover is still shown when no event
        // is reported.
        if (nativeAdData == null || adSetModel == null) {
            return;
        }
        if (nativeAdData.isAppAd()) {
            switch (adSetModel.adShowAppType) {
                case 2:
                    eventPro = "";
                    break;
                case 3:
                    eventPro = "";
                    break;
                default:
                    break;
            }
        } else {
            switch (adSetModel.adShowType) {
                case 2:
                    eventPro = "";
                    break;
                case 3:
                    eventPro = "";
                    break;
                default:
                    break;
            }
        }
        UmengAnalytics.trackEvent(eventPro);
    }

    @Override
    public void onAdRequest() {

    }

    @Override
    public void showAdRootContain() {
        ViewGroup.LayoutParams layoutParams = ((LayoutItemTabweatherAdBinding) loader.viewHolder.mViewBinding).rootAd.getLayoutParams();
        // WRAP_CONTENT lets the slot size itself to the rendered ad again after a hide.
        layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        ((LayoutItemTabweatherAdBinding) loader.viewHolder.mViewBinding).rootAd.setLayoutParams(layoutParams);
    }
}
