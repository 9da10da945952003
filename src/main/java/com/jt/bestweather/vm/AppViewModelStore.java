/*
 * Holds app-wide state as LiveData: the config, the saved cities, the current and location city,
 * weather keyed per city, the news switch, the ad container, dev crash info and news channels.
 * initData and initData2 load cached values from CacheStore with postValue. City edits go through
 * addCustomCity, removeCustomCitys and updateCustomCitys, which pick the current city and write a
 * copy of the list back to the cache on a background task. Once onStartupEnd has registered its
 * observer, each ad container value drives proloadAd, which sorts ad slots into CSJ, GDT and
 * GroMore requests. Several methods act on the instance returned by
 * MyApplication.getAppViewModelStore() rather than on this.
 */
package com.jt.bestweather.vm;

import android.app.Application;
import android.text.TextUtils;
import android.webkit.WebSettings;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import com.jt.bestweather.MyApplication;
import com.jt.bestweather.R;
import com.jt.bestweather.cynorix.OperationADNetData;
import com.jt.bestweather.bean.AdContainMode;
import com.jt.bestweather.bean.AdSetModel;
import com.jt.bestweather.bean.ConfigResponse;
import com.jt.bestweather.bean.ConfigShareMode;
import com.jt.bestweather.bean.DevCrashBean;
import com.jt.bestweather.bean.LatAndLng;
import com.jt.bestweather.bean.TabResponse;
import com.jt.bestweather.net.HttpUtils;
import com.jt.bestweather.news.channel.ChannelItem;
import com.jt.bestweather.utils.ContextUtils;
import com.jt.bestweather.utils.LL;
import com.jt.bestweather.utils.ResUtil;
import com.shuyu.gsyvideoplayer.utils.CommonUtil;

import bolts.Task;

import com.utils.android.common.DensityUtil;
import com.utils.android.common.ObjectCopyUtil;
import com.utils.android.common.ScreenUtil;
import com.utils.android.common.StartupUtil;
import ad.gromore.pool.AdParamMode;
import ad.gromore.pool.CSJPool;
import ad.gromore.pool.GdtPool;
import ad.gromore.pool.GroMorePool;
import ads.openscreen.AdManager;
import app.ads.stats.UmengAnalytics;
import app.prefs.keys.CacheStore;
import com.app.weather.news.channel.store.NewsChannelStore;
import com.lzy.okgo.model.Response;
import com.okhttp.manager.callback.BeanCallback;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * 同时置换缓存到内存，一些预加载也是在这个时机处理的
 */
public class AppViewModelStore extends AndroidViewModel {

    /**
     * Latest ConfigResponse, from the cache or from setConfigResponseData; the share config
     * getters and isLowDevice read it and treat null as no config yet.
     */
    public MutableLiveData<ConfigResponse> configLiveData;

    /**
     * Saved cities; index 0 becomes the current city on load and is where a location city is
     * inserted.
     */
    public MutableLiveData<List<LatAndLng>> cityListLiveData;
    public MutableLiveData<LatAndLng> currentCityLiveData;
    public MutableLiveData<LatAndLng> locationCityLiveData;
    /**
     * Weather per city, keyed by LatAndLng.getLocCity(); after initData2 the posted value is never
     * null.
     */
    public MutableLiveData<HashMap<String, TabResponse>> weatherMapLiveData;

    /**
     * Mirrors ConfigResponse.isShowNews and is posted only when it is unset or the value changes,
     * so observers are not woken for an unchanged flag.
     */
    public MutableLiveData<Integer> isShowNewsLiveData;
    /**
     * Each value set here is preloaded by proloadAd, but only after onStartupEnd has registered
     * its observer.
     */
    public MutableLiveData<AdContainMode> adContainLiveData;
    public MutableLiveData<DevCrashBean> devCrashLiveData;
    public MutableLiveData<List<ChannelItem>> newsChannelsLiveData;

    /**
     * Lazily filled by getUserAgent; an empty value makes the next call look it up again.
     */
    public String userAgent = null;

    /**
     * Filled by forceSetFirstVersion from the cached "ifFirst" flag, which defaults to true when
     * nothing is stored.
     */
    public boolean isFirstLaunch = false;

    /**
     *-1 表示还没判断，0 表示不是第一次，1 是第一次
     */
    public int firstVersionState = -1;
    /**
     * Static wall-clock millis of the last fetchAdContains call that returned a non-null body; 0
     * means none has in this process.
     */
    public static long lastAdFetchTime = 0;

    public AppViewModelStore(@NonNull Application application) {
        super(application);

        configLiveData = new MutableLiveData<>();

        cityListLiveData = new MutableLiveData<>();
        currentCityLiveData = new MutableLiveData<>();
        locationCityLiveData = new MutableLiveData<>();
        weatherMapLiveData = new MutableLiveData<>();

        isShowNewsLiveData = new MutableLiveData<>();
        adContainLiveData = new MutableLiveData<>();
        devCrashLiveData = new MutableLiveData<>();
        newsChannelsLiveData = new MutableLiveData<>();
    }

    /**
     * Uses postValue throughout, so it can run off the main thread, but values arrive later on the
     * main thread and getValue right after this call still returns the old ones. Passing the
     * cached config to setConfigResponseData also writes that same config back to the cache in the
     * background.
     */
    public void initData() {
        ConfigResponse configResponse = CacheStore.getInstance().getObject("configResponse", ConfigResponse.class);

        setConfigResponseData(configResponse);
        setNewsChannelsLiveData(configResponse);

        List<LatAndLng> latAndLngs = CacheStore.getInstance().getList("citylist", LatAndLng.class);
        // Posted even when the cache has no list, so observers can tell "no cities" from "not
        // loaded yet" only by what follows.
        cityListLiveData.postValue(latAndLngs);
        if (latAndLngs != null && !latAndLngs.isEmpty()) {
            // The first cached city becomes current; it becomes the location city only if it
            // reports itself as one.
            LatAndLng currCity = latAndLngs.get(0);
            currentCityLiveData.postValue(currCity);

            if (currCity.isLocationCity()) {
                locationCityLiveData.postValue(currCity);
            }
        }

        AdContainMode adContainMode = CacheStore.getInstance().getObject("AdContainMode", AdContainMode.class);
        if (adContainMode != null) {
            // Posting a cached container lets ads preload before a fresh fetchAdContains result
            // arrives, provided the observer from onStartupEnd is in place.
            adContainLiveData.postValue(adContainMode);
        }
    }

    /**
     * Posts an empty map when the cache has none, so getWeather and putWeather find a map once the
     * post is delivered.
     */
    public void initData2() {
        HashMap<String, TabResponse> weatherMap = CacheStore.getInstance().getWeatherMap();
        if (weatherMap != null) {
            MyApplication.getAppViewModelStore().weatherMapLiveData.postValue(weatherMap);
        } else {
            MyApplication.getAppViewModelStore().weatherMapLiveData.postValue(new HashMap<>());
        }
    }

    /**
     * Channels are posted only when both the config and its channel store exist; otherwise the
     * previous value stays.
     */
    private void setNewsChannelsLiveData(ConfigResponse response) {
        if (response != null) {
            NewsChannelStore newsChannelStore = response.newsChannelStore;
            if (newsChannelStore != null) {
                newsChannelsLiveData.postValue(newsChannelStore.channels);
            }
        }
    }

    /**
     * Recomputes the version state every time, unlike isFirstForVersion, which computes it only
     * while it is -1. The state is 1 only when the stored "ifFirst_version" equals "2.4.0"; the
     * empty default gives 0.
     */
    public void forceSetFirstVersion() {
        MyApplication.getAppViewModelStore().isFirstLaunch = CacheStore.getInstance().getBoolean("ifFirst", true);
        MyApplication.getAppViewModelStore().firstVersionState = TextUtils.equals("2.4.0", CacheStore.getInstance().getString("ifFirst_version", "")) ? 1 : 0;
    }

    /**
     * Registers only when StartupUtil.isReady(); the observer is never removed, so each call adds
     * another and every container change then runs proloadAd once per registration. observeForever
     * must be called on the main thread, and an already-set value is delivered right away.
     */
    public void onStartupEnd() {
        if (StartupUtil.isReady()) {
            adContainLiveData.observeForever(new Observer<AdContainMode>() {
                @Override
                public void onChanged(AdContainMode adContainMode) {
                    proloadAd(adContainMode);
                }
            });
        }
    }


    /**
     * A null container does nothing. The two day slots go through matchAd as native ads and the
     * exit-dialog slot through matchExitAppAd as express ads, and a pool is called only when its
     * list is non-empty. Example: 1501 as uncached "csj", 1503 as uncached "gdt" and the exit
     * dialog as "gromore" give one request to each of the three pools.
     */
    public static void proloadAd(AdContainMode adContainMode) {
        if (adContainMode == null) {
            return;
        }
        LL.i("AppViewModelStore", "proloadAd - start");

        List<AdParamMode> csjAds = new ArrayList<>(4);
        List<AdParamMode> gdtAds = new ArrayList<>(4);
        List<AdParamMode> groMoreAds = new ArrayList<>(4);

        AdSetModel adSetModel1501 = adContainMode.day1501AdMode;
        if (adSetModel1501 != null) {
            matchAd(adSetModel1501, csjAds, gdtAds);
        }

        AdSetModel adSetModel1503 = adContainMode.day1503AdMode;
        if (adSetModel1503 != null) {
            matchAd(adSetModel1503, csjAds, gdtAds);
        }

        AdSetModel exitDialogAdSetModel = adContainMode.exitDialogAdMode;
        if (exitDialogAdSetModel != null) {
            matchExitAppAd(exitDialogAdSetModel, csjAds, gdtAds, groMoreAds);
        }


        if (!csjAds.isEmpty()) {
            CSJPool.getInstance().proloadAd(csjAds);
        }

        if (!gdtAds.isEmpty()) {
            GdtPool.getInstance().proloadAd(gdtAds);
        }

        if (!groMoreAds.isEmpty()) {
            GroMorePool.getInstance().proloadAd(groMoreAds);
        }
    }

    /**
     * Only "gdt" and "csj" (exact, case-sensitive) produce a request, and only when that pool has
     * no cached ad for the slot id; any other type, including "gromore", is ignored here.
     */
    public static void matchAd(AdSetModel firsAdSetModel, List<AdParamMode> csjAds, List<AdParamMode> gdtAds) {
        if (TextUtils.equals(firsAdSetModel.adRepoType, "gdt") && !GdtPool.getInstance().hasCacheAd(firsAdSetModel.adPosId)) {
            gdtAds.add(new AdParamMode(firsAdSetModel.adPosId, AdParamMode.typeNative, firsAdSetModel.reqUrl));
        } else if (TextUtils.equals(firsAdSetModel.adRepoType, "csj") && !CSJPool.getInstance().hasCacheAd(firsAdSetModel.adPosId)) {
            // Size is the big_ad dimens converted from px to dp, with the same width and height
            // pair passed for both size arguments.
            csjAds.add(new AdParamMode(firsAdSetModel.adPosId,
                    DensityUtil.pxToDp(ResUtil.getDimensionPixelSize(R.dimen.big_ad_width)),
                    DensityUtil.pxToDp(ResUtil.getDimensionPixelSize(R.dimen.big_ad_height)),
                    DensityUtil.pxToDp(ResUtil.getDimensionPixelSize(R.dimen.big_ad_width)),
                    DensityUtil.pxToDp(ResUtil.getDimensionPixelSize(R.dimen.big_ad_height)),
                    AdParamMode.typeNative, firsAdSetModel.reqUrl));
        }
    }

    /**
     * Same matching as matchAd, but requests express ads and also accepts "gromore" for the
     * GroMore pool.
     */
    public static void matchExitAppAd(AdSetModel firsAdSetModel, List<AdParamMode> csjAds, List<AdParamMode> gdtAds, List<AdParamMode> groMoreAds) {
        if (TextUtils.equals(firsAdSetModel.adRepoType, "gdt") && !GdtPool.getInstance().hasCacheAd(firsAdSetModel.adPosId)) {
            gdtAds.add(new AdParamMode(firsAdSetModel.adPosId, AdParamMode.typeExpress, firsAdSetModel.reqUrl));
        } else if (TextUtils.equals(firsAdSetModel.adRepoType, "csj") && !CSJPool.getInstance().hasCacheAd(firsAdSetModel.adPosId)) {
            // Here the two size pairs differ: the first comes from the cp_ad dimens and the second
            // from the exitdialog_ad dimens.
            csjAds.add(new AdParamMode(firsAdSetModel.adPosId,
                    DensityUtil.pxToDp(ResUtil.getDimensionPixelSize(R.dimen.cp_ad_width)),
                    DensityUtil.pxToDp(ResUtil.getDimensionPixelSize(R.dimen.cp_ad_height)),
                    DensityUtil.pxToDp(ResUtil.getDimensionPixelSize(R.dimen.exitdialog_ad_width)),
                    DensityUtil.pxToDp(ResUtil.getDimensionPixelSize(R.dimen.exitdialog_ad_height)),
                    AdParamMode.typeExpress, firsAdSetModel.reqUrl));
        } else if (TextUtils.equals(firsAdSetModel.adRepoType, "gromore") && !GroMorePool.getInstance().hasCacheAd(firsAdSetModel.adPosId)) {
            // Width is the screen width in dp minus 30 and height is fixed at 250; for example, a
            // 360 dp screen gives a 330 x 250 request.
            int width = (CommonUtil.px2dip(ContextUtils.getContext(), ScreenUtil.getScreenWidth())) - 30;
            groMoreAds.add(new AdParamMode(firsAdSetModel.adPosId,
                    width, 250,
                    width, 250,
                    AdParamMode.typeExpress, firsAdSetModel.reqUrl));
        }
    }


    /**
     * Only a non-null body updates lastAdFetchTime and the container; a failure or empty body
     * leaves both unchanged. The body is not written to CacheStore here. setValue requires the
     * callback to run on the main thread.
     */
    public static void fetchAdContains() {
        HttpUtils.getInstance().getAdContains(new BeanCallback<AdContainMode>() {
            @Override
            public void onSuccess(Response<AdContainMode> e) {
                super.onSuccess(e);
                AdContainMode response = e.body();
                if (response != null) {
                    lastAdFetchTime = System.currentTimeMillis();
                    MyApplication.getAppViewModelStore().adContainLiveData.setValue(response);
                }
            }
        });
    }


    /**
     * Edits the list held by the LiveData in place: every city is deselected and the new one
     * selected. A normal city is appended without any duplicate check. A location city goes to
     * index 0 unless that exact object is already there.
     */
    public void addCustomCity(LatAndLng latAndLng) {
        List<LatAndLng> value = cityListLiveData.getValue();
        if (value == null) {
            value = new ArrayList<>(1);
        }
        for (LatAndLng andLng : value) {
            andLng.isSelected = false;
        }
        latAndLng.isSelected = true;

        if (!latAndLng.isLocationCity()) {
            value.add(latAndLng);
        } else {
            if (!value.isEmpty()) {
                if (value.get(0) == latAndLng) {
                    // Returns before updateCustomCitys, so nothing is re-published or cached,
                    // although the selection flags were already changed in place.
                    return;
                }
                value.add(0, latAndLng);
            } else {
                value.add(latAndLng);
            }
        }
        updateCustomCitys(value);
    }

    /**
     * With no location city yet, an empty placeholder is published as the location city and added
     * through addCustomCity, which selects it. Otherwise the city whose code matches the location
     * city's is selected and the list re-set. That branch expects a non-null city list.
     */
    public void addEmptyLocCity() {
        if (locationCityLiveData.getValue() == null) {
            LatAndLng locaCity = new LatAndLng("", "", "", "", "", "", "", "", false);
            MyApplication.getAppViewModelStore().locationCityLiveData.setValue(locaCity);
            locaCity.isSelected = true;
            MyApplication.getAppViewModelStore().addCustomCity(locaCity);
        } else {
            List<LatAndLng> value = MyApplication.getAppViewModelStore().cityListLiveData.getValue();
            for (LatAndLng andLng : value) {
                if (andLng.code == locationCityLiveData.getValue().code) {
                    andLng.isSelected = true;
                } else {
                    andLng.isSelected = false;
                }
            }
            MyApplication.getAppViewModelStore().cityListLiveData.setValue(value);
        }
    }

    /**
     * Removes by equals; if the removed city was the location city, the location is cleared.
     * updateCustomCitys then reads index 0 when nothing is selected, so the list must not end up
     * empty.
     */
    public void removeCustomCitys(LatAndLng latAndLng) {
        List<LatAndLng> cachedCache = cityListLiveData.getValue();
        cachedCache.remove(latAndLng);
        if (latAndLng.isLocationCity()) {
            locationCityLiveData.setValue(null);
        }
        updateCustomCitys(cachedCache);
    }

    /**
     * Picks the first selected city, or index 0 as a fallback, so the list must be non-empty. The
     * current city is set before the list, and then a copy is cached. setValue means this must run
     * on the main thread.
     */
    public void updateCustomCitys(List<LatAndLng> citys) {
        LatAndLng selectedLAL = null;
        for (LatAndLng city : citys) {
            if (city.isSelected) {
                selectedLAL = city;
                break;
            }
        }
        if (selectedLAL == null) { // 防止没有被选中
            selectedLAL = citys.get(0);
        }

        currentCityLiveData.setValue(selectedLAL);
        cityListLiveData.setValue(citys);
        cachedCitys(citys);
    }

    /**
     * Copies the new fields into the existing location object instead of replacing it, so the same
     * instance held in the city list sees the change too. Only locationCityLiveData is re-set;
     * list observers are not notified, but the list is cached again.
     */
    public void updateLocationCity(LatAndLng latAndLng) {
        LatAndLng originLAngLng = locationCityLiveData.getValue();
        if (originLAngLng != null) {
            originLAngLng.county = latAndLng.county;
            originLAngLng.code = latAndLng.code;
            originLAngLng.city = latAndLng.city;
            originLAngLng.lat = latAndLng.lat;
            originLAngLng.lng = latAndLng.lng;
            originLAngLng.province = latAndLng.province;
            originLAngLng.district = latAndLng.district;
            originLAngLng.locFrom = latAndLng.locFrom;

            locationCityLiveData.setValue(originLAngLng);
        }

        List<LatAndLng> value = cityListLiveData.getValue();
        if (value != null && !value.isEmpty()) {
            LatAndLng tmp = value.get(0);
            if (tmp.isLocationCity()) {
                value.set(0, originLAngLng);
            }
        }
        cachedCitys(cityListLiveData.getValue());
    }

    /**
     * Returns null when the map is not loaded, the city is null or no weather is stored under that
     * city's key.
     */
    public TabResponse getWeather(LatAndLng latAndLng) {
        if (weatherMapLiveData.getValue() != null && latAndLng != null) {
            return weatherMapLiveData.getValue().get(latAndLng.getLocCity());
        }
        return null;
    }

    /**
     * Puts into the current map in place, or a new one if none, and posts it, so it works from a
     * background thread.
     */
    public void putWeather(LatAndLng latAndLng, TabResponse contentResponse) {
        if (latAndLng != null && contentResponse != null) {
            HashMap<String, TabResponse> map = weatherMapLiveData.getValue() == null ? new HashMap<>() : weatherMapLiveData.getValue();
            map.put(latAndLng.getLocCity(), contentResponse);
            weatherMapLiveData.postValue(map);
        }
    }

    public boolean hasLocationCity() {
        return locationCityLiveData.getValue() != null;
    }

    /**
     * Copies the list on the calling thread so later in-place edits do not change what gets
     * written. Each element is copied with isSelected cleared, which keeps the live objects'
     * selection intact and means a reload selects none; updateCustomCitys then falls back to index
     * 0.
     */
    private void cachedCitys(List<LatAndLng> citys) {
        List<LatAndLng> snapshot = citys == null ? null : new ArrayList<>(citys);
        Task.callInBackground(new Callable<Object>() {
            @Override
            public Object call() throws Exception {
                ArrayList<LatAndLng> list = new ArrayList<>(snapshot.size());

                for (LatAndLng andLng : snapshot) {
                    LatAndLng copyed = ObjectCopyUtil.copy(andLng, LatAndLng.class);
                    copyed.isSelected = false;
                    list.add(copyed);
                }

                CacheStore.getInstance().putList("citylist", list);
                return null;
            }
        });
    }

    public void setConfigResponseData(ConfigResponse response) {
        if (response != null) {
            // Publishing happens at once on the caller's thread; caching and version checks follow
            // in the background task below.
            configLiveData.postValue(response);

            if (isShowNewsLiveData.getValue() == null
                    || response.isShowNews != isShowNewsLiveData.getValue()) {
                isShowNewsLiveData.postValue(response.isShowNews);
            }

            if (response.devCrashBean != null) {
                devCrashLiveData.postValue(response.devCrashBean);
            }

            // 在后台线程中缓存配置
            Task.callInBackground(new Callable<Object>() {
                @Override
                public Object call() throws Exception {
                    CacheStore.getInstance().putObject("configResponse", response);

                    OperationADNetData adNetData = response.adNetData;
                    if (adNetData != null) {
                        AdManager.updateCache(adNetData);
                    }
                    // Channels are republished only when the server version is newer. Example:
                    // stored 3 and response 4 posts the channels and stores 4; equal versions skip
                    // both.
                    long local_version = CacheStore.getInstance().getLong("news_channel_version");
                    if (response.newsChannelStore != null
                            && local_version < response.newsChannelStore.version) {
                        setNewsChannelsLiveData(response);
                        CacheStore.getInstance().putValue("news_channel_version", response.newsChannelStore.version);
                        LL.i("AppViewModelStore", "setConfigResponseData - version", response.newsChannelStore.version);
                    }

                    // The APM switch is pushed to UmengAnalytics only when the stored int differs
                    // from the config, and any value above 0 means on.
                    if (CacheStore.getInstance().getInt("um_apm_switch") != response.isUMApmSwitchOn) {
                        CacheStore.getInstance().putValue("um_apm_switch", response.isUMApmSwitchOn);
                        UmengAnalytics.updateApmSwitch(response.isUMApmSwitchOn > 0);
                    }
                    return null;
                }
            });

        }
    }

    /**
     * 获取ua，缓存为空时取系统默认值并保存
     */
    public String getUserAgent() {
        // Looks in memory first, then the "ua" cache key, then the WebView default, which is
        // saved. An exception is printed and swallowed, leaving userAgent possibly empty so a
        // later call tries again.
        if (TextUtils.isEmpty(userAgent)) {
            userAgent = CacheStore.getInstance().getString("ua");
            try {
                if (TextUtils.isEmpty(userAgent)) {
                    userAgent = WebSettings.getDefaultUserAgent(MyApplication.appContext);
                    CacheStore.getInstance().putValue("ua", userAgent);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return userAgent;
    }

    /**
     * Null until a config has been published.
     */
    public ConfigShareMode getTodayShareConfig() { // 获取今日分享配置
        ConfigResponse value = configLiveData.getValue();
        if(value != null) {
            return value.todayShareMode;
        }
        return null;
    }

    public ConfigShareMode getTomorrowShareConfig() { // 获取明日分享配置
        ConfigResponse value = configLiveData.getValue();
        if(value != null) {
            return value.tomorrowShareMode;
        }
        return null;
    }

    /**
     * Computes the version state only on first use (-1); later calls reuse 0 or 1 until
     * forceSetFirstVersion recomputes it.
     */
    public boolean isFirstForVersion() {
        if (firstVersionState == -1) {
            firstVersionState = TextUtils.equals("2.4.0", CacheStore.getInstance().getString("ifFirst_version", "")) ? 1 : 0;
        }
        return firstVersionState == 1;
    }

    /**
     * True only when a config is loaded and its isLowNature is above 0; with no config a device
     * counts as not low-end.
     */
    public  boolean isLowDevice() {
        if (configLiveData.getValue() != null
                && configLiveData.getValue().isLowNature > 0) {
            return true;
        } else {
            return false;
        }
    }
}
