package com.jt.bestweather.fragment.day15info.viewholder;

import androidx.annotation.NonNull;

import com.jt.bestweather.bwbase.BaseFragment;
import com.jt.bestweather.databinding.LayoutItemTabweatherAdBinding;
import com.jt.bestweather.fragment.adviewholder.AdItemViewHolder;

/** Day page feed ad row of slot s_xxl_03 (AdItemViewHolder picks the slot from the entry's query id). */
public class AdItemS03 extends AdItemViewHolder {

    public AdItemS03(BaseFragment fragment, @NonNull LayoutItemTabweatherAdBinding viewBinding) {
        super(fragment, viewBinding);
    }
}
