package com.jt.bestweather.bean;

/** One day's almanac (bapi/getHuangLiItem), short form. */
public class HuangLi {
    public String date;
    public String lunar;
    public String yi;
    public String ji;
}
