/*
 * Shows the weather tab for one city, whose LatAndLng arrives in the fragment arguments, is
 * unwrapped in onCreate and is published to the view model's cityMode. When the view is created,
 * cached responses are posted to tabWeatherMutableLiveData from a background task, and
 * onActivityCreated then asks HttpUtils for fresh weather with a WeatherDataCallBack. That
 * callback drives loadingState (1 when a request starts, 2 on success, 3 on error or when
 * offline), caches the result, schedules the notification, fetches index numbers and persists the
 * weather map. For the location city, changes to locCityLiveData update the city and trigger a new
 * request. EventBus route messages arrive only between onResume and onPause, because registration
 * follows that pairing.
 */
package com.jt.bestweather.fragment;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;

import com.blankj.utilcode.util.NetworkUtils;
import com.jt.bestweather.MyApplication;
import com.jt.bestweather.R;
import com.jt.bestweather.bean.ConfigResponse;
import com.jt.bestweather.bean.IndexNumber;
import com.jt.bestweather.bean.LatAndLng;
import com.jt.bestweather.bean.TabResponse;
import com.jt.bestweather.bean.WeatherResponse;
import com.jt.bestweather.bwbase.BaseFragment;
import com.jt.bestweather.bwbase.BaseLifecyclePresenter;
import com.jt.bestweather.databinding.FragmentTabWeatherLayoutBinding;
import com.jt.bestweather.event.EventBusMessage;
import com.jt.bestweather.fragment.tabweather.TabWeatherPresenter;
import com.jt.bestweather.net.HttpUtils;
import com.jt.bestweather.utils.ApplicationUtils;
import com.jt.bestweather.utils.LL;
import com.jt.bestweather.vm.TabWeatherFragmentViewModel;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.base.Request;
import com.zhangyue.we.x2c.X2C;

import bolts.Continuation;
import bolts.Task;

import com.okhttp.manager.callback.BeanCallback;
import app.ads.stats.UmengAnalytics;
import app.prefs.keys.CacheStore;
import app.helpers.LocReportHelper;
import app.helpers.NotificationHelper;
import com.jt.bestweather.toast.ToastUtils;
import app.viewmodel.ViewModelHelper;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import org.parceler.Parcels;

public class TabWeatherFragment extends BaseFragment {
    public static final String TAG = "TabWeatherFragment";
    public TabWeatherFragmentViewModel tabWeatherFragmentViewModel;
    public static final String PRAM_CITY = "pram_city";
    public FragmentTabWeatherLayoutBinding tabWeatherBinding;
    public LatAndLng latAndLng;
    public TabResponse tabResponse;
    /**
     * Zero until the first non-null response body, so the first request always passes the 30
     * second throttle in getNewWeather.
     */
    public long lastWeatherTime;
    public TabWeatherPresenter tabWeatherPresenter;
    public static final int WHAT_NOTIFICATION = 1;
    /**
     * Set when a first location response arrives while the fragment still has no city;
     * locCityObserver reports it once a device location comes in, then clears it so it is reported
     * only once.
     */
    public TabResponse.AdressMode adressMode;

    /**
     * Runs on the main looper; WeatherDataCallBack removes any pending WHAT_NOTIFICATION before
     * posting a new one with a one second delay, so several quick successes show only the latest
     * weather.
     */
    public Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            if (msg.what == WHAT_NOTIFICATION) {
                NotificationHelper.showWeatherNotification((WeatherResponse) msg.obj,latAndLng);
            }
        }
    };

    /**
     * The city goes in as a Parceler wrapper under PRAM_CITY, and onCreate unwraps it with the
     * same key, so instances are meant to be built here rather than with the bare constructor.
     */
    public static TabWeatherFragment newInstance(LatAndLng latAndLng) {
        TabWeatherFragment fragment = new TabWeatherFragment();
        Bundle args = new Bundle();
        args.putParcelable(PRAM_CITY, Parcels.wrap(latAndLng));
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public BaseLifecyclePresenter getPresenter() {
        // Builds a new presenter on each call and keeps the latest in the field; the other methods
        // check that field for null before using it.
        tabWeatherPresenter = new TabWeatherPresenter(this);
        return tabWeatherPresenter;
    }

    @Override
    public View initViewBinding(@NonNull LayoutInflater inflater) {
        // Inflates through X2C with no parent and binds the result, so the binding's root is the
        // view handed back to the base fragment.
        tabWeatherBinding = FragmentTabWeatherLayoutBinding.bind(X2C.inflate(inflater, R.layout.fragment_tab_weather_layout, null));
        return tabWeatherBinding.getRoot();
    }

    @Override
    public void onViewCreated() {
        // The cache is read first so cached weather can appear before the network call; only the
        // location city follows locCityLiveData, and the observer is tied to this fragment's
        // lifecycle.
        loadLocalData();
        if (latAndLng.isLocationCity()) {
            MyApplication.getInstance().locCityLiveData.observe(this, locCityObserver);
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before onViewCreated and onActivityCreated, because loadLocalData, the observer
        // and getNewWeather all read latAndLng.
        latAndLng = Parcels.unwrap(getArguments().getParcelable(PRAM_CITY));
        tabWeatherFragmentViewModel = ViewModelHelper.getProvider(this).get(TabWeatherFragmentViewModel.class);
        tabWeatherFragmentViewModel.cityMode.setValue(latAndLng);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        if (tabWeatherPresenter != null) {
            tabWeatherPresenter.onActivityCreate();
        }
        // Passes false, so a request made within 30 seconds of the last successful one is replaced
        // by the short loading cycle.
        getNewWeather(false);
        ViewModelHelper.getProvider(this).get(TabWeatherFragmentViewModel.class).bgAlpha.setValue(0);
    }

    @Override
    public void onResume() {
        super.onResume();
        // The cast requires the parent to be a TabWeatherContainerFragment; each resume tells it
        // that this tab is now the active weather observer.
        EventBus.getDefault().register(this);
        ((TabWeatherContainerFragment) getParentFragment()).changeTabWeatherObserver(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        LL.i("TabWeatherFragment - newslist", "onDestroyView", latAndLng.city);
        // The location observer is removed both by owner and by instance, matching the
        // registration made in onViewCreated.
        if (latAndLng != null && latAndLng.isLocationCity()) {
            MyApplication.getInstance().locCityLiveData.removeObservers(this);
            MyApplication.getInstance().locCityLiveData.removeObserver(locCityObserver);
        }
        MyApplication.getInstance().refreshLiveData.removeObservers(this);
        ViewModelHelper.getProvider(this).get(TabWeatherFragmentViewModel.class).tabWeatherMutableLiveData.removeObservers(this);
        ViewModelHelper.getProvider(this).get(TabWeatherFragmentViewModel.class).indexNumberMutableLiveData.removeObservers(this);
        MyApplication.getInstance().newsConfigLiveData.removeObservers(this);
    }

    @Override
    public void onInvisible() {
        super.onInvisible();
        if (tabWeatherPresenter != null) {
            tabWeatherPresenter.onInvisible();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(EventBusMessage eventbusBean) {
        // Only "route" events are handled; the info string picks the list position the presenter
        // scrolls to, and unknown values do nothing.
        if ("route".equals(eventbusBean.getEventBusType())) {
            if (tabWeatherPresenter != null) {

                switch (eventbusBean.getInfo()) {
                    case "activityweather":
                        tabWeatherPresenter.jumpToPosition(tabWeatherPresenter.hotActivityIndex);
                        break;
                    case "newsfllow":
                        // The news feed is taken to be the last list entry, and the jump happens
                        // only when the news config exists and says news is shown.
                        if (MyApplication.getInstance().newsConfigLiveData.getValue() != null && ConfigResponse.isNewsShow(MyApplication.getInstance().newsConfigLiveData.getValue())) {
                            tabWeatherPresenter.jumpToPosition(tabWeatherPresenter.weatherListEntryList.size() - 1);
                        }
                        break;
                    case "day15_listitem":
                    case "weather15item":
                        tabWeatherPresenter.jumpToPosition(tabWeatherPresenter.weather15ItemIndex);

                        break;
                }
            }
        }
    }

    public void scrollTop() {
        if (tabWeatherPresenter != null) {
            tabWeatherPresenter.scrollTop();
        }
    }

    private void loadLocalData() {
        // The location city first tries the persisted "location_weather" entry and stops there if
        // it holds an f_obj; otherwise the in-memory map keyed by city name is checked. The value
        // is posted rather than set because this runs off the main thread.
        Task.callInBackground(new Callable<Object>() {
            @Override
            public Object call() throws Exception {
                if (latAndLng.isLocationCity()) {
                    tabResponse = CacheStore.getInstance().get("location_weather", TabResponse.class);
                    if (tabResponse != null && tabResponse.f_obj != null) {
                        ViewModelHelper.getProvider(TabWeatherFragment.this).get(TabWeatherFragmentViewModel.class).tabWeatherMutableLiveData.postValue(tabResponse);
                        return null;
                    }
                }

                //{city : reponse}
                HashMap<String, TabResponse> map = MyApplication.getInstance().cityWeatherMap.getValue();
                if (!TextUtils.isEmpty(latAndLng.city) && map != null && map.get(latAndLng.city) != null && map.get(latAndLng.city).f_obj != null) {
                    tabResponse = map.get(latAndLng.city);
                    ViewModelHelper.getProvider(TabWeatherFragment.this).get(TabWeatherFragmentViewModel.class).tabWeatherMutableLiveData.postValue(tabResponse);
                }
                return null;
            }
        }).continueWith(new Continuation<Object, Object>() {
            @Override
            public Object then(Task<Object> task) throws Exception {
                // The error state appears only when neither cache gave a response and
                // NetworkUtils.isConnected() is false, the same check getNewWeather uses for its offline
                // toast.
                if (tabResponse == null && !NetworkUtils.isConnected()) {
                    tabWeatherPresenter.setNetError();
                }
                return null;
            }
        }, Task.UI_THREAD_EXECUTOR);
    }

    public Observer<LatAndLng> locCityObserver = new Observer<LatAndLng>() {
        @Override
        public void onChanged(LatAndLng latAndLngLiveData) {
            // Updates with a null or empty city are ignored. A changed city name forces a request
            // past the throttle; the same city within 30 seconds only gets the short loading
            // cycle.
            if (latAndLngLiveData != null && !TextUtils.isEmpty(latAndLngLiveData.city)) {
                boolean cityChanaged = !TextUtils.equals(latAndLngLiveData.city, latAndLng.city);
                latAndLng = latAndLngLiveData;
                ViewModelHelper.getProvider(TabWeatherFragment.this).get(TabWeatherFragmentViewModel.class).cityMode.setValue(latAndLng);
                getNewWeather(cityChanaged);

                // The address held from the first location is reported only once a device-sourced
                // location arrives.
                if (TextUtils.equals(latAndLngLiveData.locFrom, "device_loc") && adressMode != null) {
                    LocReportHelper.reportLoc(adressMode, latAndLng);
                    adressMode = null;
                }
            }
        }
    };

    public void getNewWeather(boolean force) {
        // After the offline toast and error state, execution returns without reaching the
        // throttle check below.
        if (!NetworkUtils.isConnected()) {
            if (isResumed()) {
                ToastUtils.show("网络异常，请检查网络后重试");
            }
            tabWeatherBinding.refreshLayout.setEnableRefresh(true);
            ViewModelHelper.getProvider(this).get(TabWeatherFragmentViewModel.class).loadingState.setValue(3);
            return;
        }
        // requests within 30 seconds of the last successful one are skipped unless forced
        if (System.currentTimeMillis() >= lastWeatherTime + 30000L || force) {
            HttpUtils.getInstance().getNewWeather(latAndLng.lng, latAndLng.lat, latAndLng.code, latAndLng.city, latAndLng.province, new WeatherDataCallBack(this, latAndLng.city, latAndLng.isLocationCity()));
        } else {
            // The throttled path still moves loadingState from 1 to 2 after 500 ms on the UI
            // thread, so the refresh indicator finishes its cycle.
            ViewModelHelper.getProvider(this).get(TabWeatherFragmentViewModel.class).loadingState.setValue(1);
            Task.delay(500L).continueWith(new Continuation<Void, Object>() {
                @Override
                public Object then(Task<Void> task) throws Exception {
                    ViewModelHelper.getProvider(TabWeatherFragment.this).get(TabWeatherFragmentViewModel.class).loadingState.setValue(2);
                    return null;
                }
            }, Task.UI_THREAD_EXECUTOR);
        }

    }

    public boolean isScrollToBottom() {
        // With no RecyclerView this counts as the bottom. Otherwise, for 10 entries and a last
        // fully visible index of 8, 10 - 2 = 8 <= 8 gives true.
        if (tabWeatherBinding.recyclerView == null) {
            return true;
        } else {
            return tabWeatherPresenter.weatherListEntryList.size() - 2 <= tabWeatherPresenter.lm.findLastCompletelyVisibleItemPosition();
        }
    }

    public boolean isCurrentFragment() {
        // Without a parent the tab is treated as the current page.
        TabWeatherContainerFragment parentFragment = (TabWeatherContainerFragment) getParentFragment();
        if (parentFragment == null) {
            return true;
        }
        return parentFragment.isCurrentPage(latAndLng);
    }

    public boolean getScrollType() {
        // True only when a presenter exists and reports that it is in news mode.
        return tabWeatherPresenter != null && tabWeatherPresenter.isNews;
    }

    /**
     * A static class holding the fragment weakly, so a pending request does not keep it alive.
     * reqCity and isLoc are captured when the request is made, so onSuccess can compare them with
     * the fragment's city as it is when the response arrives.
     */
    public static class WeatherDataCallBack extends BeanCallback<TabResponse> {

        public WeakReference<TabWeatherFragment> fragmentWeakReference;
        public String reqCity;
        public boolean isLoc;

        public WeatherDataCallBack(TabWeatherFragment fragment, String city, boolean isLoc) {
            fragmentWeakReference = new WeakReference<>(fragment);
            reqCity = city;
            this.isLoc = isLoc;
        }

        @Override
        public void onStart(Request<TabResponse, ? extends Request> request) {
            super.onStart(request);
            TabWeatherFragment tabWeatherFragment = fragmentWeakReference.get();
            // Refresh is disabled while the request runs and turned back on in onSuccess or
            // onError, but only if the fragment is still available.
            if (ApplicationUtils.isFragmentAvailable(tabWeatherFragment)) {
                tabWeatherFragment.tabWeatherBinding.refreshLayout.setEnableRefresh(false);
                ViewModelHelper.getProvider(tabWeatherFragment).get(TabWeatherFragmentViewModel.class).loadingState.setValue(1);
            }
        }

        @Override
        public void onSuccess(Response<TabResponse> response) {
            super.onSuccess(response);
            TabWeatherFragment tabWeatherFragment = fragmentWeakReference.get();
            if (!ApplicationUtils.isFragmentAvailable(tabWeatherFragment)) {
                return;
            }
            // loadingState becomes 2 and refresh is re-enabled even when the body is null.
            // lastWeatherTime only moves forward for a non-null body, so empty responses do not
            // start the throttle window.
            ViewModelHelper.getProvider(tabWeatherFragment).get(TabWeatherFragmentViewModel.class).loadingState.setValue(2);
            tabWeatherFragment.tabWeatherBinding.refreshLayout.setEnableRefresh(true);
            if (response != null && response.body() != null) {
                tabWeatherFragment.lastWeatherTime = System.currentTimeMillis();
                TabResponse tabResponse = response.body();
                // The response is cached under the city the fragment held before any address
                // rewrite below.
                MyApplication.getInstance().cacheWeather(tabWeatherFragment.latAndLng, tabResponse);
                // Both branches need a request made with an empty city and an address in the
                // response: if the fragment still has no city the address is kept for
                // locCityObserver, otherwise a device-sourced location is reported at once.
                if (TextUtils.isEmpty(reqCity) && tabResponse.address != null && TextUtils.isEmpty(tabWeatherFragment.latAndLng.city)) {
                    //第一次定位
                    tabWeatherFragment.adressMode =tabResponse.address;
                } else if (TextUtils.isEmpty(reqCity) && tabResponse.address != null && TextUtils.equals(tabWeatherFragment.latAndLng.locFrom, "device_loc")) {
                    //非第一次定位
                    LocReportHelper.reportLoc(tabResponse.address, tabWeatherFragment.latAndLng);
                }
                // The city is rewritten from the returned address only for a location request sent
                // without a city whose fragment city still equals that request city. city and
                // district both take address.address, province and oriCity take address.city, and
                // locFrom becomes "ip_loc".
                if (TextUtils.isEmpty(reqCity) && tabResponse.address != null && isLoc && TextUtils.equals(reqCity, tabWeatherFragment.latAndLng.city)) {
                    tabWeatherFragment.latAndLng.lat = tabResponse.address.lat;
                    tabWeatherFragment.latAndLng.lng = tabResponse.address.lng;
                    tabWeatherFragment.latAndLng.city = tabResponse.address.address;
                    tabWeatherFragment.latAndLng.province = tabResponse.address.city;
                    tabWeatherFragment.latAndLng.oriCity = tabResponse.address.city;
                    tabWeatherFragment.latAndLng.code = tabResponse.address.code;
                    tabWeatherFragment.latAndLng.county = tabResponse.address.county;
                    tabWeatherFragment.latAndLng.district = tabResponse.address.address;
                    tabWeatherFragment.latAndLng.locFrom = "ip_loc";

                    MyApplication.getInstance().saveCity(tabWeatherFragment.latAndLng);
                    ViewModelHelper.getProvider(tabWeatherFragment).get(TabWeatherFragmentViewModel.class).cityMode.postValue(tabWeatherFragment.latAndLng);

                    // The app-wide current city is updated only when this tab is the page being
                    // shown.
                    if (tabWeatherFragment.isCurrentFragment()) {
                        MyApplication.getInstance().currentCityLiveData.postValue(tabWeatherFragment.latAndLng);
                    }
                }

                ViewModelHelper.getProvider(tabWeatherFragment).get(TabWeatherFragmentViewModel.class).tabWeatherMutableLiveData.postValue(tabResponse);
                WeatherResponse weatherResponse = tabResponse.f_obj;
                List<LatAndLng> cityList = MyApplication.getInstance().cityListLiveData.getValue();
                // The notification is scheduled only for the first city in the saved list, and
                // only when the response has an f_obj.
                if (cityList != null && !cityList.isEmpty() && TextUtils.equals(tabWeatherFragment.latAndLng.city, cityList.get(0).city) && weatherResponse != null) {
                    tabWeatherFragment.handler.removeMessages(WHAT_NOTIFICATION);
                    Message message = tabWeatherFragment.handler.obtainMessage(WHAT_NOTIFICATION);
                    message.obj = weatherResponse;
                    tabWeatherFragment.handler.sendMessageDelayed(message, 1000);
                }
                // Index numbers are fetched after every response with a non-null body, using the
                // possibly rewritten latAndLng.
                tabWeatherFragment.getIndexNumber();
                ViewModelHelper.getProvider(tabWeatherFragment).get(TabWeatherFragmentViewModel.class).bgAlpha.setValue(0);
                if (weatherResponse != null) {
                    // Writing happens off the main thread. The location city is also stored under
                    // "location_weather", the key loadLocalData reads first, and saveAll writes
                    // the whole city map.
                    Task.callInBackground(new Callable<Object>() {
                        @Override
                        public Object call() throws Exception {
                            if (tabWeatherFragment.latAndLng.isLocationCity()) {
                                CacheStore.getInstance().put("location_weather", tabResponse);
                            }
                            CacheStore.getInstance().saveAll(MyApplication.getInstance().cityWeatherMap.getValue());
                            return null;
                        }
                    });
                }
            }
        }

        @Override
        public void onError(Response<TabResponse> response) {
            super.onError(response);
            // The analytics event is sent before the fragment check, so failures are counted even
            // after the fragment is gone.
            Map<String, Object> params = new HashMap<>();
            params.put("key_L2", "weather_req_NO");
            UmengAnalytics.trackEventWithMap("Interface_req_NO", params);
            TabWeatherFragment tabWeatherFragment = fragmentWeakReference.get();
            if (ApplicationUtils.isFragmentAvailable(tabWeatherFragment)) {
                tabWeatherFragment.tabWeatherBinding.refreshLayout.setEnableRefresh(true);
                ViewModelHelper.getProvider(tabWeatherFragment).get(TabWeatherFragmentViewModel.class).loadingState.setValue(3);
            }
        }
    }

    private void getIndexNumber() {
        // This callback overrides only onSuccess; the result is posted only when the fragment is
        // still available and the body is non-null, so otherwise indexNumberMutableLiveData keeps
        // its previous value.
        HttpUtils.getInstance().getIndexNumber(latAndLng, new BeanCallback<IndexNumber>() {
            @Override
            public void onSuccess(Response<IndexNumber> response) {
                super.onSuccess(response);
                if (!ApplicationUtils.isFragmentAvailable(TabWeatherFragment.this)) {
                    return;
                }
                if (response != null && response.body() != null) {
                    IndexNumber indexNumber = response.body();
                    ViewModelHelper.getProvider(TabWeatherFragment.this).get(TabWeatherFragmentViewModel.class).indexNumberMutableLiveData.postValue(indexNumber);

                }
            }
        });
    }
}
