/*
 * Sends each tracked event to two places: the MobclickAgent analytics SDK and the app's own
 * StaticsHelper recorder, with a debug log line between them. The track methods put their extras
 * (label, page, value) into a map so that StaticsHelper always gets an id plus an optional map.
 * The channel is read lazily from the package by WalleChannelReader and cached in the static
 * channel field. init uses that channel when it sets up UMConfigure, and it also sets the
 * crash-log switches and the share-platform settings. updateApmSwitch later pushes the same six
 * crash flags through CrashApi.
 */
package app.ads.stats;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;

import com.jt.bestweather.MyApplication;
import app.prefs.keys.CacheStore;
import com.jt.bestweather.share.ShareSdkConfig;
import com.jt.bestweather.utils.ContextUtils;
import com.jt.bestweather.utils.LL;
import com.jt.bestweather.utils.Tools;
import app.statics.StaticsHelper;
import com.uc.crashsdk.export.CrashApi;
import com.umeng.analytics.MobclickAgent;
import com.umeng.commonsdk.UMConfigure;
import com.umeng.commonsdk.statistics.common.DeviceConfig;
import com.umeng.socialize.PlatformConfig;
import com.umeng.umcrash.UMCrash;

import com.blankj.utilcode.util.MapUtils;
import com.meituan.android.walle.WalleChannelReader;

import java.util.HashMap;
import java.util.Map;

public class UmengAnalytics implements AdEventKeys {

    public static final String hashKeyA = "YOUR_UMENG_SECRET_A";
    public static final String hashKeyB = "YOUR_UMENG_PUSH_SECRET";
    public static final String defaultChannel = "weather";
    public static String channel = null;

    /**
     * 事件统计
     */
    public static void trackEvent(String id) {
        // A null or empty id returns here, before the SDK or StaticsHelper sees it.
        if (Tools.isEmpty(id)) return;
        MobclickAgent.onEvent(ContextUtils.getContext(), id);
        LL.d(String.format("UMeng-event : %s", id));
        StaticsHelper.getInstance().recordEvent(id);
    }

    /**
     * 事件统计
     */
    public static void trackEventWithLabel(String id, String label) {
        MobclickAgent.onEvent(ContextUtils.getContext(), id, label);
        LL.d(String.format("UMeng-event : %s - label: %s", id, label));
        // The label is wrapped under the key "label", so StaticsHelper gets the same map shape
        // that onEvent produces.
        Map<String, Object> parames = new HashMap<>();
        parames.put("label", label);
        StaticsHelper.getInstance().recordEventWithExt(id, parames);
    }

    /**
     * 事件统计
     */
    public static void trackEventWithMap(String id, Map<String, ?> eventMaps) {
        // The copy widens the value type to Object, which onEventObject and recordEventWithExt
        // both take; a null eventMaps reaches both calls as null.
        Map<String, Object> maps = eventMaps == null ? null : new HashMap<>(eventMaps);
        MobclickAgent.onEventObject(ContextUtils.getContext(), id, maps);
        LL.d(String.format("UMeng-event : %s - eventMaps: %s", id, MapUtils.toString(maps)));
        StaticsHelper.getInstance().recordEventWithExt(id, maps);
    }

    /**
     * 事件统计
     */
    public static void trackEventWithValue(String id, Map<String, String> maps, int value) {
        MobclickAgent.onEventValue(ContextUtils.getContext(), id, maps, value);
        LL.d(String.format("UMeng-event : %s - eventMaps: %s - value: %s", id, MapUtils.toString(maps), value));
        // Adding "value" to a copy leaves the caller's map unchanged: {"a":"1"} with value 5
        // becomes {"a":"1","value":5} for StaticsHelper only, while the SDK gets 5 as a separate
        // argument.
        Map<String, Object> parames = new HashMap<>(maps);
        parames.put("value", value);
        StaticsHelper.getInstance().recordEventWithExt(id, parames);
    }

    /**
     * Event with the page it was sent from and an extra label.
     */
    public static void onEvent(String id, String page, String extra) {
        // This goes through trackEventWithMap, so page and label reach both recorders; a null page
        // or extra is stored as a null entry.
        Map<String, Object> parames = new HashMap<>();
        parames.put("page", page);
        parames.put("label", extra);
        trackEventWithMap(id, parames);
    }

    /**
     * Called every 10 s by the start-up timer: lets StaticsHelper check for events to upload.
     */
    public static void onTimer() {
        StaticsHelper.getInstance().scheduleCheckAndUpload();
    }

    /**
     * 获取渠道
     */
    public static String getChannel() {
        // Because isEmpty is the test, an empty cached result is read again on the next call; the
        // reader falls back to "weather" when the package carries no channel.
        if (TextUtils.isEmpty(channel)) {
            channel = WalleChannelReader.getChannel(MyApplication.instance, defaultChannel);
        }
        return channel;
    }

    /**
     * 获取友盟设备唯一标示ID
     */
    public static String getDeviceId() {
        return DeviceConfig.getDeviceId(ContextUtils.getContext());
    }

    /**
     * 获取友盟设备唯一标示ID
     */
    public static String getOAid() {
        return DeviceConfig.getDeviceIdForBox(ContextUtils.getContext());
    }

    /**
     * 做全量包测试获取测试的设备信息
     *
     * @return deviceInfo[0] = udid/imei ; deviceInfo[1] = device mac
     */
    public static String[] getTestDeviceInfo(Context context) {
        // The array always has length 2; an entry stays null when context is null or when its
        // lookup throws. If the first lookup throws, the MAC entry is left null too.
        String[] deviceInfo = new String[2];
        if (context != null) {
            try {
                deviceInfo[0] = DeviceConfig.getDeviceIdForGeneral(context);
                deviceInfo[1] = DeviceConfig.getMac(context);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return deviceInfo;
    }

    /**
     * 初始化友盟
     *
     * @param context Application context
     */
    public static void init(Context context) {
        // Any stored value above 0 turns all six crash-log kinds on; 0 or a negative value turns
        // them off.
        boolean apmSwitch = CacheStore.getInstance().getInt("um_apm_switch") > 0;
        Bundle bundle = new Bundle();
        bundle.putBoolean("enableANRLog", apmSwitch);
        bundle.putBoolean("enableNativeLog", apmSwitch);
        bundle.putBoolean("enablePaLog", apmSwitch);
        bundle.putBoolean("enableMemLog", apmSwitch);
        bundle.putBoolean("enableUnexpLog", apmSwitch);
        bundle.putBoolean("enableLaunchLog", apmSwitch);
        UMCrash.initConfig(bundle);
        // Calling getChannel here also fills the static channel cache for later callers.
        UMConfigure.init(context, "YOUR_UMENG_APP_KEY", getChannel(), UMConfigure.DEVICE_TYPE_PHONE, "YOUR_UMENG_PUSH_SECRET");
        MobclickAgent.setPageCollectionMode(MobclickAgent.PageMode.AUTO);
        UMConfigure.setLogEnabled(false);

        ShareSdkConfig.init(context);
        ShareSdkConfig.setWeixin("YOUR_WECHAT_APP_ID", "YOUR_WECHAT_APP_SECRET");
        ShareSdkConfig.setQQZone("null","YOUR_QQ_APP_KEY");

        PlatformConfig.setWXFileProvider("com.jt.bestweather.apphost.fileprovider");
        PlatformConfig.setQQFileProvider("com.jt.bestweather.apphost.fileprovider");

    }


    /**
     * Pair each call with onFragmentPageEnd using the same pageTag, so the SDK can measure that
     * page's visit.
     */
    public static void onFragmentPageStart(String pageTag) {
        MobclickAgent.onPageStart(pageTag);
        LL.d("UMeng-onPageStart : " + pageTag);
    }

    public static void onFragmentPageEnd(String pageTag) {
        MobclickAgent.onPageEnd(pageTag);
        LL.d("UMeng-onPageEnd : " + pageTag);
    }

    /**
     * Takes the same six keys as init, but applies them at runtime through CrashApi; nothing is
     * written to CacheStore, so the next init still reads the stored switch.
     */
    public static void updateApmSwitch(boolean apmSwitch) {
        Bundle bundle = new Bundle();
        bundle.putBoolean("enableANRLog", apmSwitch);
        bundle.putBoolean("enableNativeLog", apmSwitch);
        bundle.putBoolean("enablePaLog", apmSwitch);
        bundle.putBoolean("enableMemLog", apmSwitch);
        bundle.putBoolean("enableUnexpLog", apmSwitch);
        bundle.putBoolean("enableLaunchLog", apmSwitch);
        CrashApi.getInstance().updateCustomInfo(bundle);
    }
}
