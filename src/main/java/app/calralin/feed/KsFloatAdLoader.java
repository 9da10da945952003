package app.calralin.feed;

import android.text.TextUtils;
import android.view.View;

import com.jt.bestweather.bean.AdSetModel;
import com.jt.bestweather.cynorix.base.BaseAdHelper;
import com.jt.bestweather.fragment.ksnews.KsNewsVideoFragment;

/**
 * The floating ad at the bottom of the Kuaishou video channel page: a "gdt" position loads through
 * KsFeedFloatGdtHelper, any other through KsFeedFloatTtHelper, into the page presenter's float ad layout.
 */
public class KsFloatAdLoader {
    public final KsNewsVideoFragment fragment;
    public final AdSetModel adSetModel;
    /** Held here: the pools' callbacks hold the helper only weakly. */
    public BaseAdHelper helper;

    public KsFloatAdLoader(KsNewsVideoFragment fragment, AdSetModel adSetModel) {
        this.fragment = fragment;
        this.adSetModel = adSetModel;
    }

    public void load() {
        if (adSetModel == null) {
            return;
        }
        if (TextUtils.equals(adSetModel.adRepoType, "gdt")) {
            helper = new KsFeedFloatGdtHelper(this, adSetModel, fragment, null);
        } else {
            helper = new KsFeedFloatTtHelper(this, adSetModel, fragment.presenter.floatAdBinding, null);
        }
        helper.loadAd();
    }

    /** The page's float ad layout. */
    public View getAdRootView() {
        return fragment.presenter.floatAdBinding.getRoot();
    }

    /** Whether the page is still there to show the ad. */
    public boolean isShowing() {
        return fragment.isAdded() && fragment.getView() != null;
    }
}
