/*
 * Bridges the shared open-screen base controller to this app's reporting for hot-start ads. Each
 * lifecycle callback the base class invokes is turned into a GET on a tracking URL carried by the
 * ad bean, an analytics event, or a call on the listener given at construction, usually tagged
 * with the bean's adRepoType. The listener is kept in the inherited checker field. Most callbacks
 * dereference it, so it must be set before the base class starts driving the ad.
 */
package app.cynorix.hotopenscreen;

import ads.openscreen.AbstractGDTOpenScreenController;
import ads.openscreen.BaseOpenScreenManager;
import app.ads.stats.UmengAnalytics;

import com.jt.bestweather.cynorix.AdBean;
import com.jt.bestweather.net.HttpUtils;
import com.jt.bestweather.utils.LL;

import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;

public class GdtHotOpenScreenController extends AbstractGDTOpenScreenController {

    public GdtHotOpenScreenController(BaseOpenScreenManager.OpenScreenListener checker, AdBean adBean) {
        super(adBean);
        // checker is assigned after super(adBean) returns, so the base constructor must not fire
        // any callback that reads it.
        this.checker = checker;
    }

    @Override
    public void adClickEvent() {
        HttpUtils.reportGet(adBean.clkUrl);
        UmengAnalytics.trackEvent("Gdt_hotStartadv_click");

    }

    @Override
    public void exposureEvent() {
        LL.i(tag, "exposureEvent  ");
        UmengAnalytics.trackEvent("Gdt_hotStartadv_exp");
        HttpUtils.reportGet(adBean.impUrl);
        // The impression URL is reported before the listener hears onAdLoaded, so exposure rather
        // than load completion is what counts as loaded.
        checker.onAdLoaded(adBean.adRepoType);
    }


    @Override
    public void onLoadedAd(long loadtime) {
        // The load time is sent under the hot-start label with the bean's type; the empty callback
        // means a failed report has no effect on the ad flow.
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
        // Timeout and failure both reach the listener as onAdFailed with the same type, so it
        // cannot tell them apart.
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
        UmengAnalytics.trackEvent("Gdt_hotStartadv_10074");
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
        // super runs first so the base render step completes before the listener is told the ad is
        // shown.
        checker.onAdShown();
    }

    @Override
    public void hideOpenScreen() {
        LL.i(tag, "hideOpenScreen  ");
        // The base hide runs before onAdClosed, so the listener sees the screen already hidden.
        super.hideOpenScreen();
        checker.onAdClosed(adBean.adRepoType);
    }
}
