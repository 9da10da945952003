/*
 * Hosts the calendar tab. It binds the layout, passes the binding to a TabCalendarPresenter, and
 * keeps the header's city label current. Once the view is created, it registers on EventBus and
 * then runs initData. If the open screen is showing, initData waits until MainViewModel's integer
 * value is above 1. initData connects the location and tab-response LiveData to the city label and
 * feeds TabCalendarViewModel's calendar data to the presenter, which serves as its Observer.
 * onDestroyView undoes the EventBus registration and removes the application LiveData observers.
 */
package com.jt.bestweather.fragment.tabcalendar;

import android.view.View;

import androidx.lifecycle.Observer;

import com.jt.bestweather.MyApplication;
import com.jt.bestweather.R;
import com.jt.bestweather.bean.LatAndLng;
import com.jt.bestweather.bean.TabResponse;
import com.jt.bestweather.bwbase.BaseAsyncFragment;
import com.jt.bestweather.databinding.FragmentTabcalendarBinding;
import com.jt.bestweather.event.EventBusMessage;
import com.jt.bestweather.utils.LL;
import com.jt.bestweather.utils.ResUtil;
import com.jt.bestweather.vm.MainViewModel;
import com.jt.bestweather.vm.TabCalendarViewModel;

import app.ads.stats.UmengAnalytics;
import app.viewmodel.ViewModelHelper;
import com.gyf.immersionbar.ImmersionBar;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 *   日历模块布局容器类
 */
public class TabCalendarFragment extends BaseAsyncFragment<TabCalendarPresenter> {

    public FragmentTabcalendarBinding tabcalendarBinding;

    public TabCalendarPresenter presenter;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_tabcalendar;
    }

    @Override
    public TabCalendarPresenter getPresenter() {
        // The presenter takes tabcalendarBinding as it stands at this moment, so it receives null
        // unless onBindViewBinding has already run.
        presenter = new TabCalendarPresenter(this, tabcalendarBinding);
        return presenter;
    }

    @Override
    public void onBindViewBinding(View rootView) {
        tabcalendarBinding = FragmentTabcalendarBinding.bind(rootView);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // This matches the register call in onViewCreated. The location and tab-response LiveData
        // belong to the application object, so this fragment's observers are removed from them
        // explicitly.
        EventBus.getDefault().unregister(this);
        MyApplication.getInstance().latAndLngLiveData.removeObservers(this);
        MyApplication.getInstance().tabResponsesLiveData.removeObservers(this);
    }

    @Override
    public void onInvisible() {
        super.onInvisible();
    }

    @Override
    public void onViewCreated() {
        EventBus.getDefault().register(this);
        // While the open screen is up, loading waits on MainViewModel's intLiveData. The anonymous
        // observer removes itself after the first value above 1, so on this path initData runs
        // once.
        if (MyApplication.getInstance().isOpenScreenShowing()){
            ViewModelHelper.getProvider(getActivity()).get(MainViewModel.class).intLiveData.observe(this, new Observer<Integer>() {
                @Override
                public void onChanged(Integer integer) {
                    if (integer > 1) {
                        LL.i("TabCalendarFragment", "openScreenSHowing - onChanged", integer);
                        initData();
                        ViewModelHelper.getProvider(getActivity()).get(MainViewModel.class).intLiveData.removeObserver(this);
                    }
                }
            });
        }else {
            initData();
        }
    }

    private void initData() {
        MyApplication.getInstance().latAndLngLiveData.observe(this, new Observer<LatAndLng>() {
            @Override
            public void onChanged(LatAndLng latAndLng) {
                // A null location hides the city label; a city shows it again.
                if (latAndLng != null) {
                    tabcalendarBinding.tvCity.setVisibility(View.VISIBLE);
                    tabcalendarBinding.tvCity.setText(latAndLng.city);
                    // The city flagged as the located one gets a location pin at the start of the
                    // label. Any other city gets no drawable.
                    if (latAndLng.isLocationCity()) {
                        tabcalendarBinding.tvCity.setCompoundDrawablesWithIntrinsicBounds(
                                ResUtil.getDrawable(R.drawable.icon_dingwei_top), null, null, null);
                    } else {
                        tabcalendarBinding.tvCity.setCompoundDrawablesWithIntrinsicBounds(
                                null, null, null, null);
                    }
                    // A location change refreshes adapter position 0 and loads that city's life suggestions.
                    if (null != presenter && null != presenter.listAdapter) {
                        presenter.listAdapter.notifyItemChanged(0);
                        presenter.loadLifeTips();
                    }
                } else {
                    tabcalendarBinding.tvCity.setVisibility(View.INVISIBLE);
                }
            }
        });
        // Only the current location is read here, and the map's contents are not used. Unlike the
        // location observer, this one never makes the label visible again and never reloads life
        // tips.
        MyApplication.getInstance().tabResponsesLiveData.observe(this, new Observer<HashMap<String, TabResponse>>() {
            @Override
            public void onChanged(HashMap<String, TabResponse> stringTabResponseHashMap) {
                LatAndLng latAdnLng = MyApplication.getInstance().latAndLngLiveData.getValue();
                if (latAdnLng != null) {
                    tabcalendarBinding.tvCity.setText(latAdnLng.city);
                    if (latAdnLng.isLocationCity()) {
                        tabcalendarBinding.tvCity.setCompoundDrawablesWithIntrinsicBounds(
                                ResUtil.getDrawable(R.drawable.icon_dingwei_top), null, null, null);
                    } else {
                        tabcalendarBinding.tvCity.setCompoundDrawablesWithIntrinsicBounds(
                                null, null, null, null);
                    }
                    if (null != presenter && null != presenter.listAdapter) {
                        presenter.listAdapter.notifyItemChanged(0);
                    }
                } else {
                    tabcalendarBinding.tvCity.setVisibility(View.INVISIBLE);
                }
            }
        });
        //日历数据，作为通知更新列表数据的源头
        ViewModelHelper.getProvider(this).get(TabCalendarViewModel.class).calendarDataLiveData.observe(this, presenter);
    }

    /**
     * Runs on the main thread. Only a "route" message whose info is "activitycalander" acts, by
     * calling the presenter's jumpToBottomActivity. Any other type or info is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(EventBusMessage eventBusMessage) {
        if ("route".equals(eventBusMessage.getEventBusType())){
            switch (eventBusMessage.getInfo()){
                case "activitycalander":
                    presenter.jumpToBottomActivity();
                    break;
            }
        }
    }

    @Override
    public void onVisible() {
        super.onVisible();
        // The binding is still null if the tab becomes visible before the view is bound. In that
        // case the status bar setup is skipped, but the impression is still tracked.
        if (tabcalendarBinding != null) {
            ImmersionBar.with(this)
                    .titleBar(tabcalendarBinding.viewStatusBar)
                    .navigationBarColor(R.color.white)
                    .init();
        }
        // An impression event is sent every time onVisible runs, not once per fragment.
        Map<String, Object> params = new HashMap<String, Object>(1);
        params.put("tab3_calendar_imp", "tab3_calendar_imp");
        UmengAnalytics.trackEventWithMap("tab3_calendar", params);
    }
}
