/*
 * Shows the hot-topic row through a HotAdLoader. Each bind releases the previous loader and hides
 * the layout. When the WeatherListEntry has an activeBean, it starts a new loader that is handed
 * this holder, so the loader can reveal the row through showAd. At most one loader is held at a
 * time.
 */
package com.jt.bestweather.fragment.tabweather.viewholders;

import android.view.View;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.jt.bestweather.bwbase.BaseFragment;
import com.jt.bestweather.bwbase.BaseVBViewHolder;
import com.jt.bestweather.databinding.LayoutItemTabweatherHotBinding;
import com.jt.bestweather.fragment.TabWeatherFragment;
import com.jt.bestweather.fragment.tabweather.WeatherListEntry;

import app.ads.hot.HotAdLoader;

/**
 * Hot-topic row (type 11): hidden until its loader (app.ads.hot.HotAdLoader) fills it and calls
 * showAd().
 */
public class HotViewHolder extends BaseVBViewHolder<BaseFragment, MultiItemEntity, LayoutItemTabweatherHotBinding> {
    public HotAdLoader adLoader;

    public HotViewHolder(TabWeatherFragment fragment, @NonNull LayoutItemTabweatherHotBinding binding) {
        super(fragment, binding);
        mViewBinding.layoutHot.setVisibility(View.GONE);
    }

    /** The row's entry (WeatherListEntry.activeBean) goes to a new loader, which shows its title and picture. */
    @Override
    public void bindData(BaseFragment fragment, MultiItemEntity data) {
        // Releasing the earlier loader first stops it from filling the row after the row is bound
        // to another entry.
        onViewRecycled();
        mViewBinding.layoutHot.setVisibility(View.GONE);
        // Without an activeBean the row stays hidden. The casts need a WeatherListEntry and a
        // TabWeatherFragment, so this holder serves only the weather list.
        if (((WeatherListEntry) data).activeBean != null) {
            adLoader = new HotAdLoader((TabWeatherFragment) fragment, this, mViewBinding, ((WeatherListEntry) data).activeBean);
            adLoader.loadAd();
        }
    }

    @Override
    public void onViewRecycled() {
        if (adLoader != null) {
            adLoader.onDestory();
            adLoader = null;
        }
    }

    public void showAd() {
        mViewBinding.layoutHot.setVisibility(View.VISIBLE);
    }
}
