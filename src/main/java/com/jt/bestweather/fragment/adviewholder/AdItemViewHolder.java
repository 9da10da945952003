/*
 * Shows one feed ad inside a list row, keyed by the ad query id of the bound IAdItemEntry. Binding
 * reads the app-wide ad config from MyApplication's adModeLiveData. With a config present it
 * builds and loads an AdLoader at once; otherwise an AdObserver waits for the config and builds
 * the loader then, or stores the config in cachedAdMode for onViewAttachedToWindow. A fragment
 * ON_DESTROY observer destroys the loader, and each bind or config change logs an analytics event
 * under adPos_ plus the id.
 */
package com.jt.bestweather.fragment.adviewholder;

import android.graphics.Color;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.jt.bestweather.MyApplication;
import com.jt.bestweather.bean.AdContainMode;
import com.jt.bestweather.bean.AdSetModel;
import com.jt.bestweather.bwbase.BaseFragment;
import com.jt.bestweather.bwbase.BaseVBViewHolder;
import com.jt.bestweather.databinding.LayoutItemTabweatherAdBinding;
import com.jt.bestweather.fragment.Day15InfoFragment;
import com.jt.bestweather.utils.LL;

import app.weather.core.ads.feed.AdLoader;
import app.ads.stats.UmengAnalytics;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Map;

import org.jetbrains.annotations.NotNull;

public class AdItemViewHolder extends BaseVBViewHolder<BaseFragment, MultiItemEntity, LayoutItemTabweatherAdBinding> {
    public String TAG= getClass().getSimpleName();
    /**
     * Every path that creates a new loader destroys the previous one first, so a holder keeps one
     * live loader.
     */
    public AdLoader itemLoader;
    /**
     * Compared with the next item's id in bindData to choose between refreshing and rebuilding the
     * loader.
     */
    public String adQueryId;
    /**
     * Snapshot of adModeLiveData taken on each bind; null means the config has not arrived yet.
     */
    public AdContainMode mAdContainMode;
    // Ad config received while the holder was not active; loaded on the next attach unless a bind loads first.
    public AdContainMode cachedAdMode;
    public  AdObserver adObserver;


    public AdItemViewHolder(BaseFragment baseFragment, @NotNull LayoutItemTabweatherAdBinding mViewBinding) {
        super(baseFragment, mViewBinding);
    }

    public boolean isLifeAvailable() {
        return com.jt.bestweather.utils.ApplicationUtils.isFragmentAvailable(fragment);
    }

    /**
     * No-op when there is no loader or it is already destroyed, so it can be called before every
     * rebuild.
     */
    private void destroyItemLoader() {
        if (itemLoader != null && itemLoader.isDestroyed() == false) {
            itemLoader.destroy();
        }
    }

    /**
     * Adds a new observer per call; each removes itself after ON_DESTROY so the lifecycle does not
     * keep it.
     */
    private void observeDestroy() {
        fragment.getLifecycle().addObserver(new LifecycleEventObserver() {
            @Override
            public void onStateChanged(@NonNull @NotNull LifecycleOwner source, @NonNull @NotNull Lifecycle.Event event) {
                if (event == Lifecycle.Event.ON_DESTROY) {
                    destroyItemLoader();
                    source.getLifecycle().removeObserver(this);
                }
            }
        });
    }


    /**
     * Maps a query id to its slot in the config, e.g. s_xxl_01 gives day1501AdMode; any other id
     * yields null, which is passed on to AdLoader unchanged. A null id throws
     * NullPointerException, as any switch on a null String does.
     */
    private AdSetModel getAdSetModel(AdContainMode adContainMode, String adQueryId) {
        switch (adQueryId) {
            case "xxl_04":
                return adContainMode.xxl04AdMode;
            case "xxl_02":
                return adContainMode.xxl02AdMode;
            case "xxl_01":
                return adContainMode.xxl01AdMode;
            case "xxl_03":
                return adContainMode.xxl03AdMode;
            case "s_xxl_01":
                return adContainMode.day1501AdMode;

            case "s_xxl_03":
                return adContainMode.day1503AdMode;
        }
        return null;
    }


    @Override
    public void bindData(BaseFragment baseFragment, MultiItemEntity item) {
        // The item must implement IAdItemEntry, or the cast throws ClassCastException.
        bindData(baseFragment, (IAdItemEntry) item);
    }

    @Override
    public void onViewAttachedToWindow() {
        super.onViewAttachedToWindow();
        // Runs only when a config arrived while the fragment was unavailable; clearing it
        // afterwards keeps later attaches from reloading.
        if (cachedAdMode != null) {
            destroyItemLoader();
            itemLoader = new AdLoader(this,
                    getAdSetModel(cachedAdMode, adQueryId), adQueryId);
            itemLoader.load();
            observeDestroy();
            Map<String, String> p = new HashMap<>();
            p.put("key_L2", "ad_onchange");
            UmengAnalytics.trackEventWithMap("adPos_" + adQueryId, p);
            cachedAdMode = null;

        }
    }

    @Override
    public void onViewDetachedFromWindow() {
        // Intentionally does nothing, so the loaded ad is kept while detached.
    }

    @Override
    public void onViewRecycled() {
        super.onViewRecycled();
        // Unregisters so a config arriving later cannot start a loader for a recycled holder.
        MyApplication.getInstance().adModeLiveData.removeObserver(adObserver);
        LL.i(TAG, "onViewRecycled ", adQueryId);
    }

    public void bindData(BaseFragment baseFragment, IAdItemEntry itemEntry) {
        super.bindData(baseFragment, (MultiItemEntity) itemEntry);
        // Read before the null check, so the snapshot is updated even when no item is bound.
        mAdContainMode =  MyApplication.getInstance().adModeLiveData.getValue ();
        if (itemEntry == null) {
            return;
        }
        // Rebinding the same id, e.g. xxl_01 after xxl_01, only refreshes the existing loader
        // instead of building a new one.
        if (TextUtils.equals(adQueryId, itemEntry.getAdQueryId()) && itemLoader != null) {
            itemLoader.refresh();
            Map<String, String> p = new HashMap<>();
            p.put("key_L2", "ad_bind");
            UmengAnalytics.trackEventWithMap("adPos_" + adQueryId, p);
            LL.i(TAG, "bindData - refresh", adQueryId);
            return;
        }
        adQueryId = itemEntry.getAdQueryId();
        LL.i(TAG, "bindData - newloader", adQueryId);
        Map<String, String> p = new HashMap<>();
        p.put("key_L2", "ad_bind");
        UmengAnalytics.trackEventWithMap("adPos_" + adQueryId, p);
        if (mAdContainMode == null) {
            // No ad config yet: wait for it to arrive.
            if (adObserver != null) {
                MyApplication.getInstance().adModeLiveData.removeObserver(adObserver);
            }
            // The observer keeps the id it was built with, so a later change of adQueryId does not
            // affect which slot it loads.
            adObserver=new AdObserver( this,adQueryId);
            // Tied to the fragment's lifecycle, so LiveData delivers only while the fragment is
            // started and drops the observer when it is destroyed.
            MyApplication.getInstance().adModeLiveData.observe(baseFragment, adObserver);
        } else {
            destroyItemLoader();
            // Drops any pending cached config so the next attach does not replace this fresh
            // loader.
            cachedAdMode = null;
            itemLoader = new AdLoader(this,
                    getAdSetModel(mAdContainMode, adQueryId), adQueryId);
            itemLoader.load();
            baseFragment.getLifecycle().addObserver(new LifecycleEventObserver() {
                @Override
                public void onStateChanged(@NonNull @NotNull LifecycleOwner source, @NonNull @NotNull Lifecycle.Event event) {
                    if (event == Lifecycle.Event.ON_DESTROY) {
                        if (itemLoader != null && itemLoader.isDestroyed() == false) {
                            itemLoader.destroy();
                        }
                        source.getLifecycle().removeObserver(this);
                    }
                }
            });

        }
        // The 15-day screen gets its own divider color.
        if(baseFragment instanceof  Day15InfoFragment){
            mViewBinding.viewLine.setBackgroundColor(Color.parseColor(("#F4F7FE")));
        }

    }


    /**
     * Builds the loader once the ad config arrives, or parks the config on the holder when the
     * fragment is not available.
     */
    public static class AdObserver implements Observer<AdContainMode> {
        // Weak so the observer does not keep the view holder alive.
        public WeakReference<AdItemViewHolder> weakReference;
        public String queryId;

        public AdObserver(AdItemViewHolder adItemViewHolder, String adQueryId) {
            weakReference = new WeakReference<>(adItemViewHolder);
            queryId = adQueryId;
        }

        @Override
        public void onChanged(AdContainMode adContainMode) {
            AdItemViewHolder holder = weakReference.get();
            // A collected holder or a null config skips loading and is only logged as
            // ad_life_not_available.
            if (holder != null&&adContainMode!=null ) {
                if (holder.isLifeAvailable()) {
                    Map<String, String> p = new HashMap<>();
                    p.put("key_L2", "ad_onchange");
                    UmengAnalytics.trackEventWithMap("adPos_" + queryId, p);
                    holder.destroyItemLoader();
                    holder.itemLoader = new AdLoader(holder,
                            holder.getAdSetModel(adContainMode, queryId), queryId);
                    holder.itemLoader.load();
                    holder.observeDestroy();
                } else {
                    // Only the latest config is kept; a later bind that finds a config clears it.
                    holder.cachedAdMode = adContainMode;
                }
            }else {
                Map<String, String> p = new HashMap<>();
                p.put("key_L2", "ad_life_not_available");
                UmengAnalytics.trackEventWithMap("adPos_" + queryId, p);
            }
        }
    }


}
