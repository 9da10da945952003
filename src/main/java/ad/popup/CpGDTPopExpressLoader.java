/*
 * Wraps a GDT UnifiedInterstitialAD: loadAd creates it with this object as its listener and starts
 * the request, and the SDK callbacks drive everything after that. When the ad arrives it is shown
 * only if the activity is resumed, and the request URL is reported. Exposure and click report
 * their own model URLs. No-ad and close both go through dismiss to the base listener.
 */
package ad.popup;

import app.ads.stats.UmengAnalytics;

import com.jt.bestweather.bean.AdSetModel;
import com.jt.bestweather.bwbase.BaseActivity;
import com.jt.bestweather.net.HttpUtils;
import com.qq.e.ads.interstitial2.UnifiedInterstitialAD;
import com.qq.e.ads.interstitial2.UnifiedInterstitialADListener;
import com.qq.e.comm.util.AdError;

public class CpGDTPopExpressLoader extends BaseCPLoader implements UnifiedInterstitialADListener {
    public UnifiedInterstitialAD interstitialAd;
    public BaseActivity activity;
    public AdSetModel model;

    public CpGDTPopExpressLoader(BaseActivity activity, AdSetModel model) {
        super();
        this.activity = activity;
        this.model = model;
    }

    /**
     * Creates the ad once and reuses it; loadAd depends on this to set interstitialAd before
     * calling loadAD.
     */
    private UnifiedInterstitialAD getInterstitialAd() {
        if (interstitialAd != null) {
            return interstitialAd;
        }
        interstitialAd = new UnifiedInterstitialAD(activity, model.adPosId, this);
        return interstitialAd;
    }

    /**
     * show is only called when the SDK reports the loaded ad as valid.
     */
    private void showAd() {
        if (getInterstitialAd() != null && getInterstitialAd().isValid()) {
            interstitialAd.show();
        }
    }

    @Override
    public void loadAd() {
        getInterstitialAd();
        interstitialAd.loadAD();

    }

    @Override
    public void onDestroy() {

    }

    @Override
    public void onADReceive() {//广告加载成功
        // If the activity is not resumed, nothing is shown or reported, and this callback does not
        // notify the listener.
        if (!activity.isResumedState()) {
            return;
        }
        showAd();
        UmengAnalytics.trackEvent("");
        // The request URL is reported even when isValid kept showAd from displaying anything.
        HttpUtils.reportGet(model.reqUrl);
    }

    @Override
    public void onVideoCached() {

    }

    @Override
    public void onNoAD(AdError adError) {//广告请求失败
        dismiss();
    }

    @Override
    public void onADOpened() {

    }

    @Override
    public void onADExposure() {//广告展示成功
        UmengAnalytics.trackEvent("");
        HttpUtils.reportGet(model.impUrl);
    }

    @Override
    public void onADClicked() {//广告点击
        UmengAnalytics.trackEvent("");
        HttpUtils.reportGet(model.clkUrl);
    }

    @Override
    public void onADLeftApplication() {

    }

    @Override
    public void onADClosed() {//广告关闭
        dismiss();
    }

    @Override
    public void onRenderSuccess() {

    }

    @Override
    public void onRenderFail() {

    }
}
