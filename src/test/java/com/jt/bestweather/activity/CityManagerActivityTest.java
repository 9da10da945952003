package com.jt.bestweather.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.jt.bestweather.MyApplication;
import com.jt.bestweather.R;
import com.jt.bestweather.bean.LatAndLng;
import com.jt.bestweather.settings.SettingTextFontDialogFragment;
import com.jt.bestweather.vm.AppViewModelStore;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;

import app.helpers.TextFontHelper;
import app.prefs.keys.CacheStore;

/**
 * Job 1: the city manager lists the saved cities, opens the picker to add one, deletes one and selects one; its
 * settings icon opens the text-size chooser.
 */
@RunWith(RobolectricTestRunner.class)
public class CityManagerActivityTest {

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
        store.updateCustomCitys(new ArrayList<>(Arrays.asList(beijing, shanghai, wuhan)));

        CityManagerActivity activity = Robolectric.buildActivity(CityManagerActivity.class).setup().get();
        RecyclerView rv = activity.binding.recyclerView;
        layout(rv);
        assertEquals(3, rv.getChildCount());
        assertEquals("上海", ((TextView) rv.getChildAt(1).findViewById(R.id.h4_city_name)).getText().toString());

        activity.binding.toolBar.tvAdd.performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(QuickAddCityActivity.class.getName(), next.getComponent().getClassName());

        activity.binding.toolBar.textEditCity.performClick();
        layout(rv);
        rv.getChildAt(1).findViewById(R.id.h4_city_delete).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Arrays.asList(beijing, wuhan), store.cityListLiveData.getValue());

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
        dialog.getView().findViewById(R.id.h4_font_large).performClick();
        assertEquals(TextFontHelper.LARGE_FONT_SCALE, CacheStore.getInstance().getFloat("text_font"), 0f);
    }
}
