/*
 * Holds one day's summary as parsed fields with plain getters; the weather response's today and
 * tomorrow are both of this type.
 */
package com.jt.bestweather.bean;

import com.jt.bestweather.base.INoProGuard;

/** Today's / tomorrow's summary in the weather response. */
public class Today implements INoProGuard {
    public String time_string;
    /**
     * The temperatures are whole numbers, and an int field that is never set keeps the Java
     * default of 0.
     */
    public int min_temperature;
    public int max_temperature;
    public String w_skycon;
    public String w_skycon_desc;
    public String wind_to;
    public String max_wind;
    public int aqi_max;
    public String aqi_des;

    public String getTime_string() {
        return time_string;
    }

    public int getMin_temperature() {
        return min_temperature;
    }

    public int getMax_temperature() {
        return max_temperature;
    }

    public String getW_skycon() {
        return w_skycon;
    }

    public String getW_skycon_desc() {
        return w_skycon_desc;
    }

    public String getWind_to() {
        return wind_to;
    }

    public String getMax_wind() {
        return max_wind;
    }

    public int getAqi_max() {
        return aqi_max;
    }

    public String getAqi_des() {
        return aqi_des;
    }
}
