package cynorix.openscreen;

import ads.openscreen.AbstractTTAdOpenScreenController;
import ads.openscreen.BaseOpenScreenManager;

import com.jt.bestweather.cynorix.AdBean;
import com.jt.bestweather.net.HttpUtils;
import com.jt.bestweather.utils.LL;

import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;

/**
 * Cold-start open-screen controller for the CSJ source; the cold twin of the hot controllers: every outcome goes to the
 * OpenScreenManager's listener, keyed by adBean.adRepoType.
 */
public class CsjOpenScreenController extends AbstractTTAdOpenScreenController {

    public CsjOpenScreenController(BaseOpenScreenManager.OpenScreenListener checker, AdBean adBean) {
        super(adBean);
        this.checker = checker;
    }

    @Override
    public void adClickEvent() {
        HttpUtils.reportGet(adBean.clkUrl);
    }

    @Override
    public void exposureEvent() {
        LL.i(tag, "exposureEvent  ");
        HttpUtils.reportGet(adBean.impUrl);
        checker.onAdLoaded(adBean.adRepoType);
    }

    @Override
    public void onLoadedAd(long loadtime) {
        HttpUtils.getInstance().reportSpashTime(OpenScreenManager.KAIPING_TYPE, adBean.adRepoType, loadtime, new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                // the report's response is not used
            }
        });
    }

    @Override
    public void timeOutEvent() {
        LL.i(tag, "timeOutEvent  ");
        checker.onAdFailed(adBean.adRepoType);
    }

    @Override
    public int getDuration() {
        return checker.getAdCount();
    }

    @Override
    public void skipEvent() {
        LL.i(tag, "skipEvent  ");
    }

    @Override
    public void failureEvent() {
        LL.i(tag, "failureEvent  ");
        checker.onAdFailed(adBean.adRepoType);
    }

    @Override
    public void requestAdEvent() {
        LL.i(tag, "requestAdEvent  ");
        HttpUtils.reportGet(adBean.reqUrl);
    }

    @Override
    public boolean canShowAd() {
        return checker.canShow(adBean.adRepoType);
    }

    @Override
    public void onAdRenderSucc() {
        super.onAdRenderSucc();
        checker.onAdClicked(adBean.adRepoType);
    }

    @Override
    public void onAdStartRender() {
        super.onAdStartRender();
        checker.onAdShown();
    }

    @Override
    public void hideOpenScreen() {
        LL.i(tag, "hideOpenScreen  ");
        super.hideOpenScreen();
        checker.onAdClosed(adBean.adRepoType);
    }
}
