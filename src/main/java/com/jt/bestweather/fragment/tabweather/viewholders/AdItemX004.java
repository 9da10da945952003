package com.jt.bestweather.fragment.tabweather.viewholders;

import androidx.annotation.NonNull;

import com.jt.bestweather.databinding.LayoutItemTabweatherAdBinding;
import com.jt.bestweather.fragment.TabWeatherFragment;
import com.jt.bestweather.fragment.adviewholder.AdItemViewHolder;

/**
 * Feed ad row of the weather list for the "xxl_04" position (type 104); the ad loading is AdItemViewHolder's.
 */
public class AdItemX004 extends AdItemViewHolder {
    public AdItemX004(TabWeatherFragment fragment, @NonNull LayoutItemTabweatherAdBinding binding) {
        super(fragment, binding);
    }
}
