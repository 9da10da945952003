/*
 * Sets the xxl_01 feed slot to the dunphone repo, opens the weather tab for one city, and checks
 * that the ad row at list position 2 shows the ad that the local BackendServer returns. Backend
 * start-up, hosting, waiting and layout all come from the static helpers of
 * TabWeatherContainerFragmentTest, so this test runs the same path as the plain weather-tab tests,
 * with one ad slot added.
 */
package com.jt.bestweather.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.recyclerview.widget.RecyclerView;

import com.jt.bestweather.MyApplication;
import com.jt.bestweather.bean.AdContainMode;
import com.jt.bestweather.bean.AdSetModel;
import com.jt.bestweather.databinding.LayoutDfAdBigImgBinding;
import com.jt.bestweather.fragment.tabweather.viewholders.AdItemX001;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import backend.BackendServer;

/** An xxl_01 slot configured "dunphone" shows the own server's image ad in its weather list row. */
@RunWith(RobolectricTestRunner.class)
public class DunphoneFeedRowTest {

    @Test
    public void ownServerAdShowsInTheWeatherListRow() throws Exception {
        AdSetModel slot = new AdSetModel();
        slot.adRepoType = "dunphone";
        slot.adPosId = "xxl_01";
        slot.isShow = 1;
        AdContainMode ads = new AdContainMode();
        ads.xxl01AdMode = slot;
        // The slot is published before the tab is shown, so the weather list is built with the
        // slot already in the app's ad settings.
        MyApplication.getInstance().adContainLiveData.setValue(ads);
        TabWeatherContainerFragmentTest.startBackend();
        TabWeatherContainerFragment tab = TabWeatherContainerFragmentTest.showTab(TabWeatherContainerFragmentTest.SHANGHAI);
        TabWeatherContainerFragmentTest.await(() -> TabWeatherContainerFragmentTest.loaded(tab));
        RecyclerView list = TabWeatherContainerFragmentTest.page(tab).tabWeatherBinding.recyclerView;
        // An EXACTLY 6000-pixel height lays out enough rows for adapter position 2 to get a view
        // holder; findViewHolderForAdapterPosition returns null for a position that has no
        // laid-out holder.
        TabWeatherContainerFragmentTest.layout(list, 6000);

        AdItemX001 row = (AdItemX001) list.findViewHolderForAdapterPosition(2);
        TabWeatherContainerFragmentTest.await(() -> row.mViewBinding.flAd.getChildCount() > 0);
        LayoutDfAdBigImgBinding ad = LayoutDfAdBigImgBinding.bind(row.mViewBinding.flAd.getChildAt(0));
        assertEquals("Ad xxl_01", ad.tvTitle.getText().toString());
        // The posId in the JSON body of the last ad request ties the shown ad to this slot and not
        // to another one.
        assertEquals("xxl_01", BackendServer.lastRequest("/dsp/cabbagebox").json().getAsJsonObject().get("posId").getAsString());
        // A second layout pass measures the ad view that was added to flAd after the first pass,
        // so its size is real before isShown and getHeight are read.
        TabWeatherContainerFragmentTest.layout(list, 6000);
        assertTrue(ad.ivImage.isShown() && row.mViewBinding.rootAd.getHeight() > 0);
    }
}
