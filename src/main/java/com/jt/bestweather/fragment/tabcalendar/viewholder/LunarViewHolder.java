/*
 * Shows the chosen day on the calendar card. The entry's LocalDate gives the solar line, and
 * LunarUtils.solarToLunar turns it into the lunar line. The presenter's calendarData map, keyed by
 * the "yyyy-MM-dd" form of the date, supplies the festival, solar term and yi / ji. The bound date
 * is kept in a field, so a tap opens LunarActivity for that same day.
 */
package com.jt.bestweather.fragment.tabcalendar.viewholder;

import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;

import com.jt.bestweather.activity.LunarActivity;
import com.jt.bestweather.bwbase.BaseFragment;
import com.jt.bestweather.bwbase.BaseVBViewHolder;
import com.jt.bestweather.databinding.LayoutItemCalendarLunarBinding;
import com.jt.bestweather.fragment.tabcalendar.CalendarUtils;
import com.jt.bestweather.fragment.tabcalendar.TabCalendarFragment;
import com.jt.bestweather.fragment.tabcalendar.model.CalendarBean;
import com.jt.bestweather.fragment.tabcalendar.model.CalendarListEntry;

import org.joda.time.LocalDate;

import lunar.model.LunarDate;
import lunar.util.LunarUtils;

/** Calendar tab card 1: the chosen day (solar and lunar date), its festival or solar term, yi / ji; a tap opens its almanac. */
public class LunarViewHolder extends BaseVBViewHolder<TabCalendarFragment, CalendarListEntry, LayoutItemCalendarLunarBinding> implements View.OnClickListener {
    public LocalDate date;

    public LunarViewHolder(TabCalendarFragment fragment, @NonNull LayoutItemCalendarLunarBinding viewBinding) {
        super(fragment, viewBinding);
        viewBinding.getRoot().setOnClickListener(this);
    }

    @Override
    public void bindData(TabCalendarFragment fragment, CalendarListEntry entry) {
        super.bindData(fragment, entry);
        // A null date returns early, which leaves the texts of the previously bound entry on
        // screen and makes taps do nothing.
        date = (LocalDate) entry.data;
        if (date == null) {
            return;
        }
        // Joda's getDayOfWeek runs from 1 to 7, so subtracting 1 gives an index from 0 to 6 into
        // WEEKS.
        mViewBinding.tvSolarDate.setText(date.toString("yyyy年M月d日") + " 星期" + CalendarUtils.WEEKS[date.getDayOfWeek() - 1]);
        LunarDate lunarDate = LunarUtils.solarToLunar(date.getYear(), date.getMonthOfYear(), date.getDayOfMonth());
        mViewBinding.tvLunarDate.setText("农历" + lunarDate.lunarMonthStr + lunarDate.lunarDayStr);
        // When there is no presenter or no data for this day yet, the three texts are cleared so a
        // recycled holder shows no stale festival or yi / ji.
        CalendarBean bean = fragment.presenter == null ? null : fragment.presenter.calendarData.get(date.toString("yyyy-MM-dd"));
        if (bean == null) {
            mViewBinding.tvFestival.setText("");
            mViewBinding.tvYi.setText("");
            mViewBinding.tvJi.setText("");
            return;
        }
        StringBuilder festival = new StringBuilder();
        if (!TextUtils.isEmpty(bean.festival)) {
            festival.append(bean.festival);
        }
        if (!TextUtils.isEmpty(bean.jieqi)) {
            // The space is added only when a festival is already there. Festival "A" with solar
            // term "B" gives "A B", and a solar term alone gives "B".
            festival.append(festival.length() > 0 ? " " : "").append(bean.jieqi);
        }
        mViewBinding.tvFestival.setText(festival);
        mViewBinding.tvYi.setText("宜 " + bean.yi);
        mViewBinding.tvJi.setText("忌 " + bean.ji);
    }

    @Override
    public void onClick(View v) {
        if (date != null) {
            LunarActivity.start(v.getContext(), date.toString("yyyy-MM-dd"));
        }
    }
}
