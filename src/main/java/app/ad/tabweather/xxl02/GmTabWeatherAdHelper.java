/*
 * Wraps a pooled GroMore ad for one tab weather list item, taking lifecycle, view holder and query
 * id from the item's loader. Exposure runs the base handling before showing the item cover. Hiding
 * shrinks the binding's rootAd to one pixel, and showing restores WRAP_CONTENT.
 */
package app.ad.tabweather.xxl02;

import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.jt.bestweather.cynorix.base.BaseAdItemLoader;
import app.ads.gromore.BasePoolGMLoadHelper;

import com.jt.bestweather.bean.AdSetModel;
import com.jt.bestweather.databinding.LayoutItemTabweatherAdBinding;
import com.jt.bestweather.utils.AdUtils;

public class GmTabWeatherAdHelper extends BasePoolGMLoadHelper {

    /**
     * Read by every non-empty override, so it must be set before callbacks arrive.
     */
    public BaseAdItemLoader loader;

    public GmTabWeatherAdHelper(BaseAdItemLoader loader, AdSetModel adSet, FrameLayout container) {
        super(adSet, container);
        this.loader = loader;
    }

    @Override
    public boolean isLifeAvailable() {
        return loader.isLifeAvailable();
    }

    @Override
    public void onAdExposure() {
        // The base exposure handling runs first, then the cover tagged "ad_cover_" plus the query
        // id is shown.
        super.onAdExposure();
        AdUtils.showAdItemCover(container.getContext(), adSet, loader, "ad_cover_" + loader.adQueryId);
    }

    @Override
    public void onAdRequest() {

    }

    @Override
    public void hideAdRootContain() {
        ViewGroup.LayoutParams layoutParams = ((LayoutItemTabweatherAdBinding) loader.viewHolder.mViewBinding).rootAd.getLayoutParams();
        // The row collapses to one pixel here rather than to 0, as the GDT helper does.
        layoutParams.height = 1;
        ((LayoutItemTabweatherAdBinding) loader.viewHolder.mViewBinding).rootAd.setLayoutParams(layoutParams);
    }

    @Override
    public void showAdRootContain() {
        ViewGroup.LayoutParams layoutParams = ((LayoutItemTabweatherAdBinding) loader.viewHolder.mViewBinding).rootAd.getLayoutParams();
        layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        ((LayoutItemTabweatherAdBinding) loader.viewHolder.mViewBinding).rootAd.setLayoutParams(layoutParams);
    }

}
