/*
 * Loads a splash ad through the TTSplashAd SDK and shows it inside the open-screen layout.
 * prepareView inflates the item layout, shows the open-screen view and starts loadSplashAd, which
 * builds the ad, sizes its slot and records when loading began. loadCallback and splashListener
 * then take over: a timeout calls start(), a failure calls pause(), and a success records the load
 * time and may display the ad through isLoaded(). Show, click, dismiss and skip events fade the
 * layout out or finish rendering. Nearly every SDK event also sends an analytics event named "Gm_"
 * plus adPosId, with its kind under key_L2.
 */
package ads.openscreen;

import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;

import com.bytedance.msdk.api.AdError;
import com.bytedance.msdk.api.AdSlot;
import com.bytedance.msdk.api.splash.TTSplashAd;
import com.bytedance.msdk.api.splash.TTSplashAdListener;
import com.bytedance.msdk.api.splash.TTSplashAdLoadCallback;
import com.jt.bestweather.R;
import com.jt.bestweather.cynorix.AdBean;
import com.jt.bestweather.databinding.OpenScreenItemBinding;
import com.jt.bestweather.utils.DeviceInfoUtil;
import com.jt.bestweather.utils.LL;
import com.jt.bestweather.utils.ResUtil;
import com.zhangyue.we.x2c.X2C;

import app.ads.stats.UmengAnalytics;
import com.blankj.utilcode.util.ActivityUtils;
import com.github.florent37.viewanimator.AnimationListener;
import com.github.florent37.viewanimator.ViewAnimator;

import java.util.HashMap;
import java.util.Map;

public abstract class AbstractGMOpenScreenController extends AbsOpenScreenController {
    public TTSplashAd splashAd;
    public long loadStartTime;
    public AbstractGMOpenScreenController(AdBean adBean) {
        super(adBean);
    }

    @Override
    public void prepareView() {
        if (activity == null) {
            return;
        }
        // The layout is attached straight into layoutBinding.container. itemBinding must be bound
        // here, before loading starts, because isLoaded and hideOpenScreen both read it.
        View view = X2C.inflate(LayoutInflater.from(activity), R.layout.open_screen_item, layoutBinding.container, true);
        itemBinding = OpenScreenItemBinding.bind(view);
        itemBinding.testView.setGravity(Gravity.RIGHT);
        showOpenScreenView();
        preloadAd();
        itemBinding.skipProgressbar.setVisibility(View.GONE);
    }
    private void preloadAd() {
        loadSplashAd();
    }

    /**
     * Despite its name, this displays the ad. It returns true only when splashAd exists and
     * isAdReady() holds, after rendering into openScreenFrame and raising the item above its
     * siblings.
     */
    @Override
    public boolean isLoaded() {
        if (splashAd != null && isAdReady()) {
            LL.i(tag, "onSplashAdLoad - showad");
            itemBinding.testView.setText("Gromore");
            itemBinding.openScreenFrame.setVisibility(View.VISIBLE);
            splashAd.showAd(itemBinding.openScreenFrame);
            onAdStartRender();
            itemBinding.getRoot().bringToFront();
            return true;
        } else {
            LL.i(tag, "onSplashAdLoad not showad  ");
            return false;
        }
    }

    public void hideOpenScreen() {
        // Fades the item from fully opaque to transparent over 150 ms, then sets it to GONE so it
        // no longer takes touches or space.
        ViewAnimator.animate(itemBinding.getRoot())
                .alpha(1.0F, 0.0F)
                .duration(150L)
                .start()
                .onStop(new AnimationListener.Stop() {
                    @Override
                    public void onStop() {
                        itemBinding.getRoot().setVisibility(View.GONE);
                    }
                });
    }


    public void loadSplashAd() {
        // With no position id nothing is requested or tracked, and splashAd keeps whatever value
        // it had before.
        if (TextUtils.isEmpty(adBean.adPosId)) {
            return;
        }
        splashAd = new TTSplashAd(activity, adBean.adPosId);
        splashAd.setTTAdSplashListener(splashListener);
        int width = DeviceInfoUtil.getScreenWidth();
        // The slot leaves room below the ad for a bottom strip. For example, a 1080x2340 screen
        // where the dimension resolves to 300 px asks for a 1080x2040 image.
        int height = DeviceInfoUtil.getScreenHeight() - ResUtil.getDimensionPixelOffset(com.jt.calendar.R.dimen.dimen_100dp);
        AdSlot myadSlot = new AdSlot.Builder()
                .setSupportDeepLink(true)
                .setImageAdSize(width, height)
                .build();
        // load timeout in milliseconds
        splashAd.loadAd(myadSlot, loadCallback, TIMEOUT_MS);
        // Stamped right after the request goes out. onSplashAdLoadSuccess subtracts it to get the
        // load duration.
        loadStartTime = System.currentTimeMillis();
        Map map = new HashMap();
        map.put("key_L2", "ad_req");
        UmengAnalytics.trackEventWithMap("Gm_" + adBean.adPosId, map);
        resume();
    }

    public TTSplashAdLoadCallback loadCallback = new TTSplashAdLoadCallback() {

        @Override
        public void onAdLoadTimeout() {
            // UI work happens only when ActivityUtils.isActivityAlive(activity) holds, but the stats event is sent either
            // way.
            if (ActivityUtils.isActivityAlive(activity)) {
                LL.i(tag, "onTimeout");
                start();
            }
            Map map = new HashMap<>();
            map.put("key_L2", "ad_code_timeout");
            UmengAnalytics.trackEventWithMap("Gm_" + adBean.adPosId, map);
        }

        @Override
        public void onSplashAdLoadFail(AdError error) {

            // UI calls are skipped once the activity is gone, but the failure is still tracked
            // under key_L2 as ad_code_ plus the SDK error code.
            if (ActivityUtils.isActivityAlive(activity)) {

                LL.i(tag, "onError", error.code, error.message);
                pause();
            }
            Map map = new HashMap<>();
            map.put("key_L2", "ad_code_" + error.code);
            UmengAnalytics.trackEventWithMap("Gm_" + adBean.adPosId, map);
        }

        @Override
        public void onSplashAdLoadSuccess() {
            Map map = new HashMap<>();
            map.put("key_L2", "ad_res");
            UmengAnalytics.trackEventWithMap("Gm_" + adBean.adPosId, map);
            //加载成功时
            if (ActivityUtils.isActivityAlive(activity)) {
                // For example, a request stamped at 1000 ms that succeeds at 1850 ms reports 850
                // ms.
                setDuration(System.currentTimeMillis() - loadStartTime);
                // A loaded ad is displayed here only if the checker reports this repo type as
                // ready; otherwise it stays loaded but hidden.
                if (checker.isAdReady(adBean.adRepoType)) {
                    isLoaded();
                }
            }
        }
    };

    public TTSplashAdListener splashListener = new TTSplashAdListener() {
        @Override
        public void onAdClicked() {
            // A click only changes the UI while the open screen is still showing, and the click
            // event is tracked either way.
            if (isShowing()) {
                show();
                hideOpenScreen();
            }
            Map map = new HashMap<>();
            map.put("key_L2", "ad_clk");
            UmengAnalytics.trackEventWithMap("Gm_" + adBean.adPosId, map);
        }

        @Override
        public void onAdDismiss() {
            if (isShowing()) {
                hideOpenScreen();
            }

            LL.i(tag, "onAdTimeOver");
        }

        @Override
        public void onAdShow() {
            //展示成功是  上报类别是  ad_imp
            if (isShowing()) {
                // Rendering is finished only while the open screen is showing, yet the impression
                // is always tracked.
                release();
                LL.i(tag, "onAdShow");
                onAdRenderSucc();
            }
            Map map = new HashMap<>();
            map.put("key_L2", "ad_imp");
            UmengAnalytics.trackEventWithMap("Gm_" + adBean.adPosId, map);
        }

        @Override
        public void onAdSkip() {
            // A skip fades the layout out the same way a dismiss does.
            if (isShowing()) {
                hideOpenScreen();
            }
            LL.i(tag, "onAdSkip");
        }

    };
}
