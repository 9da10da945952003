/*
 * Holds one hour of the forecast as parsed fields with plain getters and no conversion.
 */
package com.jt.bestweather.bean;

import com.jt.bestweather.base.INoProGuard;

/** One hour of the 24-hour forecast; hour is a label like "08时". */
public class TwentyFourHour implements INoProGuard {
    public String hour;
    public String skycon;
    public String sky_con_desc;
    /**
     * Only the temperature is numeric; hour, wind and the sun times stay as the text that was
     * sent.
     */
    public int temperature;
    public String wind_toward;
    public String wind_level;
    public String sun_raise_time;
    public String sun_set;

    public String getHour() {
        return hour;
    }

    public String getSkycon() {
        return skycon;
    }

    public String getSky_con_desc() {
        return sky_con_desc;
    }

    public int getTemperature() {
        return temperature;
    }

    public String getWind_toward() {
        return wind_toward;
    }

    public String getWind_level() {
        return wind_level;
    }

    public String getSun_raise_time() {
        return sun_raise_time;
    }

    public String getSun_set() {
        return sun_set;
    }
}
