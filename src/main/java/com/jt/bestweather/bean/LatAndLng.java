package com.jt.bestweather.bean;

import com.jt.bestweather.base.INoProGuard;

import org.parceler.Parcel;

/**
 * A city of the user's list: coordinates and names. The location city (from the device or the IP) is every city not
 * added by hand ({@code isCustom} false); it sits at the head of the list.
 */
@Parcel
public class LatAndLng implements INoProGuard {
    public String lat;
    public String lng;
    public String city;
    public String province;
    public String oriCity;
    public String code;
    public String county;
    public String district;
    /** "device_loc" or "ip_loc" for a located city. */
    public String locFrom;
    public boolean isCustom;
    public boolean isSelected;

    public LatAndLng() {
    }

    public LatAndLng(String lat, String lng, String city, String province, String oriCity, String code, String county,
                     String district, boolean isCustom) {
        this.lat = lat;
        this.lng = lng;
        this.city = city;
        this.province = province;
        this.oriCity = oriCity;
        this.code = code;
        this.county = county;
        this.district = district;
        this.isCustom = isCustom;
    }

    public boolean isLocationCity() {
        return !isCustom;
    }

    public String getLat() {
        return lat;
    }

    public String getLng() {
        return lng;
    }

    public String getCity() {
        return city;
    }

    /** Key of the city's weather in the weather map. */
    public String getLocCity() {
        return city;
    }

    public String getDistrict() {
        return district;
    }

    public String getProvince() {
        return province;
    }

    public String getCode() {
        return code;
    }
}
