/*
 * Drives the city manager under Robolectric: tests seed the app-wide view-model store, build the
 * manager, lay out its RecyclerView and tap rows and toolbar views. Results are read from the
 * store's LiveData or from the next started activity. openManager and addCity drive the manager
 * from a running main-screen controller, and assertShown waits for the weather tab to settle on a
 * city.
 */
package com.jt.bestweather.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.jt.bestweather.FirstLaunchTest;
import com.jt.bestweather.MainScreenTest;
import com.jt.bestweather.MyApplication;
import com.jt.bestweather.R;
import com.jt.bestweather.bean.LatAndLng;
import com.jt.bestweather.fragment.TabWeatherContainerFragment;
import com.jt.bestweather.fragment.TabWeatherContainerFragmentTest;
import com.jt.bestweather.settings.SettingTextFontDialogFragment;
import com.jt.bestweather.vm.AppViewModelStore;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.Arrays;

import app.helpers.TextFontHelper;
import app.prefs.keys.CacheStore;

/**
 * The city manager lists the saved cities, opens the picker to add one, deletes one and selects one; its
 * settings icon opens the text-size chooser.
 */
@RunWith(RobolectricTestRunner.class)
public class CityManagerActivityTest {

    /**
     * A measure and layout at a fixed 1080 by 1920 size makes the RecyclerView bind its rows, so
     * getChildCount and getChildAt see them.
     */
    static void layout(RecyclerView rv) {
        rv.measure(1080, 1920);
        rv.layout(0, 0, 1080, 1920);
    }

    @Test
    public void managesTheSavedCities() {
        AppViewModelStore store = MyApplication.getAppViewModelStore();
        LatAndLng beijing = new LatAndLng("39.9", "116.4", "北京", "北京", "北京", "110101", "", "东城区", false);
        LatAndLng shanghai = new LatAndLng("31.2", "121.5", "上海", "上海", "上海", "310101", "", "黄浦区", true);
        LatAndLng wuhan = new LatAndLng("30.6", "114.3", "武汉", "湖北", "武汉", "420102", "", "江岸区", true);
        shadowOf(Looper.getMainLooper()).idle(); // let the app's start-up posts (cached city list) land first
        // The list order sets the row order: Shanghai is row 1, so deleting row 1 leaves Beijing
        // then Wuhan.
        store.updateCustomCitys(new ArrayList<>(Arrays.asList(beijing, shanghai, wuhan)));

        CityManagerActivity activity = Robolectric.buildActivity(CityManagerActivity.class).setup().get();
        RecyclerView rv = activity.binding.recyclerView;
        layout(rv);
        assertEquals(3, rv.getChildCount());
        assertEquals("上海", ((TextView) rv.getChildAt(1).findViewById(R.id.city_name)).getText().toString());

        activity.binding.toolBar.tvAdd.performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(QuickAddCityActivity.class.getName(), next.getComponent().getClassName());

        // Edit mode changes the rows, so layout runs again before the delete button on row 1 is
        // tapped.
        activity.binding.toolBar.textEditCity.performClick();
        layout(rv);
        rv.getChildAt(1).findViewById(R.id.city_delete).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Arrays.asList(beijing, wuhan), store.cityListLiveData.getValue());

        // After leaving edit mode, row 1 is Wuhan; tapping it makes Wuhan the current city and
        // closes the manager.
        activity.binding.toolBar.textSure.performClick();
        layout(rv);
        rv.getChildAt(1).performClick();
        assertEquals(wuhan, store.currentCityLiveData.getValue());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void settingsIconChangesTheTextSize() {
        CityManagerActivity activity = Robolectric.buildActivity(CityManagerActivity.class).setup().get();
        activity.binding.flSetting.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        SettingTextFontDialogFragment dialog = (SettingTextFontDialogFragment) activity.getSupportFragmentManager().getFragments().get(0);
        dialog.getView().findViewById(R.id.font_large).performClick();
        // The large option stores LARGE_FONT_SCALE under "text_font"; the zero delta demands an
        // exact float match.
        assertEquals(TextFontHelper.LARGE_FONT_SCALE, CacheStore.getInstance().getFloat("text_font"), 0f);
    }

    /** A city added, then one chosen, in the manager opened from the weather tab is the city the tab shows on return. */
    @Test
    public void weatherTabFollowsTheManager() throws Exception {
        ActivityController<MainActivity> main = MainScreenTest.startMain();
        TabWeatherContainerFragment tab = main.get().presenter.weatherFragment;
        // Chengdu is added and shown on page 1, while Wuhan stays on page 0.
        addCity(main, "成都");
        assertShown(tab, 1, "成都");
        CityManagerActivity manager = openManager(main);
        layout(manager.binding.recyclerView);
        manager.binding.recyclerView.getChildAt(0).performClick();
        // The main controller was stopped while the manager was open, so restarting and resuming
        // it is what lets the tab pick up the manager's choice.
        main.restart().resume();
        assertShown(tab, 0, "武汉");
    }

    /** Opens the city manager by a tap on the weather tab's address; the main screen stops below it. */
    public static CityManagerActivity openManager(ActivityController<MainActivity> main) {
        main.get().findViewById(R.id.ll_address).performClick();
        Intent intent = shadowOf(main.get()).getNextStartedActivity();
        // Starting an activity here is only recorded as an intent, so the main screen's pause and
        // stop are driven by hand.
        main.pause().stop();
        return Robolectric.buildActivity(CityManagerActivity.class, intent).setup().get();
    }

    /** Adds the named city in the manager through the city picker, then goes back to the main screen. */
    public static void addCity(ActivityController<MainActivity> main, String name) {
        CityManagerActivity manager = openManager(main);
        manager.binding.toolBar.tvAdd.performClick();
        Intent pick = shadowOf(manager).getNextStartedActivity();
        QuickAddCityActivity picker = Robolectric.buildActivity(QuickAddCityActivity.class, pick).setup().get();
        FirstLaunchTest.findText(picker.getWindow().getDecorView(), name).performClick();
        manager.finish();
        main.restart().resume();
    }

    static void assertShown(TabWeatherContainerFragment tab, int index, String city) throws Exception {
        // The tab switches cities asynchronously, so this waits until the current page is bound to
        // the expected city before the other checks.
        TabWeatherContainerFragmentTest.await(() -> TabWeatherContainerFragmentTest.page(tab) != null && city.equals(TabWeatherContainerFragmentTest.page(tab).latAndLng.city));
        assertEquals(city, TabWeatherContainerFragmentTest.page(tab).latAndLng.city);
        assertEquals(index, tab.viewBinding.viewPager.getCurrentItem());
        assertEquals(city, tab.viewBinding.tvAddress.getText().toString());
        assertEquals(city, MyApplication.getInstance().currentCityLiveData.getValue().city);
        // The tab strip has two entries and the selected one is wider; 1 - index picks the other,
        // so index must be 0 or 1.
        assertTrue(tab.viewBinding.llTab.getChildAt(index).getLayoutParams().width > tab.viewBinding.llTab.getChildAt(1 - index).getLayoutParams().width);
    }
}
