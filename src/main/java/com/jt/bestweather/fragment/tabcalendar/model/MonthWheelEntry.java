package com.jt.bestweather.fragment.tabcalendar.model;

/** One month (1-12) of the calendar's month wheel. */
public class MonthWheelEntry {
    public int month;

    public MonthWheelEntry(int month) {
        this.month = month;
    }

    @Override
    public String toString() {
        return month + "月";
    }
}
