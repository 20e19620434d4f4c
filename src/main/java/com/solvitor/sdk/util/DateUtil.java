/*
 * Static helpers that format, parse and compare dates with SimpleDateFormat, mostly relative to
 * the current clock. Each call builds its own formatter in the default time zone. Several helpers
 * format with "yyyy-MM-dd HH:mm:ss" and then cut the string by position. The comparison helpers
 * catch ParseException and fall back to a fixed result.
 */
package com.solvitor.sdk.util;

import java.sql.Timestamp;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.Locale;

public class DateUtil {

    /**
     * 获取当前系统日期，相对于格式：HH:mm:ss
     *
     * @param patt 一般使用格式为 -> "yyyy-MM-dd HH:mm:ss"等
     * @return
     */
    public static String getNowDateStr(String patt) {
        Date date = new Date();
        SimpleDateFormat sdf = new SimpleDateFormat(patt);// 可以方便地修改日期格式
        return sdf.format(date);
    }

    /**
     * 字符串转换到时间格式，精确到毫秒
     *
     * @param dateStr 需要转换的字符串
     * @param patt    需要转换的格式 -> "yyyy-MM-dd HH:mm:ss" 或者 "yyyy年MM月dd日 HH:mm:ss"等
     * @return
     * @throws ParseException
     */
    public static Timestamp str2Time(String dateStr, String patt) throws ParseException {
        //yyyy-MM-dd HH:mm:ss
        SimpleDateFormat sdf = new SimpleDateFormat(patt);
        // parse(String) starts at the beginning and may stop before the end, so text after a match
        // is ignored. Text that does not match throws ParseException to the caller.
        Date d = sdf.parse(dateStr);
        return new Timestamp(d.getTime());
    }

    /**
     * 日期转换成 月 日 时间
     *
     * @param dateString yyyy-MM-dd hh:mm:ss
     * @return
     */
    public static String getHourMinute(String dateString) {
        String format = "yyyy-MM-dd HH:mm:ss";
        SimpleDateFormat sdf = new SimpleDateFormat(format, Locale.getDefault());

        Date date = null;
        try {
            // A string that does not match the pattern prints the trace and returns an empty
            // string.
            date = sdf.parse(dateString);
        } catch (ParseException e) {
            e.printStackTrace();
            return "";
        }
        // Month and day are left unpadded, while hour and minute are padded to two digits. For
        // example, month 3, day 3 at 9:5 gives "3月3日09:05".
        String month = String.valueOf(date.getMonth() + 1); // 默认从0开始计算 +1
        String day = String.valueOf(date.getDate());
        String hour = String.valueOf(date.getHours());
        String minute = String.valueOf(date.getMinutes());
        if (hour.length() < 2) {
            hour = "0" + hour;
        }
        if (minute.length() < 2) {
            minute = "0" + minute;
        }
        return month + "月" + day + "日" + hour + ":" + minute;
    }


    /**
     * 根据日期来获取年 月 日 的时间格式
     */
    public static String time2Str(Date date, String pattern) {
        SimpleDateFormat myFmt = new SimpleDateFormat(pattern, Locale.getDefault());
        return myFmt.format(date);
    }

    /**
     * 根据传入的时间，获取年月日时间
     *
     * @param date 时间
     * @return
     */
    public static String getYMD(Date date) {
        String format = "yyyy-MM-dd HH:mm:ss";
        String time = time2Str(date, format);
        // The first ten characters are the "yyyy-MM-dd" part, which holds while the year has four
        // digits.
        return time.substring(0, 10);
    }

    /**
     * 根据传入的时间，获取几时几分几秒
     *
     * @param date 时间
     * @return
     */
    public static String getTime(Date date) {
        String format = "yyyy-MM-dd HH:mm:ss";
        String time = time2Str(date, format);
        // Index 11 skips the date and the space after it, leaving "HH:mm:ss".
        return time.substring(11);
    }

    /**
     * 比较时间大小
     *
     * @param startTime 需要比较的时间，小的时间
     * @param endTime   比较的时间，大一点的时间
     * @param patt      比较的格式 -> "yyyy-MM-dd HH:mm:ss" 或者 "HH:mm:ss"等
     * @return 如果 小的时间 > 大的时间，返回true。
     */
    public static boolean compareTime(String startTime, String endTime, String patt) {
        boolean startIsLater = false;
        try {
            // A five-character time such as "08:30" is padded to "08:30:00", so such inputs need
            // patt "HH:mm:ss". The result is true only when start is strictly later than end.
            // Equal times or a parse failure give false.
            if (startTime.length() == 5)
                startTime += ":00";
            if (endTime.length() == 5)
                endTime += ":00";
            Timestamp st = str2Time(startTime, patt);
            Timestamp et = str2Time(endTime, patt);
            if (st.getTime() > et.getTime()) {
                startIsLater = true;
            }
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return startIsLater;
    }

    /**
     * 计算date 多少天后的日期
     *
     * @param day
     * @return
     */
    public static String getDate(int day) {
        Date curDate = new Date();
        Calendar c = new GregorianCalendar();
        c.setTime(curDate);
        // A negative day count moves backwards, and the calendar carries across month and year
        // ends.
        c.add(Calendar.DAY_OF_MONTH, day);
        curDate = c.getTime();
        return new SimpleDateFormat("yyyy-MM-dd").format(curDate);
    }

    /**
     * 计算date 多少天后的日期
     */
    public static String getMonthDay(int day) {
        Date curDate = new Date();
        Calendar c = new GregorianCalendar();
        c.setTime(curDate);
        c.add(Calendar.DAY_OF_MONTH, day);
        curDate = c.getTime();
        return new SimpleDateFormat("MM-dd").format(curDate);
    }

    /**
     * 计算date 多少天后的星期
     */
    public static String getWeekOfDate(int day) {
        Date curDate = new Date();
        Calendar c = new GregorianCalendar();
        c.setTime(curDate);
        c.add(Calendar.DAY_OF_MONTH, day);
        String[] weekDays = {"星期天", "星期一", "星期二", "星期三", "星期四", "星期五", "星期六"};
        // DAY_OF_WEEK runs from Sunday as 1 to Saturday as 7, so subtracting one indexes weekDays
        // with 星期天 at 0.
        int w = c.get(Calendar.DAY_OF_WEEK) - 1;
        if (w < 0) {
            w = 0;
        }
        return weekDays[w];
    }

    /**
     * 比较日期大小
     *
     * @param DATE1 需要比较的日期
     * @return 1 DATE1大于当前日期    0,等于当前日期   -1，小于当前日期
     */
    public static int compareDate(String DATE1) {
        SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd");
        try {
            Date date1 = df.parse(DATE1);
            Date date2 = new Date();
            String nowTime = df.format(date2);
            // Today is detected by comparing strings, because date1 is midnight and the current
            // time is later that day. A same-day input written differently, for example without
            // zero padding, falls through and returns -1.
            if (nowTime.equals(DATE1)) {
                return 0;
            }
            if (date1.getTime() > date2.getTime()) {
                return 1;
            } else {
                return -1;
            }
        } catch (ParseException e) {
            e.printStackTrace();
        }
        // A string that fails to parse also returns 0, the same result as today.
        return 0;
    }
}
