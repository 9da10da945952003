/*
 * Maps the lifecycle callbacks of this base controller variant to tracking URLs and listener calls
 * for hot-start ads, mirroring the other hot-start controller. Unlike that one, it tracks no
 * analytics events, and a click adds an AD_CLK log entry instead. The listener sits in the
 * inherited checker field and most callbacks dereference it, so the constructor must set it before
 * the base class drives any callback.
 */
package app.cynorix.hotopenscreen;

import ads.openscreen.AbstractGMOpenScreenController;
import ads.openscreen.BaseOpenScreenManager;

import androidx.annotation.NonNull;

import com.jt.bestweather.cynorix.AdBean;
import com.jt.bestweather.net.HttpUtils;
import com.jt.bestweather.utils.LL;
import com.jt.bestweather.utils.UploadLogUtils;

import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;

public class GmHotOpenScreenController extends AbstractGMOpenScreenController {

    public GmHotOpenScreenController(@NonNull BaseOpenScreenManager.OpenScreenListener checker, AdBean adBean) {
        super(adBean);
        // Set after super(adBean), so nothing the base constructor triggers can rely on checker
        // yet.
        this.checker = checker;
    }

    @Override
    public void adClickEvent() {
        // The log entry is added before the click URL is requested, so it is recorded even if the
        // request fails.
        UploadLogUtils.addLog("AD_CLK");
        HttpUtils.reportGet(adBean.clkUrl);
    }

    @Override
    public void exposureEvent() {
        LL.i(tag, "exposureEvent  ");
        HttpUtils.reportGet(adBean.impUrl);
        // The listener hears onAdLoaded only after the impression URL has been reported.
        checker.onAdLoaded(adBean.adRepoType);
    }

    @Override
    public void onLoadedAd(long loadtime) {
        // The response is ignored, so a failed time report does not change what the ad does.
        HttpUtils.getInstance().reportSpashTime("hot_kaiping", adBean.adRepoType, loadtime, new StringCallback() {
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
        // Failure is reported exactly as a timeout is, through onAdFailed with the bean's type.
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
        // super runs first so the base class finishes its render handling before the listener is
        // notified.
        checker.onAdClicked(adBean.adRepoType);
    }

    @Override
    public void onAdStartRender() {
        super.onAdStartRender();
        checker.onAdShown();
    }

    @Override
    public void hideOpenScreen() {
        // Here the base hide runs before the log line, and the listener is notified last, once the
        // screen is hidden.
        super.hideOpenScreen();
        LL.i(tag, "hideOpenScreen  ");
        checker.onAdClosed(adBean.adRepoType);
    }

}
