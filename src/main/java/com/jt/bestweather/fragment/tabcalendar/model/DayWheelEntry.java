package com.jt.bestweather.fragment.tabcalendar.model;

import com.jt.bestweather.fragment.tabcalendar.CalendarUtils;

import org.joda.time.LocalDate;

/** One solar day of the calendar's day wheel; knows whether it is today. */
public class DayWheelEntry {
    public LocalDate today;
    public LocalDate localDate;

    public DayWheelEntry(LocalDate today, LocalDate localDate) {
        this.today = today;
        this.localDate = localDate;
    }

    public boolean isToday() {
        return CalendarUtils.isSameDay(today, localDate);
    }

    @Override
    public String toString() {
        return localDate.getDayOfMonth() + "日";
    }
}
