/*
 * Fills all four feed ad slots with gdt settings, opens the weather tab for one city, and checks
 * both the list's ad entries and the view shown in the first ad row. It runs SdkInitializer.init
 * before publishing the slots. Backend start-up, hosting, waiting and layout come from
 * TabWeatherContainerFragmentTest's static helpers.
 */
package com.jt.bestweather.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.recyclerview.widget.RecyclerView;

import com.jt.bestweather.MyApplication;
import com.jt.bestweather.bean.AdContainMode;
import com.jt.bestweather.bean.AdSetModel;
import com.jt.bestweather.fragment.tabweather.WeatherListEntry;
import com.jt.bestweather.fragment.tabweather.viewholders.AdItemX001;
import com.qq.e.ads.nativ.widget.NativeAdContainer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import app.core.base.sdk.SdkInitializer;

/** The weather list holds the feed ad rows xxl_01..xxl_04, and a row shows its slot's ad. */
@RunWith(RobolectricTestRunner.class)
public class WeatherListAdRowsTest {

    /**
     * Builds a shown slot for the gdt repo; the entries' adQueryId is the slot name, such as
     * xxl_01, and not this posId, as the expected list shows.
     */
    private static AdSetModel slot(String posId) {
        AdSetModel m = new AdSetModel();
        m.adRepoType = "gdt";
        m.adPosId = posId;
        m.isShow = 1;
        return m;
    }

    @Test
    public void weatherListHoldsTheFourAdRowsAndTheFirstShowsItsAd() throws Exception {
        SdkInitializer.init();
        AdContainMode ads = new AdContainMode();
        ads.xxl01AdMode = slot("g01");
        ads.xxl02AdMode = slot("g02");
        ads.xxl03AdMode = slot("g03");
        ads.xxl04AdMode = slot("g04");
        // The slots are published before the tab is shown, so the list is built with all four
        // slots.
        MyApplication.getInstance().adContainLiveData.setValue(ads);
        TabWeatherContainerFragmentTest.startBackend();
        TabWeatherContainerFragment tab = TabWeatherContainerFragmentTest.showTab(TabWeatherContainerFragmentTest.SHANGHAI);
        TabWeatherContainerFragmentTest.await(() -> TabWeatherContainerFragmentTest.loaded(tab));
        TabWeatherFragment page = TabWeatherContainerFragmentTest.page(tab);

        List<String> adRows = new ArrayList<>();
        for (WeatherListEntry entry : page.tabWeatherPresenter.weatherListEntryList) {
            // Only ad entries carry an adQueryId, and each one is recorded as id:itemType, for
            // example xxl_01:101, so the assert checks both the order and the row type.
            if (entry.adQueryId != null) {
                adRows.add(entry.adQueryId + ":" + entry.getItemType());
            }
        }
        assertEquals(Arrays.asList("xxl_01:101", "xxl_02:102", "xxl_03:103", "xxl_04:104"), adRows);

        RecyclerView list = page.tabWeatherBinding.recyclerView;
        TabWeatherContainerFragmentTest.layout(list, 6000);
        // Position 2 is the first ad row, and the 6000-pixel layout makes sure it has a holder.
        AdItemX001 first = (AdItemX001) list.findViewHolderForAdapterPosition(2);
        TabWeatherContainerFragmentTest.await(() -> first.mViewBinding.flAd.getChildCount() > 0);
        // The row's frame gets the SDK's NativeAdContainer as its first child.
        assertTrue(first.mViewBinding.flAd.getChildAt(0) instanceof NativeAdContainer);
    }
}
