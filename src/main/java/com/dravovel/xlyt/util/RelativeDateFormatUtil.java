/*
 * Turns a "yyyy-MM-dd HH:mm:ss" timestamp into a short relative label measured against the current
 * clock. Under 45 minutes it shows minutes, under a day hours, under two days "昨天", and under
 * three days days; after that it shows the plain date. The toX helpers chain whole-number
 * divisions, so every unit is truncated, not rounded.
 */
package com.dravovel.xlyt.util;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class RelativeDateFormatUtil {

    /**
     * Millisecond lengths compared against delta, the time from the parsed timestamp to now.
     */
    private final static long ONE_MINUTE = 60000L;
    private final static long ONE_HOUR = 3600000L;
    private final static long ONE_DAY = 86400000L;
    private final static long ONE_WEEK = 604800000L;

    private final static String ONE_SECOND_AGO = "秒前";
    private final static String ONE_MINUTE_AGO = "分钟前";
    private final static String ONE_HOUR_AGO = "小时前";
    private final static String ONE_DAY_AGO = "天前";
    private final static String ONE_MONTH_AGO = "月前";
    private final static String ONE_YEAR_AGO = "年前";

    /**
     * 格式化时间
     */
    public static String format(String timestamp) {
        // 参数判断为空
        if (null == timestamp || timestamp.equals("") || timestamp.equals("NULL")) {
            return "";
        }
        // A new formatter is made on each call because SimpleDateFormat instances must not be
        // shared between threads.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        // If parsing fails, the exception is printed and an empty label is returned.
        Date date = new Date();
        try {
            date = sdf.parse(timestamp);
        } catch (ParseException e1) {
            e1.printStackTrace();
            return "";
        }
        Date now = new Date();
        long delta = now.getTime() - date.getTime();
        // Anything under a minute, including a future timestamp with negative delta, reads as one
        // minute ago.
        if (delta < 1L * ONE_MINUTE) {
            return "1" + ONE_MINUTE_AGO;
        }
        // e.g. delta 150000 ms gives 150 s, then 2 minutes, so the label is "2分钟前".
        if (delta < (long) (0.75 * ONE_HOUR)) {
            // 小于45分钟
            long minutes = toMinutes(delta);
            return (minutes <= 0 ? 1 : minutes) + ONE_MINUTE_AGO;
        }
        // toHours truncates, so 50 minutes gives 0 hours and the guard below shows "1小时前".
        if (delta < 24L * ONE_HOUR) {
            // 小于24小时
            long hours = toHours(delta);
            return (hours <= 0 ? 1 : hours) + ONE_HOUR_AGO;
        }
        if (delta < 48L * ONE_HOUR) {
            return "昨天";
        }
        // Between 48 and 72 hours toDays always yields 2, so this branch returns "2天前".
        if (delta < 3 * ONE_DAY) {
            long days = toDays(delta);
            return (days <= 0 ? 1 : days) + ONE_DAY_AGO;
        }
        /*
         * 当前时间以前3天是什么时间这些日期就返回什么现实
         */
        return new SimpleDateFormat("yyyy-MM-dd").format(date);
    }

    /* ############# 时间计算 ################ */

    private static long toSeconds(long date) {
        return date / 1000L;
    }

    private static long toMinutes(long date) {
        return toSeconds(date) / 60L;
    }

    private static long toHours(long date) {
        return toMinutes(date) / 60L;
    }

    private static long toDays(long date) {
        return toHours(date) / 24L;
    }

    private static long toMonths(long date) {
        return toDays(date) / 30L;
    }

    private static long toYears(long date) {
        return toMonths(date) / 365L;
    }
}
