/*
 * Formats and shifts date strings, picks a 12- or 24-hour clock string from the device setting,
 * and compares two Date values by calendar day. Each method builds its own SimpleDateFormat per
 * call, except the hour formatting, which shares the two static formatters below. Date strings use
 * dashes, except in getMonthDay, which expects dots.
 */
package com.jt.bestweather.utils;

import android.content.Context;
import android.provider.Settings;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class DateUtils {
    /**
     * Shared by getHourString; both take the default locale when the class loads, and the 12-hour
     * pattern prints no AM/PM marker.
     */
    public static SimpleDateFormat sHourFormat24 = new SimpleDateFormat("HH:mm", Locale.getDefault());
    public static SimpleDateFormat sHourFormat12 = new SimpleDateFormat("hh:mm", Locale.getDefault());

    /**
     * 当前年月日
     */
    public static String getCurrentTime() {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
        Date date = new Date();
        return simpleDateFormat.format(date);
    }

    /**
     * 根据系统设置 返回12小时或24小时格式化
     *
     */
    public static String getHourString(Context context, long time) {
        // Any value other than "12", including an unset setting, falls to the 24-hour format; a
        // time of 13:05 gives "01:05" one way and "13:05" the other.
        if ("12".equals(Settings.System.getString(context.getContentResolver(),
                Settings.System.TIME_12_24))) {
            try {
                return sHourFormat12.format(time);
            } catch (Exception e) {
                return sHourFormat24.format(time);
            }
        } else {
            return sHourFormat24.format(time);
        }
    }

    /**
     * 通过给定日期往前或往后计算n天
     * type true 往后
     * type false 往前
     */
    public static String getLastDay(String olddate, boolean type, int day) {

        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        Date date = null;
        try {
            Date d = sdf.parse(olddate);

            if (type) {
                // The day count is turned into milliseconds, so day 3 moves the time by 3 ×
                // 86,400,000 = 259,200,000 ms; a negative day with type true shifts backward.
                long myTime = (d.getTime() + day * 24 * 3600 * 1000L);
                date = new Date(myTime);
            } else {
                long myTime = (d.getTime() - day * 24 * 3600 * 1000L);
                date = new Date(myTime);
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }

        return sdf.format(date);
    }

    //给定日期的格式转换几月几日
    public static String getMonthDay(String date) {
        Date olddate = null;
        // Input is dot-separated, unlike the dashed strings the other methods read.
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy.MM.dd");
        SimpleDateFormat sdf = new SimpleDateFormat("MM月dd日");
        try {
            olddate = dateFormat.parse(date);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return sdf.format(olddate);
    }

    /**
     * 给定日期类型转换星期
     */
    public static String getWeekday(String date) {
        Date olddate = null;
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
        // The pattern E yields the short weekday name in the default locale.
        SimpleDateFormat sdf = new SimpleDateFormat("E");
        try {
            olddate = dateFormat.parse(date);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return sdf.format(olddate);
    }

    //判断两个日期是否为同一天
    public static boolean isSameDate(Date date1, Date date2) {
        Calendar cal1 = Calendar.getInstance();
        cal1.setTime(date1);

        Calendar cal2 = Calendar.getInstance();
        cal2.setTime(date2);

        // Each field is read in the default time zone, so two instants an hour apart across local
        // midnight compare as different days.
        boolean isSameYear = cal1.get(Calendar.YEAR) == cal2
                .get(Calendar.YEAR);
        boolean isSameMonth = isSameYear
                && cal1.get(Calendar.MONTH) == cal2.get(Calendar.MONTH);
        boolean isSameDate = isSameMonth
                && cal1.get(Calendar.DAY_OF_MONTH) == cal2
                .get(Calendar.DAY_OF_MONTH);

        return isSameDate;
    }

}
