/*
 * Carries one almanac day as text fields taken straight from the response, with no logic of its
 * own.
 */
package com.jt.bestweather.bean;

/** One day's almanac (bapi/getHuangLiItem). */
public class LunarResponse {
    public String date;
    public String week;
    public String lunar;
    public String ganzhi;
    public String shengxiao;
    public String yi;
    public String ji;
    public String chongsha;
    public String wuxing;
}
