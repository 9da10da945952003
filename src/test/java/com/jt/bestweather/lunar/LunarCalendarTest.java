/*
 * Checks the lunar calendar arithmetic. CalendarUtils builds a lunar year's month wheel on top of
 * LunarUtils, and LunarUtils answers queries on leap months, year and month lengths, and
 * solar/lunar conversion. The first test walks the 2023 wheel. Its leap month sits right after the
 * regular second month, so every later month's index shifts up by one. The second test pins single
 * values, including a year that ends on a 29-day twelfth month and so closes one day before the
 * thirtieth.
 */
package com.jt.bestweather.lunar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.jt.bestweather.fragment.tabcalendar.CalendarUtils;
import com.jt.bestweather.fragment.tabcalendar.model.LunarDayWheelEntry;
import com.jt.bestweather.fragment.tabcalendar.model.LunarMonthWheelEntry;

import java.util.List;

import lunar.model.LunarDate;
import lunar.util.LunarUtils;

import org.joda.time.LocalDate;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * A plain android.app.Application is configured, so the app's own Application subclass is not
 * created for these calculations.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, application = android.app.Application.class)
public class LunarCalendarTest {

    /** The lunar month wheel of 2023: new year 2023-01-22, leap second month, year end on 2024-02-09 (腊月三十). */
    @Test
    public void lunarMonthWheelOfALeapYear() {
        List<LunarMonthWheelEntry> months = CalendarUtils.getLunarMonthList(2023);
        // Thirteen entries means twelve regular months plus the leap one, which is why 腊月 is at
        // index 12 and not 11.
        assertEquals(13, months.size());
        assertEquals("二月", months.get(1).monthDays.first);
        assertEquals("闰二月", months.get(2).monthDays.first);
        assertEquals("三月", months.get(3).monthDays.first);
        LunarDayWheelEntry first = months.get(0).monthDays.second.get(0);
        assertEquals(new LocalDate(2023, 1, 22), first.selectDateModel.localDate);
        assertEquals("初一", first.selectDateModel.lunarDate.lunarDayStr);
        List<LunarDayWheelEntry> lastMonth = months.get(12).monthDays.second;
        assertEquals("腊月", months.get(12).monthDays.first);
        assertEquals(new LocalDate(2024, 2, 9), lastMonth.get(lastMonth.size() - 1).selectDateModel.localDate);
        assertEquals(30, lastMonth.size());
        // The sum must equal the span from 2023-01-22 to 2024-02-09 inclusive: 365 days to
        // 2024-01-22, plus 18 days to 2024-02-09, plus the first day, giving 384.
        int days = 0;
        for (LunarMonthWheelEntry month : months) {
            int n = month.monthDays.second.size();
            assertTrue(n == 29 || n == 30);
            days += n;
        }
        assertEquals(384, days);
    }

    @Test
    public void leapMonthsAndYearLengths() {
        // getLeapMonth gives the number of the month that the leap month follows, and 0 when the
        // year has none.
        assertEquals(2, LunarUtils.getLeapMonth(2023));
        assertEquals(6, LunarUtils.getLeapMonth(2025));
        assertEquals(0, LunarUtils.getLeapMonth(2024));
        assertEquals(354, LunarUtils.getYearDays(2024));
        // 384 days cannot fit in twelve months of at most 30 days (360), so 2020 has thirteen
        // months, while 2024's 354 days fit in twelve.
        assertEquals(384, LunarUtils.getYearDays(2020));
        // 2024's twelfth month has 29 days: the year ends on 腊月廿九 (2025-01-28).
        assertEquals(29, LunarUtils.getMonthDays(2024, 12, false));
        LunarDate eve = LunarUtils.solarToLunar(2025, 1, 28);
        assertEquals(2024, eve.lunarYear);
        assertEquals("腊月廿九", eve.lunarMonthStr + eve.lunarDayStr);
        LunarDate newYear = LunarUtils.solarToLunar(2025, 1, 29);
        assertEquals(2025, newYear.lunarYear);
        assertEquals("正月初一", newYear.lunarMonthStr + newYear.lunarDayStr);
        LunarDate leapDay = LunarUtils.solarToLunar(2025, 7, 25);
        assertTrue(leapDay.isLeap);
        assertEquals("闰六月初一", leapDay.lunarMonthStr + leapDay.lunarDayStr);
        assertEquals("八月十五", LunarUtils.solarToLunar(2024, 9, 17).lunarMonthStr + LunarUtils.solarToLunar(2024, 9, 17).lunarDayStr);
        // The last argument marks the leap month, and the result holds year, month and day in that
        // order; this undoes the 2025-07-25 conversion above.
        int[] solar = LunarUtils.lunarToSolar(2025, 6, 1, true);
        assertEquals(new LocalDate(2025, 7, 25), new LocalDate(solar[0], solar[1], solar[2]));
        // getDayList counts the solar days of a month: 2024 is divisible by 4, so February has 29
        // days, while 2100 is divisible by 100 but not 400, so it has 28.
        assertEquals(29, CalendarUtils.getDayList(2024, 2).size());
        assertEquals(28, CalendarUtils.getDayList(2100, 2).size());
    }
}
