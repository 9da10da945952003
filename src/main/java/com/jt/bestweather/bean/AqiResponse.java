package com.jt.bestweather.bean;

/** Today's air quality of a place (wapi/getTodayAqi). */
public class AqiResponse {
    public int aqi;
    public String aqi_des;
    public String pm25;
    public String pm10;
    public String so2;
    public String no2;
    public String co;
    public String o3;
    public String update_time;
}
