package com.jt.bestweather.bean;

import com.jt.bestweather.base.INoProGuard;

/** A day as the temperature chart draws it: its high and low. */
public class Weather implements INoProGuard {
    public int max_temperature;
    public int min_temperature;

    public int getHighTemperature() {
        return max_temperature;
    }

    public int getLowTemperature() {
        return min_temperature;
    }
}
