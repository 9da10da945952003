package com.jt.bestweather.bean;

import com.jt.bestweather.base.INoProGuard;

import java.util.List;

/** Current weather of a place with today/tomorrow, 24 hours, 15 days and alerts. */
public class WeatherResponse implements INoProGuard {
    public int temperature;
    public String skycon;
    public String skycon_des;
    public int aqi_chn;
    public String aqi_description;
    public String forecast_key_point;
    public String update_time;
    /** Text read out by the speaker button. */
    public String des;
    /** Background picture URL. */
    public String pic;
    public Alert alert;
    public Today today;
    public Today tomorrow;
    public List<TwentyFourHour> hour_24;
    public List<FifteenDays> day_15;

    public static class Alert implements INoProGuard {
        public int status;
        public List<Content> content;
    }

    public static class Content implements INoProGuard {
        /** "TTLL": hazard type and level. */
        public String code;
        public String description;
        public String title;
        public String adCode;
        public String alertId;
    }

    public int getTemperature() {
        return temperature;
    }

    public String getSkycon() {
        return skycon;
    }

    public String getSkycon_des() {
        return skycon_des;
    }

    public int getAqi_chn() {
        return aqi_chn;
    }

    public String getAqi_description() {
        return aqi_description;
    }

    public String getForecast_key_point() {
        return forecast_key_point;
    }

    public Today getToday() {
        return today;
    }

    public Today getTomorrow() {
        return tomorrow;
    }

    public List<TwentyFourHour> getHour_24() {
        return hour_24;
    }

    /** The 15 days as chart entries; each element is a FifteenDays. */
    @SuppressWarnings("unchecked")
    public List<Weather> getDay_15() {
        return (List<Weather>) (List<?>) day_15;
    }
}
