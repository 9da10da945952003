/*
 * Hooks a GDT news-list ad into its row. The row's root view is expanded or collapsed through the
 * loader's binding, and liveness checks go to the loader. On exposure, the ad is passed to
 * AdUtils.showAdItemCover3 under the "ad_cover_xxl_04" key.
 */
package app.newslist.ad;

import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.jt.bestweather.cynorix.base.BaseNewsListGDTRenderLoadHelper;
import com.jt.bestweather.databinding.LayoutAdNewslistBinding;
import com.jt.bestweather.news.oneinfomation.mode.OneNewsMode;
import com.jt.bestweather.utils.AdUtils;

public class NewsListGdtAdHelper extends BaseNewsListGDTRenderLoadHelper {

    public NewsListGdtAdHelper(NewsListAdLoader adLoader,OneNewsMode newsMode, FrameLayout adContainer) {
        super(newsMode,adContainer);
        // Assigned after super returns, so the base constructor cannot use activityProvider yet.
        activityProvider = adLoader;
    }


    @Override
    public void showAdRootContain() {
        ViewGroup.LayoutParams layoutParams = ((LayoutAdNewslistBinding)activityProvider.viewHolder.mViewBinding).rootView.getLayoutParams();
        layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        ((LayoutAdNewslistBinding)activityProvider.viewHolder.mViewBinding).rootView.setLayoutParams(layoutParams);
    }

    @Override
    public void hideAdRootContain() {
        ViewGroup.LayoutParams layoutParams = ((LayoutAdNewslistBinding)activityProvider.viewHolder.mViewBinding).rootView.getLayoutParams();
        // A height of 0 collapses the row but keeps its view in the list, so showAdRootContain can
        // bring it back by wrapping content.
        layoutParams.height = 0;
        ((LayoutAdNewslistBinding)activityProvider.viewHolder.mViewBinding).rootView.setLayoutParams(layoutParams);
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
        AdUtils.showAdItemCover3(activityProvider,adContainer.getContext(),newsMode,"ad_cover_xxl_04");
    }

    @Override
    public void onAdClick() {

    }
}
