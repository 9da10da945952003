package com.jt.bestweather.fragment.day15info.viewholder;

import android.graphics.Typeface;

import androidx.annotation.NonNull;

import com.jt.bestweather.bean.NextDay;
import com.jt.bestweather.bwbase.BaseFragment;
import com.jt.bestweather.bwbase.BaseVBViewHolder;
import com.jt.bestweather.databinding.LayoutDay15ItemWeatherBinding;
import com.jt.bestweather.fragment.day15info.mode.Day15ItemEntry;
import com.jt.bestweather.utils.ImageUtils;

/** Day page card 1: sky icon, min~max temperature, sky text and the day's description. */
public class WeatherViewHolder extends BaseVBViewHolder<BaseFragment, Day15ItemEntry, LayoutDay15ItemWeatherBinding> {

    public WeatherViewHolder(BaseFragment fragment, @NonNull LayoutDay15ItemWeatherBinding viewBinding) {
        super(fragment, viewBinding);
        // the font is the same for every day: read from the assets once per row, not on each bind
        try {
            mViewBinding.tvTemperature.setTypeface(Typeface.createFromAsset(mViewBinding.getRoot().getContext().getAssets(), "DINPro-Regular.otf"));
        } catch (Exception e) {
            // the font asset is optional
        }
    }

    @Override
    public void bindData(BaseFragment fragment, Day15ItemEntry entry) {
        super.bindData(fragment, entry);
        NextDay nextDay = (NextDay) entry.data;
        if (nextDay == null) {
            return;
        }
        try {
            mViewBinding.ivType.setImageResource(ImageUtils.getImageByName(nextDay.getW_skycon()));
        } catch (Exception e) {
            e.printStackTrace();
        }
        mViewBinding.tvTemperature.setText(nextDay.getMin_temperature() + "°~" + nextDay.getMax_temperature() + "°");
        mViewBinding.tvWeather.setText(nextDay.getW_skycon_desc());
        mViewBinding.tvDes.setText(nextDay.getDes());
    }
}
