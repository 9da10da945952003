/*
 * Wraps one lunar day (a SelectDateModel) for the lunar day wheel. The wheel text is the lunar day
 * string, and isToday compares the model's solar date with the given today through
 * CalendarUtils.isSameDay.
 */
package com.jt.bestweather.fragment.tabcalendar.model;

import com.jt.bestweather.fragment.tabcalendar.CalendarUtils;

import org.joda.time.LocalDate;

/** One lunar day of the lunar day wheel. */
public class LunarDayWheelEntry {
    public SelectDateModel selectDateModel;
    public LocalDate today;

    public LunarDayWheelEntry(SelectDateModel selectDateModel, LocalDate today) {
        this.selectDateModel = selectDateModel;
        this.today = today;
    }

    public boolean isToday() {
        return CalendarUtils.isSameDay(today, selectDateModel.localDate);
    }

    @Override
    public String toString() {
        return selectDateModel.lunarDate.lunarDayStr;
    }
}
