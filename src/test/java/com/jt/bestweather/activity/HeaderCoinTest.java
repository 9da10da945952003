/*
 * Runs the main screen against the fake backend with Wuhan as the only saved city, waits for the
 * first weather page's header, then checks the config icons and the coin flight. The coin counters
 * are static in HomeAnimalUtils and HomeTimeUtils, so the count is taken just before the tap.
 */
package com.jt.bestweather.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.jt.bestweather.MyApplication;
import com.jt.bestweather.bean.LatAndLng;
import com.jt.bestweather.databinding.LayoutItemTabweatherHeadBinding;
import com.jt.bestweather.fragment.TabWeatherContainerFragmentTest;
import com.jt.bestweather.fragment.TabWeatherFragment;
import com.jt.bestweather.fragment.tabweather.viewholders.HeadeViewHolder;
import com.jt.bestweather.utils.HomeAnimalUtils;
import com.jt.bestweather.utils.HomeTimeUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;

import backend.BackendServer;

/**
 * On the main screen the header shows the activity icons the config names; a tap on a coin flies the coins
 * to the welfare tab, and the third coin switches to it.
 */
@RunWith(RobolectricTestRunner.class)
public class HeaderCoinTest {

    @Test
    public void configIconsShowAndCoinsFlyToTheWelfareTab() throws Exception {
        // The fake backend must be running before the activity starts, so the requests made at
        // start-up get answers.
        BackendServer.start();
        shadowOf(Looper.getMainLooper()).idle(); // let the app's start-up posts (cached city list) land first
        MyApplication.getAppViewModelStore().updateCustomCitys(new ArrayList<>(Collections.singletonList(
                new LatAndLng("30.6", "114.3", "武汉", "湖北", "武汉", "420102", "", "江岸区", true))));
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        HeadeViewHolder[] holder = new HeadeViewHolder[1];
        // The page, its binding, the header row and the coin's ad loader appear asynchronously, so
        // each poll lays out the list again until the holder and its loader exist; the one-element
        // array carries the holder out of the lambda.
        TabWeatherContainerFragmentTest.await(() -> {
            TabWeatherFragment page = (TabWeatherFragment) activity.mPresenter.weatherFragment.getTopChildFragment();
            if (page == null || page.tabWeatherBinding == null) return false;
            RecyclerView list = page.tabWeatherBinding.recyclerView;
            TabWeatherContainerFragmentTest.layout(list);
            holder[0] = (HeadeViewHolder) list.findViewHolderForAdapterPosition(0);
            return holder[0] != null && holder[0].headActivityJinBi1AdLoader != null;
        });
        LayoutItemTabweatherHeadBinding head = (LayoutItemTabweatherHeadBinding) holder[0].mViewBinding;
        assertEquals(View.VISIBLE, head.iconSecondActivity.getVisibility());
        assertEquals(View.VISIBLE, head.jinbi1.getVisibility());

        int before = HomeAnimalUtils.coinTimes;
        head.jinbi1.performClick();
        assertEquals(View.GONE, head.jinbi2.getVisibility());
        // Two seconds of looper time plays out the flight: the count rises by 3, the first coin
        // can no longer show, and the welfare tab replaces the weather tab.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertEquals(before + 3, HomeAnimalUtils.coinTimes);
        assertFalse(HomeTimeUtils.canCoin01show());
        assertTrue(activity.mPresenter.weatherFragment.isHidden());
        assertFalse(activity.mPresenter.bxmFragment.isHidden());
    }
}
