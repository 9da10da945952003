/*
 * Hosts NewsListContainFragment in a bare FragmentActivity after setting the channel list in the
 * app view model. The first test checks one tab per channel and the current page's rows from
 * BackendServer, including a decoded picture. It also checks that laying out the load-more row
 * fetches the second page with action page_down, and that a tap starts NewsDetailActivity. The
 * second test rebinds a three-picture row to an article that has only a URL; the row must hide the
 * old time and first picture, and a click must start nothing. NAME_ASCENDING runs the tests
 * alphabetically, and NewsListAdRowTest reuses waitForRows.
 */
package com.jt.bestweather.news;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.jt.bestweather.MyApplication;
import com.jt.bestweather.R;
import com.jt.bestweather.news.channel.ChannelItem;
import com.jt.bestweather.news.detailpage.NewsDetailActivity;
import com.jt.bestweather.news.listpage.NewsListContainFragment;
import com.jt.bestweather.news.listpage.NewsListFragment;
import com.jt.bestweather.news.listpage.viewholder.Text3PicViewHolder;
import com.jt.bestweather.news.oneinfomation.mode.OneNewsMode;

import org.junit.FixMethodOrder;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.junit.runners.MethodSorters;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

import backend.BackendServer;

/** One page per channel, its articles and pictures from the backend, the next page at the end, a tap opens
 * the article. */
@RunWith(RobolectricTestRunner.class)
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
public class NewsListContainFragmentTest {

    /**
     * Polls up to 300 rounds of idling plus a 20 ms sleep until the adapter holds at least min
     * items, and returns even when it never does. It then measures and lays the list out
     * explicitly, so child views and their holders exist for getChildAt and the holder lookups.
     */
    static RecyclerView waitForRows(NewsListFragment page, int min) throws InterruptedException {
        RecyclerView rv = page.binding.recyclerView;
        for (int i = 0; i < 300 && (rv.getAdapter() == null || rv.getAdapter().getItemCount() < min); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        rv.measure(1080, 5000);
        // 5000 px of height gives room for every row of the first page, including the load-more
        // row whose layout asks for the next page.
        rv.layout(0, 0, 1080, 5000);
        return rv;
    }

    @Test
    public void listsChannelNewsLoadsMoreAndOpensArticle() throws Exception {
        BackendServer.start();
        ChannelItem tech = new ChannelItem();
        tech.title = "科技";
        ChannelItem sport = new ChannelItem();
        sport.title = "体育";
        MyApplication.getAppViewModelStore().newsChannelsLiveData.setValue(Arrays.asList(tech, sport));

        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        NewsListContainFragment contain = NewsListContainFragment.newInstance();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, contain).commitNow();
        shadowOf(Looper.getMainLooper()).idle();
        // Tabs follow the order of the channel list, so index 1 is the second channel.
        assertEquals(2, contain.tabBar.getTabCount());
        assertEquals("体育", contain.tabBar.getTitleView(1).getText().toString());

        NewsListFragment page = (NewsListFragment) contain.getCurrentPage();
        // refresh tip + 10 articles + load-more row
        RecyclerView rv = waitForRows(page, 12);
        assertEquals("为您推荐了10条新内容", ((TextView) rv.getChildAt(0).findViewById(R.id.tv_tips)).getText().toString());
        assertEquals("科技新闻 1", ((TextView) rv.getChildAt(1).findViewById(R.id.news_title)).getText().toString());
        // its first picture comes from the backend and decodes into the row
        ImageView picture = ((Text3PicViewHolder) rv.getChildViewHolder(rv.getChildAt(1))).mViewBinding.ivSmallImg1;
        // The picture loads asynchronously, so this polls until the drawable is a decoded
        // BitmapDrawable.
        for (int i = 0; i < 300 && !(picture.getDrawable() instanceof BitmapDrawable); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        assertTrue(picture.getDrawable() instanceof BitmapDrawable);
        // the load-more row, now laid out, fetched the second page
        rv = waitForRows(page, 22);
        // lastRequest returns the latest request to the path, so this reads the second-page fetch.
        assertEquals("page_down", BackendServer.lastRequest("/rapi/getOneDotNews").params.get("action"));

        // Child 1 is the first article row; the started intent is read from the activity's shadow.
        rv.getChildAt(1).performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(NewsDetailActivity.class.getName(), next.getComponent().getClassName());
    }

    /** A three-picture row rebound to an article without title or summary keeps no old time or pictures and opens nothing. */
    @Test
    public void threePictureRowReboundToAnUnavailableArticleShowsNothingStale() throws Exception {
        BackendServer.start();
        ChannelItem finance = new ChannelItem();
        finance.title = "财经";
        MyApplication.getAppViewModelStore().newsChannelsLiveData.setValue(Arrays.asList(finance));
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        NewsListContainFragment contain = NewsListContainFragment.newInstance();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, contain).commitNow();
        shadowOf(Looper.getMainLooper()).idle();
        NewsListFragment page = (NewsListFragment) contain.getCurrentPage();
        RecyclerView rv = waitForRows(page, 12);
        Text3PicViewHolder row = null;
        // Scans children from the top until the first three-picture row is found.
        for (int i = 0; row == null; i++) {
            RecyclerView.ViewHolder holder = rv.getChildViewHolder(rv.getChildAt(i));
            row = holder instanceof Text3PicViewHolder ? (Text3PicViewHolder) holder : null;
        }
        assertEquals(View.VISIBLE, row.mViewBinding.timeText.getVisibility());
        assertEquals(View.VISIBLE, row.mViewBinding.ivSmallImg1.getVisibility());

        // Only the URL is set, so the article has no title or summary.
        OneNewsMode unavailable = new OneNewsMode("news");
        unavailable.url = "https://news.example/a/1";
        row.bindNews(page, unavailable);
        row.itemView.performClick();
        // Null means the click started no activity.
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertEquals(View.GONE, row.mViewBinding.timeText.getVisibility());
        assertEquals(View.GONE, row.mViewBinding.ivSmallImg1.getVisibility());
    }
}
