/*
 * Drives the main screen's bottom tab bar. It wires the tab click listeners, builds five tab
 * fragments into one container, and switches between them by restyling every tab's icon and text,
 * showing one fragment and adjusting the status-bar font. A tab switch can start from a tap (which
 * also reports an analytics event), from an EventBus ChangeTab event, or from a back press. The
 * video and welfare tabs are shown or hidden from the application's config LiveData, which is
 * either read at once or observed for one delivery. The presenter is subscribed to EventBus only
 * between the lifecycle's onCreate and onDestroy, so ChangeTab events reach it only in that
 * window.
 */
package com.jt.bestweather.presenter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;

import com.jt.bestweather.MyApplication;
import com.jt.bestweather.R;
import com.jt.bestweather.activity.MainActivity;
import com.jt.bestweather.bean.ConfigResponse;
import com.jt.bestweather.bwbase.BaseLifecyclePresenter;
import com.jt.bestweather.databinding.ActivityMainBinding;
import com.jt.bestweather.event.ChangeTab;
import com.jt.bestweather.fragment.TabBXMFragment;
import com.jt.bestweather.fragment.TabNextDaysFragment;
import com.jt.bestweather.fragment.TabVideoFragment;
import com.jt.bestweather.fragment.TabWeatherContainerFragment;
import com.jt.bestweather.fragment.tabcalendar.TabCalendarFragment;
import com.jt.bestweather.utils.HomeAnimalUtils;
import com.jt.bestweather.utils.ResUtil;

import app.ads.stats.UmengAnalytics;

import com.gyf.immersionbar.BarParams;
import com.gyf.immersionbar.ImmersionBar;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MainPresenter extends BaseLifecyclePresenter<ActivityMainBinding> implements View.OnClickListener {
    /**
     * Tab keys. These exact strings are the only ones accepted by isTabAvailable and matched by
     * onTabFragmentSelected, selectTab and doAnimal, so a ChangeTab event must carry one of them.
     */
    public static final String WEATHER_TAB = "weathertab";
    public static final String DAY15_TAB = "day15tab";
    public static final String AIR_TAB = "airtab";
    public static final String VIDEO_TAB = "videotab";
    public static final String BXM_TAB = "bxmtab";

    /**
     * The fragment fields stay null until the runnable posted in onViewCreated has run, so
     * onBackClick and onTabFragmentSelected must not be called before that point.
     */
    public TabWeatherContainerFragment weatherFragment;
    public TabNextDaysFragment nextDaysFragment;
    public TabCalendarFragment calendarFragment;
    public TabVideoFragment videoFragment;

    public TabBXMFragment bxmFragment;


    /**
     * onTabFragmentSelected never updates this field, so it keeps whatever value it was last
     * given, starting at WEATHER_TAB. onBackClick switches to the tab it holds.
     */
    public String currentTab = WEATHER_TAB;

    public MainActivity activity;


    /**
     * Hands the activity's Lifecycle and the view binding to the base class. The activity itself
     * is kept so the presenter can run UI work, switch fragments and use it as the LiveData owner.
     */
    public MainPresenter(MainActivity activity, ActivityMainBinding viewBinding) {
        super(activity.getLifecycle(), viewBinding);
        this.activity = activity;
    }

    /**
     * If a config value is already present, the video and welfare flags are applied at once.
     * Otherwise an observer tied to the activity applies the first value it receives and then
     * detaches itself, so the tab bar is set exactly once per call.
     */
    private void showVideoAndWelfare(){
        if(MyApplication.getInstance().configLiveData!=null && MyApplication.getInstance().configLiveData.getValue()!=null) {
            ConfigResponse configResponse = MyApplication.getInstance().configLiveData.getValue();
            if (configResponse.isVideoTabShow()) {
                mViewBinding.layoutTabMain.layoutVideo.setVisibility(View.VISIBLE);
            }else{
                mViewBinding.layoutTabMain.layoutVideo.setVisibility(View.GONE);
            }
            if (configResponse.isWelfareOpen()) {
                mViewBinding.layoutTabMain.layoutBxm.setVisibility(View.VISIBLE);
            }else{
                mViewBinding.layoutTabMain.layoutBxm.setVisibility(View.GONE);
            }
        }else{
            // If the LiveData already holds an explicit null, that null is delivered once the
            // activity is started. The null checks then hide both the video and the welfare tabs.
            MyApplication.getInstance().configLiveData.observe(activity, new Observer<ConfigResponse>() {
                @Override
                public void onChanged(ConfigResponse configResponse) {
                    if (configResponse!=null && configResponse.isVideoTabShow()) {
                        mViewBinding.layoutTabMain.layoutVideo.setVisibility(View.VISIBLE);
                    }else{
                        mViewBinding.layoutTabMain.layoutVideo.setVisibility(View.GONE);
                    }
                    if (configResponse!=null && configResponse.isWelfareOpen()) {
                        mViewBinding.layoutTabMain.layoutBxm.setVisibility(View.VISIBLE);
                    }else{
                        mViewBinding.layoutTabMain.layoutBxm.setVisibility(View.GONE);
                        // When the welfare tab is being hidden while its fragment is on screen,
                        // the presenter switches back to the weather tab so no hidden tab stays
                        // selected.
                        if(bxmFragment!=null && bxmFragment.isVisible()){
                            onTabFragmentSelected(WEATHER_TAB);
                        }

                    }
                    // Removing the observer after its first delivery means later config updates no
                    // longer toggle the tabs.
                    MyApplication.getInstance().configLiveData.removeObserver(this);
                }
            });
        }
    }

    @Override
    public void onCreate(LifecycleOwner owner) {
        super.onCreate(owner);
        // Registering here lets onTabChange receive ChangeTab posts. The matching unregister in
        // onDestroy is needed because EventBus keeps subscribers strongly referenced until they
        // are unregistered.
        EventBus.getDefault().register(this);
    }


    @Override
    public void onDestroy(LifecycleOwner owner) {
        super.onDestroy(owner);
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onLazyInit() {
    }

    @Override
    public void onViewCreated() {
        // runOnUiThread runs the block immediately when already on the main thread and otherwise
        // posts it there. The view listeners and fragment loading below need to run on the main
        // thread.
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                mViewBinding.layoutTabMain.layoutWeathwer.setOnClickListener(MainPresenter.this);
                mViewBinding.layoutTabMain.layoutTabNextDay.setOnClickListener(MainPresenter.this);
                mViewBinding.layoutTabMain.layoutAir.setOnClickListener(MainPresenter.this);

                mViewBinding.layoutTabMain.layoutVideo.setOnClickListener(MainPresenter.this);
                mViewBinding.layoutTabMain.layoutBxm.setOnClickListener(MainPresenter.this);



                // All five fragments must exist before loadMultipleRootFragment and before
                // showVideoAndWelfare, because the config observer reads bxmFragment. The 0 passed
                // below refers to weatherFragment, which is first in the argument list.
                weatherFragment = new TabWeatherContainerFragment();
                nextDaysFragment = TabNextDaysFragment.newInstance(1);
                calendarFragment = new TabCalendarFragment();
                videoFragment = new TabVideoFragment();

                bxmFragment =  TabBXMFragment.newInstance();

                activity.loadMultipleRootFragment(R.id.layout_select, 0, weatherFragment, nextDaysFragment, calendarFragment, videoFragment,bxmFragment);

                // Config visibility is applied first. Selecting the weather tab afterwards sets
                // the tab colours, the shown fragment and the light status-bar font to a known
                // starting state.
                showVideoAndWelfare();
                onTabFragmentSelected(WEATHER_TAB);
            }
        });
    }

    /**
     * Picks the tab-bar icon that the coin animation flies to. For example, "airtab" targets
     * iconAir. An unrecognised key keeps the initial iconBxm target, and a null key throws from
     * the string switch.
     */
    public void doAnimal(ImageView imageView, String tab) {
        ImageView targetView = mViewBinding.layoutTabMain.iconBxm;
        switch (tab) {
            case WEATHER_TAB:
                targetView = mViewBinding.layoutTabMain.iconWeather;
                break;
            case DAY15_TAB:
                targetView = mViewBinding.layoutTabMain.iconNextDay;
                break;
            case AIR_TAB:
                targetView = mViewBinding.layoutTabMain.iconAir;
                break;
            case VIDEO_TAB:
                targetView = mViewBinding.layoutTabMain.iconVideo;
                break;
            case BXM_TAB:
                targetView = mViewBinding.layoutTabMain.iconBxm;
                break;
        }
        HomeAnimalUtils.doCoinAnimal(activity, imageView, mViewBinding.contentLayout, targetView, tab);
    }


    /**
     * Returns true, consuming the back press, while the weather fragment is hidden, meaning
     * another tab is showing. It then switches to currentTab. With currentTab still at
     * WEATHER_TAB, a back press on the calendar tab returns to the weather tab, and the next press
     * returns false so the caller handles it.
     */
    public boolean onBackClick() {
        if (weatherFragment.isHidden()) {
            onTabFragmentSelected(currentTab);
            return true;
        }
        return false;
    }

    /**
     * Bar parameters are read once before switching. Each case restyles the tab bar, shows that
     * tab's fragment and re-initialises ImmersionBar only when the font darkness must change. An
     * unknown key does nothing, while a null key throws from the string switch.
     */
    public void onTabFragmentSelected(String tab) {
        BarParams currentParams = ImmersionBar.with(activity).getBarParams();
        switch (tab) {
            case WEATHER_TAB:
                selectTab(tab);
                activity.showHideFragment(weatherFragment);
                if (currentParams.statusBarDarkFont) {
                    ImmersionBar.with(activity).statusBarDarkFont(false).init();
                }

                break;
            case DAY15_TAB:
                selectTab(tab);
                activity.showHideFragment(nextDaysFragment);
                if (currentParams.statusBarDarkFont) {
                    ImmersionBar.with(activity).statusBarDarkFont(false).init();
                }
                break;
            case AIR_TAB:
                selectTab(tab);
                activity.showHideFragment(calendarFragment);
                if (currentParams.statusBarDarkFont) {
                    ImmersionBar.with(activity).statusBarDarkFont(false).init();
                }
                break;
            case VIDEO_TAB:
                selectTab(tab);
                activity.showHideFragment(videoFragment);
                if (currentParams.statusBarDarkFont) {
                    ImmersionBar.with(activity).statusBarDarkFont(false).init();
                }
                break;
            case BXM_TAB:
                selectTab(tab);
                activity.showHideFragment(bxmFragment);
                // The welfare tab is the only one with a dark status-bar font. The check avoids a
                // redundant re-init when the font is already dark, just as the other cases skip it
                // when the font is already light.
                if (!currentParams.statusBarDarkFont) {
                    ImmersionBar.with(activity).statusBarDarkFont(true).init();
                }
                break;
        }
    }

    /**
     * Returns true only for an exact, case-sensitive match with one of the five keys. For example,
     * "WeatherTab" gives false. Null and empty strings also give false, since TextUtils.equals
     * tolerates null.
     */
    public static boolean isTabAvailable(String tab) {
        boolean status = false;
        if (!TextUtils.isEmpty(tab)) {
            if (TextUtils.equals(tab, WEATHER_TAB) || TextUtils.equals(tab, DAY15_TAB) || TextUtils.equals(tab, AIR_TAB) || TextUtils.equals(tab, VIDEO_TAB) || TextUtils.equals(tab, BXM_TAB)) {
                status = true;
            }
        }

        return status;
    }

    /**
     * Every case sets all five texts and icons rather than only the old and new tab, so the result
     * never depends on the previous selection. The welfare tab uses its own colour and icon pair
     * when selected and icon_fuli in all other cases.
     */
    private void selectTab(String tab) {
        switch (tab) {
            case WEATHER_TAB:
                mViewBinding.layoutTabMain.textWeather.setTextColor(ResUtil.getColor(R.color.mainBlue));
                mViewBinding.layoutTabMain.iconWeather.setImageResource(R.drawable.icon_weathwer_select);
                mViewBinding.layoutTabMain.textNextDay.setTextColor(ResUtil.getColor(R.color.main_text));
                mViewBinding.layoutTabMain.iconNextDay.setImageResource(R.drawable.icon_nextday_unselect);
                mViewBinding.layoutTabMain.textBxm.setTextColor(ResUtil.getColor(R.color.main_text));
                mViewBinding.layoutTabMain.iconBxm.setImageResource(R.drawable.icon_fuli);
                mViewBinding.layoutTabMain.textAir.setTextColor(ResUtil.getColor(R.color.main_text));
                mViewBinding.layoutTabMain.iconAir.setImageResource(R.drawable.icon_wannianli_unselect);
                mViewBinding.layoutTabMain.textVideo.setTextColor(ResUtil.getColor(R.color.main_text));
                mViewBinding.layoutTabMain.iconVideo.setImageResource(R.drawable.icon_video_unselect);
                break;
            case DAY15_TAB:
                mViewBinding.layoutTabMain.textWeather.setTextColor(ResUtil.getColor(R.color.main_text));
                mViewBinding.layoutTabMain.iconWeather.setImageResource(R.drawable.icon_weathwer_unselect);
                mViewBinding.layoutTabMain.textNextDay.setTextColor(ResUtil.getColor(R.color.mainBlue));
                mViewBinding.layoutTabMain.iconNextDay.setImageResource(R.drawable.icon_nextday_select);
                mViewBinding.layoutTabMain.textBxm.setTextColor(ResUtil.getColor(R.color.main_text));
                mViewBinding.layoutTabMain.iconBxm.setImageResource(R.drawable.icon_fuli);
                mViewBinding.layoutTabMain.textAir.setTextColor(ResUtil.getColor(R.color.main_text));
                mViewBinding.layoutTabMain.iconAir.setImageResource(R.drawable.icon_wannianli_unselect);
                mViewBinding.layoutTabMain.textVideo.setTextColor(ResUtil.getColor(R.color.main_text));
                mViewBinding.layoutTabMain.iconVideo.setImageResource(R.drawable.icon_video_unselect);
                break;
            case AIR_TAB:
                mViewBinding.layoutTabMain.textWeather.setTextColor(ResUtil.getColor(R.color.main_text));
                mViewBinding.layoutTabMain.iconWeather.setImageResource(R.drawable.icon_weathwer_unselect);
                mViewBinding.layoutTabMain.textNextDay.setTextColor(ResUtil.getColor(R.color.main_text));
                mViewBinding.layoutTabMain.iconNextDay.setImageResource(R.drawable.icon_nextday_unselect);
                mViewBinding.layoutTabMain.textBxm.setTextColor(ResUtil.getColor(R.color.main_text));
                mViewBinding.layoutTabMain.iconBxm.setImageResource(R.drawable.icon_fuli);
                mViewBinding.layoutTabMain.textAir.setTextColor(ResUtil.getColor(R.color.mainBlue));
                mViewBinding.layoutTabMain.iconAir.setImageResource(R.drawable.icon_wannianli_xuanzhong);
                mViewBinding.layoutTabMain.textVideo.setTextColor(ResUtil.getColor(R.color.main_text));
                mViewBinding.layoutTabMain.iconVideo.setImageResource(R.drawable.icon_video_unselect);
                break;
            case VIDEO_TAB:
                mViewBinding.layoutTabMain.textWeather.setTextColor(ResUtil.getColor(R.color.main_text));
                mViewBinding.layoutTabMain.iconWeather.setImageResource(R.drawable.icon_weathwer_unselect);
                mViewBinding.layoutTabMain.textNextDay.setTextColor(ResUtil.getColor(R.color.main_text));
                mViewBinding.layoutTabMain.iconNextDay.setImageResource(R.drawable.icon_nextday_unselect);
                mViewBinding.layoutTabMain.textBxm.setTextColor(ResUtil.getColor(R.color.main_text));
                mViewBinding.layoutTabMain.iconBxm.setImageResource(R.drawable.icon_fuli);
                mViewBinding.layoutTabMain.textAir.setTextColor(ResUtil.getColor(R.color.main_text));
                mViewBinding.layoutTabMain.iconAir.setImageResource(R.drawable.icon_wannianli_unselect);
                mViewBinding.layoutTabMain.textVideo.setTextColor(ResUtil.getColor(R.color.mainBlue));
                mViewBinding.layoutTabMain.iconVideo.setImageResource(R.drawable.icon_video_select);

                // Selecting the video tab hides its tip badge, and no code here shows that badge
                // again.
                mViewBinding.layoutTabMain.videoTip.setVisibility(View.GONE);
                break;
            case BXM_TAB:
                mViewBinding.layoutTabMain.textWeather.setTextColor(ResUtil.getColor(R.color.main_text));
                mViewBinding.layoutTabMain.iconWeather.setImageResource(R.drawable.icon_weathwer_unselect);
                mViewBinding.layoutTabMain.textNextDay.setTextColor(ResUtil.getColor(R.color.main_text));
                mViewBinding.layoutTabMain.iconNextDay.setImageResource(R.drawable.icon_nextday_unselect);
                mViewBinding.layoutTabMain.textBxm.setTextColor(ResUtil.getColor(R.color.text_tab_bxm));
                mViewBinding.layoutTabMain.iconBxm.setImageResource(R.drawable.icon_fuli_y);
                mViewBinding.layoutTabMain.textAir.setTextColor(ResUtil.getColor(R.color.main_text));
                mViewBinding.layoutTabMain.iconAir.setImageResource(R.drawable.icon_wannianli_unselect);
                mViewBinding.layoutTabMain.textVideo.setTextColor(ResUtil.getColor(R.color.main_text));
                mViewBinding.layoutTabMain.iconVideo.setImageResource(R.drawable.icon_video_unselect);
                break;
        }

    }

    @Override
    public void onClick(View v) {
        // Taps are ignored while the app-level list LiveData holds an empty list. In that case no
        // tab switches and no analytics event is sent.
        if (MyApplication.getInstance().listLiveData.getValue().size() > 0) {
            switch (v.getId()) {
                case R.id.layout_weathwer:
                    // Each tab tap switches the tab and then reports a one-entry parameter map, so
                    // the map is created with capacity 1.
                    onTabFragmentSelected(WEATHER_TAB);

                    //上报: tab1_home，参数tab1_home_clk=tab1_home_clk
                    Map<String, Object> weatherTabParams = new HashMap<>(1);
                    weatherTabParams.put("tab1_home_clk", "tab1_home_clk");
                    UmengAnalytics.trackEventWithMap("tab1_home", weatherTabParams);
                    break;
                case R.id.layout_tabNextDay:
                    onTabFragmentSelected(DAY15_TAB);

                    //上报: tab2_15day，参数tab2_15day_clk=tab2_15day_clk
                    Map<String, Object> day15TabParams = new HashMap<>(1);
                    day15TabParams.put("tab2_15day_clk", "tab2_15day_clk");
                    UmengAnalytics.trackEventWithMap("tab2_15day", day15TabParams);
                    break;
                case R.id.layout_air:
                    onTabFragmentSelected(AIR_TAB);
                    //上报: tab3_calendar，参数tab3_calendar_clk=tab3_calendar_clk
                    Map<String, Object> airTabParams = new HashMap<>(1);
                    airTabParams.put("tab3_calendar_clk", "tab3_calendar_clk");
                    UmengAnalytics.trackEventWithMap("tab3_calendar", airTabParams);
                    break;
                case R.id.layout_video:
                    onTabFragmentSelected(VIDEO_TAB);

                    //上报: tab4_ksvideo ，参数tab4_ksvideo_clk=tab4_ksvideo_clk
                    Map<String, Object> videoTabParams = new HashMap<>(1);
                    videoTabParams.put("tab4_ksvideo_clk", "tab4_ksvideo_clk");
                    UmengAnalytics.trackEventWithMap("tab4_ksvideo", videoTabParams);
                    break;
                case R.id.layout_bxm:
                    onTabFragmentSelected(BXM_TAB);

                    //上报: tab5_reward，参数key_L2=tab5_reward_clk
                    Map<String, Object> bxmTabParams = new HashMap<>(1);
                    // Unlike the other tabs, whose parameter key repeats the event value, the
                    // welfare tab reports under the shared key key_L2.
                    bxmTabParams.put("key_L2", "tab5_reward_clk");
                    UmengAnalytics.trackEventWithMap("tab5_reward", bxmTabParams);
                    break;
            }
        }
    }

    /**
     * MAIN thread mode delivers the event on the main thread whichever thread posted it, so the
     * view changes in onTabFragmentSelected run on the main thread. Null, empty or unknown pageTab
     * values are dropped before the switch, which also keeps a null key away from the string
     * switch.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onTabChange(ChangeTab changeTab) {
        if (changeTab != null) {
            if (!TextUtils.isEmpty(changeTab.pageTab) && isTabAvailable(changeTab.pageTab)) {
                onTabFragmentSelected(changeTab.pageTab);
            }
        }
    }

}
