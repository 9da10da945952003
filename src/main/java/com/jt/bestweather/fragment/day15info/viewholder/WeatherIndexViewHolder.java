/*
 * Fills the day's index card (feels-like, humidity, pressure, wind direction and level, UV,
 * visibility) from the entry's NextDay.
 */
package com.jt.bestweather.fragment.day15info.viewholder;

import androidx.annotation.NonNull;

import com.jt.bestweather.bean.NextDay;
import com.jt.bestweather.bwbase.BaseFragment;
import com.jt.bestweather.bwbase.BaseVBViewHolder;
import com.jt.bestweather.databinding.LayoutDay15ItemWindexBinding;
import com.jt.bestweather.fragment.day15info.mode.Day15ItemEntry;

/** Day page card 2: feels-like, humidity, pressure, wind, UV and visibility. */
public class WeatherIndexViewHolder extends BaseVBViewHolder<BaseFragment, Day15ItemEntry, LayoutDay15ItemWindexBinding> {

    public WeatherIndexViewHolder(BaseFragment fragment, @NonNull LayoutDay15ItemWindexBinding viewBinding) {
        super(fragment, viewBinding);
    }

    @Override
    public void bindData(BaseFragment fragment, Day15ItemEntry entry) {
        super.bindData(fragment, entry);
        NextDay nextDay = (NextDay) entry.data;
        // With no data the row keeps its previous text.
        if (nextDay == null) {
            return;
        }
        // For example, a feels-like value of 25 shows as "体感 25°".
        mViewBinding.tiganView.setText("体感 " + nextDay.getTigan_temperature() + "°");
        mViewBinding.shiduView.setText("湿度 " + nextDay.getShidu());
        mViewBinding.qiyaView.setText("气压 " + nextDay.getQiya());
        mViewBinding.windView.setText(nextDay.getWind_to_title());
        // The wind level gets the unit "级", so 3 shows as "3级".
        mViewBinding.windLevelView.setText(nextDay.getWind_level() + "级");
        mViewBinding.ziwaixianView.setText("紫外线 " + nextDay.getUltraviolet_des());
        mViewBinding.visiableView.setText("能见度 " + nextDay.getVisiable());
    }
}
