package app.cynorix.tabweather.xxl01;

import android.view.ViewGroup;
import android.widget.FrameLayout;

import app.cynorix.base.BaseAdItemLoader;
import app.ads.gromore.BasePoolGMLoadHelper;

import com.jt.bestweather.bean.AdSetModel;
import com.jt.bestweather.databinding.LayoutItemTabweatherAdBinding;
import com.jt.bestweather.utils.AdUtils;

public class GmAdXXL01Helper extends BasePoolGMLoadHelper {
    public BaseAdItemLoader loader;

    public GmAdXXL01Helper(BaseAdItemLoader loader, AdSetModel adSetModel, FrameLayout gtAdLayout) {
        super(adSetModel, gtAdLayout);
        this.loader = loader;
    }

    @Override
    public void hideAdRootContain() {
        ViewGroup.LayoutParams layoutParams = ((LayoutItemTabweatherAdBinding) loader.host.mViewBinding).d.getLayoutParams();
        layoutParams.height = 1;
        ((LayoutItemTabweatherAdBinding) loader.host.mViewBinding).d.setLayoutParams(layoutParams);
    }

    @Override
    public boolean isLifeAvailable() {
        return loader.isLifeAvailable();
    }

    @Override
    public void onAdExposure() {
        super.onAdExposure();
        AdUtils.showAdItemCover(adLayout.getContext(), adSetModel, loader, "");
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
