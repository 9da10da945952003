package lunar.util;

import android.icu.util.ChineseCalendar;
import android.icu.util.GregorianCalendar;
import android.icu.util.TimeZone;

import lunar.model.LunarDate;

/**
 * Chinese lunar calendar: conversions between solar (Gregorian) and lunar dates, leap months and
 * year lengths. The astronomy (new moons, solar terms, Beijing time) comes from the platform's ICU
 * ChineseCalendar. A lunar year is numbered by the Gregorian year in which its first day falls.
 */
public class LunarUtils {

    /** ICU's extended year of the Chinese calendar is the Gregorian year plus this offset. */
    private static final int EXTENDED_YEAR_OFFSET = 2637;

    private static final String[] MONTH_NAMES = {"正月", "二月", "三月", "四月", "五月", "六月", "七月", "八月", "九月", "十月", "冬月", "腊月"};
    private static final String[] DAY_TENS = {"初", "十", "廿", "三"};
    private static final String[] DAY_UNITS = {"一", "二", "三", "四", "五", "六", "七", "八", "九", "十"};

    private static ChineseCalendar newChinese() {
        ChineseCalendar calendar = new ChineseCalendar(TimeZone.GMT_ZONE);
        calendar.clear();
        return calendar;
    }

    /** A ChineseCalendar set to the lunar date (month 1-12, isLeap for the leap month of that number). */
    private static ChineseCalendar newChinese(int lunarYear, int lunarMonth, boolean isLeap, int lunarDay) {
        ChineseCalendar chinese = newChinese();
        chinese.set(ChineseCalendar.EXTENDED_YEAR, lunarYear + EXTENDED_YEAR_OFFSET);
        chinese.set(ChineseCalendar.MONTH, lunarMonth - 1);
        chinese.set(ChineseCalendar.IS_LEAP_MONTH, isLeap ? 1 : 0);
        chinese.set(ChineseCalendar.DAY_OF_MONTH, lunarDay);
        return chinese;
    }

    private static GregorianCalendar newGregorian() {
        GregorianCalendar calendar = new GregorianCalendar(TimeZone.GMT_ZONE);
        calendar.clear();
        return calendar;
    }

    /** Lunar date of a solar date (month 1-12). */
    public static LunarDate solarToLunar(int year, int month, int day) {
        GregorianCalendar gregorian = newGregorian();
        gregorian.set(year, month - 1, day, 12, 0, 0);
        ChineseCalendar chinese = newChinese();
        chinese.setTimeInMillis(gregorian.getTimeInMillis());
        int lunarYear = chinese.get(ChineseCalendar.EXTENDED_YEAR) - EXTENDED_YEAR_OFFSET;
        int lunarMonth = chinese.get(ChineseCalendar.MONTH) + 1;
        int lunarDay = chinese.get(ChineseCalendar.DAY_OF_MONTH);
        boolean leap = chinese.get(ChineseCalendar.IS_LEAP_MONTH) == 1;
        return new LunarDate(lunarYear, lunarMonth, lunarDay, leap, getMonthName(lunarMonth, leap), getDayName(lunarDay));
    }

    /**
     * Solar date {year, month, day} of a lunar date. isLeap asks for the leap month of that number;
     * it must be false unless lunarMonth is the year's leap month.
     */
    public static int[] lunarToSolar(int lunarYear, int lunarMonth, int lunarDay, boolean isLeap) {
        ChineseCalendar chinese = newChinese(lunarYear, lunarMonth, isLeap, lunarDay);
        chinese.set(ChineseCalendar.HOUR_OF_DAY, 12);
        GregorianCalendar gregorian = newGregorian();
        gregorian.setTimeInMillis(chinese.getTimeInMillis());
        return new int[]{gregorian.get(GregorianCalendar.YEAR), gregorian.get(GregorianCalendar.MONTH) + 1,
                gregorian.get(GregorianCalendar.DAY_OF_MONTH)};
    }

    /** The leap month (1-12) of a lunar year, or 0 when the year has none. */
    public static int getLeapMonth(int lunarYear) {
        for (int month = 1; month <= 12; month++) {
            int[] solar = lunarToSolar(lunarYear, month, 1, true);
            LunarDate check = solarToLunar(solar[0], solar[1], solar[2]);
            if (check.isLeap && check.lunarMonth == month && check.lunarYear == lunarYear) {
                return month;
            }
        }
        return 0;
    }

    /** Days in a lunar month: 29 or 30. */
    public static int getMonthDays(int lunarYear, int lunarMonth, boolean isLeap) {
        ChineseCalendar chinese = newChinese(lunarYear, lunarMonth, isLeap, 1);
        return chinese.getActualMaximum(ChineseCalendar.DAY_OF_MONTH);
    }

    /** Days in a lunar year, from its new year's day up to the next one (353-355, or 383-385 with a leap month). */
    public static int getYearDays(int lunarYear) {
        int[] start = lunarToSolar(lunarYear, 1, 1, false);
        int[] next = lunarToSolar(lunarYear + 1, 1, 1, false);
        GregorianCalendar from = newGregorian();
        from.set(start[0], start[1] - 1, start[2], 12, 0, 0);
        GregorianCalendar to = newGregorian();
        to.set(next[0], next[1] - 1, next[2], 12, 0, 0);
        return (int) Math.round((to.getTimeInMillis() - from.getTimeInMillis()) / 86400000d);
    }

    public static String getMonthName(int lunarMonth, boolean isLeap) {
        return (isLeap ? "闰" : "") + MONTH_NAMES[lunarMonth - 1];
    }

    public static String getDayName(int lunarDay) {
        if (lunarDay == 10) {
            return "初十";
        }
        if (lunarDay == 20) {
            return "二十";
        }
        if (lunarDay == 30) {
            return "三十";
        }
        return DAY_TENS[lunarDay / 10] + DAY_UNITS[lunarDay % 10 - 1];
    }
}
