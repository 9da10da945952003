/*
 * Lists the stations of one place; each Station keeps aqi as a number but pm25 as text.
 */
package com.jt.bestweather.bean;

import java.util.List;

/** Monitoring stations near a place (wapi/getStationList). */
public class StationResponse {
    public List<Station> list;

    public static class Station {
        public String name;
        public int aqi;
        public String aqi_des;
        public String pm25;
    }
}
