package com.jt.bestweather.fragment.tabcalendar.viewholder;

import androidx.annotation.NonNull;

import com.jt.bestweather.databinding.LayoutItemTabweatherAdBinding;
import com.jt.bestweather.fragment.adviewholder.AdItemViewHolder;
import com.jt.bestweather.fragment.tabcalendar.TabCalendarFragment;

/** Calendar tab card 2: a feed ad row (the slot comes from the entry's query id). */
public class Ad1ViewHolder extends AdItemViewHolder {

    public Ad1ViewHolder(TabCalendarFragment fragment, @NonNull LayoutItemTabweatherAdBinding viewBinding) {
        super(fragment, viewBinding);
    }
}
