/*
 * Decides whether a launch splash ad may appear, builds the ad controller for the configured host
 * ad, shows it over the activity content and hides it again. canLoad (or load) must run first: it
 * fetches the config and, through isShowOpenAdScreen, reloads the per-day counters and last show
 * times from CacheStore, then keeps a controller only when the minimum interval and daily total
 * allow. showOpenScreenAd then inflates the layout, binds the controller and queues the task. The
 * callback object updates the counters and ends the screen on close, host-ad failure or a 5-second
 * timeout. Each end path goes through hideOpenScreenView.
 */
package cynorix.openscreen;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.NetworkUtils;
import com.jt.bestweather.MyApplication;
import com.jt.bestweather.R;
import com.jt.bestweather.activity.MainActivity;
import ads.openscreen.AbsOpenScreenController;
import com.jt.bestweather.cynorix.AdBean;
import ads.openscreen.AdManager;
import ads.openscreen.BaseOpenScreenManager;
import ads.openscreen.OpenScreenView;
import ads.openscreen.OpenScreenEndListener;
import com.jt.bestweather.databinding.OpenScreenLayoutBinding;
import com.jt.bestweather.dialog.base.DialogManager;
import com.jt.bestweather.dialog.task.OpenScreenTask;
import app.prefs.keys.CacheStore;
import com.jt.bestweather.utils.DateUtils;
import com.jt.bestweather.utils.LL;
import app.viewmodel.ViewModelHelper;
import com.jt.bestweather.vm.MainViewModel;
import com.zhangyue.we.x2c.X2C;

import bolts.Continuation;
import bolts.Task;

import com.gyf.immersionbar.BarHide;
import com.gyf.immersionbar.ImmersionBar;

import java.util.Date;

public class OpenScreenManager extends BaseOpenScreenManager {

    /**
     * Message code for the render timeout that onAdShown posts and onAdClicked cancels.
     */
    public static final int MSG_AD_TIMEOUT = 2;
    public static final String KAIPING_TYPE = "kaiping";
    public static final int STATE_NONE = -1;
    public static final int STATE_RUNNING = 1;
    public static final int STATE_DONE = 2;
    /**
     * Last hot-start show time as loaded from CacheStore; zero makes checkTimes clear the hot
     * counters.
     */
    public long hotShowTime;
    //当天csj广告显示次数
    public int ttAdCount;
    /**
     * Last cold show time; it is restamped by every update*Count call and compared against the
     * current day in checkTimes.
     */
    public long showTime;
    public int doubleAdCount;
    public int gmAdCount;
    //当天gdt广告显示次数
    public int gdtAdCount;
    /**
     * Controller prepared by canLoad; showOpenScreenAd only shows an ad while it is non-null.
     */
    public OpenScreenView controller;
    /**
     * Shared by every controller made in createController, so all repo types report into the same
     * counters and hide path.
     */
    public OpenScreenListener adCallback = new OpenScreenListener() {

        @Override
        public void onAdLoaded(String repoType) {
            // Each known repo type bumps its own persisted daily count; an unrecognised type
            // changes no counter or show time.
            if (TextUtils.equals(repoType, "gdt")) {
                updateAdGDTCount();
            } else if (TextUtils.equals(repoType, "csj")) {
                updateAdTTCount();
            }else if (TextUtils.equals(repoType, "double_kaiping")) {
                updateAdDoubleCount();
            }else if (TextUtils.equals(repoType, "gromore")) {
                updateADGMCount();
            }
        }

        @Override
        public int getAdCount() {
            // Despite its name, this returns the show duration from the base manager rather than
            // any counter.
            return OpenScreenManager.this.getShowDuration();
        }

        @Override
        public boolean canShow(String repoType) {
            // The decision is delegated to the inherited tryUpdateShowState.
            return tryUpdateShowState(repoType);
        }

        @Override
        public boolean isAdReady(String repoType) {
            return true;
        }

        @Override
        public void onAdShown() {
            // If nothing cancels it within 5000 ms, the handler hides the screen; onAdClicked is
            // the only place that removes the message.
            timeoutHandler.sendEmptyMessageDelayed(MSG_AD_TIMEOUT, 5000);
            LL.i("OpenScreenManager - X2C", "onAdStartRender  ", System.currentTimeMillis() - mainActivity.t0);
            ViewModelHelper.getProvider(mainActivity).get(MainViewModel.class).intLiveData.setValue(1);
        }

        @Override
        public void onAdClicked(String repoType) {
            //广告成功了之后取消超时事件处理
            timeoutHandler.removeMessages(MSG_AD_TIMEOUT);
            LL.i("OpenScreenManager", "onAdRenderSucc", repoType);
        }

        @Override
        public void onAdFailed(String repoType) {
            // Only a failure of the host ad sets finished; a failure from another repo type hides
            // the screen only if finished was already set.
            if (TextUtils.equals(repoType, screenConfig.hostAd.adRepoType)) {
                finished = true;
            }
            if (finished) {
                LL.i("OpenScreenManager", "onNoAd ", repoType);
                hideOpenScreenView();
            }
        }

        @Override
        public void onAdClosed(String repoType) {
            LL.i("OpenScreenManager", "onHideOpenScreenView ", repoType);
            hideOpenScreenView();
        }
    };
    public OpenScreenLayoutBinding binding;
    /**
     * Bound to the main looper, so the timeout hide runs on the UI thread, where view and
     * ImmersionBar calls belong.
     */
    public Handler timeoutHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            if (msg.what == MSG_AD_TIMEOUT) {
                LL.i("OpenScreenManager", "handleMessage  ADRENDER_TIMEOUT");
                hideOpenScreenView();
            }
        }
    };
    public OpenScreenEndListener endListener;
    public MainActivity mainActivity;
    public long loadTime;

    /**
     * Runs before the counts are read in isShowOpenAdScreen, so counters cleared here read back as
     * their defaults. With no hot show time recorded the hot counters are cleared; the cold counters
     * are cleared when the last cold show was on another day.
     */
    private void checkTimes() {
        long now = System.currentTimeMillis();
        //隔天重置广告显示次数
        if (hotShowTime == 0) {
            CacheStore.getInstance().remove("hot_open_screen_tt_ad_count");
            CacheStore.getInstance().remove("hot_open_screen_gdt_ad_count");
        }
        if (!DateUtils.isSameDate(new Date(now), new Date(showTime))) {
            CacheStore.getInstance().remove("open_screen_gdt_ad_count");
            CacheStore.getInstance().remove("open_screen_tt_ad_count");
            CacheStore.getInstance().remove("open_screen_gm_ad_count");
            CacheStore.getInstance().remove("open_screen_double_ad_count");
        }
    }

    /**
     * The repo type strings must match those in onAdLoaded; an unknown type or null bean yields
     * null.
     */
    private OpenScreenView createController(AdBean adBean) {
        AbsOpenScreenController controller = null;
        if (adBean != null) {
            if (TextUtils.equals("csj", adBean.adRepoType)) {
                controller = new CsjOpenScreenController(adCallback, adBean);
            } else if (TextUtils.equals("gdt", adBean.adRepoType)) {
                controller = new GdtOpenScreenController(adCallback, adBean);
            }else if (TextUtils.equals("double_kaiping", adBean.adRepoType)) {
                controller = new DoubleOpenScreenController(adCallback, adBean);
            }else if (TextUtils.equals("gromore", adBean.adRepoType)) {
                controller = new GromoreOpenScreenController(adCallback, adBean);
            }
        }
        return controller;
    }

    @Override
    public void hideOpenScreenView() {
        LL.i("OpenScreenManager", "hideOpenScreenView");
        // The parent check skips view work when the root was never attached or is already
        // detached. The listener call and the blocking below still run in that case.
        if (binding != null && binding.getRoot().getParent() != null) {
            binding.getRoot().setVisibility(View.GONE);
            // Brings the system bars back after showOpenScreenAd hid the navigation bar.
            ImmersionBar.with(mainActivity)
                    .hideBar(BarHide.FLAG_SHOW_BAR)
                    .init();
            // The root stays in the hierarchy but GONE for 3 seconds before it is removed on the
            // UI thread executor.
            Task.delay(3 * 1000).continueWith(new Continuation<Void, Object>() {
                @Override
                public Object then(Task<Void> task) throws Exception {
                    ((ViewGroup) (binding.getRoot().getParent())).removeView(binding.getRoot());
                    return null;
                }
            }, Task.UI_THREAD_EXECUTOR);

        }
        // Notified on every hide, so a second hide, such as a timeout after a close, notifies the
        // task again.
        if (endListener != null) {
            endListener.onOpenScreenEnd();
        }

        // Set last so that any later code checking the flag sees the screen as finished.
        showBlocked = true;
    }

    public OpenScreenView buildController(AdBean adBean) {
        // isShowOpenAdScreen runs first, so counters and show times are reloaded from storage even
        // when adBean is null.
        return isShowOpenAdScreen() && adBean != null ? createController(adBean) : null;
    }

    /**
     * Prepares the controller for this start (see canLoad).
     */
    @Override
    public void load() {
        canLoad();
    }

    /**
     * Must run before isShowOpenAdScreen, which reads the screenConfig assigned here and returns
     * false while it is null. When no ad can load, showing is blocked (onResume then opens a push).
     */
    public boolean canLoad() {
        screenConfig = AdManager.getOpenScreenConfig();
        // When the application-wide skip flag is set, all checks are bypassed and showing is
        // blocked.
        if (!MyApplication.getInstance().skipOpenScreenAd) {
            if (screenConfig != null) {
                boolean show = screenConfig.isShow();
                if (show) {
                    // Only the config's hostAd is turned into a controller here.
                    controller = buildController(screenConfig.hostAd);
                    if (controller != null) {
                        LL.i("OpenScreenManager", "proload");
                        return true;
                    }
                }
            }
        }
        showBlocked = true;
        return false;
    }

    public boolean isShowOpenAdScreen() {
        hotShowTime = CacheStore.getInstance().getLong("hot_open_screen_ad_show_time");
        showTime = CacheStore.getInstance().getLong("open_screen_ad_show_time");
        checkTimes();
        ttAdCount = CacheStore.getInstance().getInt("open_screen_tt_ad_count");
        gdtAdCount = CacheStore.getInstance().getInt("open_screen_gdt_ad_count");
        doubleAdCount = CacheStore.getInstance().getInt("open_screen_double_ad_count");
        gmAdCount = CacheStore.getInstance().getInt("open_screen_gm_ad_count");
        final long now = System.currentTimeMillis();
        // The interval is measured from the later of the hot and cold show times.
        long max = hotShowTime > showTime ? hotShowTime : showTime;
        boolean result = false;
        // Math.abs keeps the distance positive even when the stored time is later than now.
        long delta = Math.abs(now - max);
        if (screenConfig != null) {
            // For example, with frequency 30 the gap must be at least 30000 ms, so a last show 20
            // s ago gives false.
            if (NetworkUtils.isConnected() && delta >= screenConfig.frequency * 1000) {
                // With totalTimes 5, counts of 2+1+1+0 = 4 allow a show, while a total of 5 does
                // not; the hot counters are not part of this sum.
                if (ttAdCount + gdtAdCount+doubleAdCount+gmAdCount < screenConfig.totalTimes) {
                    result = true;
                }
            }
        }
        return result;
    }

    public boolean showOpenScreenAd(MainActivity alertActivity, OpenScreenTask task) {
        // Kept so the callbacks and hideOpenScreenView can reach the activity and the end listener
        // later.
        this.mainActivity = alertActivity;
        this.endListener = task;
        if (controller != null) {
            LL.i("OpenScreenManager", "showOpenScreenAd  ");
            ImmersionBar.with(mainActivity)
                    .hideBar(BarHide.FLAG_HIDE_NAVIGATION_BAR)
                    .init();
            // Inflated against the activity's content view, so the splash layout sits over the
            // normal UI.
            binding = OpenScreenLayoutBinding.bind(X2C.inflate(mainActivity, R.layout.open_screen_layout, mainActivity.getWindow().getDecorView().findViewById(android.R.id.content)));
            controller.bind(mainActivity, binding);
            showBlocked = false;
            // Queued on the dialog manager tied to the activity lifecycle, so the splash task runs
            // in turn with other dialogs.
            DialogManager.getInstance(alertActivity.getLifecycle()).pushToQueue(task);
            return true;
        }
        showBlocked = true;
        return false;
    }

    public void updateADGMCount() {
        // Each update method stamps the cold show time, then increments the field loaded by
        // isShowOpenAdScreen and persists it, so counting continues from the stored value.
        CacheStore.getInstance().put("open_screen_ad_show_time", System.currentTimeMillis());
        gmAdCount++;
        CacheStore.getInstance().put("open_screen_gm_ad_count", gmAdCount);
    }

    public void updateAdDoubleCount() {
        CacheStore.getInstance().put("open_screen_ad_show_time", System.currentTimeMillis());
        doubleAdCount++;
        CacheStore.getInstance().put("open_screen_double_ad_count", doubleAdCount);
    }

    public void updateAdGDTCount() {
        CacheStore.getInstance().put("open_screen_ad_show_time", System.currentTimeMillis());
        gdtAdCount++;
        CacheStore.getInstance().put("open_screen_gdt_ad_count", gdtAdCount);
    }

    public void updateAdTTCount() {
        CacheStore.getInstance().put("open_screen_ad_show_time", System.currentTimeMillis());
        ttAdCount++;
        CacheStore.getInstance().put("open_screen_tt_ad_count", ttAdCount);
    }


}
