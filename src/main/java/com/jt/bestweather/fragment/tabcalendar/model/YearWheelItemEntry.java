package com.jt.bestweather.fragment.tabcalendar.model;

/** One year of the calendar's year wheel. */
public class YearWheelItemEntry {
    public int year;

    public YearWheelItemEntry(int year) {
        this.year = year;
    }

    @Override
    public String toString() {
        return year + "年";
    }
}
