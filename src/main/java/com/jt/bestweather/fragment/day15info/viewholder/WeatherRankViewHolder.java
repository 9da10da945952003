/*
 * Binds no data; the card only opens RankingActivity on tap and logs an analytics event.
 */
package com.jt.bestweather.fragment.day15info.viewholder;

import android.view.View;

import androidx.annotation.NonNull;

import com.jt.bestweather.activity.RankingActivity;
import com.jt.bestweather.bwbase.BaseFragment;
import com.jt.bestweather.bwbase.BaseVBViewHolder;
import com.jt.bestweather.databinding.LayoutDay15ItemRankBinding;
import com.jt.bestweather.fragment.day15info.mode.Day15ItemEntry;

import app.ads.stats.UmengAnalytics;

/** Day page card 3: the city ranking entry; a tap opens RankingActivity. */
public class WeatherRankViewHolder extends BaseVBViewHolder<BaseFragment, Day15ItemEntry, LayoutDay15ItemRankBinding> implements View.OnClickListener {

    public WeatherRankViewHolder(BaseFragment fragment, @NonNull LayoutDay15ItemRankBinding viewBinding) {
        super(fragment, viewBinding);
        // The listener is attached to the card's frame once, in the constructor.
        mViewBinding.flRank.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        RankingActivity.start(v.getContext());
        UmengAnalytics.trackEvent("15day_citylist_click");
    }
}
