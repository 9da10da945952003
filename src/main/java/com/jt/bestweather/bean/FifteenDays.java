/*
 * Holds one forecast day as parsed fields with getters; its temperatures are the fields inherited
 * from Weather, so getMin_temperature and getLowTemperature read the same value.
 */
package com.jt.bestweather.bean;

/** One day of the 15-day forecast; as a {@link Weather} its high/low are the max/min temperatures. */
public class FifteenDays extends Weather {
    public String time_string;
    public String date;
    public String w_skycon;
    public String w_skycon_desc;
    public String n_skycon;
    public String n_skycon_desc;
    public String wind_to;
    public String max_wind;
    public String aqi_des;

    public String getTime_string() {
        return time_string;
    }

    public String getDate() {
        return date;
    }

    /**
     * Reads the field inherited from Weather; there is no separate copy here, so the chart and
     * this getter always agree.
     */
    public int getMin_temperature() {
        return min_temperature;
    }

    /**
     * Returns the same value as Weather.getHighTemperature.
     */
    public int getMax_temperature() {
        return max_temperature;
    }

    public String getW_skycon() {
        return w_skycon;
    }

    public String getW_skycon_desc() {
        return w_skycon_desc;
    }

    public String getN_skycon() {
        return n_skycon;
    }

    public String getN_skycon_desc() {
        return n_skycon_desc;
    }

    public String getWind_to() {
        return wind_to;
    }

    public String getMax_wind() {
        return max_wind;
    }

    public String getAqi_des() {
        return aqi_des;
    }
}
