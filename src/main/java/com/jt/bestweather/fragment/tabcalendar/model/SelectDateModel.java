package com.jt.bestweather.fragment.tabcalendar.model;

import org.joda.time.LocalDate;

import lunar.model.LunarDate;

/** A chosen day: its solar date and its lunar date. */
public class SelectDateModel {
    public LocalDate localDate;
    public LunarDate lunarDate;

    public SelectDateModel(LocalDate localDate, LunarDate lunarDate) {
        this.localDate = localDate;
        this.lunarDate = lunarDate;
    }
}
