// Backend stand-in (not part of the app), area "days": almanac, lunar attachments, signs' fortunes, city rankings and
// the weather Q&A. Every body is computed from the request: lunar dates from the date (the app's own lunar.util.LunarUtils),
// day stems/branches from the Julian day number, fortunes and yi/ji from a hash of the date, rankings from CoreHandlers'
// city list and weather formula. The Q&A keeps what the app submits (answers, favourites) and reports it back, with
// each question's yes and no votes counted from the answers received.
package backend;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import lunar.model.LunarDate;
import lunar.util.LunarUtils;

public final class DaysHandlers {

    static final String STEMS = "甲乙丙丁戊己庚辛壬癸";
    static final String BRANCHES = "子丑寅卯辰巳午未申酉戌亥";
    static final String ANIMALS = "鼠牛虎兔龙蛇马羊猴鸡狗猪";
    static final String[] ELEMENTS = {"木", "木", "火", "火", "土", "土", "金", "金", "水", "水"};
    static final String[] SHA = {"南", "东", "北", "西"};
    static final String[] YI = {"祭祀", "出行", "会友", "嫁娶", "开市", "搬家", "纳财", "动土", "沐浴", "理发", "订盟", "入宅"};
    static final String[] JI = {"安葬", "破土", "开仓", "远行", "动土", "栽种", "诉讼", "伐木", "掘井"};
    static final String[][] SIGNS = {
            {"白羊座", "3.21-4.19"}, {"金牛座", "4.20-5.20"}, {"双子座", "5.21-6.21"}, {"巨蟹座", "6.22-7.22"},
            {"狮子座", "7.23-8.22"}, {"处女座", "8.23-9.22"}, {"天秤座", "9.23-10.23"}, {"天蝎座", "10.24-11.22"},
            {"射手座", "11.23-12.21"}, {"摩羯座", "12.22-1.19"}, {"水瓶座", "1.20-2.18"}, {"双鱼座", "2.19-3.20"}};
    static final String[] COLORS = {"红色", "橙色", "黄色", "绿色", "青色", "蓝色", "紫色", "白色", "金色"};
    static final String[] MOODS = {"状态平稳，按部就班即可", "思路清晰，适合推进计划", "人缘不错，多与朋友交流",
            "留意细节，避免粗心出错", "精力充沛，适合运动健身", "宜静不宜动，早点休息"};

    /** Q&A tags and their questions: {question, answer (1 = first answer right), answer_type, analysis}. */
    static final String[] TAGS = {"气象常识", "生活气象", "灾害防御"};
    static final String[][][] QUESTIONS = {
            {{"气温是在离地面1.5米高的百叶箱中测得的。", "1", "1", "气象观测规定气温在离地1.5米、通风避光的百叶箱内测量。"},
                    {"一天中最高气温通常出现在正午12点。", "2", "1", "地面吸收的热量持续积累，最高气温一般出现在午后14时前后。"},
                    {"空气湿度越大，人体感觉越闷热。", "1", "2", "湿度大时汗液不易蒸发，散热困难，所以感觉闷热。"},
                    {"雷声总是比闪电先被察觉。", "2", "2", "光速远大于声速，所以总是先看到闪电后听到雷声。"},
                    {"露水一般在晴朗无风的夜晚容易形成。", "1", "3", "晴朗无风时地面辐射降温明显，水汽凝结成露。"},
                    {"雾和霾是同一种天气现象。", "2", "3", "雾由小水滴组成，霾由悬浮颗粒物组成，二者不同。"},
                    {"风向是指风吹去的方向。", "2", "1", "风向指风吹来的方向，北风就是从北方吹来的风。"},
                    {"降水量的单位通常是毫米。", "1", "1", "降水量以落在平面上水层的深度表示，单位为毫米。"},
                    {"冰雹多出现在冬季。", "2", "2", "冰雹多出现在春夏季的强对流天气中。"},
                    {"彩虹总是出现在太阳的对面。", "1", "3", "彩虹是阳光在雨滴中折射反射形成的，出现在背对太阳的方向。"},
                    {"紫外线指数在阴天一定为零。", "2", "1", "云层只能削弱部分紫外线，阴天仍需注意防护。"},
                    {"气压随高度升高而降低。", "1", "2", "高度越高，上方空气柱越短，气压越低。"}},
            {{"雨天开车应与前车保持更长的距离。", "1", "1", "路面湿滑时制动距离变长，应加大跟车距离。"},
                    {"大风天可以在广告牌下避风。", "2", "1", "大风可能吹落广告牌等高空物体，应远离。"},
                    {"高温天气应多补充水分。", "1", "3", "高温时出汗多，应少量多次饮水，预防中暑。"},
                    {"空气重度污染时适合户外晨练。", "2", "3", "污染天气应减少户外活动，尤其是剧烈运动。"},
                    {"晒被子最好选择上午10点到下午3点。", "1", "2", "这段时间阳光充足、湿度较低，晾晒效果好。"},
                    {"雪天出行穿软底鞋更防滑。", "1", "2", "软底、有纹路的鞋子抓地力更好。"}},
            {{"雷雨时可以在大树下避雨。", "2", "1", "大树容易遭雷击，雷雨时应远离大树。"},
                    {"发布暴雨红色预警时应尽量减少外出。", "1", "1", "红色预警是最高级别，应停止户外活动。"},
                    {"台风眼经过时风雨暂停，说明台风已经结束。", "2", "2", "台风眼过后还会有另一侧眼壁的强风雨。"},
                    {"遇到洪水时应向高处转移。", "1", "3", "洪水来临时应迅速向高地、楼房高层转移。"},
                    {"冰冻天气给汽车加热水可以快速化冰。", "2", "2", "热水骤然接触冰冷玻璃可能使玻璃破裂。"}}};

    /** Submitted Q&A state, kept per question id: own answer (1 right, 2 wrong), favourite. */
    static final Map<Integer, Integer> OWN_ANSWER = new ConcurrentHashMap<>();
    static final Map<Integer, Boolean> FAVORITE = new ConcurrentHashMap<>();
    /** Votes received per question id: {yes, no}. */
    static final Map<Integer, int[]> VOTES = new ConcurrentHashMap<>();

    private DaysHandlers() {
    }

    public static void registerAll() {
        BackendServer.register("/wapi/getDayDetailReportApi", DaysHandlers::dayDetail);
        BackendServer.register("/bapi/getHuangLiItem", req -> BackendServer.json(almanac(dateOf(req.param("time")))));
        BackendServer.register("/bapi/getLunarAttachs", DaysHandlers::lunarAttachs);
        BackendServer.register("/bapi/getStarList", req -> BackendServer.json(signs(CoreHandlers.now().toLocalDate())));
        BackendServer.register("/bapi/getStarWeekList", req -> BackendServer.json(signs(CoreHandlers.now().toLocalDate())));
        BackendServer.register("/rapi/getTemperatureRank", req -> ranking(req, true));
        BackendServer.register("/rapi/getAqiRank", req -> ranking(req, false));
        BackendServer.register("/tapi/getSubject", req -> subjects());
        BackendServer.register("/tapi/getSubjectContentList", DaysHandlers::subjectContent);
        BackendServer.register("/tapi/submitOperate", DaysHandlers::submitOperate);
        BackendServer.register("/tapi/getFavoriteList", DaysHandlers::favorites);
    }

    static LocalDate dateOf(String time) {
        if (time == null || time.length() < 10) {
            return CoreHandlers.now().toLocalDate();
        }
        return LocalDate.parse(time.substring(0, 10));
    }

    static int dateHash(LocalDate d, int salt) {
        long h = d.toEpochDay() * 2654435761L + salt * 40503L;
        h ^= h >>> 13;
        h *= 0x5bd1e995L;
        h ^= h >>> 15;
        return (int) (Math.abs(h) % 1_000_000);
    }

    static String lunarText(LocalDate d) {
        LunarDate lunar = LunarUtils.solarToLunar(d.getYear(), d.getMonthValue(), d.getDayOfMonth());
        return lunar.lunarMonthStr + lunar.lunarDayStr;
    }

    /** Sexagenary index of a day: (JDN + 49) mod 60, 0 = 甲子. */
    static int dayCycle(LocalDate d) {
        long jdn = d.toEpochDay() + 2440588;
        return (int) ((jdn + 49) % 60);
    }

    static String cycleName(int index) {
        return "" + STEMS.charAt(index % 10) + BRANCHES.charAt(index % 12);
    }

    static String yi(LocalDate d) {
        return CoreHandlers.pick(YI, dateHash(d, 1), 3);
    }

    static String ji(LocalDate d) {
        return CoreHandlers.pick(JI, dateHash(d, 2), 2);
    }

    /** The day detail of CoreHandlers, with each day's lunar part completed: ISO date, lunar date, the date's yi / ji. */
    static String dayDetail(BackendServer.Req req) {
        LocalDate today = CoreHandlers.now().toLocalDate();
        List<Object> days = CoreHandlers.nextDays(CoreHandlers.place(req), CoreHandlers.now());
        for (int i = 0; i < days.size(); i++) {
            LocalDate d = today.plusDays(i - 1);
            Map<String, Object> day = (Map<String, Object>) days.get(i);
            Map<String, Object> lunar = (Map<String, Object>) day.get("lunar");
            lunar.put("date", d.toString());
            lunar.put("lunar", lunarText(d));
            lunar.put("yi", yi(d));
            lunar.put("ji", ji(d));
        }
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("nextDays", days);
        return BackendServer.json(m);
    }

    static Map<String, Object> almanac(LocalDate d) {
        LunarDate lunar = LunarUtils.solarToLunar(d.getYear(), d.getMonthValue(), d.getDayOfMonth());
        int yearCycle = Math.floorMod(lunar.lunarYear - 4, 60);
        int day = dayCycle(d);
        int branch = day % 12;
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("date", d.toString());
        m.put("week", CoreHandlers.weekName(d));
        m.put("lunar", lunar.lunarMonthStr + lunar.lunarDayStr);
        m.put("ganzhi", cycleName(yearCycle) + "年 " + cycleName(day) + "日");
        m.put("shengxiao", "属" + ANIMALS.charAt(yearCycle % 12));
        m.put("yi", yi(d));
        m.put("ji", ji(d));
        m.put("chongsha", "冲" + ANIMALS.charAt((branch + 6) % 12) + " 煞" + SHA[branch % 4]);
        m.put("wuxing", ELEMENTS[day % 10]);
        return m;
    }

    /** Every day of the year (?year=yyyy), keyed yyyy-MM-dd: yi / ji and the solar or lunar festival of the day. */
    static String lunarAttachs(BackendServer.Req req) {
        int year;
        try {
            year = Integer.parseInt(req.param("year", "").substring(0, 4));
        } catch (RuntimeException e) {
            year = CoreHandlers.now().getYear();
        }
        Map<String, Object> m = new LinkedHashMap<>();
        for (LocalDate d = LocalDate.of(year, 1, 1); d.getYear() == year; d = d.plusDays(1)) {
            Map<String, Object> bean = new LinkedHashMap<>();
            bean.put("date", d.toString());
            bean.put("yi", yi(d));
            bean.put("ji", ji(d));
            String festival = festival(d);
            if (festival != null) {
                bean.put("festival", festival);
            }
            m.put(d.toString(), bean);
        }
        return BackendServer.json(m);
    }

    static String festival(LocalDate d) {
        LunarDate lunar = LunarUtils.solarToLunar(d.getYear(), d.getMonthValue(), d.getDayOfMonth());
        LunarDate next = LunarUtils.solarToLunar(d.plusDays(1).getYear(), d.plusDays(1).getMonthValue(), d.plusDays(1).getDayOfMonth());
        if (next.lunarMonth == 1 && next.lunarDay == 1 && !next.isLeap) {
            return "除夕";
        }
        if (!lunar.isLeap) {
            String key = lunar.lunarMonth + "-" + lunar.lunarDay;
            switch (key) {
                case "1-1": return "春节";
                case "1-15": return "元宵节";
                case "5-5": return "端午节";
                case "7-7": return "七夕";
                case "8-15": return "中秋节";
                case "9-9": return "重阳节";
                case "12-8": return "腊八节";
                default: break;
            }
        }
        switch (d.getMonthValue() + "-" + d.getDayOfMonth()) {
            case "1-1": return "元旦";
            case "3-8": return "妇女节";
            case "5-1": return "劳动节";
            case "6-1": return "儿童节";
            case "10-1": return "国庆节";
            default: return null;
        }
    }

    static Map<String, Object> signs(LocalDate d) {
        List<Object> content = new ArrayList<>();
        for (int i = 0; i < SIGNS.length; i++) {
            int h = dateHash(d, 100 + i);
            Map<String, Object> c = new LinkedHashMap<>();
            c.put("type", i);
            c.put("name", SIGNS[i][0]);
            c.put("datetime", SIGNS[i][1]);
            c.put("star", 1 + h % 5);
            c.put("luck", "幸运色 " + COLORS[h / 5 % COLORS.length] + " 幸运数字 " + (h / 50 % 9 + 1));
            c.put("summary", MOODS[h / 500 % MOODS.length]);
            c.put("love", (60 + h / 7 % 40) + "分");
            c.put("work", (60 + h / 11 % 40) + "分");
            c.put("money", (60 + h / 13 % 40) + "分");
            c.put("health", (60 + h / 17 % 40) + "分");
            content.add(c);
        }
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("content", content);
        return m;
    }

    /** Today's ranking of CoreHandlers' cities; sort=1 puts the best first (hottest / cleanest), else the reverse. */
    static String ranking(BackendServer.Req req, boolean temperature) {
        LocalDate today = CoreHandlers.now().toLocalDate();
        List<Map<String, Object>> rows = new ArrayList<>();
        for (String[] city : CoreHandlers.CITIES) {
            CoreHandlers.Place p = new CoreHandlers.Place();
            p.name = city[0];
            p.province = city[1];
            p.code = city[2];
            p.lat = Double.parseDouble(city[3]);
            p.lng = Double.parseDouble(city[4]);
            Map<String, Object> row = new LinkedHashMap<>();
            row.put("city", city[0]);
            row.put("province", city[1]);
            if (temperature) {
                row.put("low", String.valueOf(CoreHandlers.low(p, today)));
                row.put("height", String.valueOf(CoreHandlers.high(p, today)));
            } else {
                int aqi = CoreHandlers.aqiValue(p, today);
                row.put("level", String.valueOf(aqi));
                row.put("pointer", CoreHandlers.aqiDes(aqi));
            }
            rows.add(row);
        }
        Comparator<Map<String, Object>> order = Comparator.comparingInt(
                r -> Integer.parseInt(String.valueOf(r.get(temperature ? "height" : "level"))));
        if (temperature == "1".equals(req.param("sort", "1"))) {
            order = order.reversed();
        }
        rows.sort(order);
        for (int i = 0; i < rows.size(); i++) {
            rows.get(i).put("rank", String.valueOf(i + 1));
        }
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("content", rows);
        return BackendServer.json(m);
    }

    static String subjects() {
        List<Object> tags = new ArrayList<>();
        for (int i = 0; i < TAGS.length; i++) {
            Map<String, Object> t = new LinkedHashMap<>();
            t.put("id", i + 1);
            t.put("name", TAGS[i]);
            tags.add(t);
        }
        return BackendServer.json(tags);
    }

    /** Question id = pid * 1000 + index. */
    static Map<String, Object> question(int pid, int index) {
        String[] q = QUESTIONS[pid - 1][index];
        int id = pid * 1000 + index;
        Map<String, Object> e = new LinkedHashMap<>();
        e.put("id", id);
        e.put("pid", pid);
        e.put("type", 1);
        e.put("answer_type", Integer.parseInt(q[2]));
        e.put("answer", Integer.parseInt(q[1]));
        e.put("submit", q[0]);
        e.put("result_analysis", q[3]);
        int[] votes = VOTES.getOrDefault(id, new int[2]);
        e.put("thumbs_up", votes[0]);
        e.put("thumbs_down", votes[1]);
        e.put("base_thumbs_up", 20 + id % 37);
        e.put("base_thumbs_down", 10 + id % 23);
        e.put("own_answer", OWN_ANSWER.getOrDefault(id, 0));
        e.put("favorite", FAVORITE.getOrDefault(id, false) ? 1 : 0);
        e.put("is_collect", FAVORITE.getOrDefault(id, false) ? 1 : 0);
        return e;
    }

    static String subjectContent(BackendServer.Req req) {
        int pid = Integer.parseInt(req.param("pid", "1"));
        int page = Integer.parseInt(req.param("page", "1"));
        int size = Integer.parseInt(req.param("size", "10"));
        List<Object> list = new ArrayList<>();
        if (pid >= 1 && pid <= QUESTIONS.length) {
            for (int i = (page - 1) * size; i < Math.min(page * size, QUESTIONS[pid - 1].length); i++) {
                list.add(question(pid, i));
            }
        }
        return BackendServer.json(list);
    }

    /** operate 3 answered right, 4 answered wrong, 5 favourite, 6 no longer favourite. An answer is a yes vote when
     * it is right and yes is the right answer, or wrong and no is; else a no vote. */
    static String submitOperate(BackendServer.Req req) {
        int id = Integer.parseInt(req.param("id", "0"));
        String operate = req.param("operate", "");
        if (operate.equals("3") || operate.equals("4")) {
            boolean yesRight = "1".equals(QUESTIONS[id / 1000 - 1][id % 1000][1]);
            VOTES.computeIfAbsent(id, k -> new int[2])[operate.equals("3") == yesRight ? 0 : 1]++;
        }
        switch (operate) {
            case "3": OWN_ANSWER.put(id, 1); break;
            case "4": OWN_ANSWER.put(id, 2); break;
            case "5": FAVORITE.put(id, true); break;
            case "6": FAVORITE.remove(id); break;
            default: return null;
        }
        return "{\"status\":1,\"id\":" + id + ",\"operate\":" + req.param("operate") + "}";
    }

    static String favorites(BackendServer.Req req) {
        List<Object> list = new ArrayList<>();
        for (int pid = 1; pid <= QUESTIONS.length; pid++) {
            for (int i = 0; i < QUESTIONS[pid - 1].length; i++) {
                if (FAVORITE.getOrDefault(pid * 1000 + i, false)) {
                    list.add(question(pid, i));
                }
            }
        }
        return BackendServer.json(list);
    }

    static LocalDateTime now() {
        return CoreHandlers.now();
    }
}
