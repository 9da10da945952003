/*
 * Request body filled field by field and serialized as-is. It holds a request id and API version,
 * a list of impressions, the app's media identity, and a DeviceBean describing the device, its
 * network and its location.
 */
package com.jt.bestweather.bean;

import com.jt.bestweather.base.INoProGuard;

import java.util.List;

/** Bid request body posted to the 58 ad exchange. */
public class ADParams58 implements INoProGuard {
    public String id;
    public String api_version;
    public boolean test;
    public List<ImpBean> imp;
    public MediaBean media;
    public DeviceBean device;

    public static class ImpBean implements INoProGuard {
        public String id;
    }

    public static class MediaBean implements INoProGuard {
        public String bundle;
        public String id;
    }

    public static class DeviceBean implements INoProGuard {
        public String device_id;
        public String android_id;
        public String mac;
        public String ip;
        public String ua;
        public String brand;
        public int os;
        public String os_v;
        public int carrier;
        public int connection_type;
        public GeoBean geo;

        public static class GeoBean implements INoProGuard {
            /**
             * lat and lon are raw doubles; coordinate_type names the coordinate system they are
             * given in.
             */
            public double lat;
            public double lon;
            public int coordinate_type;
        }
    }
}
