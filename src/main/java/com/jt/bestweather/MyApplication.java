package com.jt.bestweather;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.os.Bundle;

import androidx.lifecycle.MutableLiveData;

import app.ads.stats.UmengAnalytics;
import app.statics.StaticsHelper;
import com.igexin.sdk.PushManager;
import com.jt.bestweather.bean.AdContainMode;
import com.jt.bestweather.bean.ConfigResponse;
import com.jt.bestweather.bean.LatAndLng;
import com.jt.bestweather.bean.TabResponse;
import com.jt.bestweather.service.DemoIntentService;
import com.jt.bestweather.net.HttpUtils;
import com.jt.bestweather.news.NetWorkStateReceiver;
import com.jt.bestweather.startup.InitEndStartup;
import com.jt.bestweather.utils.BWProfile;
import com.jt.bestweather.utils.ContextUtils;
import com.jt.bestweather.vm.AppViewModelStore;
import com.rousetime.android_startup.Startup;
import com.rousetime.android_startup.StartupManager;
import com.utils.android.common.StartupUtil;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;

/**
 * The Application: front for the process-wide {@link AppViewModelStore} (the cache moved into memory at start).
 * The LiveData fields below are the store's own LiveData under the names the callers use.
 */
public class MyApplication extends Application {
    public static MyApplication instance;
    public static Context appContext;
    /** The activity most recently resumed. */
    public static Activity currentActivity;
    /** This start of the main screen is a return to a process that already showed it. */
    public static boolean isHotStart;
    /**
     * Set when the main screen is created again in a process that already showed it, unless it is rebuilt for a
     * configuration change; read in MainActivity.onStart.
     */
    public static boolean pendingHotStart;
    public static boolean pushDialogShown;

    /** The app's backend; HostSetting points it at another server when set. */
    public static final String BACKEND = "https://api.example";

    private static AppViewModelStore appViewModelStore;

    /** The main screen is being rebuilt for a configuration change (e.g. a new text size): no open-screen ad again. */
    public boolean skipOpenScreenAd = false;
    public boolean isFirstLaunch = false;
    private boolean mainShown;

    public MutableLiveData<ConfigResponse> configLiveData;
    public MutableLiveData<List<LatAndLng>> cityListLiveData;
    public MutableLiveData<List<LatAndLng>> cityList;
    public MutableLiveData<List<LatAndLng>> listLiveData;
    public MutableLiveData<List<LatAndLng>> locationList;
    public MutableLiveData<LatAndLng> currentCityLiveData;
    public MutableLiveData<LatAndLng> latAndLngLiveData;
    public MutableLiveData<LatAndLng> selectCityLiveData;
    public MutableLiveData<LatAndLng> locCityLiveData;
    public MutableLiveData<LatAndLng> locationLiveData;
    public MutableLiveData<LatAndLng> currentLocation;
    public MutableLiveData<HashMap<String, TabResponse>> cityWeatherMap;
    public MutableLiveData<HashMap<String, TabResponse>> cityWeatherLiveData;
    public MutableLiveData<HashMap<String, TabResponse>> tabResponsesLiveData;
    public MutableLiveData<Integer> newsConfigLiveData;
    public MutableLiveData<AdContainMode> adContainLiveData;
    public MutableLiveData<AdContainMode> adModeLiveData;
    public MutableLiveData<AdContainMode> adContainModeData;
    public MutableLiveData<AdContainMode> adContainMode;
    /** Pages observe it for refresh requests. */
    public MutableLiveData<Object> refreshLiveData = new MutableLiveData<>();

    public static MyApplication getInstance() {
        return instance;
    }

    public static AppViewModelStore getAppViewModelStore() {
        return appViewModelStore;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        BWProfile.t0 = System.currentTimeMillis();
        instance = this;
        appContext = getApplicationContext();
        ContextUtils.init(this);
        registerActivityLifecycleCallbacks(new ActivityTracker());
        registerReceiver(new NetWorkStateReceiver(), new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
        HttpUtils.initHttp(this);
        StaticsHelper.getInstance().init(this, BACKEND, false);
        UmengAnalytics.init(this);
        PushManager.getInstance().initialize(this);
        PushManager.getInstance().registerPushIntentService(this, DemoIntentService.class);

        appViewModelStore = new AppViewModelStore(this);
        bindStore(appViewModelStore);
        appViewModelStore.initData();
        appViewModelStore.initData2();
        new StartupManager(this, Collections.<Startup<?>>singletonList(new InitEndStartup())).start();
        StartupUtil.setReady(true);
        checkFirstLaunch();
    }

    private void bindStore(AppViewModelStore s) {
        configLiveData = s.configLiveData;
        cityListLiveData = cityList = listLiveData = locationList = s.cityListLiveData;
        currentCityLiveData = latAndLngLiveData = selectCityLiveData = s.currentCityLiveData;
        locCityLiveData = locationLiveData = currentLocation = s.locationCityLiveData;
        cityWeatherMap = cityWeatherLiveData = tabResponsesLiveData = s.weatherMapLiveData;
        newsConfigLiveData = s.isShowNewsLiveData;
        adContainLiveData = adModeLiveData = adContainModeData = adContainMode = s.adContainLiveData;
    }

    public void setConfig(ConfigResponse response) {
        appViewModelStore.setConfigResponseData(response);
    }

    public TabResponse getTabResponse(LatAndLng latAndLng) {
        return appViewModelStore.getWeather(latAndLng);
    }

    public TabResponse findTabResponse(LatAndLng latAndLng) {
        return appViewModelStore.getWeather(latAndLng);
    }

    public TabResponse getLocationWeather(LatAndLng latAndLng) {
        return appViewModelStore.getWeather(latAndLng);
    }

    public void cacheWeather(LatAndLng latAndLng, TabResponse response) {
        appViewModelStore.putWeather(latAndLng, response);
    }

    public void saveCity(LatAndLng latAndLng) {
        appViewModelStore.updateLocationCity(latAndLng);
    }

    public String getUserAgent() {
        return appViewModelStore.getUserAgent();
    }

    public void checkFirstLaunch() {
        appViewModelStore.forceSetFirstVersion();
        isFirstLaunch = appViewModelStore.isFirstLaunch;
    }

    public boolean isNewVersion() {
        return appViewModelStore.isFirstForVersion();
    }

    /** Called once the main thread first goes idle after start. */
    public void onMainIdle() {
        appViewModelStore.onStartupEnd();
    }

    /** No privacy gate exists in this version: the terms count as accepted. */
    public boolean isPrivacyAccepted() {
        return true;
    }

    /** The cold-start open-screen flow runs in this start, so pages wait for MainViewModel.intLiveData. */
    public boolean isOpenScreenShowing() {
        return !isHotStart;
    }

    public boolean isOpenScreenEnabled() {
        return isOpenScreenShowing();
    }

    /** Finds the device's place and saves it as the location city. */
    public void startLocation() {
        LocationHelper.start(this, appViewModelStore);
    }

    private class ActivityTracker implements ActivityLifecycleCallbacks {
        @Override
        public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
            if ("com.jt.bestweather.activity.MainActivity".equals(activity.getClass().getName())) {
                if (mainShown && !skipOpenScreenAd) {
                    pendingHotStart = true;
                }
                mainShown = true;
            }
        }

        @Override
        public void onActivityStarted(Activity activity) {
        }

        @Override
        public void onActivityResumed(Activity activity) {
            currentActivity = activity;
        }

        @Override
        public void onActivityPaused(Activity activity) {
        }

        @Override
        public void onActivityStopped(Activity activity) {
        }

        @Override
        public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
        }

        @Override
        public void onActivityDestroyed(Activity activity) {
            if (currentActivity == activity) {
                currentActivity = null;
            }
            if ("com.jt.bestweather.activity.MainActivity".equals(activity.getClass().getName())) {
                skipOpenScreenAd = activity.isChangingConfigurations();
            }
        }
    }
}
