/*
 * Represents one row of the 15-day list, which is either a content row with a type code and an
 * untyped payload, or an ad row built from an ad position and query id. The adapter gets the row
 * type from getItemType, and ad handling reads the ad fields through the IAdItemEntry getters.
 */
package com.jt.bestweather.fragment.day15info.mode;

import com.jt.bestweather.bean.AdSetModel;
import com.jt.bestweather.fragment.adviewholder.IAdItemEntry;

public class Day15ItemEntry implements IAdItemEntry {
    public static final int TYPE_WEATHER = 1;
    public static final int TYPE_WEATHER_INDEX = 2;
    public static final int TYPE_WEATHER_RANK = 3;
    public static final int TYPE_WEATHER_AQI = 4;
    public static final int TYPE_WEATHER24 = 5;
    public static final int TYPE_LUNAR = 6;
    public static final int TYPE_ALMANAC = 7;
    public static final int TYPE_BOTTOM = 8;

    //广告类型字段
    public static final int TYPE_AD_01 = 101;
    public static final int TYPE_AD_03 = 103;

    public int type;
    /**
     * Untyped payload whose class depends on type; view holders cast it, so it must match what
     * their bind code expects.
     */
    public Object data;

    public AdSetModel adPosition;
    public String adQueryId;

    public Day15ItemEntry(int type) {
        this.type = type;
    }

    public Day15ItemEntry(int type, Object data) {
        this.type = type;
        this.data = data;
    }

    /**
     * The ad row type comes from the query id: "s_xxl_01" gives 101, "s_xxl_03" gives 103, and any
     * other id leaves type at 0, which no TYPE_ constant uses. adQueryId must not be null, because
     * a switch on a null String throws NullPointerException.
     */
    public Day15ItemEntry(AdSetModel adPosition, String adQueryId) {
        this.adPosition = adPosition;
        this.adQueryId = adQueryId;
        switch (adQueryId) {
            case "s_xxl_01":
                this.type = TYPE_AD_01;
                break;
            case "s_xxl_03":
                this.type = TYPE_AD_03;
                break;
            default:
                break;
        }
    }


    @Override
    public AdSetModel getAdPosition() {
        return adPosition;
    }

    @Override
    public String getAdQueryId() {
        return adQueryId;
    }

    @Override
    public int getItemType() {
        return type;
    }
}
