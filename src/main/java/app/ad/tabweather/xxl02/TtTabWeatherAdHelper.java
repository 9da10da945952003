/*
 * Wraps a pooled TT express ad for one tab weather list item, sizing the express view from
 * dimension resources that dimenToDp converts. Loading and exposure report analytics events, and
 * exposure first shows the item cover tagged with the loader's query id. Hide and show are empty,
 * so the slot keeps its height.
 */
package app.ad.tabweather.xxl02;

import android.widget.FrameLayout;

import androidx.annotation.NonNull;

import com.jt.bestweather.cynorix.base.BaseAdItemLoader;
import app.ads.stats.UmengAnalytics;

import com.jt.bestweather.R;
import com.jt.bestweather.cynorix.base.BasePoolTTExpressLoadHelper;
import com.jt.bestweather.bean.AdSetModel;
import com.jt.bestweather.utils.AdUtils;

public class TtTabWeatherAdHelper extends BasePoolTTExpressLoadHelper {

    public BaseAdItemLoader loader;

    public TtTabWeatherAdHelper(BaseAdItemLoader loader, @NonNull AdSetModel adSetModel, @NonNull FrameLayout container) {
        super(adSetModel, container);
        this.loader = loader;
    }

    @Override
    public void onAdLoaded() {
        // This tracks on every load, with no null checks on ad data.
        UmengAnalytics.trackEvent("");
    }

    @Override
    public boolean isLifeAvailable() {
        return loader.isLifeAvailable();
    }

    @Override
    public void onAdExposure() {
        // The cover is shown before the exposure event is tracked.
        AdUtils.showAdItemCover(container.getContext(), adSetModel, loader, "ad_cover_" + loader.adQueryId);
        UmengAnalytics.trackEvent("");
    }

    @Override
    public void onAdRequest() {

    }

    @Override
    public void hideAdRootContain() {

    }

    @Override
    public void showAdRootContain() {

    }

    /**
     * Each size getter converts its dimension resource through dimenToDp, so changing the resource
     * changes the requested size.
     */
    @Override
    public int getExpressHeightSizeDp() {
        return dimenToDp(R.dimen.big_ad_height);
    }

    @Override
    public int getExpressWidthSizeDp(){
        return dimenToDp(R.dimen.big_ad_width);
    }

    @Override
    public int getImageHeightSizeDp() {
        return dimenToDp(R.dimen.big_ad_imgheight) ;
    }

    @Override
    public int getImageWidthSizeDp() {
        return dimenToDp(R.dimen.big_ad_imgwidth);
    }
}
