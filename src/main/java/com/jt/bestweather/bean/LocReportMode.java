/*
 * Gson upload model that pairs two address records: the device location under gps_node and the
 * IP-based address under ip_node.
 */
package com.jt.bestweather.bean;

import com.google.gson.annotations.SerializedName;

import com.jt.bestweather.base.INoProGuard;

/**
 * Describe:定位坐标数据模型上传
 */

public class LocReportMode implements INoProGuard {

    @SerializedName("gps_node")
    public TabResponse.AdressMode deviceLocMode;
    @SerializedName("ip_node")
    public TabResponse.AdressMode ipAddressMode;
}
