/*
 * Builds the data behind the calendar tab's date wheels: the twelve months, a range of years
 * around the current one, the days of a solar month, and the months of a lunar year with their
 * days nested inside. The lunar list walks solar days from the lunar new year and converts each
 * one through LunarUtils. It opens a new month entry whenever the lunar month name changes. Day
 * entries receive today's date so each one can compare itself with it.
 */
package com.jt.bestweather.fragment.tabcalendar;

import android.text.TextUtils;
import android.util.Pair;

import com.jt.bestweather.fragment.tabcalendar.model.DayWheelEntry;
import com.jt.bestweather.fragment.tabcalendar.model.LunarDayWheelEntry;
import com.jt.bestweather.fragment.tabcalendar.model.LunarMonthWheelEntry;
import com.jt.bestweather.fragment.tabcalendar.model.MonthWheelEntry;
import com.jt.bestweather.fragment.tabcalendar.model.SelectDateModel;
import com.jt.bestweather.fragment.tabcalendar.model.YearWheelItemEntry;

import java.util.ArrayList;
import java.util.List;

import lunar.model.LunarDate;
import lunar.util.LunarUtils;

import org.joda.time.LocalDate;

import org.joda.time.DateTime;

public class CalendarUtils {

    /**
     * Weekday labels in Monday-first order, ending with Sunday.
     */
    public static String[] WEEKS = {"一", "二", "三", "四", "五", "六", "日"};

    /**
     * Months are numbered from 1, which is the numbering getDayList passes to Joda-Time.
     */
    public static List<MonthWheelEntry> getMonthList() {
        List<MonthWheelEntry> result = new ArrayList<>();
        result.add(new MonthWheelEntry(1));
        result.add(new MonthWheelEntry(2));
        result.add(new MonthWheelEntry(3));
        result.add(new MonthWheelEntry(4));
        result.add(new MonthWheelEntry(5));
        result.add(new MonthWheelEntry(6));
        result.add(new MonthWheelEntry(7));
        result.add(new MonthWheelEntry(8));
        result.add(new MonthWheelEntry(9));
        result.add(new MonthWheelEntry(10));
        result.add(new MonthWheelEntry(11));
        result.add(new MonthWheelEntry(12));
        return result;
    }

    /**
     * Covers fifty years on each side of the current year, inclusive. With current year Y, the
     * list runs from Y-50 to Y+50, which is 101 entries.
     */
    public static List<YearWheelItemEntry> getYearList() {
        List<YearWheelItemEntry> result = new ArrayList<>();
        LocalDate localDate = LocalDate.now();
        int year = localDate.getYear();
        int gap = 50;
        for (int i = year - gap; i <= year + gap; i++) {
            result.add(new YearWheelItemEntry(i));
        }
        return result;
    }

    public static List<DayWheelEntry> getDayList(int year, int month) {
        List<DayWheelEntry> result = new ArrayList<>();
        LocalDate current = LocalDate.now();
        // The month here is 1-based. Building the value at noon keeps it away from midnight, which
        // some zones skip on DST change days. The maximum of dayOfMonth gives the month's length,
        // for example 29 for February of a leap year.
        DateTime dateTime = new DateTime(year, month, 1, 12, 0, 0, 0);
        int days = dateTime.dayOfMonth().getMaximumValue();
        for (int i = 1; i <= days; i++) {
            LocalDate localDate = new LocalDate(year, month, i);
            result.add(new DayWheelEntry(current, localDate));
        }
        return result;
    }

    public static List<LunarMonthWheelEntry> getLunarMonthList(int year) {
        List<LunarMonthWheelEntry> result = new ArrayList<>();
        LocalDate current = LocalDate.now();
        int leapMonth = LunarUtils.getLeapMonth(year);
        // The year starts on the regular first month; a leap first month follows it.
        int[] startDate = LunarUtils.lunarToSolar(year, 1, 1, false);
        // The walk covers exactly the lunar year's day count, so the last day visited is the last
        // day of that lunar year.
        int daysOfYear = LunarUtils.getYearDays(year);
        LocalDate startLocalDate = new LocalDate(startDate[0], startDate[1], startDate[2]);
        Pair<String, List<LunarDayWheelEntry>> cachePair = null;
        for (int i = 0; i < daysOfYear; i++) {
            LocalDate localDate = startLocalDate.plusDays(i);
            LunarDate lunarDate = LunarUtils.solarToLunar(localDate.getYear(), localDate.getMonthOfYear(), localDate.getDayOfMonth());
            SelectDateModel selectDateModel = new SelectDateModel(localDate, lunarDate);
            // Each day is compared only with the month currently being filled. So every lunar
            // month, including a leap month whose name differs, becomes one entry, in calendar
            // order.
            if (cachePair != null && TextUtils.equals(cachePair.first, lunarDate.lunarMonthStr)) {
                cachePair.second.add(new LunarDayWheelEntry(selectDateModel, current));
            } else {
                List<LunarDayWheelEntry> days = new ArrayList<>(30);
                days.add(new LunarDayWheelEntry(selectDateModel, current));
                // The new month entry holds this pair, and later days are appended to the same
                // list. The entry therefore fills up after it has already been added to the
                // result.
                cachePair = new Pair<>(lunarDate.lunarMonthStr, days);
                result.add(new LunarMonthWheelEntry(cachePair));
            }
        }
        return result;
    }

    public static boolean isSameDay(LocalDate left, LocalDate right) {
        // Equal years and equal day-of-year values already fix the date, so the month test never
        // changes the outcome.
        return left.getYear() == right.getYear() && left.getMonthOfYear() == right.getMonthOfYear() && left.getDayOfYear() == right.getDayOfYear();
    }


}
