/*
 * Supplies static descriptors of the app and device: the user agent from the application object, a
 * fixed version name, OS release, model, manufacturer and brand from Build, the Android ID, a
 * numeric network-type code and the wlan0 hardware address. The Android ID and the address are
 * read once and kept in static fields. Only non-empty values are kept, so a failed or empty read
 * is retried on the next call. Failures are caught and turned into an empty string or "0".
 */
package com.jt.bestweather.utils;

import android.os.Build;
import android.provider.Settings;
import android.text.TextUtils;

import com.blankj.utilcode.util.NetworkUtils;
import com.jt.bestweather.MyApplication;

import java.net.NetworkInterface;
import java.util.Collections;
import java.util.List;

public class HeaderUtils {

    /**
     * Cache for getAndroidId; stays null until a non-empty ID is read.
     */
    public static String ANDROID_ID;

    /**
     * Cache for getMacAddress, holding the colon-separated wlan0 address once read.
     */
    public static String imei;

    public static String getUa() {
        return MyApplication.getInstance().getUserAgent();
    }

    public static String getVersionName() {
        return "2.4.0";
    }

    public static String getSystemVersion() {
        return Build.VERSION.RELEASE;
    }

    public static String getSystemModel() {
        return Build.MODEL;
    }

    public static String getMake() {
        return Build.MANUFACTURER;
    }

    public static String getDeviceBrand() {
        return Build.BRAND;
    }

    public static String getAndroidId() {
        if (!TextUtils.isEmpty(ANDROID_ID)) {
            return ANDROID_ID;
        }
        try {
            ANDROID_ID = Settings.System.getString(MyApplication.appContext.getContentResolver(),
                    Settings.Secure.ANDROID_ID);
            if (!TextUtils.isEmpty(ANDROID_ID)) {
                return ANDROID_ID;
            }
        } catch (Exception e) {
            return "";
        }
        return "";
    }

    // 0:未知，1:有线网络，2:2g,3:3g,4:4g,5:5g,6:wifi
    public static String getNetType() {
        String netWorkType = "0";
        try {
            NetworkUtils.NetworkType netType = NetworkUtils.getNetworkType();
            // The checks compare enum names and do not stop early, but at most one can match; any
            // other type keeps "0".
            if (netType.name().equals("NETWORK_WIFI")) netWorkType = "6";
            if (netType.name().equals("NETWORK_5G")) netWorkType = "5";
            if (netType.name().equals("NETWORK_4G")) netWorkType = "4";
            if (netType.name().equals("NETWORK_3G")) netWorkType = "3";
            if (netType.name().equals("NETWORK_2G")) netWorkType = "2";
            if (netType.name().equals("NETWORK_ETHERNET")) netWorkType = "1";
        } catch (Exception e) {
            e.printStackTrace();
        }
        return netWorkType;

    }

    //mac地址
    public static String getMacAddress() {
        if (!TextUtils.isEmpty(imei)) {
            return imei;
        }
        try {
            List<NetworkInterface> networkInterfaces = Collections.list(NetworkInterface.getNetworkInterfaces());
            for (NetworkInterface networkInterface : networkInterfaces) {
                // Only the interface named wlan0, compared case-insensitively, is examined; the
                // first match decides the result and no other interface is used as a fallback.
                if (!networkInterface.getName().equalsIgnoreCase("wlan0")) {
                    continue;
                }
                byte[] macBytes = networkInterface.getHardwareAddress();
                if (macBytes == null) {
                    return "";
                }
                StringBuilder res1 = new StringBuilder();
                for (byte b : macBytes) {
                    // Each byte becomes two uppercase hex digits plus a colon, so six bytes give
                    // 18 characters before the trailing colon is removed, leaving 17.
                    res1.append(String.format("%02X:", b));
                }
                if (res1.length() > 0) {
                    res1.deleteCharAt(res1.length() - 1);
                }
                imei = res1.toString();
                if (!TextUtils.isEmpty(imei)) {
                    return imei;
                }
                return "";
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }
}
