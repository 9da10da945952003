/*
 * Fetches one native ad for the exit dialog from a shared ad pool and renders it into the dialog's
 * ad layout. loadAd starts the request, and the pool answers through GetAdBackListener, which
 * either calls showAd or reveals the no-ad layout. showAd fills the title and images, binds the
 * SDK click area and registers a listener. That listener reports impressions, clicks and errors to
 * the configured server URLs and to an analytics event keyed by the ad position id.
 */
package ad.exit.gdt;

import android.content.Context;
import android.view.View;

import com.jt.bestweather.cynorix.exit.ExitAdHelper;
import com.jt.bestweather.bean.AdSetModel;
import com.jt.bestweather.net.HttpUtils;
import com.jt.bestweather.utils.ApplicationUtils;
import com.jt.bestweather.utils.Tools;
import com.qq.e.ads.nativ.NativeADEventListener;
import com.qq.e.ads.nativ.NativeUnifiedADData;
import com.qq.e.comm.util.AdError;

import ad.gromore.pool.AdParamMode;
import ad.gromore.pool.GdtPool;
import app.ads.stats.UmengAnalytics;
import app.helpers.image.ImageLoader2;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 退出弹窗页广点通广告加载器
 */
public class ExitAppGdtLoader extends ExitAdLoader {


    /**
     * Only stores the context, ad configuration and dialog in the base class; nothing is requested
     * until loadAd is called.
     */
    public ExitAppGdtLoader(Context context, AdSetModel adSetModel, ExitAdHelper.ExitDialogFragment dialogFragment) {
        super(context, adSetModel, dialogFragment);
    }


    private void initGdtAd() {
        // The request is keyed by the configured position id, the native ad type and the
        // configured request URL.
        AdParamMode adParamMode = new AdParamMode(adSetModel.adPosId, AdParamMode.typeNative, adSetModel.reqUrl);
        // The callback holds this loader weakly, so a slow pool answer does not keep the dialog
        // alive.
        GdtPool.getInstance().getOneAd(adParamMode, new GetAdBackListener(this));
    }

    public void showAd(NativeUnifiedADData nativeADData) {
        // Returning early avoids touching binding views of a fragment that can no longer show
        // them.
        if (!ApplicationUtils.isFragmentAvailable(dialogFragment)) {
            return;
        }
        showCover();
        dialogFragment.binding.layoutGdtAd.getRoot().setVisibility(View.VISIBLE);
        // INVISIBLE rather than GONE keeps the placeholder's space, while the other ad layout is
        // removed entirely so only one ad shows.
        dialogFragment.binding.layoutNoAd.setVisibility(View.INVISIBLE);
        dialogFragment.binding.layoutGmGdtAd.getRoot().setVisibility(View.GONE);
        // Images are loaded only for non-empty URLs, so an ad without an image or icon keeps those
        // views as they are.
        if (Tools.notEmpty(nativeADData.getImgUrl())) {
            ImageLoader2.loadImage(context, nativeADData.getImgUrl(), dialogFragment.binding.layoutGdtAd.ivImage);
        }
        if (Tools.notEmpty(nativeADData.getIconUrl())) {
            ImageLoader2.loadImage(context, nativeADData.getIconUrl(), dialogFragment.binding.layoutGdtAd.ivIcon);
        }
        dialogFragment.binding.layoutGdtAd.tvTitle.setText(nativeADData.getTitle());
        // Only the main image is registered as clickable, so taps on the title or icon are not
        // handed to the SDK as ad clicks.
        List<View> clickableViews = new ArrayList<>();
        clickableViews.add(dialogFragment.binding.layoutGdtAd.ivImage);
        nativeADData.bindAdToView(context, dialogFragment.binding.layoutGdtAd.getRoot(), null, clickableViews);
        nativeADData.setNativeAdEventListener(new NativeADEventListener() {
            @Override
            public void onADExposed() {
                showCoverAndSetClickRange();

                // The impression goes to the server URL first, then to analytics under an event
                // named from the position id, for example "Gdt_123" with key_L2 set to ad_imp.
                HttpUtils.reportGet(adSetModel.impUrl);
                Map<String, String> map = new HashMap<>();
                map.put("key_L2", "ad_imp");
                UmengAnalytics.trackEventWithMap("Gdt_" + adSetModel.adPosId, map);
            }

            @Override
            public void onADClicked() {
                HttpUtils.reportGet(adSetModel.clkUrl);
                Map<String, String> map = new HashMap<>();
                map.put("key_L2", "ad_clk");
                UmengAnalytics.trackEventWithMap("Gdt_" + adSetModel.adPosId, map);
            }

            @Override
            public void onADError(AdError adError) {
                Map<String, String> map = new HashMap<>();
                // The SDK error code is appended to the value, so each code is counted as a
                // separate analytics value.
                map.put("key_L2", "ad_code_" + adError.getErrorCode());
                UmengAnalytics.trackEventWithMap("Gdt_" + adSetModel.adPosId, map);
            }

            @Override
            public void onADStatusChanged() {

            }
        });
    }


    @Override
    public void loadAd() {
        initGdtAd();
    }

    @Override
    public void onDestroy() {

    }

    /**
     * 弱引用持有加载器，避免广告回调导致弹窗泄漏
     */
    public static class GetAdBackListener implements GdtPool.GetGDTAdBack {
        public WeakReference<ExitAppGdtLoader> loaderRef;

        public GetAdBackListener(ExitAppGdtLoader loader) {
            loaderRef = new WeakReference<>(loader);
        }

        @Override
        public void onGetAdBack(NativeUnifiedADData nativeUnifiedADData) {
            ExitAppGdtLoader loader = loaderRef.get();
            // The loader may already be collected or the dialog closed by the time the pool
            // answers, so the ad is destroyed rather than bound to a dead view.
            if (null == loader || !loader.dialogFragment.isShowing()) {
                if (nativeUnifiedADData != null) nativeUnifiedADData.destroy();
                return;
            }
            // A null ad means the pool had nothing to give, so the no-ad layout is shown instead.
            if (nativeUnifiedADData != null) {
                loader.showAd(nativeUnifiedADData);
            } else {
                loader.dialogFragment.binding.layoutNoAd.setVisibility(View.VISIBLE);
            }
        }
    }
}
