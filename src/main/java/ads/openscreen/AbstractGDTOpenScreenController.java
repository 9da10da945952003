/*
 * Splash controller built on the GDT SplashAD SDK. prepareView inflates the item layout into the
 * container, starts a fetch-only load with a 3000 ms delay, reports the request and shows the
 * empty frame. GdtSplashListener then drives everything else through callbacks. onADLoaded renders
 * if the checker is ready and reports the load time. onADPresent starts the skip countdown.
 * onADExposure reports the impression, and onNoAD reports a timeout or a failure. A click or a
 * dismissal hides the overlay. The listener and the controller share splashAd, noAd, presented and
 * loadStartTime, and every callback also sends an analytics event keyed by the ad position id.
 */
package ads.openscreen;

import android.app.Activity;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;

import app.ads.stats.UmengAnalytics;

import com.jt.bestweather.R;
import com.jt.bestweather.cynorix.AdBean;
import com.jt.bestweather.databinding.OpenScreenItemBinding;
import com.jt.bestweather.utils.LL;
import com.jt.bestweather.view.CircleTextProgressbar;
import com.qq.e.ads.splash.SplashAD;
import com.qq.e.ads.splash.SplashADListener;
import com.qq.e.comm.util.AdError;
import com.zhangyue.we.x2c.X2C;

import java.util.HashMap;
import java.util.Map;

public abstract class AbstractGDTOpenScreenController extends AbsOpenScreenController {

    /**
     * Set right after the fetch starts. onADLoaded subtracts it to get the load time.
     */
    public long loadStartTime ;
    public SplashAD splashAd;
    public boolean presented ;//onADPresent 回调后为 true
    /**
     * Set by onNoAD and never cleared, so a failed fetch blocks startRenderAd for this instance.
     */
    public boolean noAd =false  ;
    public CircleTextProgressbar.OnCountdownProgressListener countdownListener;

    public AbstractGDTOpenScreenController(AdBean bean) {
        super(bean);
        countdownListener = (what, progress) -> LL.i(tag, "onProgress ", progress);
    }


    /**
     * 广告可用时开始渲染广告并显示跳过倒计时视图
     * @return 是否开始渲染
     */
    @Override
    public boolean startRenderAd() {
        // Rendering needs three things: a fetched SplashAD, no error, and canShowAd, which is
        // reached through isAdReady and checker.canShow.
        if(splashAd != null && !noAd&& isAdReady() ){
            itemBinding.testView.setText("广点通");
            itemBinding.openScreenFrame.setVisibility(View.VISIBLE);
            // The frame is made visible first, because the SDK draws into it.
            splashAd.showAd(itemBinding.openScreenFrame);
            LL.i(tag, "startRenderAd  splashAD.showAd");
            onAdStartRender();
            // Brings the overlay above any other children of the container.
            itemBinding.getRoot().bringToFront();
            itemBinding.skipProgressbar.setVisibility(View.VISIBLE);
            // Stops any earlier countdown and shows a full circle (360) in count-back mode. The
            // real countdown starts only in onADPresent.
            itemBinding.skipProgressbar.stop();
            itemBinding.skipProgressbar.setText("跳过");
            itemBinding.skipProgressbar.setProgressType(CircleTextProgressbar.ProgressType.COUNT_BACK);
            itemBinding.skipProgressbar.setProgress(360);
            return true;
        }
        LL.i(tag, "startRenderAd not showad  " );
        return false;
    }

    @Override
    public void prepareView() {
        // With no activity nothing is inflated and itemBinding stays null, so showOpenScreenView
        // returns early.
        if(activity == null) return;
        presented = false ;
        itemBinding = OpenScreenItemBinding.bind(X2C.inflate(LayoutInflater.from(activity),
                R.layout.open_screen_item  , layoutBinding.container,  true));
        itemBinding.testView.setGravity(Gravity.RIGHT);
        // Must run after inflation, because fetchSplashAD passes itemBinding.skipProgressbar to
        // the SDK.
        proLoadAd() ;
        showOpenScreenView();
    }




    private void fetchSplashAD(Activity activity,
                               final String posId, SplashADListener listener, int fetchDelay) {
        // The progress bar is given to the SDK as its skip view. fetchAdOnly loads the ad without
        // showing it, and showing is left to startRenderAd.
        splashAd = new SplashAD(activity, itemBinding.skipProgressbar, posId ,listener, fetchDelay);
        splashAd.fetchAdOnly();

        loadStartTime = System.currentTimeMillis();
        Map map=new HashMap();
        map.put("key_L2", "ad_req");
        UmengAnalytics.trackEventWithMap("Gdt_"+ adBean.adPosId, map);

    }


    /**
     * GDT 开屏广告的异步加载;
     */
    private void proLoadAd() {
        String adPosId = adBean.adPosId ;//第三方广告位ID
        fetchSplashAD(activity ,  adPosId,   new GdtSplashListener(),  TIMEOUT_MS);
        onAdRequested();
    }


    public void hideOpenScreen(){
        // Returns when itemBinding is null or the frame is not visible.
        if(!isShowing())return;
        presented = false ;
        //淡出开屏视图,结束后隐藏
        com.github.florent37.viewanimator.ViewAnimator.animate(itemBinding.getRoot())
                .alpha(1f, 0.0f)
                .duration(150).start()
                .onStop(new com.github.florent37.viewanimator.AnimationListener.Stop() {
                    @Override
                    public void onStop() {
                        // Only the root is set to GONE after the 150 ms fade. The frame stays
                        // VISIBLE, so isShowing can remain true.
                        itemBinding.getRoot().setVisibility(View.GONE);
                    }
                });
        // Stops the countdown at once, without waiting for the fade to finish.
        itemBinding.skipProgressbar.stop();
    }

    /**
     * Rounds milliseconds to the nearest second, rounding halves up: 499 gives 0, 500 gives 1 and
     * 2600 gives 3. From 8500 on, the value is truncated instead, so 9700 gives 9.
     */
    public static int parseGDTTickTime(long tickTime){
        if(tickTime < 500)
            return 0 ;
        if (tickTime >= 500 && tickTime < 1500){
            return 1 ;
        }
        if (tickTime >= 1500 && tickTime < 2500){
            return 2 ;
        }
        if (tickTime >= 2500 && tickTime < 3500){
            return 3 ;
        }
        if (tickTime >= 3500 && tickTime < 4500){
            return 4 ;
        }
        if (tickTime >= 4500 && tickTime < 5500){
            return 5 ;
        }
        if (tickTime >= 5500 && tickTime < 6500){
            return 6 ;
        }
        if (tickTime >= 6500 && tickTime < 7500){
            return 7 ;
        }
        if (tickTime >= 7500 && tickTime < 8500){
            return 8 ;
        }
        return (int) (tickTime/1000) ;
    }

    public class GdtSplashListener implements SplashADListener{
        /**
         * Stays 0 until the first onADTick arrives. onADDismissed uses it to decide whether to
         * report a skip.
         */
        public long tickCount =0 ;
        public long remainingSeconds ;
        /**
         * Once a click sets this, onADDismissed does nothing, because the click path has already
         * hidden the overlay.
         */
        public boolean clicked = false;

        @Override
        public void onADClicked() {
            LL.i(tag, "onADClicked  ");
            clicked = true;
            // A click is reported only while the overlay is showing and the ad has been presented.
            // The overlay is hidden either way.
            if(isShowing() && presented){
                AbstractGDTOpenScreenController.this.show();
            }
            AbstractGDTOpenScreenController.this.hideOpenScreen();
            Map map=new HashMap();
            map.put("key_L2", "ad_clk");
            UmengAnalytics.trackEventWithMap("Gdt_"+AbstractGDTOpenScreenController.this.adBean.adPosId, map);

        }

        @Override
        public void onADDismissed() {
            LL.i(tag, "onADDismissed  ");
            if(!clicked){
                // A dismissal whose last tick had at least 500 ms left is reported as a skip.
                // Otherwise the overlay is only hidden.
                if(tickCount > 0 ){
                    dismiss();
                }
                hideOpenScreen();
            }

        }

        @Override
        public void onADExposure() {
            LL.i(tag, "onADExposure  ");
            // release sends the exposure report and tells the checker the ad loaded.
            AbstractGDTOpenScreenController.this.release() ;

            AbstractGDTOpenScreenController.this.onAdRenderSucc();
            Map map=new HashMap();
            map.put("key_L2", "ad_imp");
            UmengAnalytics.trackEventWithMap("Gdt_"+AbstractGDTOpenScreenController.this.adBean.adPosId, map);
        }
        /**
         * 广告加载成功的回调。
         */
        @Override
        public void onADLoaded(long time) {
            LL.i(tag, "onADLoaded  " ,time);
            // If the checker is not ready yet, the ad stays fetched. A later isLoaded call can
            // still render it through startRenderAd.
            if ( checker.isAdReady(adBean.adRepoType) ) {
                startRenderAd();
            }
            // The load time is reported whether or not rendering started.
            setDuration(System.currentTimeMillis()-loadStartTime);
            Map map=new HashMap();
            map.put("key_L2", "ad_res");
            UmengAnalytics.trackEventWithMap("Gdt_"+AbstractGDTOpenScreenController.this.adBean.adPosId, map);

        }
        /**
         * 开屏广告成功展示时调用
         */
        @Override
        public void onADPresent() {
            LL.i(tag, "onADPresent  " );
            presented=true;
            // The count from getDuration is in seconds, so a count of 5 gives 5000 ms.
            itemBinding.skipProgressbar.setTimeMillis(getDuration()*1000);//秒转毫秒
            itemBinding.skipProgressbar.setCountdownProgressListener(adBean.adRepoType.hashCode(), countdownListener);
            itemBinding.skipProgressbar.start();
        }

        /**
         * 广告倒计时回调
         */
        @Override
        public void onADTick(long tickTime) {
            tickCount = parseGDTTickTime(tickTime) ;
            // One less than the rounded tick, never below zero: a 2600 ms tick gives 3 and then 2,
            // and a 300 ms tick gives 0 and then -1, which is clamped to 0.
            remainingSeconds = tickCount - 1 ;
            if(remainingSeconds < 0)
                remainingSeconds = 0 ;
            LL.i(tag, "onADTick : " , tickTime) ;
        }

        /**
         * 错误回调
         */
        @Override
        public void onNoAD(AdError adError) {
            // Set before reporting, so startRenderAd refuses this ad from now on.
            noAd = true  ;
            LL.i(tag, "onNoAD  " ,adError != null ? adError.getErrorCode() : -1,
                    adError != null ? adError.getErrorMsg() : "");
            // Error code 4011 goes through start to timeOutEvent. Any other code, and a null
            // error, go through pause to failureEvent.
            if(adError != null && adError.getErrorCode() == 4011){
                start();
            }else{
                pause();
            }
            Map map=new HashMap();
            // A null error is recorded as code -1.
            map.put("key_L2", "ad_code_"+(adError != null ? adError.getErrorCode() : -1));
            UmengAnalytics.trackEventWithMap("Gdt_"+AbstractGDTOpenScreenController.this.adBean.adPosId, map);

        }

    }

}
