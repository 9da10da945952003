/*
 * Fills the TT express ad hooks for a news-list row. Liveness comes from the loader, and exposure
 * calls AdUtils.showAdItemCover3 with the same "ad_cover_xxl_04" key as the GDT helper. Ad and
 * image sizes come from the big_ad dimension resources through getDimenSizeDp. Unlike the GDT
 * helper, showing and hiding leave the row's height as it is.
 */
package app.newslist.ad;

import android.widget.FrameLayout;

import com.jt.bestweather.R;
import com.jt.bestweather.cynorix.base.BaseNewsListTTExpressLoadHelper;
import com.jt.bestweather.news.oneinfomation.mode.OneNewsMode;
import com.jt.bestweather.utils.AdUtils;

public class NewsListTtAdHelper extends BaseNewsListTTExpressLoadHelper {

    public NewsListTtAdHelper(NewsListAdLoader adLoader, OneNewsMode newsMode, FrameLayout adContainer) {
        super(newsMode, adContainer);
        // Set after the base constructor runs, as in the GDT helper, so nothing in super can read
        // it.
        activityProvider = adLoader;
    }

    @Override
    public void showAdRootContain() {

    }

    @Override
    public void hideAdRootContain() {

    }

    @Override
    public boolean isLifeAvailable() {
        return activityProvider.isLifeAvailable();
    }

    @Override
    public void onAdRequest() {

    }

    @Override
    public void onAdExposure() {
        AdUtils.showAdItemCover3(activityProvider, adContainer.getContext(), newsMode, "ad_cover_xxl_04");
    }

    @Override
    public void onAdClick() {

    }

    @Override
    public int getAdWidth() {
        return getDimenSizeDp(R.dimen.big_ad_width);
    }

    @Override
    public int getAdHeight() {
        return getDimenSizeDp(R.dimen.big_ad_height);
    }

    @Override
    public int getImageWidth() {
        return getDimenSizeDp(R.dimen.big_ad_imgwidth);
    }

    @Override
    public int getImageHeight() {
        return getDimenSizeDp(R.dimen.big_ad_imgheight);
    }
}
