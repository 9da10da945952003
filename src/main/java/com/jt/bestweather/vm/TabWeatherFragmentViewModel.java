/*
 * Relays weather, city, background alpha and loading LiveData to a single OnTabWeatherChange
 * callback. addTabWeatherContainObserver stores the callback and either registers lifecycle-bound
 * observers on the given fragment through init or, when that same fragment is already registered,
 * pushes the current non-null values straight to the callback. Observers read the callback field
 * at delivery time, so swapping or clearing it redirects or silences them without registering
 * again.
 */
package com.jt.bestweather.vm;

import androidx.annotation.Keep;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModel;

import com.jt.bestweather.bean.IndexNumber;
import com.jt.bestweather.bean.LatAndLng;
import com.jt.bestweather.bean.TabResponse;
import com.jt.bestweather.fragment.TabWeatherContainerFragment;
import com.jt.bestweather.fragment.TabWeatherFragment;

import java.lang.ref.WeakReference;

@Keep
public class TabWeatherFragmentViewModel extends ViewModel {
    /**
     * Read by every observer on each delivery; while it is null, updates are dropped.
     */
    public TabWeatherContainerFragment.OnTabWeatherChange onTabWeatherChange;

    //天气数据
    public MutableLiveData<TabResponse> tabWeatherMutableLiveData;

    //指数数据
    public MutableLiveData<IndexNumber> indexNumberMutableLiveData;

    /**
     * Passed to the callback alongside each weather response; on the observer path it is passed
     * as-is and may be null.
     */
    public MutableLiveData<LatAndLng> cityMode;
    public MutableLiveData<Integer> bgAlpha;
    public MutableLiveData<Integer> loadingState;

    //是否初始化
    public boolean hasInited;

    //观察者绑定的Fragment
    private WeakReference<Fragment> observedFragment;

    public TabWeatherFragmentViewModel() {
        this.tabWeatherMutableLiveData = new MutableLiveData<>();
        this.indexNumberMutableLiveData = new MutableLiveData<>();
        this.cityMode = new MutableLiveData<>();
        this.bgAlpha = new MutableLiveData<>();
        this.loadingState = new MutableLiveData<>();
        hasInited = false;
    }

    /**
     * Stores the callback, which may be null. The first call for a fragment registers observers; later calls
     * replay the current values so a new callback catches up without registering again.
     */
    public void addTabWeatherContainObserver(TabWeatherFragment tabWeatherFragment, TabWeatherContainerFragment.OnTabWeatherChange onTabWeatherChange) {
        this.onTabWeatherChange = onTabWeatherChange;
        // Registers again when nothing is registered yet, the weak reference was cleared, or a
        // different fragment is passed; fragments are compared by identity.
        if (!hasInited || observedFragment == null || observedFragment.get() != tabWeatherFragment) {
            init(tabWeatherFragment);
        } else {
            if (onTabWeatherChange == null) {
                return;
            }
            if (bgAlpha.getValue() != null) {
                onTabWeatherChange.onBgAplhaChange(bgAlpha.getValue());
            }
            // Weather is replayed only when both city and response exist, unlike the observer,
            // which also requires f_obj but allows a null city.
            if (cityMode.getValue() != null && tabWeatherMutableLiveData.getValue() != null) {
                onTabWeatherChange.onWeatherChange(cityMode.getValue(), tabWeatherMutableLiveData.getValue());
            }
            if (loadingState.getValue() != null) {
                onTabWeatherChange.onLoading(loadingState.getValue());
            }
        }
    }

    /**
     * Observers are bound to this fragment's lifecycle. hasInited and the observed fragment keep
     * registration to a single pass per fragment.
     */
    public void init(Fragment fragment) {
        // Held weakly so the ViewModel does not keep the fragment reachable; it serves only for
        // the identity check in addTabWeatherContainObserver.
        observedFragment = new WeakReference<>(fragment);
        // observe ties each observer to the fragment's lifecycle, so it is removed when the
        // fragment is destroyed and gets the current value once the fragment is at least started.
        bgAlpha.observe(fragment, new Observer<Integer>() {
            @Override
            public void onChanged(Integer alpha) {
                if (onTabWeatherChange != null) {
                    onTabWeatherChange.onBgAplhaChange(alpha);
                }
            }
        });
        tabWeatherMutableLiveData.observe(fragment, new Observer<TabResponse>() {
            @Override
            public void onChanged(TabResponse tabWeather) {
                // Responses without f_obj are dropped here, so this path never passes an
                // incomplete response to the callback.
                if (onTabWeatherChange != null && tabWeather != null && tabWeather.f_obj != null) {
                    onTabWeatherChange.onWeatherChange(cityMode.getValue(), tabWeather);
                }
            }
        });

        loadingState.observe(fragment, new Observer<Integer>() {
            @Override
            public void onChanged(Integer isShow) {
                if (onTabWeatherChange != null) {
                    onTabWeatherChange.onLoading(isShow);
                }
            }
        });

        cityMode.observe(fragment, new Observer<LatAndLng>() {
            @Override
            public void onChanged(LatAndLng cityModel) {
                if (onTabWeatherChange != null) {
                    onTabWeatherChange.onLocChange(cityModel);
                }
            }
        });
        // Set last, after all four observers exist, so the check in addTabWeatherContainObserver
        // skips registration only once init has finished.
        hasInited = true;
    }

    @Override
    public void onCleared() {
        super.onCleared();
        // Drops the callback so the ViewModel stops referencing the container's listener.
        onTabWeatherChange = null;
    }

    public void removeTabWeatherContainObserver() {
        // Observers stay registered on the fragment; they find a null callback and skip delivery
        // until a new one is added.
        onTabWeatherChange = null;
    }
}
