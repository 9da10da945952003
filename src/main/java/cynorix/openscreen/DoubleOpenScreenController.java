package cynorix.openscreen;

import ads.openscreen.AbsOpenScreenController;
import ads.openscreen.BaseOpenScreenManager;

import com.jt.bestweather.cynorix.AdBean;

/**
 * Controller for the "double_kaiping" repo type. No ad source for this type exists in the app, so it reports "no ad"
 * as soon as it is bound, and the open screen ends. Failure, canShowAd and getDuration are AbsOpenScreenController's.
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
    public void skipEvent() {
    }

    @Override
    public void requestAdEvent() {
    }

    @Override
    public void hideOpenScreen() {
        checker.onAdClosed(adBean.adRepoType);
    }
}
