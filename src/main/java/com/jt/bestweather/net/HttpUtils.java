/*
 * Builds a set of signed device and app headers once, caches it, and attaches it to outgoing
 * requests through an OkHttp interceptor. The rest of the class is one thin method per backend
 * call. Each packs its arguments into query params, a JSON string or a request body and hands them
 * to NetworkUtils2 with the caller's callback. getSignHead gathers device fields, sorts them and
 * hashes them together with the app signature digest. getGolbalHeader merges that map with fixed
 * app fields into the static globalHeaders, which initHttp's interceptor reads on every request.
 */
package com.jt.bestweather.net;

import android.annotation.SuppressLint;
import android.app.Application;
import android.os.Build;
import android.text.TextUtils;
import android.util.ArraySet;

import androidx.annotation.MainThread;
import androidx.annotation.NonNull;

import com.jt.bestweather.cynorix.adpool.dunphone.DfAdCallback;
import com.jt.bestweather.bean.ADBean58;
import com.jt.bestweather.bean.ADParams58;
import com.jt.bestweather.bean.AqiResponse;
import com.jt.bestweather.bean.ConstellationResponse;
import com.jt.bestweather.bean.ConversationTagsBean;
import com.jt.bestweather.bean.FeedBackRecordsBean;
import com.jt.bestweather.bean.HuangLi;
import com.jt.bestweather.bean.ImageListResponse;
import com.jt.bestweather.bean.IndexNumber;
import com.jt.bestweather.bean.LatAndLng;
import com.jt.bestweather.bean.LifeTipsBean;
import com.jt.bestweather.bean.LocReportMode;
import com.jt.bestweather.bean.LunarResponse;
import com.jt.bestweather.bean.NextDaysResponse;
import com.jt.bestweather.bean.RelativeBean;
import com.jt.bestweather.bean.StationResponse;
import com.jt.bestweather.bean.TabResponse;
import com.jt.bestweather.bean.TemperatureRankResponse;
import com.jt.bestweather.bean.VideoResponse;
import com.jt.bestweather.bean.WeatherResponse;
import com.jt.bestweather.bean.WeekListResponse;
import app.knowledge.KnowledgeEntry;
import app.prefs.keys.CacheStore;
import app.ads.stats.UmengAnalytics;
import com.jt.bestweather.utils.ApplicationUtils;
import com.jt.bestweather.utils.CommonUtils;
import com.jt.bestweather.utils.HeaderUtils;
import com.jt.bestweather.utils.Md5Utils;

import com.lzy.okgo.callback.AbsCallback;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.HttpHeaders;
import com.lzy.okgo.model.HttpParams;

import com.okhttp.manager.NetworkUtils2;
import com.okhttp.manager.callback.BeanCallback;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.PhoneUtils;
import com.blankj.utilcode.util.RegexUtils;
import com.blankj.utilcode.util.ScreenUtils;

import java.io.IOException;
import java.net.URLEncoder;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;

import okhttp3.Headers;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

public class HttpUtils {
    /**
     * Filled lazily by getGolbalHeader and assigned nowhere else in this class, so the ts, key and
     * sign computed on the first build are the ones every later request carries. Setting it back
     * to null makes the next call build a fresh set.
     */
    public static Headers globalHeaders = null;

    public HttpUtils() {
    }

    /**
     * Returns the cache when present. Otherwise it copies every entry from getSignHead and adds
     * content type, source, version code, package name, udid, an analytics device id, the user
     * agent and the SDK level.
     */
    public static Headers getGolbalHeader() {
        if (globalHeaders != null) {
            return globalHeaders;
        }
        Map<String, String> signHead = getSignHead();
        Headers.Builder builder = new Headers.Builder();
        for (Map.Entry<String, String> entity : signHead.entrySet()) {
            builder.add(entity.getKey(), entity.getValue());
        }
        builder.add("Content-Type", "application/json;charset=UTF-8");
        builder.add("source", "android");
        builder.add("version_code", "204000");
        builder.add("package_name", "com.jt.bestweather");
        String oaid = getOAID();
        String androidId = HeaderUtils.getAndroidId();
        // The udid hashes the same device-id, OAID and Android-id concatenation as getUdid. The
        // device id comes from the sign map, where it is "" without phone-state permission. So
        // this header equals getUdid() as long as the OAID and Android id have not changed since
        // the cache was built.
        builder.add("udid", CommonUtils.generateUdid(signHead.get("imei") + oaid + androidId));
        builder.add("umDid", UmengAnalytics.getDeviceId());
        // The "" prefix turns a null agent into the text "null" instead of passing a null value.
        builder.add("User-Agent", "" + HeaderUtils.getUa());
        builder.add("sdk_int", "" + Build.VERSION.SDK_INT);
        globalHeaders = builder.build();
        return globalHeaders;
    }

    /**
     * Every request through this interceptor first loses its own User-Agent. It then receives each
     * global header it does not already carry, plus the global User-Agent unconditionally.
     * Per-request headers such as the udid set in postBase therefore win, while a per-request
     * User-Agent is always replaced. The first intercepted request triggers the header build.
     */
    public static Interceptor globalInterceptor = new Interceptor() {
        @NonNull
        @Override
        public Response intercept(@NonNull Chain chain) throws IOException {
            Headers golbalHeader = getGolbalHeader();
            Request request = chain.request();
            Request.Builder newBuilder = request.newBuilder();
            newBuilder.removeHeader("User-Agent");
            // Adds the shared global headers that the request does not set itself.
            for (String name : golbalHeader.names()) {
                // request.header checks the original request, whose User-Agent was removed only
                // from the builder, so the name test is what forces the global agent in. header()
                // replaces any existing value rather than appending.
                if ("User-Agent".equalsIgnoreCase(name) || request.header(name) == null) {
                    newBuilder.header(name, golbalHeader.get(name));
                }
            }
            Request newRequest = newBuilder.build();
            return chain.proceed(newRequest);
        }
    };

    /**
     * Whatever OAID is stored in CacheStore feeds both the sign map and every udid computed here.
     */
    public static String getOAID() {
        return CacheStore.getInstance().getString("JIATOU_OAID");
    }

    /**
     * Collects device, screen, channel and version fields into a map, adds a second-resolution
     * timestamp and its MD5 as "key", then signs the whole set. The sign is the MD5 of the sorted
     * non-empty key/value pairs, plus "app_sign" and ApplicationUtils.getSignMd5Str(). Each call
     * yields a new ts and therefore a new key and sign.
     */
    @SuppressLint("MissingPermission")
    public static Map<String, String> getSignHead() {
        Map<String, String> headMap = new HashMap<>();
        // Make, brand, model, channel and version pass through the one-argument URLEncoder, which
        // uses the platform default charset. A model "A B" is stored as "A+B", and the sign is
        // computed over these encoded forms.
        headMap.put("make", "" + URLEncoder.encode(HeaderUtils.getMake()));
        headMap.put("brand", "" + URLEncoder.encode(HeaderUtils.getDeviceBrand()));
        headMap.put("model", "" + URLEncoder.encode(HeaderUtils.getSystemModel()));
        headMap.put("nettype", "" + HeaderUtils.getNetType());
        headMap.put("osversion", "" + HeaderUtils.getSystemVersion());
        headMap.put("androidid", "" + HeaderUtils.getAndroidId());
        // Stays "" unless READ_PHONE_STATE is granted and the lookup succeeds. Any exception is
        // printed and swallowed, so a failed lookup falls back to "" rather than aborting the
        // header build.
        String devicesid = "";
        if (PermissionUtils.isGranted("android.permission.READ_PHONE_STATE")) {
            try {
                devicesid = "" + PhoneUtils.getIMEI();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // An empty imei is still stored in the map, but the signing loop skips empty values, so it
        // adds nothing to the sign input.
        headMap.put("imei", "" + devicesid);
        headMap.put("mac", "" + HeaderUtils.getMacAddress());
        headMap.put("oaid", "" + getOAID());
        headMap.put("w", "" + ScreenUtils.getScreenWidth());
        headMap.put("h", "" + ScreenUtils.getScreenHeight());
        headMap.put("dpi", "" + ScreenUtils.getScreenDensityDpi());
        headMap.put("channel_id", "" + URLEncoder.encode(UmengAnalytics.getChannel()));
        headMap.put("version", "" + URLEncoder.encode(HeaderUtils.getVersionName()));
        long s = System.currentTimeMillis() / 1000;
        headMap.put("ts", "" + s);
        // The key is the MD5 of the decimal seconds string, so it changes once per second.
        String key = Md5Utils.md5("" + s);
        headMap.put("key", key);
        String forMd5 = "";
        Set<String> keys = headMap.keySet();
        Set<String> keySet;

        // This intermediate copy (ArraySet requires API 23) has no effect on the result; the
        // TreeSet below alone fixes the order.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            keySet = new HashSet<String>(keys.size());
        } else {
            keySet = new ArraySet<String>(keys.size());
        }
        keySet.addAll(keys);
        // Natural String order compares UTF-16 units, so these all-lowercase keys sort
        // alphabetically and "channel_id" precedes "dpi". An underscore sorts after digits and
        // uppercase letters but before lowercase ones.
        Set<String> set = new TreeSet<>(new Comparator<String>() {
            @Override
            public int compare(String lhs, String rhs) {
                return lhs.compareTo(rhs);
            }
        });

        set.addAll(keySet);
        // Sign input: non-empty key/value pairs in key order, followed by the app signature.
        for (String item : set) {
            // Values built with "" + x are never null, but a getter returning null yields the text
            // "null", which is non-empty and gets signed. Only truly empty strings, such as an
            // ungranted imei, are skipped. With androidid "a1" and brand "b", the input begins
            // "androida1brandb".
            if (!TextUtils.isEmpty(headMap.get(item))) {
                forMd5 += (item + headMap.get(item));
            }
        }
        String signMd5Str = ApplicationUtils.getSignMd5Str();
        // For example, if the only pairs were brand "b" and h "1920", the sign would be
        // md5("brandbh1920app_sign" + digest). Reordering or re-encoding any field changes the
        // result.
        String sign = Md5Utils.md5(forMd5 + "app_sign" + signMd5Str);
        // The sign is added after hashing, so it is never part of its own input; the returned map
        // holds every field plus ts, key and sign.
        headMap.put("sign", sign);
        return headMap;
    }

    public static HttpUtils singleton = null;

    /**
     * Lazily created shared instance. The class has no instance fields, so the instance serves
     * only as a receiver for the request methods.
     */
    public static HttpUtils getInstance() {
        if (singleton == null) {
            singleton = new HttpUtils();
        }
        return singleton;
    }

    /**
     * Passes the application and globalInterceptor to NetworkUtils2.init.
     */
    public static void initHttp(Application context) {
        NetworkUtils2.init(context, globalInterceptor);
    }

    public void userFeedBack(String replyInfo, BeanCallback<List<FeedBackRecordsBean>> callback) {
        NetworkUtils2.postString("https://api.example/bapi/userFeedBack", replyInfo, callback);
    }

    public void getSubject(BeanCallback<List<ConversationTagsBean>> callback) {
        NetworkUtils2.get("https://api.example/tapi/getSubject", callback);
    }

    public void getSubjectContentList(Map<String, String> params, BeanCallback<List<KnowledgeEntry>> callback) {
        NetworkUtils2.getWithMap("https://api.example/tapi/getSubjectContentList", params, callback);
    }

    public void getConfig(AbsCallback callback) {
        NetworkUtils2.get("https://api.example/bapi/getconfig", callback);
    }

    /**
     * Serializes the ad parameter bean to JSON with GsonUtils and posts it to a separate bidding
     * host. The reply is typed by the callback as ADBean58.
     */
    public void AD_58(ADParams58 adParams58, AbsCallback<ADBean58> beanCallback) {
        NetworkUtils2.postString("https://adx.58.com/api/v2/rtb", GsonUtils.toJson(adParams58), beanCallback);
    }

    /**
     * Null headers, so the log body goes out with only what the interceptor adds.
     */
    public void uploadLog(String logInfo, BeanCallback<String> callback) {
        NetworkUtils2.upload("https://api.example/clapi/uploadLogInfo", null, logInfo, callback);
    }

    /**
     * Concatenates the device id (or "" without permission or on error), then the OAID, then the
     * Android id before CommonUtils.generateUdid. Changing this order would change every udid, and
     * postBase and postUserEvent repeat the same sequence.
     */
    @SuppressLint("MissingPermission")
    public static String getUdid() {
        String deviceId = "";
        if (PermissionUtils.isGranted("android.permission.READ_PHONE_STATE")) {
            try {
                deviceId = "" + PhoneUtils.getIMEI();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        String oaid = getOAID();
        String androidId = HeaderUtils.getAndroidId();
        return CommonUtils.generateUdid(deviceId + oaid + androidId);
    }

    @SuppressLint("MissingPermission")
    public void postBase(BeanCallback callback) {
        String deviceId = "";
        if (PermissionUtils.isGranted("android.permission.READ_PHONE_STATE")) {
            try {
                deviceId = "" + PhoneUtils.getIMEI();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        String oaid = getOAID();
        String androidId = HeaderUtils.getAndroidId();
        String udid = CommonUtils.generateUdid(deviceId + oaid + androidId);
        // Request-level headers. Because the interceptor only fills in missing names, this udid
        // overrides the cached global one.
        HttpHeaders httpHeaders = new HttpHeaders();
        httpHeaders.put("udid", udid);
        httpHeaders.put("app_channel", UmengAnalytics.getChannel());
        // Null params, so the form carries no fields and the data travels in the headers.
        NetworkUtils2.postForm("https://api.example/lapi/postBaseData", httpHeaders, null, callback);
    }

    @SuppressLint("MissingPermission")
    public void postUserEvent(String event, AbsCallback callback) {
        String deviceId = "";
        if (PermissionUtils.isGranted("android.permission.READ_PHONE_STATE")) {
            try {
                deviceId = "" + PhoneUtils.getIMEI();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        String oaid = getOAID();
        String androidId = HeaderUtils.getAndroidId();
        String udid = CommonUtils.generateUdid(deviceId + oaid + androidId);
        // Adds a fixed urlName of "url2" alongside the udid and channel; the event string is
        // uploaded as the body.
        HttpHeaders httpHeaders = new HttpHeaders();
        httpHeaders.put("urlName", "url2");
        httpHeaders.put("udid", udid);
        httpHeaders.put("app_channel", UmengAnalytics.getChannel());
        String ua = HeaderUtils.getUa();
        httpHeaders.put("User-Agent", URLEncoder.encode("" + ua));
        NetworkUtils2.upload("https://events.example/mul", httpHeaders, event, callback);
    }

    public void sendToken(String token, BeanCallback<String> beanCallback) {
        NetworkUtils2.postString("https://api.example/tapi/sendDeviceToken", token, beanCallback);
    }

    public void onClickRedPackage(String redPackageInfo, BeanCallback<String> callback) {
        NetworkUtils2.postString("https://api.example/fapi/reportPositionClick", redPackageInfo, callback);
    }

    public void postRedPackage(String redPackageInfo, BeanCallback<String> callback) {
        NetworkUtils2.postString("https://api.example/fapi/reportPositionImp", redPackageInfo, callback);
    }

    @Deprecated
    public void getAdList(String adInfo, BeanCallback callback) {
        NetworkUtils2.postString("https://api.example/fapi/getAdList", adInfo, callback);
    }

    public void getProvinceInfo(String cityCode, BeanCallback<String> beanCallback) {
        HttpParams params = new HttpParams();
        // An empty boolean array passes no replace flag, so OkGo's default applies; every
        // HttpParams put here uses this form.
        params.put("cityCode", cityCode, new boolean[0]);
        NetworkUtils2.getWithParams("https://api.example/bapi/getCityData", params, beanCallback);
    }

    public void getLunar(String date, BeanCallback<LunarResponse> beanCallback) {
        HttpParams httpParams = new HttpParams();
        // Midnight is appended, so callers pass only the day part: a date d goes out as d + "
        // 00:00:00". getHuangLiItem hits the same endpoint but sends time exactly as given.
        httpParams.put("time", date + " 00:00:00", new boolean[0]);
        NetworkUtils2.getWithParams("https://api.example/bapi/getHuangLiItem", httpParams, beanCallback);
    }

    public void getTyphone(BeanCallback<String> beanCallback) {
        NetworkUtils2.get("https://api.example/bapi/getHasTyphone", beanCallback);
    }

    public void getNextDays(String lng, String lat, BeanCallback<NextDaysResponse> callback) {
        HttpParams httpParams = new HttpParams();
        httpParams.put("lng", lng, new boolean[0]);
        httpParams.put("lat", lat, new boolean[0]);
        NetworkUtils2.getWithParams("https://api.example/wapi/getDayDetailReportApi", httpParams, callback);
    }

    /**
     * Same endpoint as getIndexNumber, but with relative fixed to 1 and a list-typed response.
     */
    public void getLifeTips(String lat, String lng, String cityCode, BeanCallback<List<LifeTipsBean>> beanCallback) {
        HttpParams httpParams = new HttpParams();
        httpParams.put("lng", lng, new boolean[0]);
        httpParams.put("lat", lat, new boolean[0]);
        httpParams.put("adcode", cityCode, new boolean[0]);
        httpParams.put("relative", 1, new boolean[0]);
        NetworkUtils2.getWithParams("https://api.example/wapi/getIndexNumber", httpParams, beanCallback);
    }

    public void getNewWeather(String lng, String lat, String districtId, String location, String provinceJson, BeanCallback<TabResponse> beanCallback) {
        HttpParams httpParams = new HttpParams();
        httpParams.put("lng", lng, new boolean[0]);
        httpParams.put("lat", lat, new boolean[0]);
        httpParams.put("adcode", districtId, new boolean[0]);
        httpParams.put("area", location, new boolean[0]);
        // The query parameter name literally contains ".json"; provinceJson is sent as its value.
        httpParams.put("province.json", provinceJson, new boolean[0]);
        NetworkUtils2.getWithParams("https://api.example/wapi/getNewWeather", httpParams, beanCallback);
    }

    /**
     * getAirRankList sends the same sort parameter and expects the same response type, differing
     * only in endpoint.
     */
    public void getTemperatureRankList(String sort, BeanCallback<TemperatureRankResponse> beanCallback) {
        HttpParams params = new HttpParams();
        params.put("sort", sort, new boolean[0]);
        NetworkUtils2.getWithParams("https://api.example/rapi/getTemperatureRank", params, beanCallback);
    }

    public void getAirRankList(String sort, BeanCallback<TemperatureRankResponse> beanCallback) {
        HttpParams params = new HttpParams();
        params.put("sort", sort, new boolean[0]);
        NetworkUtils2.getWithParams("https://api.example/rapi/getAqiRank", params, beanCallback);
    }

    public void getCalendarAttach(String date, BeanCallback callback) {
        HttpParams httpParams = new HttpParams();
        // The date argument is sent under the name "year".
        httpParams.put("year", date, new boolean[0]);
        NetworkUtils2.getWithParams("https://api.example/bapi/getLunarAttachs", httpParams, callback);
    }

    public void getVideoList(int nextPage, BeanCallback<VideoResponse> beanCallback) {
        // The page parameter is sent with the request.
        HttpParams params = new HttpParams();
        params.put("page", nextPage, new boolean[0]);
        NetworkUtils2.getWithParams("https://api.example/rapi/getVideoList", params, beanCallback);
    }

    public void addUser(BeanCallback<String> beanCallback) {
        // Posts with a null body, so only headers identify the user.
        NetworkUtils2.post("https://api.example/tapi/addUser", null, beanCallback);
    }

    public void getRelative(BeanCallback<List<RelativeBean>> callback) {
        NetworkUtils2.get("https://api.example/bapi/getRelative", callback);
    }

    public void getFavoriteList(Map<String, String> params, BeanCallback<List<KnowledgeEntry>> beanCallback) {
        NetworkUtils2.getWithMap("https://api.example/tapi/getFavoriteList", params, beanCallback);
    }

    public void getAdContains(BeanCallback callback) {
        NetworkUtils2.get("https://api.example/rapi/readAllPosition", callback);
    }

    public void getImgLists(BeanCallback<ImageListResponse> beanCallback) {
        NetworkUtils2.get("https://api.example/bapi/getImageList", beanCallback);
    }

    public void getWeekList(BeanCallback<WeekListResponse> callback) {
        NetworkUtils2.get("https://api.example/bapi/getStarList", callback);
    }

    public void getHuangLiItem(String time, BeanCallback<HuangLi> beanCallback) {
        HttpParams httpParams = new HttpParams();
        httpParams.put("time", time, new boolean[0]);
        NetworkUtils2.getWithParams("https://api.example/bapi/getHuangLiItem", httpParams, beanCallback);
    }

    public void getConstellationList(BeanCallback<ConstellationResponse> callback) {
        NetworkUtils2.get("https://api.example/bapi/getStarWeekList", callback);
    }

    /**
     * Skips empty URLs; reportGet repeats that check and also requires RegexUtils.isURL to accept
     * the URL.
     */
    public static void reportForTj(String url) {
        if (!TextUtils.isEmpty(url)) {
            HttpUtils.reportGet(url);
        }
    }

    /**
     * Fire-and-forget GET: no map is passed and the success handler is empty, so the response is
     * ignored.
     */
    public static void reportGet(String url) {
        if (!TextUtils.isEmpty(url) && RegexUtils.isURL(url)) {
            HttpUtils.getInstance().requestGet(url, null, new StringCallback() {
                @Override
                public void onSuccess(com.lzy.okgo.model.Response<String> response) {
                }
            });
        }
    }

    /**
     * Returns silently for null or non-URL input, so the callback is never invoked in that case.
     * Otherwise the map goes to getWithMap unchanged, and a null map is allowed there, as
     * reportGet shows.
     */
    public void requestGet(String url, Map<String, String> headers, AbsCallback absCallback) {
        if (url == null || !RegexUtils.isURL(url)) {
            return;
        }
        NetworkUtils2.getWithMap(url, headers, absCallback);
    }

    public void getStandardWeather(String lng, String lat, String location, BeanCallback<WeatherResponse> beanCallback) {
        HttpParams httpParams = new HttpParams();
        httpParams.put("lng", lng, new boolean[0]);
        httpParams.put("lat", lat, new boolean[0]);
        httpParams.put("area", location, new boolean[0]);
        NetworkUtils2.getWithParams("https://api.example/wapi/getStandardWeather", httpParams, beanCallback);
    }

    /**
     * Posts the caller-built RequestBody as is, so the content type and encoding are set by the
     * caller.
     */
    public void getDfAdList(RequestBody body, DfAdCallback callback) {
        NetworkUtils2.postBody("http://ads.example/dsp/cabbagebox", body, callback);
    }

    public void getAqi(String lng, String lat, BeanCallback<AqiResponse> beanCallback) {
        HttpParams httpParams = new HttpParams();
        httpParams.put("lng", lng, new boolean[0]);
        httpParams.put("lat", lat, new boolean[0]);
        NetworkUtils2.getWithParams("https://api.example/wapi/getTodayAqi", httpParams, beanCallback);
    }

    public void reportLoc(LocReportMode locReportMode, StringCallback callback) {
        // The location bean is serialized with GsonUtils and posted as a JSON string.
        NetworkUtils2.postString("https://api.example/wapi/uploadIpGpsAddressItem", GsonUtils.toJson(locReportMode), callback);
    }

    public void getStationList(String lng, String lat, BeanCallback<StationResponse> beanCallback) {
        HttpParams params = new HttpParams();
        params.put("lng", lng, new boolean[0]);
        params.put("lat", lat, new boolean[0]);
        NetworkUtils2.getWithParams("https://api.example/wapi/getStationList", params, beanCallback);
    }

    public void isAllowed(String keyList, BeanCallback callback) {
        NetworkUtils2.postString("https://api.example/fapi/isAllowedPositionImp", keyList, callback);
    }

    /**
     * Reads lng, lat and code directly from the bean, so a null argument throws
     * NullPointerException before any request is made.
     */
    public void getIndexNumber(LatAndLng lat, BeanCallback<IndexNumber> callback) {
        HttpParams httpParams = new HttpParams();
        httpParams.put("lng", lat.lng, new boolean[0]);
        httpParams.put("lat", lat.lat, new boolean[0]);
        httpParams.put("adcode", lat.code, new boolean[0]);
        NetworkUtils2.getWithParams("https://api.example/wapi/getIndexNumber", httpParams, callback);
    }

    /**
     * Builds a three-field JSON object in which "ts" carries the cost argument, not a clock time.
     * For example, cost 850 gives "ts":850. Field order in the JSON follows the HashMap and is not
     * fixed.
     */
    public void reportSpashTime(String splashId, String channelId, long cost, AbsCallback callback) {
        Map<String, Object> params = new HashMap<>(3);
        params.put("position_id", splashId);
        params.put("channel_id", channelId);
        params.put("ts", cost);
        NetworkUtils2.postString("https://api.example/fapi/uploadSplashTime", GsonUtils.toJson(params), callback);
    }

    @MainThread
    public void uploadFailLog(String type) {
        // The fail type goes out as a query parameter, and the empty callback ignores the reply.
        HttpParams params = new HttpParams();
        params.put("fail_type", type, new boolean[0]);
        NetworkUtils2.getWithParams("https://api.example/clapi/uploadFailLog", params, new StringCallback() {
            @Override
            public void onSuccess(com.lzy.okgo.model.Response<String> response) {

            }
        });
    }

    /**
     * submit posts its map as a JSON body, while submitOperate sends its map through getWithMap as
     * a GET.
     */
    public void submit(Map<String, String> params, BeanCallback<String> beanCallback) {
        String json = GsonUtils.toJson(params);
        NetworkUtils2.postString("https://api.example/bapi/postSuggest", json, beanCallback);
    }

    public void submitOperate(Map<String, String> params, BeanCallback<String> beanCallback) {
        NetworkUtils2.getWithMap("https://api.example/tapi/submitOperate", params, beanCallback);
    }
}
