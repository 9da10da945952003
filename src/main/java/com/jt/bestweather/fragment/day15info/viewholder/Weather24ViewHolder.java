/*
 * Binds the sun times and the hourly view of one day from NextDay's hour list.
 */
package com.jt.bestweather.fragment.day15info.viewholder;

import androidx.annotation.NonNull;

import com.jt.bestweather.bean.NextDay;
import com.jt.bestweather.bwbase.BaseFragment;
import com.jt.bestweather.bwbase.BaseVBViewHolder;
import com.jt.bestweather.databinding.LayoutDay15ItemWeather24Binding;
import com.jt.bestweather.fragment.day15info.mode.Day15ItemEntry;

/** Day page card 5: sunrise / sunset and the day's 24 hours. */
public class Weather24ViewHolder extends BaseVBViewHolder<BaseFragment, Day15ItemEntry, LayoutDay15ItemWeather24Binding> {

    public Weather24ViewHolder(BaseFragment fragment, @NonNull LayoutDay15ItemWeather24Binding viewBinding) {
        super(fragment, viewBinding);
    }

    @Override
    public void bindData(BaseFragment fragment, Day15ItemEntry entry) {
        super.bindData(fragment, entry);
        NextDay nextDay = (NextDay) entry.data;
        // Needs at least one hour entry; otherwise the row keeps its previous contents.
        if (nextDay == null || nextDay.getList() == null || nextDay.getList().isEmpty()) {
            return;
        }
        // Sunrise and sunset are both read from the first hour entry.
        mViewBinding.tvChu.setText("日出 " + nextDay.getList().get(0).getSun_raise_time());
        mViewBinding.tvLuo.setText("日落 " + nextDay.getList().get(0).getSun_set());
        // The whole hour list goes to the view, with null as the second argument.
        mViewBinding.nextHoursView.setFutureHoursData(nextDay.getList(), null);
    }
}
