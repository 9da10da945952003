package com.jt.bestweather.fragment.tabweather.viewholders;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.jt.bestweather.bwbase.BaseFragment;
import com.jt.bestweather.bwbase.BaseVBViewHolder;
import com.jt.bestweather.databinding.LayoutItemTabweatherHealthBinding;
import com.jt.bestweather.fragment.TabWeatherFragment;

/**
 * The weather list's health row (type 10): the layout alone shows it; no present data source fills it.
 */
public class HealthViewHolder extends BaseVBViewHolder<BaseFragment, MultiItemEntity, LayoutItemTabweatherHealthBinding> {
    public HealthViewHolder(TabWeatherFragment fragment, @NonNull LayoutItemTabweatherHealthBinding binding) {
        super(fragment, binding);
    }
}
