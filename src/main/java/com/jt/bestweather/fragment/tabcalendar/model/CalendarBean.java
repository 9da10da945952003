package com.jt.bestweather.fragment.tabcalendar.model;

/** One day's calendar attachments (bapi/getLunarAttachs, keyed by "yyyy-MM-dd"): almanac yi / ji, festival and solar term. */
public class CalendarBean {
    public String date;
    public String yi;
    public String ji;
    public String festival;
    public String jieqi;
}
