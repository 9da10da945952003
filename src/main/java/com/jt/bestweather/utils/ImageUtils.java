/*
 * Maps weather codes and air quality words to drawable and colour resources. Skycon codes go
 * through an ordered chain of substring and exact checks. Air quality words go through aqiLevel,
 * which turns the word's prefix into an index from 0 to 5; the three lookups share that index to
 * pick from six-entry arrays kept in the same order.
 */
package com.jt.bestweather.utils;

import android.text.TextUtils;

import com.jt.bestweather.R;

/**
 * Picture and colour for a weather code (skycon such as "CLEAR_DAY", "LIGHT_RAIN") or an air quality word
 * ("优", "良", "轻度污染", "中度污染", "重度污染", "严重污染").
 */
public class ImageUtils {

    /** Icon of a skycon code. */
    public static int getImageByName(String skycon) {
        // Null or empty codes get the cloudy icon, the same as unknown codes.
        if (TextUtils.isEmpty(skycon)) {
            return R.drawable.icon_weather_cloudy;
        }
        // Order matters: SNOW is tested before RAIN, so a code holding both words gets the snow
        // icon; RAIN and HAZE match anywhere, e.g. LIGHT_RAIN or MODERATE_HAZE.
        if (skycon.contains("SNOW")) {
            return R.drawable.icon_weather_snow;
        }
        if (skycon.contains("RAIN")) {
            return R.drawable.icon_weather_rain;
        }
        if (skycon.contains("HAZE")) {
            return R.drawable.icon_weather_haze;
        }
        // FOG, DUST and SAND must match the whole code.
        if (skycon.equals("FOG")) {
            return R.drawable.icon_weather_fog;
        }
        if (skycon.equals("DUST") || skycon.equals("SAND")) {
            return R.drawable.icon_weather_dust;
        }
        // CLEAR_NIGHT gives the night icon; any other CLEAR code, such as CLEAR_DAY, gives the
        // sunny one.
        if (skycon.startsWith("CLEAR")) {
            return skycon.endsWith("NIGHT") ? R.drawable.icon_weather_clear_night : R.drawable.icon_weather_sunny;
        }
        // PARTLY_CLOUDY_DAY and PARTLY_CLOUDY_NIGHT get the partly cloudy icon; CLOUDY and any
        // unmatched code get cloudy.
        return skycon.startsWith("PARTLY") ? R.drawable.icon_weather_partly_cloudy : R.drawable.icon_weather_cloudy;
    }

    /**
     * Null or empty counts as 优 (0). A word that starts with none of the known prefixes, such as
     * 严重污染, falls through to 5, so the result always indexes the six-entry arrays.
     */
    static int aqiLevel(String description) {
        if (TextUtils.isEmpty(description) || description.startsWith("优")) {
            return 0;
        }
        if (description.startsWith("良")) {
            return 1;
        }
        if (description.startsWith("轻度")) {
            return 2;
        }
        if (description.startsWith("中度")) {
            return 3;
        }
        return description.startsWith("重度") ? 4 : 5;
    }

    /** Background of an air quality word. */
    public static int getDrawableByName(String description) {
        int[] res = {R.drawable.bg_aqi_1, R.drawable.bg_aqi_2, R.drawable.bg_aqi_3, R.drawable.bg_aqi_4, R.drawable.bg_aqi_5, R.drawable.bg_aqi_6};
        return res[aqiLevel(description)];
    }

    /** Icon of an air quality word. */
    public static int getDrawableByDescription(String description) {
        int[] res = {R.drawable.icon_aqi_1, R.drawable.icon_aqi_2, R.drawable.icon_aqi_3, R.drawable.icon_aqi_4, R.drawable.icon_aqi_5, R.drawable.icon_aqi_6};
        return res[aqiLevel(description)];
    }

    /** Text colour of an air quality word. */
    public static int getColorByName(String description) {
        int[] res = {R.color.aqi_1, R.color.aqi_2, R.color.aqi_3, R.color.aqi_4, R.color.aqi_5, R.color.aqi_6};
        return res[aqiLevel(description)];
    }
}
