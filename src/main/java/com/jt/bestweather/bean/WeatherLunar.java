package com.jt.bestweather.bean;

import java.io.Serializable;

/** The lunar part of a forecast day: lunar date text, solar date, weekday, and the almanac's yi / ji. */
public class WeatherLunar implements Serializable {
    public String lunar;
    public String date;
    public String week;
    public String yi;
    public String ji;

    public String getLunar() {
        return lunar;
    }

    public String getDate() {
        return date;
    }

    public String getWeek() {
        return week;
    }

    public String getYi() {
        return yi;
    }

    public String getJi() {
        return ji;
    }
}
