package cynorix.openscreen;

import ads.openscreen.AbsOpenScreenController;
import ads.openscreen.BaseOpenScreenManager;

import com.jt.bestweather.cynorix.AdBean;
import com.jt.bestweather.utils.LL;

/**
 * Controller for the "double_kaiping" repo type. No ad source for this type exists in the app, so it reports "no ad"
 * as soon as it is bound, and the open screen ends.
 */
public class DoubleOpenScreenController extends AbsOpenScreenController {

    public DoubleOpenScreenController(BaseOpenScreenManager.OpenScreenListener checker, AdBean adBean) {
        super(adBean);
        this.checker = checker;
    }

    @Override
    public void prepareView() {
        failureEvent();
    }

    @Override
    public void adClickEvent() {
    }

    @Override
    public void exposureEvent() {
    }

    @Override
    public void onLoadedAd(long loadtime) {
    }

    @Override
    public void timeOutEvent() {
        checker.onAdFailed(adBean.adRepoType);
    }

    @Override
    public void failureEvent() {
        LL.i(tag, "failureEvent  ");
        checker.onAdFailed(adBean.adRepoType);
    }

    @Override
    public void skipEvent() {
    }

    @Override
    public void requestAdEvent() {
    }

    @Override
    public boolean canShowAd() {
        return checker.canShow(adBean.adRepoType);
    }

    @Override
    public void hideOpenScreen() {
        checker.onAdClosed(adBean.adRepoType);
    }

    @Override
    public int getDuration() {
        return checker.getAdCount();
    }
}
