/*
 * Binds the AQI card of one day from the entry's NextDay: the value, its description, and a text
 * colour looked up from the description. A tap opens AirQualityActivity and records an analytics
 * event.
 */
package com.jt.bestweather.fragment.day15info.viewholder;

import android.view.View;

import androidx.annotation.NonNull;

import com.jt.bestweather.activity.AirQualityActivity;
import com.jt.bestweather.bean.NextDay;
import com.jt.bestweather.bwbase.BaseFragment;
import com.jt.bestweather.bwbase.BaseVBViewHolder;
import com.jt.bestweather.databinding.LayoutDay15ItemAqi0Binding;
import com.jt.bestweather.fragment.day15info.mode.Day15ItemEntry;
import com.jt.bestweather.utils.ImageUtils;
import com.jt.bestweather.utils.ResUtil;

import app.ads.stats.UmengAnalytics;

/** Day page card 4: the day's AQI; a tap opens AirQualityActivity. */
public class AqiViewHolder extends BaseVBViewHolder<BaseFragment, Day15ItemEntry, LayoutDay15ItemAqi0Binding> implements View.OnClickListener {

    public AqiViewHolder(BaseFragment fragment, @NonNull LayoutDay15ItemAqi0Binding viewBinding) {
        super(fragment, viewBinding);
        // The listener is set once per holder, not on every bind.
        mViewBinding.flAqi.setOnClickListener(this);
    }

    @Override
    public void bindData(BaseFragment fragment, Day15ItemEntry entry) {
        super.bindData(fragment, entry);
        NextDay nextDay = (NextDay) entry.data;
        // With no data the row keeps whatever a previous bind put there.
        if (nextDay == null) {
            return;
        }
        mViewBinding.tvAqi.setText(String.valueOf(nextDay.getAqi_value()));
        mViewBinding.tvAqiDes.setText(nextDay.getAqi_des());
        try {
            // The colour comes from the description text; any exception during lookup is printed
            // and the colour stays unchanged.
            mViewBinding.tvAqi.setTextColor(ResUtil.getColor(ImageUtils.getColorByName(nextDay.getAqi_des())));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onClick(View v) {
        // Uses the hosting fragment's activity to start the screen, then logs the event.
        AirQualityActivity.start(fragment.getActivity());
        UmengAnalytics.trackEvent("15day_todayAir_click");
    }
}
