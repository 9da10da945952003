/*
 * Shows a splash ad from the com.bytedance openadsdk library inside the app's open-screen layout
 * and hides it again with a short fade. prepareView inflates the layout into
 * layoutBinding.container and calls loadSplashAd, which requests an ad sized to the screen.
 * TTSplashListener stores the returned ad and calls isLoaded when checker reports the ad type
 * ready. isLoaded attaches the ad view, wires the listeners and resets the skip progress bar, and
 * onAdShow then starts the countdown. itemBinding, splashAd and requestTimeMillis are shared by
 * these steps, so prepareView must have inflated itemBinding before any of them touch the views.
 */
package ads.openscreen;

import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.MainThread;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAppDownloadListener;
import com.bytedance.sdk.openadsdk.TTSplashAd;
import com.jt.bestweather.R;
import com.jt.bestweather.cynorix.AdBean;
import com.jt.bestweather.databinding.OpenScreenItemBinding;
import com.jt.bestweather.utils.BWProfile;
import com.jt.bestweather.utils.ContextUtils;
import com.jt.bestweather.utils.DeviceInfoUtil;
import com.jt.bestweather.utils.LL;
import com.jt.bestweather.utils.ResUtil;
import com.jt.bestweather.view.CircleTextProgressbar;
import com.zhangyue.we.x2c.X2C;

import com.blankj.utilcode.util.ActivityUtils;
import com.github.florent37.viewanimator.AnimationListener;
import com.github.florent37.viewanimator.ViewAnimator;
import com.jt.bestweather.utils.TTAdManagerHolder;
import app.ads.stats.UmengAnalytics;

import java.util.HashMap;
import java.util.Map;

public abstract class AbstractTTAdOpenScreenController extends AbsOpenScreenController implements View.OnClickListener {

    /**
     * Set just before the SDK request; onSplashAdLoad subtracts it from the current time to get
     * the load duration that it logs and passes to onLoadedAd.
     */
    public long requestTimeMillis;

    public TTAdNative adNative;
    /**
     * Assigned only in onSplashAdLoad, and only when the activity is alive and the ad is non-null;
     * isLoaded refuses to show anything while it is null.
     */
    public TTSplashAd splashAd;

    public AbstractTTAdOpenScreenController(AdBean adBean) {
        super(adBean);
    }


    /**
     * Registered on the skip progress bar in onAdShow, so the open screen is hidden when the
     * countdown runs out even if the user never taps skip.
     */
    public CircleTextProgressbar.OnCountdownProgressListener countdownListener = new CircleTextProgressbar.OnCountdownProgressListener() {
        @Override
        public void onProgress(int what,  final int progress) {
            LL.i(tag, "onProgress ", progress);
            // Any non-positive progress counts as finished, not only an exact zero.
            if (progress <= 0) {
                hideOpenScreen();
            }
        }
    };

    /**
     * Called at the end of prepareView, so the request starts only after the layout exists.
     */
    private void preLoadAd(){
        LL.i(tag, "proLoadAd");
        loadSplashAd();
    }

    @Override
    public boolean isLoaded() {

        // Despite its name, this method shows the ad; it returns false without touching any view
        // when the base class says the ad is not ready or no ad has arrived yet.
        if(!isAdReady() || splashAd == null){
            LL.i(tag, "onSplashAdLoad not showad  ");
            return false;
        }

        LL.i(tag, "onSplashAdLoad - showad");
        itemBinding.testView.setText("穿山甲");

        itemBinding.openScreenFrame.setVisibility(View.VISIBLE);

        //先把开屏视图从原来的父容器中移除
        if (splashAd.getSplashView().getParent() != null)
            ((ViewGroup) splashAd.getSplashView().getParent()).removeView(splashAd.getSplashView());

        //把图片添加到容器中
        itemBinding.openScreenFrame.addView(splashAd.getSplashView());

        //设置开屏广告的交互监听器
        splashAd.setSplashInteractionListener(new TTAdInteractionListener());
        //不使用SDK自带的倒计时
        splashAd.setNotAllowSdkCountdown();
        //下载类广告设置下载状态监听器
        if (splashAd.getInteractionType() == 4) {
            // The download listener is attached only for interaction type 4, and every one of its
            // callbacks is empty.
            splashAd.setDownloadListener(new TTDownloadListener());//设置下载状态监听器
        }

        // Called after the ad view is attached and its listeners are set, so render tracking
        // starts with a complete view.
        onAdStartRender();

        //设置rootLayout总是置于最顶层
        itemBinding.getRoot().bringToFront();

        // The bar is stopped, filled to 360 and set to count back here, but its duration and
        // listener are set only in onAdShow, and the countdown starts there too.
        itemBinding.skipProgressbar.setVisibility(View.VISIBLE);
        itemBinding.skipProgressbar.stop();
        itemBinding.skipProgressbar.setText("跳过");
        itemBinding.skipProgressbar.setProgressType(CircleTextProgressbar.ProgressType.COUNT_BACK);
        itemBinding.skipProgressbar.setProgress(360);
        // Routes taps on the skip bar to onClick, which records a skip before hiding.
        itemBinding.skipProgressbar.setOnClickListener(this);

        return true;
    }


    @Override
    public void prepareView() {
        // With no activity nothing is inflated and itemBinding stays unset, so later calls that
        // use the views rely on this step having run.
        if(activity == null) {
            return;
        }


        // The X2C-inflated layout is attached directly to the container, and the binding wraps the
        // inflated view.
        itemBinding = OpenScreenItemBinding.bind(X2C.inflate(LayoutInflater.from(activity), R.layout.open_screen_item, layoutBinding.container, true));
        //显示开屏广告
        showOpenScreenView();
        itemBinding.testView.setGravity(Gravity.RIGHT);

        preLoadAd();

    }

    /**
     * Fades the root from opaque to transparent over 150 ms and sets it GONE only when the
     * animation stops; the progress bar is stopped at once, so the countdown cannot reach zero
     * again during the fade.
     */
    public void hideOpenScreen(){

        ViewAnimator.animate(itemBinding.getRoot())
                .alpha(1f, 0f)
                .duration(150)
                .start()
                .onStop(new AnimationListener.Stop() {
                    @Override
                    public void onStop() {
                        itemBinding.getRoot().setVisibility(View.GONE);
                    }
                });
        itemBinding.skipProgressbar.stop();
    }

    @Override
    public void onClick(View v) {
        LL.i(tag, "onClick jump ");
        // A skip is recorded only here; onAdSkip and onAdTimeOver hide the screen without this
        // event.
        skipEvent();
        hideOpenScreen();
    }

    /**
     * The body of onClick as the woven click closure (OpenScreenClickClosure) runs it.
     */
    public static void onClickBody(AbstractTTAdOpenScreenController controller, View v, org.aspectj.lang.JoinPoint joinPoint) {
        // Forwards to onClick unchanged; the join point is not consulted.
        controller.onClick(v);
    }


    public void loadSplashAd() {

        int finalWidth = DeviceInfoUtil.getScreenWidth();
        // The ad height leaves room for the dimen_100dp dimension; for example, a 1080×2340 screen
        // where that dimension resolves to 300 px requests a 1080×2040 image.
        int finalHeight = DeviceInfoUtil.getScreenHeight() - ResUtil.getDimensionPixelOffset(com.jt.calendar.R.dimen.dimen_100dp);

        AdSlot adSlot = new AdSlot.Builder()
                //广告位id
                .setCodeId(adBean.adPosId)
                //支持DeepLink
                .setSupportDeepLink(true)
                //广告大小
                .setImageAcceptedSize(finalWidth, finalHeight)
                .build();

        // A new TTAdNative is created on each load, using the application context from
        // ContextUtils rather than the activity.
        adNative = TTAdManagerHolder.get().createAdNative(ContextUtils.getContext());
        //请求广告
        requestTimeMillis = System.currentTimeMillis();
        // The SDK gets a TIMEOUT_MS timeout; when it expires, onTimeout is called.
        adNative.loadSplashAd(adSlot, new TTSplashListener(), TIMEOUT_MS);

        // Logs milliseconds elapsed since BWProfile.t0 to profile startup.
        Log.i(tag + " - X2C", String.format("loadSplashAd activity :%d ", System.currentTimeMillis() - BWProfile.t0));

        Map map = new HashMap();
        map.put("key_L2", "ad_req");
        // Every analytics event in this class uses the id "Csj_" plus the ad position id and
        // differs only in key_L2: ad_req, ad_res, ad_imp, ad_clk, ad_code_timeout or ad_code_ plus
        // an error code.
        UmengAnalytics.trackEventWithMap("Csj_" + adBean.adPosId, map);

        requestAdEvent();

    }

    /**
     * Callbacks for the load request; each is annotated to run on the main thread.
     */
    public class TTSplashListener implements TTAdNative.SplashAdListener {
        @MainThread
        @Override
        public void onError(int code, String message) {
            // The failure is forwarded only while ActivityUtils.isActivityAlive(activity) holds, but the analytics event
            // is sent either way.
            if(ActivityUtils.isActivityAlive(activity)) {
                LL.i(tag, "onError", code, message);
                failureEvent();
            }
            Map map = new HashMap();
            // The raw error code is appended, so a code of 5 is reported as ad_code_5.
            map.put("key_L2", "ad_code_" + code);
            UmengAnalytics.trackEventWithMap("Csj_" + adBean.adPosId, map);
        }

        @MainThread
        @Override
        public void onTimeout() {
            // As in onError, a timeout reaches timeOutEvent only while the activity is alive.
            if(ActivityUtils.isActivityAlive(activity)) {
                LL.i(tag, "onTimeout");
                timeOutEvent();
            }
            Map map = new HashMap();
            map.put("key_L2", "ad_code_timeout");
            UmengAnalytics.trackEventWithMap("Csj_" + adBean.adPosId, map);
        }

        @MainThread
        @Override
        public void onSplashAdLoad(TTSplashAd ad) {
            // The response is counted before the checks below, so it is recorded even when the ad
            // is then dropped.
            Map map = new HashMap();
            map.put("key_L2", "ad_res");
            UmengAnalytics.trackEventWithMap("Csj_" + adBean.adPosId, map);

            // A dead activity or a null ad ends the callback here, so splashAd keeps its previous
            // value.
            if(!ActivityUtils.isActivityAlive(activity) || ad == null) {
                return;
            }
            Log.i(tag + " - X2C", String.format("onSplashAdLoad activity :%d - adloadtime: %d", System.currentTimeMillis() - BWProfile.t0, System.currentTimeMillis() - requestTimeMillis));

            splashAd = ad;
            // For a request at 1000 ms that loads at 1850 ms, onLoadedAd receives 850.
            onLoadedAd((System.currentTimeMillis() - requestTimeMillis));
            // If checker does not report this ad type ready, the ad stays stored in splashAd and
            // nothing is shown until isLoaded is called again.
            if (checker.isAdReady(adBean.adRepoType)) {
                isLoaded();
            }
        }

    }

    /**
     * Set on the ad in isLoaded. Its view changes happen only while the screen is showing, but
     * analytics events are sent either way.
     */
    public class TTAdInteractionListener implements TTSplashAd.AdInteractionListener {
        @Override
        public void onAdClicked(View view, int type) {
            if(isShowing()) {
                adClickEvent();
                hideOpenScreen();
            }
            Map map = new HashMap();
            map.put("key_L2", "ad_clk");
            UmengAnalytics.trackEventWithMap("Csj_" + adBean.adPosId, map);
        }

        @Override
        public void onAdShow(View view, int type) {

            if(isShowing()) {
                itemBinding.skipProgressbar.setVisibility(View.VISIBLE);

                exposureEvent();
                LL.i(tag, "onAdShow", type);
                onAdRenderSucc();
                // getDuration is multiplied by 1000 to get milliseconds, so a value of 5 gives a
                // 5000 ms countdown.
                itemBinding.skipProgressbar.setTimeMillis(getDuration() * 1000);
                // The listener is registered under the hash code of the ad type.
                itemBinding.skipProgressbar.setCountdownProgressListener(adBean.adRepoType.hashCode(), countdownListener);
                itemBinding.skipProgressbar.start();
            }
            Map map = new HashMap();
            map.put("key_L2", "ad_imp");
            UmengAnalytics.trackEventWithMap("Csj_" + adBean.adPosId, map);
        }

        @Override
        public void onAdSkip() {
            // An SDK skip hides the screen but sends no skip event.
            if(isShowing()) {
                hideOpenScreen();
            }
            LL.i(tag, "onAdSkip");

        }

        @Override
        public void onAdTimeOver() {
            // The end of the SDK's own display time hides the screen in the same way as a skip.
            if(isShowing()) {
                hideOpenScreen();
            }
            LL.i(tag, "onAdTimeOver");
        }
    }

    /**
     * Attached in isLoaded only for download-type ads; each callback ignores its progress data.
     */
    public static class TTDownloadListener implements TTAppDownloadListener {

        @Override
        public void onIdle() {

        }

        @Override
        public void onDownloadActive(long totalBytes, long currBytes, String fileName, String appName) {
        }

        @Override
        public void onDownloadPaused(long totalBytes, long currBytes, String fileName, String appName) {

        }

        @Override
        public void onDownloadFailed(long totalBytes, long currBytes, String fileName, String appName) {

        }

        @Override
        public void onDownloadFinished(long totalBytes, String fileName, String appName) {

        }

        @Override
        public void onInstalled(String fileName, String appName) {
        }

    }

}
