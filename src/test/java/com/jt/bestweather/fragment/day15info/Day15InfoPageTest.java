/*
 * Opens GoDateActivity on index 1, which is today, against the local backend. It finds the
 * activity's TabNextDaysFragment and waits until the day page at index 1 has its week list and at
 * least ten entries. The holder helper scrolls the page's list one position at a time until a view
 * holder of the wanted class appears, so each test can reach cards that start off screen. Tests
 * then read the card text with DaysTestSupport.allText, or click a card and build the started
 * activity from the recorded intent to check what it shows.
 */
package com.jt.bestweather.fragment.day15info;

import static com.jt.bestweather.fragment.day15info.DaysTestSupport.allText;
import static com.jt.bestweather.fragment.day15info.DaysTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.jt.bestweather.MyApplication;
import com.jt.bestweather.activity.AirQualityActivity;
import com.jt.bestweather.activity.ConstellationActivity;
import com.jt.bestweather.activity.GoDateActivity;
import com.jt.bestweather.activity.LunarActivity;
import com.jt.bestweather.bean.WeekListResponse;
import com.jt.bestweather.databinding.LayoutDfAdBigImgBinding;
import com.jt.bestweather.fragment.Day15InfoFragment;
import com.jt.bestweather.fragment.TabNextDaysFragment;
import com.jt.bestweather.fragment.day15info.viewholder.AdItemS03;
import com.jt.bestweather.fragment.day15info.viewholder.AlmanacViewHolder;
import com.jt.bestweather.fragment.day15info.viewholder.AqiViewHolder;
import com.jt.bestweather.fragment.day15info.viewholder.LunarViewHolder;
import com.jt.bestweather.fragment.day15info.viewholder.WeatherViewHolder;
import com.jt.bestweather.vm.AppViewModelStore;

import org.joda.time.LocalDate;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import lunar.model.LunarDate;
import lunar.util.LunarUtils;

/** The day pager opened on today shows the day's cards (its second ad row the own ad server's
 * ad, as the backend's positions name); the cards open their screens. */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class Day15InfoPageTest {
    /**
     * Both are set in openToday; days is the last TabNextDaysFragment among the activity's
     * fragments and stays null if there is none.
     */
    GoDateActivity activity;
    TabNextDaysFragment days;

    @Before
    public void openToday() {
        DaysTestSupport.startBackendAt();
        // The index extra picks the start page, and 1 is today, matching the check on the pager's
        // current item.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), GoDateActivity.class).putExtra("index", 1);
        activity = Robolectric.buildActivity(GoDateActivity.class, intent).setup().get();
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (f instanceof TabNextDaysFragment) {
                days = (TabNextDaysFragment) f;
            }
        }
        // page() can be null before the pager creates its fragment, so it is checked first; ten
        // entries is the least that the tests need.
        waitFor(() -> page() != null && page().weekListResponse != null && page().entries.size() >= 10);
    }

    Day15InfoFragment page() {
        // infoFragmentMap is keyed by page index, and key 1 is today's page.
        return (Day15InfoFragment) days.infoFragmentMap.get(1);
    }

    <T> T holder(Class<T> type) {
        // Throws AssertionError when no position in the adapter gives a holder of the requested
        // type.
        RecyclerView list = page().recyclerView;
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            // Scrolling to position i and idling make RecyclerView bind that position, since
            // findViewHolderForAdapterPosition returns null for a position that is not laid out.
            list.scrollToPosition(i);
            ShadowLooper.idleMainLooper();
            RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(i);
            if (type.isInstance(holder)) {
                return type.cast(holder);
            }
        }
        throw new AssertionError("no " + type.getSimpleName());
    }

    @Test
    public void todaysPageShowsTheDaysCards() {
        assertEquals(15, days.commonNavigator.getAdapter().getCount());
        assertEquals(1, days.fragmentTabForecastBinding.viewPager.getCurrentItem());
        String page = allText(holder(LunarViewHolder.class).itemView);
        LocalDate today = LocalDate.now();
        // Today's lunar date is worked out with the same library so that the card's lunar month
        // and day text can be matched exactly.
        LunarDate lunar = LunarUtils.solarToLunar(today.getYear(), today.getMonthOfYear(), today.getDayOfMonth());
        assertTrue(page, page.contains(lunar.lunarMonthStr + lunar.lunarDayStr));
        String weather = allText(holder(WeatherViewHolder.class).itemView);
        // A range in the form low°~high shows that the weather card has been filled.
        assertTrue(weather, weather.contains("°~"));
    }

    @Test
    public void secondAdRowShowsTheOwnServersAd() {
        // The ad settings are fetched here because openToday does not load them; the wait ends
        // once the app's ad live data is set.
        AppViewModelStore.fetchAdContains();
        waitFor(() -> MyApplication.getInstance().adContainLiveData.getValue() != null);
        AdItemS03 row = holder(AdItemS03.class);
        waitFor(() -> row.mViewBinding.flAd.getChildCount() > 0);
        LayoutDfAdBigImgBinding ad = LayoutDfAdBigImgBinding.bind(row.mViewBinding.flAd.getChildAt(0));
        // The title carries the backend position dunphone_day1503, which shows that this row got
        // the own server's ad.
        assertEquals("Ad dunphone_day1503", ad.tvTitle.getText().toString());
    }

    @Test
    public void lunarCardOpensTheDaysAlmanac() {
        holder(LunarViewHolder.class).itemView.performClick();
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(LunarActivity.class.getName(), intent.getComponent().getClassName());
        // The date extra is today's date in ISO form, the form Joda's LocalDate.toString gives.
        assertEquals(LocalDate.now().toString(), intent.getStringExtra("date"));
        LunarActivity lunarActivity = Robolectric.buildActivity(LunarActivity.class, intent).setup().get();
        // The wait ends once tvYi has text, which means the almanac data has reached the screen.
        waitFor(() -> lunarActivity.tvYi.getText().length() > 0);
        LocalDate today = LocalDate.now();
        LunarDate lunar = LunarUtils.solarToLunar(today.getYear(), today.getMonthOfYear(), today.getDayOfMonth());
        assertTrue(lunarActivity.tvLunar.getText().toString().startsWith(lunar.lunarMonthStr + lunar.lunarDayStr));
        assertTrue(lunarActivity.tvYi.getText().toString().startsWith("宜 "));
    }

    @Test
    public void aqiCardOpensAirQuality() {
        holder(AqiViewHolder.class).itemView.performClick();
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(AirQualityActivity.class.getName(), intent.getComponent().getClassName());
        AirQualityActivity air = Robolectric.buildActivity(AirQualityActivity.class, intent).setup().get();
        waitFor(() -> air.stationList.getChildCount() > 0 && air.tvAqi.getText().length() > 0);
        // The backend's air data gives five station rows, one of which has the name checked below.
        assertEquals(5, air.stationList.getChildCount());
        assertTrue(allText(air.stationList).contains("武汉监测站1"));
    }

    @Test
    public void tappingASignOpensItsFortune() {
        AlmanacViewHolder almanac = holder(AlmanacViewHolder.class);
        // Idling lays out the sign list inside the almanac card before its second child is
        // clicked.
        ShadowLooper.idleMainLooper();
        almanac.mViewBinding.rv.getChildAt(1).performClick();
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(ConstellationActivity.class.getName(), intent.getComponent().getClassName());
        WeekListResponse.Content sign = (WeekListResponse.Content) intent.getSerializableExtra("item");
        assertEquals("金牛座", sign.name);
        ConstellationActivity fortune = Robolectric.buildActivity(ConstellationActivity.class, intent).setup().get();
        assertTrue(fortune.tvName.getText().toString().startsWith("金牛座"));
        // The fortune text must include the summary sent in the intent's item, so the screen shows
        // the sign that was tapped.
        assertTrue(fortune.tvFortune.getText().toString().contains(sign.summary));
    }
}
