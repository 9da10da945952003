/*
 * Fills in the hooks of BaseDfLoadHelper for a feed row: its layout, its view type and the fetch
 * callback. On success the first ad is bound and its exposure reported. On error or empty the
 * row's root collapses to height 0. onFinish hands control to onAdResponse. Liveness checks and
 * the root view both come from the owning loader.
 */
package app.weather.core.ads.feed;

import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.jt.bestweather.R;
import com.jt.bestweather.bean.AdSetModel;
import com.jt.bestweather.cynorix.adpool.dunphone.DfAdMode;
import com.jt.bestweather.cynorix.base.BaseAdItemLoader;
import com.jt.bestweather.cynorix.base.BaseDfLoadHelper;
import com.jt.bestweather.databinding.LayoutItemTabweatherAdBinding;

import java.util.List;

import app.core.common.ad.pool.fetch.AdFetchCallback;

/**
 * Feed row helper for the own ad server ("dunphone"): the row shows the image ad of BaseDfLoadHelper and stays
 * collapsed while the server has none.
 */
public class DfAdItemHelper extends BaseDfLoadHelper {
    public BaseAdItemLoader loader;

    public DfAdItemHelper(BaseAdItemLoader loader, AdSetModel adSetModel, FrameLayout container) {
        super(adSetModel, container);
        this.loader = loader;
    }

    @Override
    public int getViewType() {
        // The view type follows the ad type of the request.
        return adRequest.adType;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.layout_df_ad_big_img;
    }

    @Override
    public AdFetchCallback createAdListener() {
        return new AdFetchCallback() {
            @Override
            public void onSuccess(List<DfAdMode> ads) {
                // A result that arrives after the row's loader has ended is dropped, so nothing
                // binds into a row that is gone.
                if (!isLifeAvailable()) return;
                // The row shows one ad: the first of the list.
                adMode = ads.get(0);
                bindAd();
                onAdExposure();
            }

            @Override
            public void onError(int code) {
                hideAdRootContain();
            }

            @Override
            public void onEmpty() {
                hideAdRootContain();
            }

            @Override
            public void onFinish() {
                // Control returns to the base helper's onAdResponse once the fetch reports it has
                // finished.
                onAdResponse();
            }
        };
    }

    @Override
    public boolean isLifeAvailable() {
        return loader.isLifeAvailable();
    }

    @Override
    public void hideAdRootContain() {
        // Height 0 keeps the row in the list but makes it take no space.
        setRootHeight(0);
    }

    @Override
    public void showAdRootContain() {
        // WRAP_CONTENT lets the row grow to the size of the bound ad.
        setRootHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    private void setRootHeight(int height) {
        // The cast requires the holder's binding to be LayoutItemTabweatherAdBinding.
        ViewGroup root = ((LayoutItemTabweatherAdBinding) loader.viewHolder.mViewBinding).rootAd;
        ViewGroup.LayoutParams params = root.getLayoutParams();
        params.height = height;
        // Setting the params again is what requests a new layout; changing the height field alone
        // does not resize the view.
        root.setLayoutParams(params);
    }
}
