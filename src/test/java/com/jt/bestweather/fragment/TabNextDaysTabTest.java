/*
 * Starts MainActivity against the local backend with one saved city and exercises the 15-day tab
 * in three ways: the date strip selection, a ChangSubTab event that opens GoDateActivity on a
 * given day, and the tab after a round trip through the city manager. The @Before method gives
 * each test a fresh activity. Before the view models load their data, it seeds the cached city
 * list from the app's current location. After each click the tests idle the main looper to flush
 * posted work, and they wait for data with DaysTestSupport.waitFor.
 */
package com.jt.bestweather.fragment;

import static com.jt.bestweather.fragment.day15info.DaysTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import com.jt.bestweather.MyApplication;
import com.jt.bestweather.R;
import com.jt.bestweather.activity.CityManagerActivityTest;
import com.jt.bestweather.activity.GoDateActivity;
import com.jt.bestweather.activity.MainActivity;
import com.jt.bestweather.bean.LatAndLng;
import com.jt.bestweather.event.ChangSubTab;
import com.jt.bestweather.fragment.day15info.DaysTestSupport;

import org.greenrobot.eventbus.EventBus;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import java.util.Collections;
import java.util.concurrent.TimeUnit;

import app.prefs.keys.CacheStore;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.CommonPagerTitleView;

/** The 15-day tab of the main screen, and a home row opening the day pager on its day. */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class TabNextDaysTabTest {
    /**
     * Both are set in startMain; main keeps the controller so that the city-manager test can drive
     * this same activity.
     */
    MainActivity activity;
    ActivityController<MainActivity> main;

    @Before
    public void startMain() {
        DaysTestSupport.startBackendAt();
        // Stores the app's current location as the only entry of the cached citylist before
        // initData runs.
        LatAndLng city = MyApplication.getInstance().latAndLngLiveData.getValue();
        CacheStore.getInstance().putList("citylist", Collections.singletonList(city));
        MyApplication.getAppViewModelStore().initData();
        // Lets the work that initData posts run before the activity is built.
        ShadowLooper.idleMainLooper();
        main = Robolectric.buildActivity(MainActivity.class).setup();
        activity = main.get();
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void tabShowsFifteenDatesWithTodaySelected() {
        activity.findViewById(R.id.layout_tabNextDay).performClick();
        TabNextDaysFragment days = activity.presenter.nextDaysFragment;
        // Fifteen pager titles show that the day list has arrived; index 1 is today's title, as
        // the asserts below check.
        waitFor(() -> days.commonNavigator.getAdapter().getCount() == 15);
        assertFalse(days.isHidden());
        assertEquals(1, days.fragmentTabForecastBinding.viewPager.getCurrentItem());
        View todayIndicator = ((CommonPagerTitleView) days.commonNavigator.getPagerTitleView(1)).findViewById(R.id.indicator);
        assertEquals(View.VISIBLE, todayIndicator.getVisibility());

        ((View) days.commonNavigator.getPagerTitleView(4)).performClick();
        // Idling applies the click on title 4, which moves the pager and the selection indicator
        // to that title.
        ShadowLooper.idleMainLooper();
        assertEquals(4, days.fragmentTabForecastBinding.viewPager.getCurrentItem());
        View dayIndicator = ((CommonPagerTitleView) days.commonNavigator.getPagerTitleView(4)).findViewById(R.id.indicator);
        assertEquals(View.VISIBLE, dayIndicator.getVisibility());
        // todayIndicator was taken before the click, so this checks that the old title was
        // cleared, not only that the new one is set.
        assertEquals(View.INVISIBLE, todayIndicator.getVisibility());
    }

    @Test
    public void homeRowOpensTheDayPagerOnItsDay() {
        ChangSubTab tomorrow = new ChangSubTab();
        // Index 2 is the page GoDateActivity should open on, as the assert on the current pager
        // item checks.
        tomorrow.index = 2;
        EventBus.getDefault().post(tomorrow);
        ShadowLooper.idleMainLooper();
        // Robolectric records the started activity instead of running it, so GoDateActivity is
        // built by hand from the recorded intent.
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(GoDateActivity.class.getName(), intent.getComponent().getClassName());
        GoDateActivity host = Robolectric.buildActivity(GoDateActivity.class, intent).setup().get();
        // The day pager is the fragment placed in the host's container view.
        TabNextDaysFragment days = (TabNextDaysFragment) host.getSupportFragmentManager().findFragmentById(host.container.getId());
        waitFor(() -> days.nextDayList.size() == 15);
        assertEquals(2, days.fragmentTabForecastBinding.viewPager.getCurrentItem());
    }

    /** Once shown, the 15-day tab still turns its pages after the main screen comes back from the city manager. */
    @Test
    public void tabStillWorksAfterComingBackFromTheCityManager() {
        // The open screen of the config that an earlier test kept runs its seconds out.
        ShadowLooper.idleMainLooper(6, TimeUnit.SECONDS);
        activity.findViewById(R.id.layout_tabNextDay).performClick();
        // The same fragment instance is kept across the city-manager round trip, and the final
        // assert checks that this instance still turns its pages.
        TabNextDaysFragment days = activity.presenter.nextDaysFragment;
        waitFor(() -> days.commonNavigator.getAdapter().getCount() == 15);
        // Switching to the weather tab first means the 15-day tab is hidden while the city list
        // changes and is shown again afterwards.
        activity.findViewById(R.id.layout_weathwer).performClick();
        CityManagerActivityTest.addCity(main, "成都");
        ShadowLooper.idleMainLooper();
        activity.findViewById(R.id.layout_tabNextDay).performClick();
        ShadowLooper.idleMainLooper();
        ((View) days.commonNavigator.getPagerTitleView(4)).performClick();
        // Idling applies the click on title 4 before the pager's current item is read.
        ShadowLooper.idleMainLooper();
        assertEquals(4, days.fragmentTabForecastBinding.viewPager.getCurrentItem());
    }
}
