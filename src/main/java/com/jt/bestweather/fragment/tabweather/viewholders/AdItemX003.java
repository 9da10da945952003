package com.jt.bestweather.fragment.tabweather.viewholders;

import androidx.annotation.NonNull;

import com.jt.bestweather.databinding.LayoutItemTabweatherAdBinding;
import com.jt.bestweather.fragment.TabWeatherFragment;
import com.jt.bestweather.fragment.adviewholder.AdItemViewHolder;

/**
 * Feed ad row of the weather list for the "xxl_03" position (type 103); the ad loading is AdItemViewHolder's.
 */
public class AdItemX003 extends AdItemViewHolder {
    public AdItemX003(TabWeatherFragment fragment, @NonNull LayoutItemTabweatherAdBinding binding) {
        super(fragment, binding);
    }
}
