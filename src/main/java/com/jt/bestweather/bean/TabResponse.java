package com.jt.bestweather.bean;

import com.jt.bestweather.base.INoProGuard;

import java.util.List;

/** Answer of /wapi/getNewWeather: the weather, the days around today, and the place the server resolved. */
public class TabResponse implements INoProGuard {
    public WeatherResponse f_obj;
    /** [0] yesterday, [1] today, then the next days. */
    public List<NextDay> s_obj;
    public AdressMode address;
    public String newsCityName;

    public static class AdressMode implements INoProGuard {
        public String lat;
        public String lng;
        public String address;
        public String city;
        public String code;
        public String county;

        public AdressMode() {
        }
    }
}
