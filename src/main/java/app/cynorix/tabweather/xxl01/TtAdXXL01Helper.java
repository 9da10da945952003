/*
 * Connects a TT express pooled ad load to a tab-weather list item. Unlike the GDT and GroMore
 * helpers, it leaves the item layout alone because its hide and show hooks are empty. It reports a
 * fixed analytics event on load and on exposure, and it also shows the adCoverXxl01 cover on
 * exposure. Its size getters supply express and image sizes in dp from the big_ad dimension
 * resources.
 */
package app.cynorix.tabweather.xxl01;

import android.widget.FrameLayout;

import com.jt.bestweather.cynorix.base.BaseAdItemLoader;
import app.ads.stats.UmengAnalytics;

import com.jt.bestweather.R;
import com.jt.bestweather.cynorix.base.BasePoolTTExpressLoadHelper;
import com.jt.bestweather.bean.AdSetModel;
import com.jt.bestweather.utils.AdUtils;

import app.prefs.keys.PreferenceKeys;

public class TtAdXXL01Helper extends BasePoolTTExpressLoadHelper {
    public BaseAdItemLoader loader;

    public TtAdXXL01Helper(BaseAdItemLoader loader, AdSetModel adSetModel, FrameLayout ttAdLayout) {
        super(adSetModel, ttAdLayout);
        this.loader = loader;
    }

    @Override
    public void hideAdRootContain() {

    }

    @Override
    public boolean isLifeAvailable() {
        return loader.isLifeAvailable();
    }

    @Override
    public void onAdLoaded() {
        UmengAnalytics.trackEvent("");
    }

    @Override
    public void onAdExposure() {
        //点击蒙层
        AdUtils.showAdItemCover(container.getContext(), adSetModel, loader, PreferenceKeys.adCoverXxl01);
        UmengAnalytics.trackEvent("");
    }

    @Override
    public void onAdRequest() {

    }

    @Override
    public void showAdRootContain() {

    }

    @Override
    public int getExpressHeightSizeDp() {
        // The express height and width, and the image sizes below, each read a big_ad dimension
        // resource through the inherited dimenToDp.
        return dimenToDp(R.dimen.big_ad_height);
    }

    @Override
    public int getExpressWidthSizeDp() {
        return dimenToDp(R.dimen.big_ad_width);
    }

    @Override
    public int getImageHeightSizeDp() {
        return dimenToDp(R.dimen.big_ad_imgheight);
    }

    @Override
    public int getImageWidthSizeDp() {
        return dimenToDp(R.dimen.big_ad_imgwidth);
    }
}
