/*
 * Models one row of the tab-weather list as an item type plus optional payloads: a weather
 * response for weather rows, an ad position and query id for ad rows, and a configured entry for
 * the hot and activity rows. Non-ad rows use the type constructor and are filled through the
 * chainable setter or the public fields. Ad rows use the second constructor, which derives the
 * type from the query id. The getters serve the ad item interface.
 */
package com.jt.bestweather.fragment.tabweather;

import com.jt.bestweather.bean.AdSetModel;
import com.jt.bestweather.bean.BwActiveBean;
import com.jt.bestweather.bean.WeatherResponse;
import com.jt.bestweather.fragment.adviewholder.IAdItemEntry;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class WeatherListEntry implements IAdItemEntry {

    /**
     * Type values do not follow declaration order: TYPE_PREWEATHER_15 is declared before
     * TYPE_AD_XXL01 but is 4, while TYPE_AD_XXL01 is 3.
     */
    public static final int TYPE_HEADER = 1;
    public static final int TYPE_WEATHER_24 = 2;
    public static final int TYPE_PREWEATHER_15 = 4;
    public static final int TYPE_AD_XXL01 = 3;
    public static final int TYPE_LIVE_INDEX = 6;
    public static final int TYPE_AD_XXL02 = 5;
    public static final int TYPE_WEATHER_VIDEO = 8;
    public static final int TYPE_AD_XXL03 = 7;
    public static final int TYPE_AD_XXL04 = 9;
    public static final int TYPE_HEALTH = 10;
    public static final int TYPE_HOT = 11;
    public static final int TYPE_BOTTOM = 12;
    public static final int TYPE_ITEM_AD_001 = 101; //列表页底部横着类型
    public static final int TYPE_ITEM_AD_002 = 102;//列表页底部竖着类型
    public static final int TYPE_ITEM_AD_003 = 103;//列表页底部横文章类型
    public static final int TYPE_ITEM_AD_004 = 104;//列表页底部大图文章类型

    public static final int TYPE_QINQINGQUAN = 19;//亲清圈

    public static final int TYPE_ITEM_NEWS = 14; // 头条入口

    public static final int TYPE_HUATIQUAN = 15; // 话题圈的列表入口


    public int itemType;

    public WeatherResponse weatherResponse;

    public AdSetModel adPosition;
    public String adQueryId;
    /** The configured entry that the hot (11) and activity (19, 15) rows show. */
    public BwActiveBean activeBean;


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
        return itemType;
    }

    public WeatherListEntry(int itemType) {
        this.itemType = itemType;
    }


    /**
     * Returns this so a row can be built and filled in one expression, as in new
     * WeatherListEntry(TYPE_HEADER).setWeatherResponse(r).
     */
    public WeatherListEntry setWeatherResponse(WeatherResponse weatherResponse) {
        this.weatherResponse = weatherResponse;
        return this;
    }

    /**
     * Maps the query id to one of the four bottom ad types, so "xxl_03" gives 103. An id outside
     * the four cases leaves itemType at its default 0. A null id throws NullPointerException at
     * the string switch.
     */
    public WeatherListEntry(AdSetModel adPosition, String adQueryId) {
        this.adPosition = adPosition;
        this.adQueryId = adQueryId;
        //列表页底部广告位置 101：横向图文  102:竖向图文 103：横向文章 104：大图文章
        switch (adQueryId) {
            case "xxl_01":
                this.itemType = TYPE_ITEM_AD_001;
                break;
            case "xxl_02":
                this.itemType = TYPE_ITEM_AD_002;
                break;
            case "xxl_03":
                this.itemType = TYPE_ITEM_AD_003;
                break;
            case "xxl_04":
                this.itemType = TYPE_ITEM_AD_004;
                break;
            default:

        }
    }

    @Retention(RetentionPolicy.SOURCE)
    public @interface WeatherListType {

    }

}
