/*
 * Checks that the calendar tab of MainActivity shows the city, today's lunar card and the life
 * indices. One test sets the city directly; the other picks it on the first launch. Both tests
 * switch tabs by clicking layout_air and then poll the calendar fragment's presenter until its
 * entries hold lifeEntry. The checks read the card from the recycler view's first child and
 * compare it with values from LunarUtils and the presenter's calendarData, so they do not depend
 * on the day the test runs.
 */
package com.jt.bestweather.fragment.tabcalendar;

import static com.jt.bestweather.fragment.day15info.DaysTestSupport.allText;
import static com.jt.bestweather.fragment.day15info.DaysTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import com.jt.bestweather.FirstLaunchTest;
import com.jt.bestweather.MyApplication;
import com.jt.bestweather.R;
import com.jt.bestweather.activity.MainActivity;
import com.jt.bestweather.activity.QuickAddCityActivity;
import com.jt.bestweather.bean.LatAndLng;
import com.jt.bestweather.fragment.day15info.DaysTestSupport;
import com.jt.bestweather.fragment.tabcalendar.model.CalendarListEntry;

import org.joda.time.LocalDate;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import java.util.Collections;
import java.util.concurrent.TimeUnit;

import app.prefs.keys.CacheStore;
import backend.BackendServer;
import lunar.model.LunarDate;
import lunar.util.LunarUtils;

/**
 * The calendar tab shows the city and today's lunar card (with the year's attachments) and life indices,
 * also for the city picked on the first launch.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class TabCalendarFragmentTest {

    @Test
    public void calendarTabShowsTodaysLunarCardAndLifeIndices() {
        // Stores the current location as the only saved city and has the app view model store load
        // its data. After that, MainActivity starts with a city and shows no city picker.
        DaysTestSupport.startBackendAt();
        LatAndLng city = MyApplication.getInstance().latAndLngLiveData.getValue();
        CacheStore.getInstance().putList("citylist", Collections.singletonList(city));
        MyApplication.getAppViewModelStore().initData();
        ShadowLooper.idleMainLooper();
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Lets the work posted during activity setup run before the tab is clicked.
        ShadowLooper.idleMainLooper();

        activity.findViewById(R.id.layout_air).performClick();
        TabCalendarFragment calendar = activity.presenter.calendarFragment;
        // The presenter is created only after the tab is shown, so the condition checks that it is
        // non-null before reading calendarData. The condition also requires lifeEntry in entries,
        // so the life indices have loaded too.
        waitFor(() -> calendar.presenter != null && !calendar.presenter.calendarData.isEmpty()
                && calendar.presenter.entries.contains(calendar.presenter.lifeEntry));
        assertFalse(calendar.isHidden());
        assertEquals("武汉", calendar.tabcalendarBinding.tvCity.getText().toString());
        LocalDate today = LocalDate.now();
        // The attachments request is expected to carry the current year as a plain number, taken
        // from the same LocalDate used for the lunar checks.
        assertEquals(String.valueOf(today.getYear()), BackendServer.lastRequest("/bapi/getLunarAttachs").param("year"));

        // One more idle lets the recycler view bind the rows for the data that just arrived before
        // child 0 is read.
        ShadowLooper.idleMainLooper();
        String lunarCard = allText(calendar.tabcalendarBinding.recyclerView.getChildAt(0));
        // The expected lunar text is computed for today rather than fixed, so the check holds on
        // any day.
        LunarDate lunar = LunarUtils.solarToLunar(today.getYear(), today.getMonthOfYear(), today.getDayOfMonth());
        assertTrue(lunarCard, lunarCard.contains("农历" + lunar.lunarMonthStr + lunar.lunarDayStr));
        // calendarData is keyed by Joda's LocalDate.toString(), which has the ISO form
        // year-month-day. The 宜 text on the card must match the value under that key.
        assertTrue(lunarCard, lunarCard.contains("宜 " + calendar.presenter.calendarData.get(today.toString()).yi));
        // The lunar card is followed by one more entry, and the life indices are expected in the
        // third position.
        assertEquals(CalendarListEntry.TYPE_LIFE_INDEX, calendar.presenter.entries.get(2).getItemType());
    }

    @Test
    public void onFirstLaunchThePickedCityAndItsLifeIndicesShow() throws Exception {
        MainActivity activity = FirstLaunchTest.launch();
        // On the first launch MainActivity starts the city picker for a result. The test builds
        // that picker from the same intent, so it sees the same extras.
        Intent pick = shadowOf(activity).getNextStartedActivityForResult().intent;
        QuickAddCityActivity picker = Robolectric.buildActivity(QuickAddCityActivity.class, pick).setup().get();
        FirstLaunchTest.findText(picker.getWindow().getDecorView(), "武汉").performClick();
        // The open screen of the config that the earlier test kept runs its seconds out.
        ShadowLooper.idleMainLooper(6, TimeUnit.SECONDS);

        activity.findViewById(R.id.layout_air).performClick();
        TabCalendarFragment calendar = activity.presenter.calendarFragment;
        // Only lifeEntry is awaited here. Reading the presenter assumes the click above has
        // already created it.
        waitFor(() -> calendar.presenter.entries.contains(calendar.presenter.lifeEntry));
        assertEquals(View.VISIBLE, calendar.tabcalendarBinding.tvCity.getVisibility());
        assertEquals("武汉", calendar.tabcalendarBinding.tvCity.getText().toString());
    }
}
