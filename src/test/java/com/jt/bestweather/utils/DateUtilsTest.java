/*
 * Checks the DateUtils helpers that the 15-day pages use: stepping a yyyy-MM-dd date forward or
 * back by n days across month and year ends, turning a dotted date into month and day text, and
 * isSameDate comparing calendar days while ignoring the time.
 */
package com.jt.bestweather.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.text.SimpleDateFormat;

import org.junit.Test;

/** The date steps that the 15-day pages rest on. */
public class DateUtilsTest {

    @Test
    public void stepsDaysAcrossMonthAndYearEnds() {
        // Stepping forward by 2 from 2024-02-28 passes the leap day 02-29 and lands on 03-01.
        assertEquals("2024-03-01", DateUtils.getLastDay("2024-02-28", true, 2));
        // December has 31 days, so 14 days after 12-31 lands on 2025-01-14.
        assertEquals("2025-01-14", DateUtils.getLastDay("2024-12-31", true, 14));
        // false steps backwards, here across a year end.
        assertEquals("2023-12-31", DateUtils.getLastDay("2024-01-01", false, 1));
        // The input uses dots, and the output pads month and day to two digits.
        assertEquals("03月05日", DateUtils.getMonthDay("2024.03.05"));
    }

    @Test
    public void sameDateComparesCalendarDays() throws Exception {
        SimpleDateFormat f = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        assertTrue(DateUtils.isSameDate(f.parse("2024-05-01 00:01"), f.parse("2024-05-01 23:59")));
        // One minute apart across midnight is still a different day.
        assertFalse(DateUtils.isSameDate(f.parse("2024-05-01 23:59"), f.parse("2024-05-02 00:00")));
        // Same month, day and time in different years gives false, so the year is compared too.
        assertFalse(DateUtils.isSameDate(f.parse("2023-05-01 10:00"), f.parse("2024-05-01 10:00")));
    }
}
