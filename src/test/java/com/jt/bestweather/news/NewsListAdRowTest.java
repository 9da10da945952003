/*
 * Starts BackendServer and SdkInitializer, gives the app view model a single channel, and hosts
 * NewsListContainFragment in a bare FragmentActivity. Once both feed pages are rows, the rows at
 * positions 4 and 15 must carry bwadtype gdt and csj. Each must show a visible, non-zero-height
 * view with the text "Ad" in the last child of its flAd container. The csj row's AdParamMode must
 * carry express and image sizes of 340x250 and 340x190.
 */
package com.jt.bestweather.news;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.jt.bestweather.MyApplication;
import com.jt.bestweather.databinding.LayoutAdNewslistBinding;
import com.jt.bestweather.news.channel.ChannelItem;
import com.jt.bestweather.news.listpage.NewsListContainFragment;
import com.jt.bestweather.news.listpage.NewsListFragment;
import com.jt.bestweather.news.listpage.viewholder.NewsListAdViewHolder;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Collections;

import app.core.base.sdk.SdkInitializer;
import ad.gromore.pool.AdParamMode;
import app.newslist.ad.NewsListTtAdHelper;
import backend.BackendServer;

/** Each feed page's ad row (after its third article) loads its ad through NewsListAdLoader (GDT, then CSJ) at the slot's sizes and shows it. */
@RunWith(RobolectricTestRunner.class)
public class NewsListAdRowTest {

    /**
     * Returns false for an empty container. Otherwise it searches only the subtree of the last
     * child, which is drawn on top. It is true only when the first view found with the text is
     * shown and laid out with a height above zero.
     */
    private static boolean showsAd(RecyclerView rv, int position) {
        // The cast throws if the position does not hold an ad row, so the row layout below has to
        // hold.
        NewsListAdViewHolder holder = (NewsListAdViewHolder) rv.findViewHolderForAdapterPosition(position);
        FrameLayout flAd = ((LayoutAdNewslistBinding) holder.mViewBinding).flAd;
        if (flAd.getChildCount() == 0) {
            return false;
        }
        // the ad on top of the row's container
        ArrayList<View> found = new ArrayList<>();
        flAd.getChildAt(flAd.getChildCount() - 1).findViewsWithText(found, "Ad", View.FIND_VIEWS_WITH_TEXT);
        return !found.isEmpty() && found.get(0).isShown() && found.get(0).getHeight() > 0;
    }

    @Test
    public void adRowsOfTheFeedShowTheirAds() throws Exception {
        BackendServer.start();
        // Initialized before the feed fragment is created, ahead of any ad row.
        SdkInitializer.init();
        ChannelItem tech = new ChannelItem();
        tech.title = "科技";
        // With a single channel, getCurrentPage returns that channel's page.
        MyApplication.getAppViewModelStore().newsChannelsLiveData.setValue(Collections.singletonList(tech));
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        NewsListContainFragment contain = NewsListContainFragment.newInstance();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, contain).commitNow();
        shadowOf(Looper.getMainLooper()).idle();
        NewsListFragment page = (NewsListFragment) contain.getCurrentPage();

        // refresh tip, 3 articles, ad row (gdt), 7 articles; second page: 3 articles, ad row (csj), 7 articles; load-more
        RecyclerView rv = NewsListContainFragmentTest.waitForRows(page, 24);
        // Ads can arrive after the rows exist, so the check is retried up to 50 times; once 24
        // rows exist, waitForRows returns at once after laying the list out again.
        for (int i = 0; i < 50 && !(showsAd(rv, 4) && showsAd(rv, 15)); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            rv = NewsListContainFragmentTest.waitForRows(page, 24);
        }
        assertEquals("gdt", ((NewsListAdViewHolder) rv.findViewHolderForAdapterPosition(4)).adController.newsMode.bwadtype);
        assertEquals("csj", ((NewsListAdViewHolder) rv.findViewHolderForAdapterPosition(15)).adController.newsMode.bwadtype);
        assertTrue(showsAd(rv, 4));
        assertTrue(showsAd(rv, 15));
        // the CSJ row asks for the slot's ad size (340x250 dp) and image size (340x190 dp)
        AdParamMode request = ((NewsListTtAdHelper) ((NewsListAdViewHolder) rv.findViewHolderForAdapterPosition(15)).adController.adHelper).adRequest;
        assertEquals(340, request.expressWidth);
        assertEquals(250, request.expressHeight);
        assertEquals(340, request.imageWidth);
        assertEquals(190, request.imageHeight);
    }
}
