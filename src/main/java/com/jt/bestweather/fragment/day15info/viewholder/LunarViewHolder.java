/*
 * Binds the lunar card of one day from NextDay's WeatherLunar: lunar date, solar date with
 * weekday, and the yi / ji texts. On one channel these texts can be hidden. The bound NextDay is
 * kept so that a tap opens LunarActivity for that day's date, or for today when the date is
 * missing.
 */
package com.jt.bestweather.fragment.day15info.viewholder;

import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;

import com.jt.bestweather.activity.LunarActivity;
import com.jt.bestweather.bean.NextDay;
import com.jt.bestweather.bean.WeatherLunar;
import com.jt.bestweather.bwbase.BaseFragment;
import com.jt.bestweather.bwbase.BaseVBViewHolder;
import com.jt.bestweather.databinding.LayoutDay15ItemLunarBinding;
import com.jt.bestweather.fragment.day15info.mode.Day15ItemEntry;
import com.jt.bestweather.utils.AdUtils;

import org.joda.time.LocalDate;

import app.ads.stats.UmengAnalytics;

/** Day page card 6: lunar date, solar date and weekday, yi / ji; a tap opens the almanac of that date. */
public class LunarViewHolder extends BaseVBViewHolder<BaseFragment, Day15ItemEntry, LayoutDay15ItemLunarBinding> implements View.OnClickListener {
    /**
     * Kept from the last bind so onClick knows which date to open; it may be null.
     */
    public NextDay nextDay;

    public LunarViewHolder(BaseFragment fragment, @NonNull LayoutDay15ItemLunarBinding viewBinding) {
        super(fragment, viewBinding);
        mViewBinding.clNongli.setOnClickListener(this);
    }

    @Override
    public void bindData(BaseFragment fragment, Day15ItemEntry entry) {
        super.bindData(fragment, entry);
        nextDay = (NextDay) entry.data;
        // Without lunar data the row keeps its previous contents, but nextDay is already updated
        // for onClick.
        if (nextDay == null || nextDay.getLunar() == null) {
            return;
        }
        WeatherLunar lunar = nextDay.getLunar();
        mViewBinding.tvDate.setText(lunar.getLunar());
        // Solar date and weekday are joined by one space.
        mViewBinding.tvWeekIndex.setText(lunar.getDate() + " " + lunar.getWeek());
        mViewBinding.tvGoodContent.setText(lunar.getYi());
        mViewBinding.tvBadContent.setText(lunar.getJi());
        // Yi / ji texts and their labels are hidden only when the channel is "ks" and
        // AdUtils.isShow() is false; in every other case they are shown.
        int visibility = TextUtils.equals(UmengAnalytics.getChannel(), "ks") && !AdUtils.isShow() ? View.GONE : View.VISIBLE;
        mViewBinding.tvGoodContent.setVisibility(visibility);
        mViewBinding.tvBadContent.setVisibility(visibility);
        mViewBinding.tvYiLabel.setVisibility(visibility);
        mViewBinding.tvJiLabel.setVisibility(visibility);
    }

    @Override
    public void onClick(View v) {
        UmengAnalytics.trackEvent("10017");
        // Defaults to today's date formatted as yyyy-MM-dd, replaced by the bound day's date when
        // it is present.
        String date = LocalDate.now().toString("yyyy-MM-dd");
        if (nextDay != null && nextDay.getLunar() != null && !TextUtils.isEmpty(nextDay.getLunar().getDate())) {
            date = nextDay.getLunar().getDate();
        }
        LunarActivity.start(v.getContext(), date);
    }
}
