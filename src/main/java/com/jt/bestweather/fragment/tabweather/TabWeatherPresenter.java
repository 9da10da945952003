/*
 * Drives one city page of the weather tab. onViewCreated connects the RecyclerView to a
 * WeatherListAdapter over weatherListEntryList and subscribes to the page's
 * TabWeatherFragmentViewModel. A response with f_obj hides the error page and, the first time
 * only, fills the list. A loading state other than 1 ends a running pull-to-refresh. setNetError
 * and hideNetError swap the list for the error page and back, and onDestroy passes on to the
 * adapter.
 */
package com.jt.bestweather.fragment.tabweather;

import android.view.View;
import android.view.ViewStub;

import androidx.annotation.NonNull;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.jt.bestweather.MyApplication;
import com.jt.bestweather.R;
import com.jt.bestweather.bean.AdContainMode;
import com.jt.bestweather.bean.ConfigResponse;
import com.jt.bestweather.bean.TabResponse;
import com.jt.bestweather.bwbase.BaseLifecyclePresenter;
import com.jt.bestweather.databinding.FragmentTabWeatherLayoutBinding;
import com.jt.bestweather.fragment.TabWeatherFragment;
import com.jt.bestweather.vm.TabWeatherFragmentViewModel;

import java.util.ArrayList;

import app.viewmodel.ViewModelHelper;

/**
 * Builds the rows of one city page (header, 24 hours, ad xxl_01, 15 days, ad xxl_02, live index, ads xxl_03 and
 * xxl_04, news when the config shows news, bottom padding; the ad rows in the order of their WeatherListEntry
 * types) for WeatherListAdapter; the rows read their data from the page's
 * TabWeatherFragmentViewModel. Pull to refresh reloads the weather; offline shows the error page.
 */
public class TabWeatherPresenter extends BaseLifecyclePresenter<FragmentTabWeatherLayoutBinding> {
    public static final String TAG = "TabWeatherPresenter";
    public TabWeatherFragment fragment;
    /**
     * The adapter holds this same list, so rows added here appear after notifyDataSetChanged;
     * nothing in this class clears it, which keeps buildList one-shot.
     */
    public ArrayList<WeatherListEntry> weatherListEntryList = new ArrayList<>();
    public WeatherListAdapter adapter;
    public LinearLayoutManager lm;
    /**
     * -1 lies outside every list position, so jumpToPosition ignores it.
     */
    public int hotActivityIndex = -1;
    /**
     * Taken as the list size just before the 15-day row is added; with the header, 24-hour and
     * xxl_01 rows ahead of it, the value is 3.
     */
    public int weather15ItemIndex;
    public boolean isNews;
    public View netErrorView;

    public TabWeatherPresenter(TabWeatherFragment fragment) {
        super(fragment.getLifecycle(), fragment.tabWeatherBinding);
        this.fragment = fragment;
    }

    @Override
    public void onLazyInit() {
    }

    @Override
    public void onViewCreated() {
        lm = new LinearLayoutManager(fragment.getContext());
        mViewBinding.recyclerView.setLayoutManager(lm);
        adapter = new WeatherListAdapter(fragment, weatherListEntryList);
        mViewBinding.recyclerView.setAdapter(adapter);
        mViewBinding.refreshLayout.setOnRefreshListener(refreshLayout -> fragment.getNewWeather(true));
        TabWeatherFragmentViewModel viewModel = ViewModelHelper.getProvider(fragment).get(TabWeatherFragmentViewModel.class);
        // The fragment is the lifecycle owner here, and a response without f_obj is ignored,
        // leaving the current list or error page as it is.
        viewModel.tabWeatherMutableLiveData.observe(fragment, new Observer<TabResponse>() {
            @Override
            public void onChanged(TabResponse tabResponse) {
                if (tabResponse != null && tabResponse.f_obj != null) {
                    hideNetError();
                    buildList(tabResponse);
                }
            }
        });
        viewModel.loadingState.observe(fragment, new Observer<Integer>() {
            @Override
            public void onChanged(Integer state) {
                // A null state or state 1 leaves the refresh indicator alone. Any other state ends
                // a refresh only if one is running.
                if (state != null && state != 1 && mViewBinding.refreshLayout.isRefreshing()) {
                    mViewBinding.refreshLayout.finishRefresh();
                }
            }
        });
    }

    public void onActivityCreate() {
    }

    /**
     * The rows are built once per page; later responses reach the rows through the view model.
     */
    public void buildList(TabResponse tabResponse) {
        // A second call adds no rows, and the weather rows keep the f_obj they were built with.
        if (!weatherListEntryList.isEmpty()) {
            return;
        }
        weatherListEntryList.add(new WeatherListEntry(WeatherListEntry.TYPE_HEADER).setWeatherResponse(tabResponse.f_obj));
        weatherListEntryList.add(new WeatherListEntry(WeatherListEntry.TYPE_WEATHER_24).setWeatherResponse(tabResponse.f_obj));
        // the ad rows' holders read the slot's config themselves (and wait for it when it is not there yet)
        AdContainMode ads = MyApplication.getInstance().adContainLiveData.getValue();
        weatherListEntryList.add(new WeatherListEntry(ads == null ? null : ads.xxl01AdMode, "xxl_01"));
        weather15ItemIndex = weatherListEntryList.size();
        weatherListEntryList.add(new WeatherListEntry(WeatherListEntry.TYPE_PREWEATHER_15).setWeatherResponse(tabResponse.f_obj));
        weatherListEntryList.add(new WeatherListEntry(ads == null ? null : ads.xxl02AdMode, "xxl_02"));
        weatherListEntryList.add(new WeatherListEntry(WeatherListEntry.TYPE_LIVE_INDEX).setWeatherResponse(tabResponse.f_obj));
        weatherListEntryList.add(new WeatherListEntry(ads == null ? null : ads.xxl03AdMode, "xxl_03"));
        weatherListEntryList.add(new WeatherListEntry(ads == null ? null : ads.xxl04AdMode, "xxl_04"));
        Integer showNews = MyApplication.getInstance().newsConfigLiveData.getValue();
        // A null news config counts as no news. Either way exactly one final row is added, news or
        // bottom.
        isNews = showNews != null && ConfigResponse.isNewsShow(showNews);
        if (isNews) {
            weatherListEntryList.add(new WeatherListEntry(WeatherListEntry.TYPE_ITEM_NEWS));
        } else {
            weatherListEntryList.add(new WeatherListEntry(WeatherListEntry.TYPE_BOTTOM));
        }
        // A full reset is used because the list went from empty to nine rows in one step.
        adapter.notifyDataSetChanged();
    }

    public void jumpToPosition(int position) {
        // Positions out of range, such as the -1 start of hotActivityIndex, are ignored, as are
        // calls made before onViewCreated has created lm.
        if (lm != null && position >= 0 && position < weatherListEntryList.size()) {
            lm.scrollToPositionWithOffset(position, 0);
        }
    }

    public void scrollTop() {
        if (lm != null) {
            // Stopping first keeps a running fling from carrying the list away from the top after
            // the jump.
            mViewBinding.recyclerView.stopScroll();
            lm.scrollToPositionWithOffset(0, 0);
        }
    }

    public void onInvisible() {
    }

    /**
     * Shows the error page (inflated once from layout_net_error_stub); its retry button reloads.
     */
    public void setNetError() {
        // A ViewStub inflates only once and then leaves the hierarchy, so the inflated view is
        // kept and reused. Without the stub the first call does nothing.
        if (netErrorView == null) {
            ViewStub stub = mViewBinding.getRoot().findViewById(R.id.layout_net_error_stub);
            if (stub == null) {
                return;
            }
            netErrorView = stub.inflate();
            netErrorView.findViewById(R.id.text_refresh).setOnClickListener(v -> fragment.getNewWeather(true));
        }
        netErrorView.setVisibility(View.VISIBLE);
        mViewBinding.recyclerView.setVisibility(View.GONE);
    }

    public void hideNetError() {
        if (netErrorView != null) {
            netErrorView.setVisibility(View.GONE);
        }
        // The list is shown again even if the error page was never inflated.
        mViewBinding.recyclerView.setVisibility(View.VISIBLE);
    }

    @Override
    public void onDestroy(@NonNull LifecycleOwner owner) {
        // The adapter is null if onViewCreated never ran.
        if (adapter != null) {
            adapter.onDestroy();
        }
    }
}
