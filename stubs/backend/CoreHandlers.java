// Backend stand-in (not part of the app): the weather, config, ad position, mascot tip and start-up endpoints.
// Forecasts come from a plain formula of place (lat/lng) and date: a seasonal mean by latitude,
// a per-day/per-place hash for sky and spread, a daily cosine for the hours. Config and ad positions come from
// the SETTINGS map below (tests may change it). Uploads are answered and kept (BackendServer.requests(path)).
package backend;

import java.time.DayOfWeek;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class CoreHandlers {

    /** Server settings behind /bapi/getconfig and /rapi/readAllPosition. */
    public static final Map<String, Object> SETTINGS = new LinkedHashMap<>();

    static {
        SETTINGS.put("isShowNews", 1);
        SETTINGS.put("isVideoTabShow", 1);
        SETTINGS.put("isWelfareOpen", 1);
        SETTINGS.put("newsChannels", Arrays.asList("推荐", "本地", "视频", "娱乐", "科技", "体育"));
        SETTINGS.put("newsChannelVersion", 3L);
        SETTINGS.put("adRepoTypes", Arrays.asList("csj", "gdt", "gromore"));
        SETTINGS.put("dunphoneSlots", Arrays.asList("chapingAdMode", "day1503AdMode")); // own ad server, SDK as fallback
        SETTINGS.put("openScreenRepoType", "csj"); // cold-start open screen; "" = none
        SETTINGS.put("hotScreenRepoType", "gdt"); // open screen on a return from the background; "" = none
        SETTINGS.put("openScreenSeconds", 5);
        SETTINGS.put("typhoneUrl", "https://h5.example/typhoon");
        SETTINGS.put("ipCity", "北京");
        SETTINGS.put("latestVersion", "2.4.0"); // newest app version named by the config (upgrade dialog)
    }

    /** name, province, adcode, lat, lng */
    static final String[][] CITIES = {
            {"北京", "北京市", "110000", "39.90", "116.40"},
            {"上海", "上海市", "310000", "31.23", "121.47"},
            {"广州", "广东省", "440100", "23.13", "113.26"},
            {"深圳", "广东省", "440300", "22.54", "114.06"},
            {"杭州", "浙江省", "330100", "30.27", "120.15"},
            {"武汉", "湖北省", "420100", "30.59", "114.31"},
            {"成都", "四川省", "510100", "30.57", "104.07"},
            {"拉萨", "西藏自治区", "540100", "29.65", "91.13"},
            {"乌鲁木齐", "新疆维吾尔自治区", "650100", "43.83", "87.62"},
            {"哈尔滨", "黑龙江省", "230100", "45.80", "126.53"},
    };

    static final String[] SKY_CODES = {"CLEAR_DAY", "PARTLY_CLOUDY_DAY", "CLOUDY", "LIGHT_RAIN", "MODERATE_RAIN",
            "HEAVY_RAIN", "STORM_RAIN", "LIGHT_HAZE", "MODERATE_HAZE", "HEAVY_HAZE", "FOG", "DUST", "SAND",
            "LIGHT_SNOW", "MODERATE_SNOW", "HEAVY_SNOW", "STORM_SNOW", "CLEAR_NIGHT", "PARTLY_CLOUDY_NIGHT"};
    static final String[] SKY_DESC = {"晴", "多云", "阴", "小雨", "中雨", "大雨", "暴雨", "轻度雾霾", "中度雾霾",
            "重度雾霾", "雾", "浮尘", "沙尘", "小雪", "中雪", "大雪", "暴雪", "晴", "多云"};
    static final String[] WIND_DIRS = {"北风", "东北风", "东风", "东南风", "南风", "西南风", "西风", "西北风"};
    static final String[] YI = {"祭祀", "出行", "会友", "嫁娶", "开市", "搬家", "纳财", "动土", "沐浴", "理发"};
    static final String[] JI = {"安葬", "破土", "开仓", "远行", "动土", "栽种", "诉讼", "伐木"};

    private CoreHandlers() {
    }

    public static void registerAll() {
        BackendServer.register("/wapi/getNewWeather", CoreHandlers::newWeather);
        BackendServer.register("/wapi/getStandardWeather", req -> BackendServer.json(weather(place(req), now())));
        BackendServer.register("/wapi/getIndexNumber", CoreHandlers::indexNumber);
        BackendServer.register("/wapi/getDayDetailReportApi", req -> {
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("nextDays", nextDays(place(req), now()));
            return BackendServer.json(m);
        });
        BackendServer.register("/wapi/getTodayAqi", req -> BackendServer.json(aqi(place(req), now())));
        BackendServer.register("/wapi/getStationList", CoreHandlers::stations);
        BackendServer.register("/bapi/getconfig", req -> BackendServer.json(config()));
        BackendServer.register("/rapi/readAllPosition", req -> BackendServer.json(adPositions()));
        BackendServer.register("/bapi/getCacheTipItem", req -> BackendServer.json(tips(now())));
        BackendServer.register("/bapi/getCityData", CoreHandlers::cityData);
        BackendServer.register("/bapi/getHasTyphone", req -> {
            int month = now().getMonthValue();
            // The typhoon flag depends only on the server's current month (1 from July through
            // September). It does not depend on the place or on any storm data.
            return month >= 7 && month <= 9 ? "1" : "0";
        });
        // The uid is the hex hashCode of the udid header. A request without that header hashes the
        // text "null", so every such device gets the same uid.
        BackendServer.register("/tapi/addUser", req -> "{\"status\":1,\"uid\":\"" + Integer.toHexString(
                String.valueOf(req.header("udid")).hashCode()) + "\"}");
        BackendServer.register("/lapi/postBaseData", req -> "{\"status\":1,\"udid\":\"" + nz(req.header("udid")) + "\"}");
        BackendServer.register("/tapi/sendDeviceToken", req -> {
            String token = req.json() != null && req.json().isJsonObject() && req.json().getAsJsonObject().has("device_token")
                    ? req.json().getAsJsonObject().get("device_token").getAsString() : "";
            return "{\"status\":" + (token.isEmpty() ? 0 : 1) + "}";
        });
        // uploads: kept by BackendServer (requests(path)); the answer counts what was received
        for (String path : new String[]{"/wapi/uploadIpGpsAddressItem", "/clapi/uploadLogInfo", "/clapi/uploadFailLog",
                "/bapi/postSuggest", "/fapi/uploadSplashTime", "/fapi/reportPositionClick", "/fapi/reportPositionImp",
                "/fapi/isAllowedPositionImp"}) {
            // Every upload is accepted with status 1, including isAllowedPositionImp, which
            // therefore never refuses. The count includes the current request, because
            // BackendServer records a request before it calls the handler.
            BackendServer.register(path, req -> "{\"status\":1,\"count\":" + BackendServer.requests(req.path).size() + "}");
        }
    }

    /** count different items of a list, chosen by h. */
    static String pick(String[] from, int h, int count) {
        List<String> left = new ArrayList<>(Arrays.asList(from));
        StringBuilder out = new StringBuilder();
        for (int i = 0; i < count; i++, h /= 7) {
            out.append(i == 0 ? "" : " ").append(left.remove(h % left.size()));
        }
        return out.toString();
    }

    static String nz(String s) {
        return s == null ? "" : s;
    }

    static LocalDateTime now() {
        // All dates and hours come from the server JVM's clock and default time zone, not from the
        // time zone of the requested place.
        return LocalDateTime.now();
    }

    // ---- place -------------------------------------------------------------------------------------------

    /** The place of a request: the named area, else the city nearest to lat/lng, else the IP city setting. */
    static final class Place {
        String name;
        String province;
        String code;
        double lat;
        double lng;
        boolean resolved;
    }

    static Place place(BackendServer.Req req) {
        Place p = new Place();
        String area = req.param("area");
        double lat = req.paramDouble("lat", Double.NaN);
        double lng = req.paramDouble("lng", Double.NaN);
        String[] city = null;
        if (Double.isNaN(lat) || Double.isNaN(lng)) {
            // Matching is by prefix against only ten fixed cities, and a later match replaces an
            // earlier one. An area that matches none still gets Beijing's row for province, code
            // and forecast, while keeping its own name.
            String wanted = area == null || area.isEmpty() ? String.valueOf(SETTINGS.get("ipCity")) : area;
            for (String[] c : CITIES) {
                if (wanted.startsWith(c[0])) {
                    city = c;
                }
            }
            if (city == null) {
                city = CITIES[0];
            }
            lat = Double.parseDouble(city[3]);
            lng = Double.parseDouble(city[4]);
        } else {
            // A lat/lng pair picks the nearest of the ten cities by squared degree distance, only
            // for name, province and code. The forecast itself uses the coordinates as sent.
            double best = Double.MAX_VALUE;
            for (String[] c : CITIES) {
                double d = Math.pow(Double.parseDouble(c[3]) - lat, 2) + Math.pow(Double.parseDouble(c[4]) - lng, 2);
                if (d < best) {
                    best = d;
                    city = c;
                }
            }
        }
        p.lat = lat;
        p.lng = lng;
        p.resolved = area == null || area.isEmpty();
        p.name = p.resolved ? city[0] : area;
        p.province = city[1];
        p.code = req.param("adcode", city[2]);
        return p;
    }

    // ---- the formula -------------------------------------------------------------------------------------

    static int hash(Place p, LocalDate day) {
        long h = Math.round(p.lat * 100) * 73856093L ^ Math.round(p.lng * 100) * 19349663L ^ day.toEpochDay() * 83492791L;
        h ^= (h >>> 13);
        h *= 0x5bd1e995L;
        h ^= (h >>> 15);
        return (int) (Math.abs(h) % 1_000_000);
    }

    /** Seasonal mean temperature of a day at a latitude (northern summer peaks mid-July). */
    static double mean(Place p, LocalDate day) {
        double season = Math.cos(2 * Math.PI * (day.getDayOfYear() - 200) / 365.0) * (p.lat >= 0 ? 1 : -1);
        return 24 - 0.6 * (Math.abs(p.lat) - 22) + 11 * season + (hash(p, day) / 7 % 5 - 2);
    }

    /** Index into SKY_CODES for the daytime sky. */
    static int sky(Place p, LocalDate day) {
        int h = hash(p, day);
        int r = h % 100;
        boolean cold = mean(p, day) <= 1;
        if (r < 35) return 0;
        if (r < 60) return 1;
        if (r < 75) return 2;
        if (r < 90) return (cold ? 13 : 3) + (h / 100) % 4;
        if (r < 95) return 7 + (h / 100) % 3;
        return 10;
    }

    static int nightSky(int daySky) {
        return daySky == 0 ? 17 : daySky == 1 ? 18 : daySky;
    }

    static boolean wet(int sky) {
        return (sky >= 3 && sky <= 6) || sky >= 13 && sky <= 16;
    }

    static int high(Place p, LocalDate day) {
        return (int) Math.round(mean(p, day) + 4 + hash(p, day) / 11 % 3 - (wet(sky(p, day)) ? 2 : 0));
    }

    static int low(Place p, LocalDate day) {
        return (int) Math.round(mean(p, day) - 4 - hash(p, day) / 13 % 3);
    }

    /** Temperature at an hour: low at 03h, high at 15h. */
    static int hourTemp(Place p, LocalDate day, int hour) {
        int hi = high(p, day);
        int lo = low(p, day);
        return (int) Math.round(lo + (hi - lo) * (1 + Math.cos(2 * Math.PI * (hour - 15) / 24.0)) / 2);
    }

    static int windLevel(Place p, LocalDate day) {
        return 1 + hash(p, day) / 17 % 4 + (wet(sky(p, day)) ? 1 : 0);
    }

    static String windDir(Place p, LocalDate day) {
        return WIND_DIRS[hash(p, day) / 19 % 8];
    }

    static int aqiValue(Place p, LocalDate day) {
        int s = sky(p, day);
        int v = 30 + hash(p, day) / 23 % 110;
        if (s >= 7 && s <= 9) v += 100 + 50 * (s - 7);
        if (wet(s)) v -= 20;
        return Math.max(10, v);
    }

    static String aqiDes(int aqi) {
        return aqi <= 50 ? "优" : aqi <= 100 ? "良" : aqi <= 150 ? "轻度污染" : aqi <= 200 ? "中度污染"
                : aqi <= 300 ? "重度污染" : "严重污染";
    }

    static int humidity(Place p, LocalDate day) {
        return wet(sky(p, day)) ? 85 + hash(p, day) % 10 : 35 + hash(p, day) % 40;
    }

    static String dayName(LocalDate day, LocalDate today) {
        long d = day.toEpochDay() - today.toEpochDay();
        if (d == -1) return "昨天";
        if (d == 0) return "今天";
        if (d == 1) return "明天";
        return weekName(day);
    }

    static String weekName(LocalDate day) {
        return "周" + "一二三四五六日".charAt(day.getDayOfWeek().getValue() - DayOfWeek.MONDAY.getValue());
    }

    // ---- bodies ------------------------------------------------------------------------------------------

    static String newWeather(BackendServer.Req req) {
        Place p = place(req);
        LocalDateTime now = now();
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("f_obj", weather(p, now));
        m.put("s_obj", nextDays(p, now));
        if (p.resolved) {
            Map<String, Object> a = new LinkedHashMap<>();
            a.put("lat", String.valueOf(p.lat));
            a.put("lng", String.valueOf(p.lng));
            a.put("address", p.name);
            a.put("city", p.province);
            a.put("code", p.code);
            a.put("county", p.name);
            m.put("address", a);
        }
        m.put("newsCityName", p.name);
        return BackendServer.json(m);
    }

    static Map<String, Object> weather(Place p, LocalDateTime now) {
        LocalDate today = now.toLocalDate();
        int daySky = sky(p, today);
        boolean night = now.getHour() < 6 || now.getHour() >= 18;
        int nowSky = night ? nightSky(daySky) : daySky;
        int aqi = aqiValue(p, today);
        Map<String, Object> w = new LinkedHashMap<>();
        w.put("temperature", hourTemp(p, today, now.getHour()));
        w.put("skycon", SKY_CODES[nowSky]);
        w.put("skycon_des", SKY_DESC[nowSky]);
        w.put("aqi_chn", aqi);
        w.put("aqi_description", aqiDes(aqi));
        w.put("forecast_key_point", wet(daySky) ? "今天有" + SKY_DESC[daySky] + "，出门记得带伞"
                : "未来两小时不会下雨，放心出门吧");
        w.put("update_time", now.format(DateTimeFormatter.ofPattern("HH:mm")));
        w.put("des", p.name + "今天" + SKY_DESC[daySky] + "，气温" + low(p, today) + "到" + high(p, today) + "度，"
                + windDir(p, today) + windLevel(p, today) + "级");
        w.put("pic", MediaHandlers.pic("bg", SKY_CODES[nowSky].toLowerCase()));
        w.put("alert", alert(p, today));
        w.put("today", dayInfo(p, today, today));
        w.put("tomorrow", dayInfo(p, today.plusDays(1), today));
        List<Object> hours = new ArrayList<>();
        for (int i = 0; i < 24; i++) {
            LocalDateTime t = now.plusHours(i);
            hours.add(hour(p, t.toLocalDate(), t.getHour()));
        }
        w.put("hour_24", hours);
        List<Object> days = new ArrayList<>();
        for (int i = -1; i < 15; i++) {
            LocalDate d = today.plusDays(i);
            Map<String, Object> f = dayInfo(p, d, today);
            f.put("date", d.format(DateTimeFormatter.ofPattern("MM/dd")));
            int s = sky(p, d);
            f.put("n_skycon", SKY_CODES[nightSky(s)]);
            f.put("n_skycon_desc", SKY_DESC[nightSky(s)]);
            days.add(f);
        }
        w.put("day_15", days);
        return w;
    }

    static Map<String, Object> dayInfo(Place p, LocalDate d, LocalDate today) {
        int s = sky(p, d);
        int aqi = aqiValue(p, d);
        Map<String, Object> t = new LinkedHashMap<>();
        t.put("time_string", dayName(d, today));
        t.put("min_temperature", low(p, d));
        t.put("max_temperature", high(p, d));
        t.put("w_skycon", SKY_CODES[s]);
        t.put("w_skycon_desc", SKY_DESC[s]);
        t.put("wind_to", windDir(p, d));
        t.put("max_wind", String.valueOf(windLevel(p, d)));
        t.put("aqi_max", aqi);
        t.put("aqi_des", aqiDes(aqi));
        return t;
    }

    static Map<String, Object> hour(Place p, LocalDate d, int h) {
        int s = sky(p, d);
        if (h < 6 || h >= 18) {
            s = nightSky(s);
        }
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("hour", String.format("%02d时", h));
        m.put("skycon", SKY_CODES[s]);
        m.put("sky_con_desc", SKY_DESC[s]);
        m.put("temperature", hourTemp(p, d, h));
        m.put("wind_toward", windDir(p, d));
        m.put("wind_level", String.valueOf(windLevel(p, d)));
        int dayMinutes = (int) Math.round(720 + 4 * Math.abs(p.lat) * Math.sin(2 * Math.PI * (d.getDayOfYear() - 80) / 365.0)
                * (p.lat >= 0 ? 1 : -1));
        int rise = 720 - dayMinutes / 2;
        int set = 720 + dayMinutes / 2;
        m.put("sun_raise_time", String.format("%02d:%02d", rise / 60, rise % 60));
        m.put("sun_set", String.format("%02d:%02d", set / 60, set % 60));
        return m;
    }

    /** Alerts follow the day: heat (07) from 35°, rainstorm (02) on storm rain, cold wave (04) under -10°, fog (12). */
    static Map<String, Object> alert(Place p, LocalDate d) {
        List<Object> content = new ArrayList<>();
        int s = sky(p, d);
        if (high(p, d) >= 35) content.add(alertItem(p, d, "0702", "高温橙色预警"));
        if (s == 6) content.add(alertItem(p, d, "0203", "暴雨红色预警"));
        if (low(p, d) <= -10) content.add(alertItem(p, d, "0402", "寒潮橙色预警"));
        if (s == 10) content.add(alertItem(p, d, "1201", "大雾蓝色预警"));
        Map<String, Object> a = new LinkedHashMap<>();
        a.put("status", content.isEmpty() ? 0 : 1);
        a.put("content", content);
        return a;
    }

    static Map<String, Object> alertItem(Place p, LocalDate d, String code, String title) {
        Map<String, Object> c = new LinkedHashMap<>();
        c.put("code", code);
        c.put("title", p.name + "气象台发布" + title);
        c.put("description", p.name + "气象台" + d + "发布" + title + "，请注意防范。");
        c.put("adCode", p.code);
        c.put("alertId", p.code + d.toString().replace("-", "") + code);
        return c;
    }

    static List<Object> nextDays(Place p, LocalDateTime now) {
        LocalDate today = now.toLocalDate();
        List<Object> list = new ArrayList<>();
        for (int i = -1; i < 15; i++) {
            LocalDate d = today.plusDays(i);
            int s = sky(p, d);
            int aqi = aqiValue(p, d);
            Map<String, Object> n = new LinkedHashMap<>();
            n.put("time_string", dayName(d, today));
            n.put("date", d.format(DateTimeFormatter.ofPattern("MM/dd")));
            n.put("w_skycon", SKY_CODES[s]);
            n.put("w_skycon_desc", SKY_DESC[s]);
            n.put("max_temperature", high(p, d));
            n.put("min_temperature", low(p, d));
            n.put("des", SKY_DESC[s] + "，" + low(p, d) + "~" + high(p, d) + "°，" + windDir(p, d) + windLevel(p, d) + "级");
            n.put("tigan_temperature", hourTemp(p, d, 14) + (humidity(p, d) > 70 ? 2 : -1));
            n.put("shidu_title", "湿度");
            n.put("shidu", humidity(p, d) + "%");
            n.put("qiya", (1013 - (int) Math.round(mean(p, d) / 3) - (wet(s) ? 8 : 0)) + "hPa");
            n.put("wind_level", String.valueOf(windLevel(p, d)));
            n.put("wind_to_title", windDir(p, d));
            n.put("ultraviolet_des", s == 0 ? "强" : s == 1 ? "中等" : "弱");
            n.put("visiable", (s == 10 ? 1 : s >= 7 && s <= 9 ? 5 : wet(s) ? 8 : 20) + "km");
            n.put("aqi_value", aqi);
            n.put("aqi_des", aqiDes(aqi));
            List<Object> hours = new ArrayList<>();
            for (int h = 0; h < 24; h++) {
                hours.add(hour(p, d, h));
            }
            n.put("list", hours);
            Map<String, Object> lunar = new LinkedHashMap<>();
            lunar.put("date", d.format(DateTimeFormatter.ofPattern("yyyy年MM月dd日")));
            lunar.put("week", weekName(d));
            int h = hash(p, d);
            lunar.put("yi", pick(YI, h, 2));
            lunar.put("ji", pick(JI, h / 3, 2));
            n.put("lunar", lunar);
            list.add(n);
        }
        return list;
    }

    /** Life indexes from today's temperature, sky, wind and air; relative=1 asks for the tip list form. */
    static String indexNumber(BackendServer.Req req) {
        Place p = place(req);
        LocalDate d = now().toLocalDate();
        int hi = high(p, d);
        int lo = low(p, d);
        int s = sky(p, d);
        boolean rain = wet(s);
        int wind = windLevel(p, d);
        int aqi = aqiValue(p, d);
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("chuang_yi", dto("穿衣", hi >= 28 ? "炎热" : hi >= 20 ? "舒适" : hi >= 10 ? "较冷" : "寒冷",
                hi >= 28 ? "建议穿短袖、短裙等清凉夏装" : hi >= 20 ? "建议穿长袖衬衫、薄外套" : hi >= 10 ? "建议穿夹克、毛衣" : "建议穿棉衣、羽绒服"));
        m.put("kong_tiao", dto("空调", hi >= 30 ? "开启制冷" : lo <= 5 ? "开启制热" : "较少开启",
                hi >= 30 ? "天气炎热，可适当开启制冷空调" : lo <= 5 ? "天气寒冷，可开启制热空调" : "温度适宜，无需开启空调"));
        m.put("xin_qing", dto("心情", rain ? "一般" : "愉快", rain ? "雨天注意调节情绪" : "天气不错，心情舒畅"));
        m.put("yun_dong", dto("运动", rain || aqi > 150 ? "不宜" : "适宜", rain || aqi > 150 ? "建议在室内运动" : "适合户外运动"));
        m.put("zi_wai_xian", dto("紫外线", s == 0 ? "强" : s == 1 ? "中等" : "弱", s == 0 ? "外出请涂抹防晒霜" : "紫外线较弱，可适当防护"));
        m.put("xi_che", dto("洗车", rain || wet(sky(p, d.plusDays(1))) ? "不宜" : "适宜", rain ? "有降水，不宜洗车" : "未来天气较好，适合洗车"));
        m.put("fishing", dto("钓鱼", wind >= 4 || rain ? "不宜" : "适宜", wind >= 4 ? "风力较大，不宜垂钓" : "天气条件适合垂钓"));
        m.put("cheng_lian", dto("晨练", aqi > 100 || rain ? "不宜" : "适宜", aqi > 100 ? "空气较差，不宜晨练" : "早晨空气清新，适合晨练"));
        m.put("hua_zhuang", dto("化妆", humidity(p, d) > 70 ? "保湿" : "控油", humidity(p, d) > 70 ? "空气湿润，注意保湿" : "空气干燥，注意补水"));
        if ("1".equals(req.param("relative"))) {
            List<Object> tips = new ArrayList<>();
            for (Object o : m.values()) {
                Map<?, ?> dto = (Map<?, ?>) o;
                Map<String, Object> t = new LinkedHashMap<>();
                t.put("title", dto.get("title"));
                t.put("level", dto.get("level"));
                t.put("desc", dto.get("des"));
                tips.add(t);
            }
            return BackendServer.json(tips);
        }
        return BackendServer.json(m);
    }

    static Map<String, Object> dto(String title, String level, String des) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("title", title);
        m.put("level", level);
        m.put("des", des);
        return m;
    }

    static Map<String, Object> aqi(Place p, LocalDateTime now) {
        int aqi = aqiValue(p, now.toLocalDate());
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("aqi", aqi);
        m.put("aqi_des", aqiDes(aqi));
        m.put("pm25", String.valueOf(Math.round(aqi * 0.7)));
        m.put("pm10", String.valueOf(Math.round(aqi * 1.1)));
        m.put("so2", String.valueOf(5 + aqi / 20));
        m.put("no2", String.valueOf(10 + aqi / 6));
        m.put("co", String.format("%.1f", 0.3 + aqi / 200.0));
        m.put("o3", String.valueOf(40 + aqi / 4));
        m.put("update_time", now.format(DateTimeFormatter.ofPattern("HH:00")));
        return m;
    }

    static String stations(BackendServer.Req req) {
        Place p = place(req);
        LocalDate d = now().toLocalDate();
        int base = aqiValue(p, d);
        List<Object> list = new ArrayList<>();
        for (int i = 1; i <= 5; i++) {
            int aqi = Math.max(5, base + (hash(p, d) / (i * 31) % 21) - 10);
            Map<String, Object> s = new LinkedHashMap<>();
            s.put("name", p.name + "监测站" + i);
            s.put("aqi", aqi);
            s.put("aqi_des", aqiDes(aqi));
            s.put("pm25", String.valueOf(Math.round(aqi * 0.7)));
            list.add(s);
        }
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("list", list);
        return BackendServer.json(m);
    }

    static String cityData(BackendServer.Req req) {
        String code = req.param("cityCode", "");
        for (String[] c : CITIES) {
            if (!code.isEmpty() && (c[2].startsWith(code) || code.startsWith(c[2].substring(0, 4)))) {
                Map<String, Object> m = new LinkedHashMap<>();
                m.put("city", c[0]);
                m.put("province", c[1]);
                m.put("code", c[2]);
                return BackendServer.json(m);
            }
        }
        return "{}";
    }

    static Map<String, Object> config() {
        Map<String, Object> m = new LinkedHashMap<>();
        Map<String, Object> group = new LinkedHashMap<>();
        String[] slots = {"twTopBarActiveBean", "twYSActive2Bean", "twHDActive2Bean", "twActive2Bean", "twActive3Bean",
                "twSignInBean", "twRightBActiveBean", "twJinBi01Bean", "twJinBi02Bean", "twJinBi03Bean"};
        for (int i = 0; i < slots.length; i++) {
            Map<String, Object> b = new LinkedHashMap<>();
            b.put("name", slots[i].replace("Bean", ""));
            b.put("pic", MediaHandlers.pic("active", slots[i]));
            b.put("url", "https://h5.example/active/" + slots[i]);
            if (i == 0) {
                b.put("dunPhoneId", "media" + slots.length + "#imp" + i);
            }
            group.put(slots[i], b);
        }
        m.put("activeGroupBean", group);
        m.put("typhone_url", SETTINGS.get("typhoneUrl"));
        m.put("isShowNews", SETTINGS.get("isShowNews"));
        m.put("isVideoTabShow", SETTINGS.get("isVideoTabShow"));
        m.put("isWelfareOpen", SETTINGS.get("isWelfareOpen"));
        Map<String, Object> store = new LinkedHashMap<>();
        store.put("version", SETTINGS.get("newsChannelVersion"));
        List<Object> channels = new ArrayList<>();
        for (Object name : (List<?>) SETTINGS.get("newsChannels")) {
            Map<String, Object> c = new LinkedHashMap<>();
            c.put("title", name);
            if ("本地".equals(name)) {
                c.put("city", SETTINGS.get("ipCity"));
            }
            if ("视频".equals(name)) {
                c.put("type", "ksvideo");
            }
            channels.add(c);
        }
        store.put("channels", channels);
        m.put("newsChannelStore", store);
        m.put("isUMApmSwitchOn", 0);
        Map<String, Object> share = new LinkedHashMap<>();
        share.put("title", "今日天气");
        share.put("content", "看看今天的天气");
        share.put("url", "https://h5.example/share/today");
        m.put("todayShareMode", share);
        Map<String, Object> share2 = new LinkedHashMap<>(share);
        share2.put("title", "明日天气");
        share2.put("url", "https://h5.example/share/tomorrow");
        m.put("tomorrowShareMode", share2);
        m.put("isLowNature", 0);
        String latest = String.valueOf(SETTINGS.get("latestVersion"));
        String[] v = (latest + ".0.0").split("\\.");
        Map<String, Object> upgrade = new LinkedHashMap<>();
        // The version code is computed from the latestVersion setting, for example "2.4.0" gives
        // 2*100000 + 4*1000 + 0 = 204000. A version with a non-numeric part makes parseInt throw,
        // and the request answers 500.
        upgrade.put("versionCode", Integer.parseInt(v[0]) * 100000 + Integer.parseInt(v[1]) * 1000 + Integer.parseInt(v[2]));
        upgrade.put("versionName", latest);
        upgrade.put("content", "新版本 " + latest);
        upgrade.put("url", "https://dl.example/bestweather-" + latest + ".apk");
        m.put("upgrade", upgrade);
        List<Object> ads = new ArrayList<>();
        Map<String, Object> ad = new LinkedHashMap<>();
        ad.put("isShow", ((List<?>) SETTINGS.get("adRepoTypes")).isEmpty() ? 0 : 1);
        ads.add(ad);
        m.put("list", ads);
        Map<String, Object> adNet = new LinkedHashMap<>();
        adNet.put("openScreenConfigModel", openScreen(String.valueOf(SETTINGS.get("openScreenRepoType")), "kaiping"));
        adNet.put("hotOpenScreenConfigModel", openScreen(String.valueOf(SETTINGS.get("hotScreenRepoType")), "hot_kaiping"));
        m.put("adNetData", adNet);
        return m;
    }

    /** An open-screen config: shown when a platform is named, the version follows the platform, a show at most every start. */
    static Map<String, Object> openScreen(String repoType, String posId) {
        Map<String, Object> host = new LinkedHashMap<>();
        host.put("adRepoType", repoType);
        host.put("adPosId", repoType + "_" + posId);
        host.put("impUrl", AdHandlers.base() + "/ad58/show?imp=" + posId);
        host.put("clkUrl", AdHandlers.base() + "/ad58/click?imp=" + posId);
        Map<String, Object> c = new LinkedHashMap<>();
        // The open-screen version is computed from the platform name's hashCode, so it changes
        // only when the named platform changes.
        c.put("version", Math.abs(repoType.hashCode() % 1000));
        c.put("isShow", repoType.isEmpty() ? 0 : 1);
        c.put("hostAd", host);
        c.put("duration", SETTINGS.get("openScreenSeconds"));
        c.put("frequency", 0);
        c.put("totalTimes", 20);
        return c;
    }

    /** Every ad slot gets a position of the SDKs in the adRepoTypes setting, in turn; the dunphoneSlots go to the own ad
     * server first, with that SDK position as the fallback. */
    static Map<String, Object> adPositions() {
        List<?> types = (List<?>) SETTINGS.get("adRepoTypes");
        String[] slots = {"xxl01AdMode", "xxl02AdMode", "xxl03AdMode", "xxl04AdMode", "day1501AdMode", "day1503AdMode",
                "zixun03AdMode", "newsDetail1AdMode", "newsDetail2AdMode", "chapingAdMode", "chapingAdMode2",
                "exitDialogAdMode"};
        Map<String, Object> m = new LinkedHashMap<>();
        if (types.isEmpty()) {
            return m;
        }
        for (int i = 0; i < slots.length; i++) {
            String type = String.valueOf(types.get(i % types.size()));
            Map<String, Object> a = new LinkedHashMap<>();
            a.put("adPosId", type + "_" + slots[i].replace("AdMode", "") + "_" + (9000 + i));
            a.put("adRepoType", type);
            a.put("adShowType", i % 3);
            a.put("adShowAppType", (i + 1) % 3);
            a.put("cpModel", 1 + i % 2);
            a.put("cp2Count", 2);
            a.put("isShow", 1);
            if (((List<?>) SETTINGS.get("dunphoneSlots")).contains(slots[i])) {
                Map<String, Object> df = new LinkedHashMap<>(a);
                df.put("adPosId", "dunphone_" + slots[i].replace("AdMode", ""));
                df.put("adRepoType", "dunphone");
                df.put("dpModel", a);
                a = df;
            }
            m.put(slots[i], a);
        }
        return m;
    }

    /** Mascot tips change with the hour: a greeting for the part of the day, and a pointer to the 15-day list. */
    static Map<String, Object> tips(LocalDateTime now) {
        int hour = now.getHour();
        String part = hour < 11 ? "早上好" : hour < 14 ? "中午好" : hour < 18 ? "下午好" : "晚上好";
        List<Object> items = new ArrayList<>();
        Map<String, Object> gn = new LinkedHashMap<>();
        gn.put("id", now.getDayOfYear() * 100 + 1);
        gn.put("type", "GN");
        gn.put("name", part + "，看看未来15天天气");
        gn.put("url", MediaHandlers.lottie("gn_" + (hour / 6)));
        Map<String, Object> push = new LinkedHashMap<>();
        push.put("pType", "tabpage");
        push.put("node", "day15_listitem");
        push.put("extType", "weathertab");
        gn.put("push_message_data", push);
        items.add(gn);
        // the mascot's family-weather and ask-the-weather tips (IpHelper picks GN tips by these nodes)
        String[][] nodes = {{"relativecircledf", "家人那里天气如何？"}, {"conversationactivity", "有天气问题问我吧"}};
        for (int i = 0; i < nodes.length; i++) {
            Map<String, Object> node = new LinkedHashMap<>();
            node.put("id", now.getDayOfYear() * 100 + 10 + i);
            node.put("type", "GN");
            node.put("name", nodes[i][1]);
            node.put("url", MediaHandlers.lottie(nodes[i][0]));
            Map<String, Object> nodePush = new LinkedHashMap<>();
            nodePush.put("pType", "tabpage");
            nodePush.put("node", nodes[i][0]);
            node.put("push_message_data", nodePush);
            items.add(node);
        }
        int[] skies = {0, 1, 2, 17, 18};
        for (int i = 0; i < skies.length; i++) {
            Map<String, Object> t = new LinkedHashMap<>();
            t.put("id", now.getDayOfYear() * 100 + 2 + i);
            t.put("type", SKY_CODES[skies[i]]);
            t.put("name", SKY_DESC[skies[i]] + (skies[i] < 17 ? "天" : "夜") + "的小贴士");
            t.put("url", MediaHandlers.lottie(SKY_CODES[skies[i]].toLowerCase()));
            items.add(t);
        }
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("status", 1);
        m.put("version", now.toLocalDate().toString());
        m.put("tip_items", items);
        m.put("update_at", now.format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss")));
        m.put("create_at", now.toLocalDate() + " 00:00:00");
        return m;
    }
}
