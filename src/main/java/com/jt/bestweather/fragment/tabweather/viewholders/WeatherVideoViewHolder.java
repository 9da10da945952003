package com.jt.bestweather.fragment.tabweather.viewholders;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.jt.bestweather.bwbase.BaseFragment;
import com.jt.bestweather.bwbase.BaseVBViewHolder;
import com.jt.bestweather.databinding.LayoutItemTabweatherWeathervideoBinding;
import com.jt.bestweather.fragment.TabWeatherFragment;

/**
 * The weather list's weather video row (type 8): the layout alone shows it; no present data source fills it.
 */
public class WeatherVideoViewHolder extends BaseVBViewHolder<BaseFragment, MultiItemEntity, LayoutItemTabweatherWeathervideoBinding> {
    public WeatherVideoViewHolder(TabWeatherFragment fragment, @NonNull LayoutItemTabweatherWeathervideoBinding binding) {
        super(fragment, binding);
    }
}
