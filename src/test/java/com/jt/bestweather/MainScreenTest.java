/*
 * Checks MainActivity's tab switching and back-key handling with one saved city in place.
 * startMain is the shared setup that the other tests here also call. It starts the backend and
 * stores a city under citylist. It then runs initData and idles the main looper before and after
 * building the activity, so the city is loaded when MainActivity starts.
 */
package com.jt.bestweather;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.KeyEvent;

import com.jt.bestweather.activity.MainActivity;
import com.jt.bestweather.bean.LatAndLng;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import java.util.Collections;

import app.prefs.keys.CacheStore;

/** The main screen loads its five tabs, a tab click shows that tab only, back goes home then exits. */
@RunWith(RobolectricTestRunner.class)
public class MainScreenTest {

    public static MainActivity startWithSavedCity() {
        return startMain().get();
    }

    /**
     * The reflective call's checked exceptions are rethrown unchecked, so callers need no throws
     * clause.
     */
    public static ActivityController<MainActivity> startMain() {
        try {
            Class.forName("backend.BackendServer").getMethod("start").invoke(null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        LatAndLng city = new LatAndLng("30.59", "114.31", "武汉", "湖北省", "武汉", "420100", "", "", true);
        CacheStore.getInstance().putList("citylist", Collections.singletonList(city));
        // The city list is loaded and its posted work run before the activity is built, so
        // MainActivity sees the city from its first lifecycle call.
        MyApplication.getAppViewModelStore().initData();
        ShadowLooper.idleMainLooper();
        ActivityController<MainActivity> c = Robolectric.buildActivity(MainActivity.class).setup();
        ShadowLooper.idleMainLooper();
        return c;
    }

    MainActivity activity;

    @Before
    public void start() {
        activity = startWithSavedCity();
    }

    @Test
    public void tabClickShowsThatTabOnly() {
        assertFalse(activity.presenter.weatherFragment.isHidden());
        assertTrue(activity.presenter.nextDaysFragment.isHidden());

        // Each tab click must leave only the clicked tab's fragment shown; the asserts tie
        // layout_air to the calendar fragment.
        activity.findViewById(R.id.layout_tabNextDay).performClick();
        ShadowLooper.idleMainLooper();
        assertFalse(activity.presenter.nextDaysFragment.isHidden());
        assertTrue(activity.presenter.weatherFragment.isHidden());
        assertTrue(activity.presenter.calendarFragment.isHidden());

        activity.findViewById(R.id.layout_air).performClick();
        ShadowLooper.idleMainLooper();
        assertFalse(activity.presenter.calendarFragment.isHidden());
        assertTrue(activity.presenter.nextDaysFragment.isHidden());
    }

    @Test
    public void backGoesHomeThenAsksThenExits() {
        activity.findViewById(R.id.layout_tabNextDay).performClick();
        back();
        assertFalse(activity.presenter.weatherFragment.isHidden());
        assertFalse(activity.isFinishing());

        back();
        assertTrue(activity.isExit);
        assertFalse(activity.isFinishing());
        back();
        assertTrue(activity.isFinishing());
    }

    private void back() {
        // Calls onKeyDown directly with only a down event, bypassing dispatchKeyEvent, and then
        // idles so any posted work runs.
        activity.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        ShadowLooper.idleMainLooper();
    }
}
