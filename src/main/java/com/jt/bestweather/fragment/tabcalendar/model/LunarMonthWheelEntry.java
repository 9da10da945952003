package com.jt.bestweather.fragment.tabcalendar.model;

import android.util.Pair;

import java.util.List;

/** One lunar month of the lunar month wheel: its name and its days. */
public class LunarMonthWheelEntry {
    public Pair<String, List<LunarDayWheelEntry>> monthDays;

    public LunarMonthWheelEntry(Pair<String, List<LunarDayWheelEntry>> monthDays) {
        this.monthDays = monthDays;
    }

    @Override
    public String toString() {
        return monthDays.first;
    }
}
