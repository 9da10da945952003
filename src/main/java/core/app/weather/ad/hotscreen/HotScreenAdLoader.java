/*
 * showAd runs load, which reads the config, checks the network, interval and daily limit, and
 * binds a controller to the screen's binding. The controller then reports back through adCallback.
 * The counters and last-show times live in CacheStore and are read again on every load.
 * hideOpenScreenView is the single exit; it clears HotScreenState.isShowing.
 */
package core.app.weather.ad.hotscreen;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import com.blankj.utilcode.util.NetworkUtils;
import com.jt.bestweather.cynorix.AdBean;
import com.jt.bestweather.cynorix.hotopenscreen.HotOpenScreenActivity;
import com.jt.bestweather.databinding.OpenScreenLayoutBinding;
import com.jt.bestweather.utils.DateUtils;
import com.jt.bestweather.utils.LL;

import java.util.Date;

import ads.openscreen.AbsOpenScreenController;
import ads.openscreen.AdManager;
import ads.openscreen.BaseOpenScreenManager;
import ads.openscreen.OpenScreenView;
import app.cynorix.hotopenscreen.GdtHotOpenScreenController;
import app.cynorix.hotopenscreen.GmHotOpenScreenController;
import app.prefs.keys.CacheStore;

/**
 * Hot-start twin of the cold OpenScreenManager: reads the hot open-screen config, checks the frequency and the daily
 * count (counted again from the next day), builds the GDT or GroMore hot controller and binds it to the screen's
 * layout; the host activity finishes when the ad closes, fails or times out.
 */
public class HotScreenAdLoader extends BaseOpenScreenManager {
    public static final int MSG_AD_TIMEOUT = 2;

    public Activity activity;
    public FrameLayout contentFrame;
    public OpenScreenLayoutBinding binding;
    public OpenScreenView controller;
    public long hotShowTime;
    public long showTime;
    public int ttAdCount;
    public int gdtAdCount;

    /**
     * Runs on the main looper; a MSG_AD_TIMEOUT queued DEFAULT_TIMEOUT after onAdShown ends the
     * screen unless a click removed it first.
     */
    public Handler timeoutHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(android.os.Message msg) {
            if (msg.what == MSG_AD_TIMEOUT) {
                hideOpenScreenView();
            }
        }
    };

    public OpenScreenListener adCallback = new OpenScreenListener() {
        @Override
        public void onAdLoaded(String from) {
            // Each loaded ad stamps the hot show time, which restarts the interval check in
            // canShowToday and marks today as the day the counters belong to.
            CacheStore.getInstance().put("hot_open_screen_ad_show_time", System.currentTimeMillis());
            // Only the source gdt counts toward the GDT tally; any other source, gromore included,
            // raises the other counter, and both add up against totalTimes.
            if (TextUtils.equals(from, "gdt")) {
                gdtAdCount++;
                CacheStore.getInstance().put("hot_open_screen_gdt_ad_count", gdtAdCount);
            } else {
                ttAdCount++;
                CacheStore.getInstance().put("hot_open_screen_tt_ad_count", ttAdCount);
            }
        }

        @Override
        public void onAdClicked(String from) {
            // A click cancels the pending timeout, so the screen stays until the ad closes or
            // fails.
            timeoutHandler.removeMessages(MSG_AD_TIMEOUT);
        }

        @Override
        public void onAdClosed(String from) {
            hideOpenScreenView();
        }

        @Override
        public boolean canShow(String from) {
            return tryUpdateShowState(from);
        }

        @Override
        public int getAdCount() {
            return getShowDuration();
        }

        @Override
        public boolean isAdReady(String slotId) {
            return true;
        }

        @Override
        public void onAdFailed(String from) {
            hideOpenScreenView();
        }

        @Override
        public void onAdShown() {
            timeoutHandler.sendEmptyMessageDelayed(MSG_AD_TIMEOUT, DEFAULT_TIMEOUT);
        }
    };

    public HotScreenAdLoader(Activity activity, FrameLayout contentFrame) {
        this.activity = activity;
        this.contentFrame = contentFrame;
    }

    /**
     * @return false when no hot ad is shown this time (the caller then finishes)
     */
    public boolean showAd() {
        load();
        return controller != null;
    }

    @Override
    public void load() {
        screenConfig = AdManager.getHotScreenConfig();
        // A failed check sets showBlocked and returns before any binding is inflated or
        // HotScreenState is touched.
        if (screenConfig == null || !screenConfig.isShow() || !canShowToday()) {
            showBlocked = true;
            return;
        }
        controller = createController(screenConfig.hostAd);
        if (controller == null) {
            showBlocked = true;
            return;
        }
        // Reuses the binding the host already inflated when the host is a HotOpenScreenActivity
        // that has one; otherwise the layout is inflated into contentFrame and attached.
        if (activity instanceof HotOpenScreenActivity && ((HotOpenScreenActivity) activity).binding != null) {
            binding = ((HotOpenScreenActivity) activity).binding;
        } else {
            binding = OpenScreenLayoutBinding.inflate(LayoutInflater.from(activity), contentFrame, true);
        }
        showBlocked = false;
        // isShowing is set before bind, so it is already true while the controller loads.
        HotScreenState.isShowing = true;
        controller.bind(activity, binding);
    }

    private boolean canShowToday() {
        hotShowTime = CacheStore.getInstance().getLong("hot_open_screen_ad_show_time");
        showTime = CacheStore.getInstance().getLong("open_screen_ad_show_time");
        // When the last hot show fell on another day, both daily counters are removed before being
        // read, so the new day starts its own count.
        if (!DateUtils.isSameDate(new Date(), new Date(hotShowTime))) {
            CacheStore.getInstance().remove("hot_open_screen_tt_ad_count");
            CacheStore.getInstance().remove("hot_open_screen_gdt_ad_count");
        }
        ttAdCount = CacheStore.getInstance().getInt("hot_open_screen_tt_ad_count");
        gdtAdCount = CacheStore.getInstance().getInt("hot_open_screen_gdt_ad_count");
        // The interval counts from whichever ad was shown last, cold or hot; with frequency 30 and
        // the last show 20 s ago, delta is 20000 ms, below 30000, so nothing is shown. abs turns a
        // stored time in the future into its distance from now.
        long last = Math.max(hotShowTime, showTime);
        long delta = Math.abs(System.currentTimeMillis() - last);
        // Daily limit: with totalTimes 3 and counts 2 and 1, the sum 3 is not below 3, so the ad
        // is skipped.
        return NetworkUtils.isConnected() && delta >= screenConfig.frequency * 1000L
                && ttAdCount + gdtAdCount < screenConfig.totalTimes;
    }

    private AbsOpenScreenController createController(AdBean adBean) {
        if (adBean == null) {
            return null;
        }
        // Only the repo types gdt and gromore get a hot controller; any other or null type returns
        // null, and load then blocks the show.
        if (TextUtils.equals("gdt", adBean.adRepoType)) {
            return new GdtHotOpenScreenController(adCallback, adBean);
        }
        if (TextUtils.equals("gromore", adBean.adRepoType)) {
            return new GmHotOpenScreenController(adCallback, adBean);
        }
        return null;
    }

    @Override
    public void hideOpenScreenView() {
        LL.i(tag, "hideOpenScreenView");
        // The timeout is removed before the finished check, so a late call still cancels it; the
        // finished guard lets the later steps run once per loader.
        timeoutHandler.removeMessages(MSG_AD_TIMEOUT);
        if (finished) {
            return;
        }
        finished = true;
        showBlocked = true;
        HotScreenState.isShowing = false;
        // An activity that is already finishing is not finished again.
        if (activity != null && !activity.isFinishing()) {
            activity.finish();
        }
    }
}
