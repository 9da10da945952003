/*
 * Shows the 15-day forecast as a ViewPager2 of Day15InfoFragment pages with a MagicIndicator tab
 * strip kept in step both ways. initViews wires the pager, the navigator and scroll forwarding;
 * showData then observes the application's location LiveData, and each update refreshes the
 * presenter's address and runs initData, which rebuilds nextDayList for both adapters. With the
 * open-screen feature on inside MainActivity, showData waits until MainViewModel.intLiveData
 * exceeds 1. Becoming visible sets up the status bar, notifies the presenter, logs an analytics
 * event and may queue a one-time CP2 ad dialog.
 */
package com.jt.bestweather.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

import com.jt.bestweather.MyApplication;
import com.jt.bestweather.R;
import com.jt.bestweather.activity.MainActivity;
import com.jt.bestweather.bean.LatAndLng;
import com.jt.bestweather.bean.NextDay;
import com.jt.bestweather.bwbase.BaseActivity;
import com.jt.bestweather.bwbase.BaseAsyncFragment;
import com.jt.bestweather.bwbase.BaseLifecyclePresenter;
import com.jt.bestweather.databinding.FragmentTabForecastBinding;
import com.jt.bestweather.dialog.base.DialogManager;
import com.jt.bestweather.dialog.task.CP2AdTask;
import com.jt.bestweather.dialog.task.ChapingAdTask;
import com.jt.bestweather.fragment.tabnextdays.TabNextDaysPresenter;
import com.jt.bestweather.utils.ApplicationUtils;
import com.jt.bestweather.utils.DateUtils;
import com.jt.bestweather.utils.LL;
import com.jt.bestweather.vm.MainViewModel;

import com.gyf.immersionbar.ImmersionBar;
import ad.popup.CPAdLoadHelper;
import app.ads.stats.UmengAnalytics;
import app.viewmodel.ViewModelHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;

public class TabNextDaysFragment extends BaseAsyncFragment {

    public static final String TAG = "TabNextDaysFragment";

    public FragmentTabForecastBinding fragmentTabForecastBinding;
    public TabNextDaysPresenter tabNextDaysPresenter;
    /**
     * Set once a CP2 ad task has been queued, so loadCPAd2 queues at most one per fragment
     * instance.
     */
    public boolean hasShowCP = false;

    public static final int INDEX_TODAY = 1;
    /**
     * Title text sizes applied by TabTitleListener: 18 for the selected tab and 16 for the rest;
     * TextView.setTextSize(float) treats them as sp.
     */
    public int activeSize = 18;
    public int normalSize = 16;
    /**
     * Capacity INDEX_TODAY + 14 = 15 matches the 15 entries initData builds.
     */
    public List<NextDay> nextDayList = new ArrayList<>(INDEX_TODAY + 14);
    public CommonNavigator commonNavigator;
    public FragmentPagerAdapter fragmentPagerAdapter;
    /**
     * Caches page fragments by position for FragmentPagerAdapter.createFragment; it is cleared
     * whenever the list is rebuilt and when the view is destroyed.
     */
    public Map<Integer, Fragment> infoFragmentMap = new WeakHashMap<>(15);
    /**
     * Held across page bindings and emptied in onDestroyView.
     */
    public RecyclerView.RecycledViewPool pool = new RecyclerView.RecycledViewPool();
    public LatAndLng latAndLng;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_tab_forecast;
    }

    @Override
    public BaseLifecyclePresenter getPresenter() {
        // Each call creates a new presenter and keeps it in a field so onVisible and the location
        // observer in showData can reach it.
        tabNextDaysPresenter = new TabNextDaysPresenter(this);

        return tabNextDaysPresenter;
    }

    @Override
    public void onBindViewBinding(View rootView) {
        fragmentTabForecastBinding = FragmentTabForecastBinding.bind(rootView);
    }

    @Override
    public void onViewCreated() {
        initViews();
        // Loads right away unless the open-screen feature is enabled and the host is MainActivity;
        // in that case loading waits for the open-screen state value to pass 1.
        if (!(MyApplication.getInstance().isOpenScreenEnabled() && (getActivity() instanceof MainActivity))) {

            showData();
        } else {
            MainViewModel mainViewModel = ViewModelHelper.getProvider(getActivity()).get(MainViewModel.class);
            mainViewModel.intLiveData.observe(this, new Observer<Integer>() {
                @Override
                public void onChanged(Integer integer) {
                    // Values up to 1 are ignored; the first value of 2 or more runs showData once,
                    // and the observer then removes itself so later changes cannot register a
                    // second location observer.
                    if (integer > 1) {
                        LL.i(TAG, "openScreenSHowing - onChanged", integer);

                        showData();
                        ViewModelHelper.getProvider(getActivity()).get(MainViewModel.class).intLiveData.removeObserver(this);
                    }

                }
            });
        }
    }

    private void initViews() {
        fragmentPagerAdapter = new FragmentPagerAdapter(this);
        fragmentTabForecastBinding.viewPager.setAdapter(fragmentPagerAdapter);
        // Keeps one page on each side of the current one created.
        fragmentTabForecastBinding.viewPager.setOffscreenPageLimit(1);

        commonNavigator = new CommonNavigator(getContext());
        commonNavigator.setScrollPivotX(0.5f);
        commonNavigator.setAdapter(new TabNextDaysAdapter(this));

        fragmentTabForecastBinding.magicIndicator.setNavigator(commonNavigator);
        // Forwards pager scroll events to the MagicIndicator so the tab strip follows swipes;
        // TabClickListener covers the opposite direction.
        fragmentTabForecastBinding.viewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageScrollStateChanged(int state) {
                super.onPageScrollStateChanged(state);
                fragmentTabForecastBinding.magicIndicator.onPageScrollStateChanged(state);
            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                super.onPageScrolled(position, positionOffset, positionOffsetPixels);
                fragmentTabForecastBinding.magicIndicator.onPageScrolled(position, positionOffset, positionOffsetPixels);
            }

            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                fragmentTabForecastBinding.magicIndicator.onPageSelected(position);
            }
        });
    }

    private void initData() {

        // Relies on the arguments set by newInstance; a missing index falls back to page 1.
        int currentPos = getArguments().getInt("index", 1);
        // Clearing both makes each location update rebuild the list from scratch instead of
        // appending another 15 days, and forces fresh page fragments.
        nextDayList.clear();
        infoFragmentMap.clear();

        for (int i = 0; i < 15; i++) {
            NextDay nextDay = new NextDay();

            // Index 0 calls getLastDay with false and offset 1; from index 1 on the offset is i -
            // 1, so index 1 uses offset 0 and index 14 uses 13. Indices 0 to 2 get an empty label,
            // later ones their weekday.
            if (i == 0) {
                nextDay.setTime_string("");
                nextDay.setDate(DateUtils.getLastDay(DateUtils.getCurrentTime(), false, 1));
            } else if (i == 1) {
                nextDay.setTime_string("");
                nextDay.setDate(DateUtils.getLastDay(DateUtils.getCurrentTime(), true, i - 1));
            } else if (i == 2) {
                nextDay.setTime_string("");
                nextDay.setDate(DateUtils.getLastDay(DateUtils.getCurrentTime(), true, i - 1));

            } else {
                nextDay.setTime_string(DateUtils.getWeekday(DateUtils.getLastDay(DateUtils.getCurrentTime(), true,
                        i - 1)));
                nextDay.setDate(DateUtils.getLastDay(DateUtils.getCurrentTime(), true, i - 1));
            }

            nextDayList.add(nextDay);
        }
        // The tab strip is refreshed before the pager is reset, so both show the new 15 entries.
        commonNavigator.notifyDataSetChanged();

        // Setting the same adapter again makes ViewPager2 drop its current pages and bind them
        // again against the refreshed list.
        fragmentTabForecastBinding.viewPager.setAdapter(fragmentPagerAdapter);

        // Jumps to the requested page without a smooth scroll.
        fragmentTabForecastBinding.viewPager.setCurrentItem(currentPos, false);

    }

    @Override
    public void onLazyInitView(@Nullable Bundle savedInstanceState) {
        super.onLazyInitView(savedInstanceState);
    }

    /**
     * Stores the initial page under "index", which initData reads.
     */
    public static TabNextDaysFragment newInstance(int pos) {
        TabNextDaysFragment tabNextDaysFragment = new TabNextDaysFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("index", pos);
        tabNextDaysFragment.setArguments(bundle);
        return tabNextDaysFragment;
    }

    /**
     * Same as the single-argument form, but also stores the async flag in the arguments.
     */
    public static TabNextDaysFragment newInstance(int pos, boolean isAsyncWeather) {
        TabNextDaysFragment tabNextDaysFragment = new TabNextDaysFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("index", pos);
        bundle.putBoolean("async", isAsyncWeather);
        tabNextDaysFragment.setArguments(bundle);
        return tabNextDaysFragment;
    }

    /**
     * Page adapter whose item count follows nextDayList; createFragment returns the cached
     * fragment for a position when it still exists and passes
     * ApplicationUtils.isFragmentAvailable, and otherwise creates and caches a new
     * Day15InfoFragment.
     */
    public class FragmentPagerAdapter extends FragmentStateAdapter {

        public FragmentPagerAdapter(@NonNull Fragment fragment) {
            super(fragment);
        }

        @NonNull
        @Override
        public Fragment createFragment(int position) {
            if (infoFragmentMap.containsKey(position)) {
                Fragment oldFragment = infoFragmentMap.get(position);
                if (oldFragment != null && ApplicationUtils.isFragmentAvailable(oldFragment)) {
                    return oldFragment;
                }
            }
            Fragment fragment = Day15InfoFragment.newInstance(position);
            infoFragmentMap.put(position, fragment);
            return fragment;
        }

        @Override
        public int getItemCount() {
            return nextDayList.size();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        // The location observer is bound to the fragment, not its view, so it is removed here;
        // otherwise a recreated view would add a second observer.
        infoFragmentMap.clear();
        pool.clear();
        MyApplication.getInstance().latAndLngLiveData.removeObservers(this);
    }

    @Override
    public void onInvisible() {
        super.onInvisible();
    }

    @Override
    public void onVisible() {
        super.onVisible();
        // onVisible can run while no view is bound, so the title bar is set up only once the
        // binding exists.
        if (fragmentTabForecastBinding != null) {
            ImmersionBar.with(this).titleBar(fragmentTabForecastBinding.titleBar).navigationBarColor(R.color.white).init();
        }
        if (tabNextDaysPresenter != null) {
            tabNextDaysPresenter.onVisible();
        }

        // Logs one analytics event for each time the fragment becomes visible.
        Map<String, Object> data = new HashMap<>(1);
        data.put("", "");
        UmengAnalytics.trackEventWithMap("", data);

        loadCPAd2();

    }

    private void loadCPAd2() {
        // Skips the CP2 ad while ChapingAdTask.isChapingShow is set and the host is MainActivity.
        if ((getActivity() instanceof MainActivity) && ChapingAdTask.isChapingShow) {
            return;
        }

        if (CPAdLoadHelper.isCp2Available() && !hasShowCP) {

            hasShowCP = true;

            // The task is queued on the DialogManager tied to the host activity's lifecycle; the
            // cast requires the host to be a BaseActivity.
            DialogManager.getInstance(getActivity().getLifecycle()).pushToQueue(new CP2AdTask((BaseActivity) getActivity()));
        }

    }

    private void showData() {
        // Runs for every location value, including the current one when observation starts, while
        // the fragment is at least started.
        MyApplication.getInstance().latAndLngLiveData.observe(this, new Observer<LatAndLng>() {
            @Override
            public void onChanged(LatAndLng latAndLng) {

                tabNextDaysPresenter.refreshAdress(latAndLng);

                initData();
                // Stored after initData, so code running during initData still sees the previous
                // location.
                TabNextDaysFragment.this.latAndLng = latAndLng;
            }
        });
    }

}
