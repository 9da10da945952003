/*
 * Fills the weather tips header from the owning WeatherTipsFragment's response rather than from
 * the bound entry. It shows today's min~max temperature, the sky description and icon, the
 * forecast key point and the update time. The cast assumes this holder is only bound inside a
 * WeatherTipsFragment.
 */
package com.jt.bestweather.fragment.weathertips.viewholder;

import com.jt.bestweather.bean.TabResponse;
import com.jt.bestweather.bean.WeatherResponse;
import com.jt.bestweather.bwbase.BaseFragment;
import com.jt.bestweather.bwbase.BaseVBViewHolder;
import com.jt.bestweather.databinding.LayoutWeathertipsHeadBinding;
import com.jt.bestweather.fragment.weathertips.WeatherTipsFragment;
import com.jt.bestweather.fragment.weathertips.mode.TipsEntity;
import com.jt.bestweather.utils.ImageUtils;

import androidx.annotation.NonNull;

public class HeadViewHoler extends BaseVBViewHolder<BaseFragment, TipsEntity, LayoutWeathertipsHeadBinding> {
    public HeadViewHoler(BaseFragment baseFragment, @NonNull LayoutWeathertipsHeadBinding itemView) {
        super(baseFragment, itemView);
    }

    @Override
    public void bindData(BaseFragment baseFragment, TipsEntity weatherEntry) {
        super.bindData(baseFragment, weatherEntry);
        WeatherTipsFragment weatherTipsFragment = (WeatherTipsFragment) baseFragment;
        TabResponse response = weatherTipsFragment.response;
        // When response or f_obj is missing, the method returns early and the views keep whatever
        // an earlier bind put there.
        if (response == null) {
            return;
        }
        WeatherResponse weather = response.f_obj;
        if (weather == null) {
            return;
        }
        // Only the temperature range is guarded; for example, a min of 12 and a max of 20 shows
        // "12~20°".
        if (weather.getToday() != null) {
            mViewBinding.maxMinText.setText(weather.getToday().getMin_temperature() + "~" + weather.getToday().getMax_temperature() + "°");
        }
        mViewBinding.weatherInfoText.setText(weather.getSkycon_des());
        // The icon resource id is looked up from the skycon name through ImageUtils.
        mViewBinding.iconWeatherInfoView.setImageResource(ImageUtils.getImageByName(weather.getSkycon()));
        mViewBinding.tipInfoText.setText(weather.getForecast_key_point());
        mViewBinding.updateTimeText.setText(weather.update_time);

    }
}
