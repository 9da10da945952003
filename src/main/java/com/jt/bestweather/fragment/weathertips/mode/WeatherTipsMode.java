package com.jt.bestweather.fragment.weathertips.mode;

import androidx.annotation.DrawableRes;

/**
 * One reading of the weather-tips grid: its label, its value as shown and its icon.
 */
public class WeatherTipsMode {
    public String title;
    public String value;
    @DrawableRes
    public int icon;

    public WeatherTipsMode(String title, String value, @DrawableRes int icon) {
        this.title = title;
        this.value = value;
        this.icon = icon;
    }
}
