/*
 * Builds the feed's tab bar and pager from the channel list in the app-wide view-model store. It
 * also forwards refresh, attach and scroll-top calls to whichever page is current. initViewBinding
 * must run before onViewCreated, because the click listener and setChannels use the views it
 * finds. Each LiveData change goes through setChannels, which keeps its own copy in channels; the
 * pager adapter reads that same list. Pages are found by the tag the state adapter gives its child
 * fragments, so a page not yet created yields null and the forwarding calls do nothing.
 */
package com.jt.bestweather.news.listpage;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

import com.flyco.tablayout.SlidingScaleTabLayout2;
import com.jt.bestweather.MyApplication;
import com.jt.bestweather.R;
import com.jt.bestweather.bwbase.BaseFragment;
import com.jt.bestweather.fragment.ksnews.KsNewsVideoFragment;
import com.jt.bestweather.news.channel.ChannelItem;
import com.zhangyue.we.x2c.X2C;

import java.util.ArrayList;
import java.util.List;

/**
 * The news feed under the weather list: one tab and page per news channel of the config (a NewsListFragment,
 * or a KsNewsVideoFragment for the Kuaishou video channel); the refresh button refreshes the current page.
 */
public class NewsListContainFragment extends BaseFragment {
    public View rootView;
    public SlidingScaleTabLayout2 tabBar;
    public ViewPager2 viewPager;
    public View refreshButton;
    /**
     * The adapter's createFragment and getItemCount read this list, so it is only refilled inside
     * setChannels, just before a new adapter is set.
     */
    public final List<ChannelItem> channels = new ArrayList<>();

    public static NewsListContainFragment newInstance() {
        return new NewsListContainFragment();
    }

    @Override
    public View initViewBinding(@NonNull LayoutInflater inflater) {
        rootView = X2C.inflate(inflater, R.layout.news_fragment_listcontain, null);
        tabBar = rootView.findViewById(R.id.tab_bar);
        viewPager = rootView.findViewById(R.id.viewPager);
        refreshButton = rootView.findViewById(R.id.refresh_btn);
        return rootView;
    }

    @Override
    public void onViewCreated() {
        refreshButton.setOnClickListener(v -> refreshNews());
        // Tied to the view lifecycle owner, so no channel updates arrive while the view is gone.
        MyApplication.getAppViewModelStore().newsChannelsLiveData.observe(getViewLifecycleOwner(), new Observer<List<ChannelItem>>() {
            @Override
            public void onChanged(List<ChannelItem> channelItems) {
                setChannels(channelItems);
            }
        });
    }

    /** Shows the channels as tabs and pages; the same titles as before change nothing. */
    public void setChannels(List<ChannelItem> channelItems) {
        // Only titles are compared, so a list whose titles match position by position keeps the
        // current adapter and pages even if a channel's type or city changed.
        if (channelItems == null || sameTitles(channelItems)) {
            return;
        }
        // Refilled, not replaced, because the adapter below reads this same field.
        channels.clear();
        channels.addAll(channelItems);
        String[] titles = new String[channels.size()];
        for (int i = 0; i < titles.length; i++) {
            titles[i] = channels.get(i).title;
        }
        // A new adapter drops the pages of the old one. Each position gets a video page or a list
        // page depending on isKsVideo.
        viewPager.setAdapter(new FragmentStateAdapter(this) {
            @NonNull
            @Override
            public Fragment createFragment(int position) {
                ChannelItem channel = channels.get(position);
                return channel.isKsVideo() ? KsNewsVideoFragment.newInstance(channel) : NewsListFragment.getInstance(channel);
            }

            @Override
            public int getItemCount() {
                return channels.size();
            }
        });
        // Set after the adapter so the tab layout sees the new page count; titles[i] labels page
        // i.
        tabBar.setViewPager(viewPager, titles);
    }

    /**
     * False when the sizes differ or nothing is shown yet, so the first non-null list always
     * builds the pager. TextUtils.equals counts two null titles as equal.
     */
    private boolean sameTitles(List<ChannelItem> channelItems) {
        if (channelItems.size() != channels.size() || channels.isEmpty()) {
            return false;
        }
        for (int i = 0; i < channels.size(); i++) {
            if (!android.text.TextUtils.equals(channels.get(i).title, channelItems.get(i).title)) {
                return false;
            }
        }
        return true;
    }

    /** The page of the current tab, once created. */
    public Fragment getCurrentPage() {
        // Without a pager, without an adapter, or when the fragment is not added, the result is
        // null before getChildFragmentManager is reached.
        if (viewPager == null || viewPager.getAdapter() == null || !isAdded()) {
            return null;
        }
        // FragmentStateAdapter tags each page "f" plus its item id, which here equals the position
        // because getItemId is not overridden; the third tab's page is "f2".
        return getChildFragmentManager().findFragmentByTag("f" + viewPager.getAdapter().getItemId(viewPager.getCurrentItem()));
    }

    public boolean isCurrentPage(Fragment fragment) {
        return fragment != null && fragment == getCurrentPage();
    }

    /** The current page is scrolled to its top (true when there is no list page). */
    public boolean isScrollTop() {
        Fragment page = getCurrentPage();
        // Only a list page can report its scroll position; a video page or a missing page counts
        // as at the top.
        return !(page instanceof NewsListFragment) || ((NewsListFragment) page).isScrollTop();
    }

    public void onViewAttachedToWindow() {
        Fragment page = getCurrentPage();
        // Only the two known page kinds receive the call; with no current page nothing happens.
        if (page instanceof NewsListFragment) {
            ((NewsListFragment) page).onViewAttachedToWindow();
        } else if (page instanceof KsNewsVideoFragment) {
            ((KsNewsVideoFragment) page).onViewAttachedToWindow();
        }
    }

    public void refreshNews() {
        Fragment page = getCurrentPage();
        if (page instanceof NewsListFragment) {
            ((NewsListFragment) page).refreshNews();
        } else if (page instanceof KsNewsVideoFragment) {
            ((KsNewsVideoFragment) page).refreshNews();
        }
    }
}
