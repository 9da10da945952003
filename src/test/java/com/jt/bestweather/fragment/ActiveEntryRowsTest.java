/*
 * Tests the hot row and the activity row of the weather list. row() opens Shanghai's tab against
 * the local backend and waits for it to load. It inserts a WeatherListEntry of the given type
 * under the header, refreshes the adapter and lays out the RecyclerView, so the new holder sits at
 * position 1. Each test then checks that the picture carries a Glide request for the bean's image
 * and that a tap starts BwActiveWebViewActivity with the bean's url. Rebinding to an entry without
 * a bean must hide the row's view.
 */
package com.jt.bestweather.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.jt.bestweather.active.BwActiveWebViewActivity;
import com.jt.bestweather.bean.BwActiveBean;
import com.jt.bestweather.fragment.tabweather.WeatherListEntry;
import com.jt.bestweather.fragment.tabweather.viewholders.HomeActivityHolder;
import com.jt.bestweather.fragment.tabweather.viewholders.HotViewHolder;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The weather list's hot row and activity row show the configured entry, and a tap opens it. */
@RunWith(RobolectricTestRunner.class)
public class ActiveEntryRowsTest {
    /**
     * The activity hosting the tab, stored by row() so the tap checks can read the intents it
     * started.
     */
    private android.app.Activity activity;

    /** Puts a row of the given type with the given entry under the header and lays the list out. */
    private RecyclerView.ViewHolder row(int type, BwActiveBean bean) throws Exception {
        TabWeatherContainerFragmentTest.startBackend();
        TabWeatherContainerFragment tab = TabWeatherContainerFragmentTest.showTab(TabWeatherContainerFragmentTest.SHANGHAI);
        TabWeatherContainerFragmentTest.await(() -> TabWeatherContainerFragmentTest.loaded(tab));
        TabWeatherFragment page = TabWeatherContainerFragmentTest.page(tab);
        activity = tab.getActivity();
        WeatherListEntry entry = new WeatherListEntry(type);
        entry.activeBean = bean;
        // Index 1 places the entry right after the header at index 0, and notifyDataSetChanged
        // makes the adapter rebind every row.
        page.tabWeatherPresenter.weatherListEntryList.add(1, entry);
        page.tabWeatherPresenter.adapter.notifyDataSetChanged();
        TabWeatherContainerFragmentTest.layout(page.tabWeatherBinding.recyclerView);
        // Gives null if position 1 has not been laid out.
        return page.tabWeatherBinding.recyclerView.findViewHolderForAdapterPosition(1);
    }

    private static BwActiveBean bean(String name) {
        BwActiveBean bean = new BwActiveBean();
        bean.name = name;
        // Only Glide's request string is inspected for these addresses; the tests do not check
        // that anything is fetched from them.
        bean.pic = "https://img.example/active/" + name + ".png";
        bean.url = "https://h5.example/active/" + name;
        return bean;
    }

    private void assertShowsPictureAndOpensOnTap(ImageView picture, View tapped, BwActiveBean bean) {
        assertEquals(View.VISIBLE, picture.getVisibility());
        // Glide keeps its request on the view under this tag id, and its string form is expected
        // to contain model= followed by the picture url.
        String request = String.valueOf(picture.getTag(com.bumptech.glide.R.id.glide_custom_view_target_tag));
        assertTrue(request, request.contains("model=" + bean.pic));
        tapped.performClick();
        // The intent is read from the activity's shadow instead of opening the web page.
        Intent opened = shadowOf(activity).getNextStartedActivity();
        assertEquals(BwActiveWebViewActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals(bean.url, opened.getStringExtra(BwActiveWebViewActivity.paramUrlKey));
    }

    @Test
    public void hotRowShowsTitleAndPictureAndOpensTheEntry() throws Exception {
        BwActiveBean bean = bean("hot");
        HotViewHolder holder = (HotViewHolder) row(WeatherListEntry.TYPE_HOT, bean);
        assertEquals("hot", holder.mViewBinding.tvHotTitle.getText().toString());
        // The hot row is tapped on its whole layoutHot, while the activity row below is tapped on
        // the picture itself.
        assertShowsPictureAndOpensOnTap(holder.mViewBinding.ivHot, holder.mViewBinding.layoutHot, bean);
    }

    @Test
    public void activityRowShowsPictureAndOpensTheEntry() throws Exception {
        BwActiveBean bean = bean("family");
        HomeActivityHolder holder = (HomeActivityHolder) row(WeatherListEntry.TYPE_QINQINGQUAN, bean);
        assertShowsPictureAndOpensOnTap(holder.mViewBinding.ivActivity, holder.mViewBinding.ivActivity, bean);
    }

    /** A hot row rebound to an entry without a bean is hidden instead of keeping the previous entry. */
    @Test
    public void hotRowReboundWithoutAnEntryIsHidden() throws Exception {
        HotViewHolder holder = (HotViewHolder) row(WeatherListEntry.TYPE_HOT, bean("hot"));
        assertEquals(View.VISIBLE, holder.mViewBinding.layoutHot.getVisibility());
        // bindData is called directly with a fresh entry of the same type but no activeBean, as
        // happens when the adapter reuses a holder.
        holder.bindData(holder.fragment, new WeatherListEntry(WeatherListEntry.TYPE_HOT));
        assertEquals(View.GONE, holder.mViewBinding.layoutHot.getVisibility());
    }

    /** An activity row rebound to an entry without a bean hides the previous picture. */
    @Test
    public void activityRowReboundWithoutAnEntryHidesThePicture() throws Exception {
        HomeActivityHolder holder = (HomeActivityHolder) row(WeatherListEntry.TYPE_QINQINGQUAN, bean("family"));
        assertEquals(View.VISIBLE, holder.mViewBinding.ivActivity.getVisibility());
        // This is the same rebind as for the hot row; here only the picture is expected to go, not
        // the whole row.
        holder.bindData(holder.fragment, new WeatherListEntry(WeatherListEntry.TYPE_QINQINGQUAN));
        assertEquals(View.GONE, holder.mViewBinding.ivActivity.getVisibility());
    }
}
