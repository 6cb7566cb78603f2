/*
 * Formats Dates and parses strings through SimpleDateFormat with Locale.CHINA, and steps dates
 * forward by whole days. A new formatter is created on every call, so no instance is shared.
 * Parsing never throws: an empty or unparsable string yields a Calendar holding the current time.
 */
package com.zenderio.baby.util;

import android.text.TextUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * 日期与字符串互转
 */
public class DateConverter {
    private static final String DAY = "yyyy-MM-dd";
    private static final String SECS = "yyyy-MM-dd HH:mm:ss";

    /**
     * @return yyyy-MM-dd
     */
    public static String converToMonth(Date date) {
        return format(DAY, date);
    }

    /**
     * OSS 路径里的日期段
     *
     * @return yyyyMMdd
     */
    public static String converToMonth_v2(Date date) {
        return format("yyyyMMdd", date);
    }

    /**
     * @return yyyy-MM-dd HH:mm:ss
     */
    public static String converToSecs(Date date) {
        return format(SECS, date);
    }

    /**
     * @return HH:mm:ss
     */
    public static String converToSecsV2(Date date) {
        return format("HH:mm:ss", date);
    }

    /**
     * yyyy-MM-dd HH:mm:ss 转为 Calendar，为空时取当前时间
     */
    public static Calendar converSecsToDate(String time) {
        return parse(SECS, time);
    }

    /**
     * yyyy-MM-dd 转为 Calendar，为空时取当前时间
     */
    public static Calendar converMonthToDate(String day) {
        return parse(DAY, day);
    }

    /**
     * 下一个周一
     */
    public static Date getNextMonday(Date date) {
        Calendar cal = Calendar.getInstance();
        cal.setTime(date);
        // The do-while adds at least one day, so a Monday input gives the Monday seven days later
        // and a Sunday gives the next day; the time of day is kept.
        do {
            cal.add(Calendar.DAY_OF_MONTH, 1);
        } while (cal.get(Calendar.DAY_OF_WEEK) != Calendar.MONDAY);
        return cal.getTime();
    }

    public static Date getNextDay(Date date) {
        Calendar cal = Calendar.getInstance();
        cal.setTime(date);
        // Calendar rolls the month and year over, so the last day of a month moves to the first
        // day of the next.
        cal.add(Calendar.DAY_OF_MONTH, 1);
        return cal.getTime();
    }

    private static String format(String pattern, Date date) {
        return new SimpleDateFormat(pattern, Locale.CHINA).format(date);
    }

    private static Calendar parse(String pattern, String text) {
        Calendar cal = Calendar.getInstance();
        if (!TextUtils.isEmpty(text)) {
            try {
                // On ParseException the trace is printed and cal keeps the current time set above.
                cal.setTime(new SimpleDateFormat(pattern, Locale.CHINA).parse(text));
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }
        return cal;
    }
}
