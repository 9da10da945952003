package app.cynorix.tabweather.xxl01;

import android.view.ViewGroup;
import android.widget.FrameLayout;

import app.cynorix.base.BaseAdItemLoader;
import app.stats.EventStats;

import com.jt.bestweather.cynorix.base.BasePoolGDTRenderLoadHelper;
import com.jt.bestweather.bean.AdSetModel;
import com.jt.bestweather.databinding.LayoutItemTabweatherAdBinding;
import com.jt.bestweather.utils.AdUtils;

public class GdtAdXXL01Helper extends BasePoolGDTRenderLoadHelper {
    public BaseAdItemLoader loader;

    public GdtAdXXL01Helper(BaseAdItemLoader loader, AdSetModel adSetmodel, FrameLayout constraintAdLayout) {
        super(adSetmodel, constraintAdLayout);
        this.loader = loader;
    }

    @Override
    public void hideAdRootContain() {
        ViewGroup.LayoutParams layoutParams = ((LayoutItemTabweatherAdBinding) loader.host.mViewBinding).d.getLayoutParams();
        layoutParams.height = 0;
        ((LayoutItemTabweatherAdBinding) loader.host.mViewBinding).d.setLayoutParams(layoutParams);
    }

    @Override
    public boolean isLifeAvailable() {
        return loader.isLifeAvailable();
    }

    @Override
    public void onAdShow() {
        String eventPro = "";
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
        EventStats.trackEvent(eventPro);
    }

    @Override
    public void onAdExposure() {
        //点击蒙层
        AdUtils.showAdItemCover(adLayout.getContext(), adSetModel, loader, "");
        String eventPro = "";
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
        EventStats.trackEvent(eventPro);
    }

    @Override
    public void onAdRequest() {

    }

    @Override
    public void showAdRootContain() {
        ViewGroup.LayoutParams layoutParams = ((LayoutItemTabweatherAdBinding) loader.host.mViewBinding).d.getLayoutParams();
        layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        ((LayoutItemTabweatherAdBinding) loader.host.mViewBinding).d.setLayoutParams(layoutParams);
    }
}
