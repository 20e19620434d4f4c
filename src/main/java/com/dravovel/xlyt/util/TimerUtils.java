/*
 * Static helpers convert second and millisecond counts into clock strings, convert between
 * date-string formats, and compare parsed dates with the device's current time. Most methods build
 * a new SimpleDateFormat on each call. On a ParseException they print the stack trace and return a
 * fallback such as -1, 0, false or an empty string. Two pieces of state persist between calls:
 * lastTimeInMillis, read and overwritten by isRepeatTooShort, and a per-thread "yyyy-MM-dd"
 * formatter from getDateFormat that getCurrDate, formatDay and the isToday/isThisYear/isYesterday
 * checks reuse. getFormatTime(String) relies on isToday and isThisYear, and douToTime(String) goes
 * through getTimeLeft.
 */
package com.dravovel.xlyt.util;

import android.text.TextUtils;

import com.solvitor.sdk.util.StringUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

public class TimerUtils {
    /**
     * Time of the previous isRepeatTooShort call. It starts at 0, so the first call always sees a
     * delta far above the threshold, and every call overwrites it whatever the result.
     */
    private static long lastTimeInMillis;
    /**
     * Gap in milliseconds that isRepeatTooShort compares against; the delta must be strictly
     * greater than this value.
     */
    private final static long OFFSET_REPEAT = 1000; //1000ms
    /**
     * Holds one "yyyy-MM-dd" formatter per thread, created lazily by getDateFormat, because a
     * SimpleDateFormat keeps mutable state while parsing and formatting and must not be shared
     * across threads.
     */
    private static ThreadLocal<SimpleDateFormat> DateLocal = new ThreadLocal<>();


    /**
     * 设置时间格式
     *
     * @param time 秒数
     */
    public static String secToTime(int time) {

        // Minutes are not wrapped into hours, so 3725 gives minute 62 and second 5, which becomes
        // "62:05".
        int minute = time / 60;
        int second = time - minute * 60;
        String timeStr = "";
        if (minute < 10) {
            timeStr = "0" + minute;
        } else {
            timeStr = "" + minute;
        }
        timeStr += ":";
        if (second < 10) {
            timeStr = timeStr + "0" + second;
        } else {
            timeStr = timeStr + second;
        }
        return timeStr;
    }

    /**
     * 10  -> 00:10
     * 30  -> 00:30
     * 100 -> 01:40
     */
    public static String intToTime(int time) {
        // The width of the output depends on the size of the input: below 60 gives "00:ss", below
        // 3600 gives "mm:ss", and anything larger gives "hh:mm:ss". Each field is padded to two
        // digits by the nested branches.
        if (time < 10) {
            return "00:0" + time;
        } else if (time < 60) {
            return "00:" + time;
        } else if (time < 60 * 60) {
            int minute = time / 60;
            int second = time - (minute * 60);
            if (minute < 10) {
                if (second < 10) {
                    return "0" + minute + ":0" + second;
                } else {
                    return "0" + minute + ":" + second;
                }
            } else {
                if (second < 10) {
                    return minute + ":0" + second;
                } else {
                    return minute + ":" + second;
                }
            }
        } else {
            // Example: 3725 gives hour 1 and last 125, then minute 2 and second 5, so the result
            // is "01:02:05". Hours of 10 or more are printed with all their digits.
            int hour = time / (60 * 60);
            int last = time - (hour * 60 * 60);
            int minute = last / 60;
            int second = last - (minute * 60);
            if (hour < 10) {
                if (minute < 10) {
                    if (second < 10) {
                        return "0" + hour + ":0" + minute + ":0" + second;
                    } else {
                        return "0" + hour + ":0" + minute + ":" + second;
                    }
                } else {
                    if (second < 10) {
                        return "0" + hour + ":" + minute + ":0" + second;
                    } else {
                        return "0" + hour + ":" + minute + ":" + second;
                    }
                }
            } else {
                if (minute < 10) {
                    if (second < 10) {
                        return hour + ":0" + minute + ":0" + second;
                    } else {
                        return hour + ":0" + minute + ":" + second;
                    }
                } else {
                    if (second < 10) {
                        return hour + ":" + minute + ":0" + second;
                    } else {
                        return hour + ":" + minute + ":" + second;
                    }
                }
            }
        }
    }

    /**
     * 将时间字符串转化为秒
     */
    public static long stringToSeconds(String time) {
        if (StringUtils.isEmpty(time)) {
            return 0;
        }

        // The input must contain a colon; otherwise indexOf returns -1 and substring throws. Only
        // the text before the first colon and the text after the last colon are used, so "01:30"
        // gives 90. Non-numeric parts throw NumberFormatException.
        String minute = time.substring(0, time.indexOf(":"));
        String second = time.substring(time.lastIndexOf(":") + 1);
        return (Integer.parseInt(minute) * 60L) + Integer.parseInt(second);
    }


    /**
     * 设置时间格式
     *
     * @param time 秒数
     */
    public static String douToTime(double time) {
        // A negative value, which includes the -1 that getTimeLeft returns for an unparsable or
        // one-second-past time, is shown as all zeros.
        if (time < 0) {
            return "00:00:00";
        }
        // s is the number of whole minutes, h the hours, m the minutes within the hour, and mss
        // the seconds within the minute; the fraction of a second is dropped. Example: 3725.9
        // gives s 62, h 1, m 2, mss 5, which is "01:02:05".
        int s = (int) (time / 60);
        int h = s / 60;
        int m = s % 60;
        int mss = (int) (time % 60);
        String hour = h < 10 ? ("0" + String.valueOf(h).substring(0, 1)) : (String.valueOf(h));
        // m and mss are always below 60, so substring(0, 2) keeps them whole. h has no such cap
        // and keeps every digit.
        String minute = m < 10 ? ("0" + String.valueOf(m).substring(0, 1)) : (String.valueOf(m).substring(0, 2));
        String second = mss < 10 ? ("0" + String.valueOf(mss).substring(0, 1)) : (String.valueOf(mss).substring(0, 2));

        return hour + ":" + minute + ":" + second;
    }

    /**
     * 设置时间格式
     *
     * @param time 毫秒
     */
    public static String millisecondToTime(long time) {
        if (time <= 0) {
            return "00:00:00";
        }
        // The three fields are minutes, seconds and hundredths of a
        // second. Example: 125678 ms gives longTime 125, min 2, sec 5 and mss 67, which is
        // "02:05:67".
        long longTime = time / 1000;
        int min = (int) (longTime / 60);
        int sec = (int) (longTime % 60);
        int mss = (int) (time % 1000 / 10);
        // A minute count of 100 or more keeps every digit. For example, 6000 seconds gives min
        // 100, which is printed as "100".
        String sMinute = min < 10 ? ("0" + String.valueOf(min).substring(0, 1)) : (String.valueOf(min));
        String sSecond = sec < 10 ? ("0" + String.valueOf(sec).substring(0, 1)) : (String.valueOf(sec).substring(0, 2));
        String sHundredths = mss < 10 ? ("0" + String.valueOf(mss).substring(0, 1)) : (String.valueOf(mss).substring(0, 2));

        return sMinute + ":" + sSecond + ":" + sHundredths;
    }

    /**
     * 设置时间格式
     *
     * @param time 秒数
     */
    public static String stringToTime(long time) {
        String timeStr = "";
        if (time <= 0) {
            return "0天00小时00分";
        } else {
            long seconds = time;
            // i is whole days, j the hours left after those days, and k the minutes left after
            // days and hours; leftover seconds are dropped. Example: 90061 gives i 1, j 25 - 24 =
            // 1 and k 1501 - 1440 - 60 = 1, which is "1天01小时01分".
            long i = seconds / 86400;
            String s = i + "天";

            long j = seconds / 3600 - (i * 24);
            if (j < 10) {
                timeStr = s + "0" + j + "小时";
            } else {
                timeStr = s + j + "小时";
            }
            long k = seconds / 60 - (i * 24 * 60) - (j * 60);
            if (k < 10) {
                timeStr = timeStr + "0" + k + "分";
            } else {
                timeStr = timeStr + k + "分";
            }
            return timeStr;
        }
    }


    /**
     * 设置时间格式
     *
     * @param time 时间 yyyy-MM-dd HH:mm:ss
     */
    public static String douToTime(String time) {
        // Formats the seconds remaining until the given time. Past or unparsable times come back
        // as "00:00:00" through the negative-input branch.
        return douToTime(getTimeLeft(time));
    }

    /**
     * Returns true when s1's day is the same as or earlier than s2's day, parsing both in the
     * default time zone. A parse failure on either string returns false.
     */
    public static boolean compareTime(String s1, String s2) {
        java.text.DateFormat df = new java.text.SimpleDateFormat("yyyy-MM-dd");
        java.util.Date d1 = null;
        java.util.Date d2 = null;
        try {
            d1 = df.parse(s1);
            d2 = df.parse(s2);
            if (d1.getTime() <= d2.getTime()) {
                return true;
            }
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return false;
    }

    //根据时间戳获得时间 yyyy-MM-dd HH:mm:ss
    public static String getCurrentTime(long timestamp) {
        // Subtracts the default zone's raw offset, which ignores daylight saving, before
        // formatting in local time. The printed fields therefore show the UTC wall clock of the
        // timestamp.
        long unixSeconds = timestamp - TimeZone.getDefault().getRawOffset();
        Date date = new Date(unixSeconds);
        SimpleDateFormat sdf2 = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

        return sdf2.format(date);
    }

    //根据毫秒数获取格式化时间
    public static String convertTime(String time) {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());
        // time must be a decimal count of epoch milliseconds; any other text throws
        // NumberFormatException, which is not caught here.
        return sdf.format(new Date(Long.parseLong(time)));
    }

    //根据时间戳获得时间 HH:mm:ss
    public static String getCurrentTimeHms(long timestamp) {
        // With the raw offset removed, a plain millisecond duration prints as a clock reading: in
        // a zone without daylight saving, 3725000 formats as "01:02:05".
        long unixSeconds = timestamp - TimeZone.getDefault().getRawOffset();
        Date date = new Date(unixSeconds);
        SimpleDateFormat sdf2 = new SimpleDateFormat("HH:mm:ss");

        return sdf2.format(date);
    }

    //得到格式化后的时间 yyyy-MM-dd HH:mm:ss
    public static String getFormatTime() {
        Date now = new Date();
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        return dateFormat.format(now);
    }

    //得到格式化后的时间 HH:mm
    public static String getFormatHourMin() {
        Date now = new Date();
        SimpleDateFormat dateFormat = new SimpleDateFormat("HH:mm");
        return dateFormat.format(now);
    }

    //当前时间转化成字符串
    public static String getCurrDate() {
        Date date = new Date(System.currentTimeMillis());
        // Reuses the thread-local formatter, so the result has only the date part, in yyyy-MM-dd
        // form.
        return getDateFormat().format(date);
    }

    /**
     * 获取日期和星期
     */
    public static String getDateWeek() {
        Date date = new Date();
        // The weekday name is spliced into the pattern itself. Its characters are not ASCII
        // letters, so SimpleDateFormat copies them literally after the month and day fields.
        return new SimpleDateFormat("MM月dd日  " + getWeekOfDate(date)).format(date);
    }

    /* 根据Date来获取当前星期字符串*/
    public static String getWeekOfDate(Date date) {
        String[] weekDays = {"星期日", "星期一", "星期二", "星期三", "星期四", "星期五", "星期六"};
        Calendar cal = Calendar.getInstance();
        cal.setTime(date);
        // DAY_OF_WEEK runs from 1 for Sunday to 7 for Saturday, so subtracting 1 indexes the
        // array, which starts at Sunday. The clamp keeps the index from going below zero.
        int w = cal.get(Calendar.DAY_OF_WEEK) - 1;
        if (w < 0) {
            w = 0;
        }
        return weekDays[w];
    }

    //用户操作时间间隔太短
    public static boolean isRepeatTooShort() {
        boolean ret;
        final long delta;
        final long curTimeInMillis = Calendar.getInstance().getTimeInMillis();
        delta = curTimeInMillis - lastTimeInMillis;
        // Returns true when more than OFFSET_REPEAT milliseconds have passed since the previous
        // call, so true means the gap was long enough. The stored time is updated on both
        // outcomes, so a burst of rapid calls keeps returning false.
        if (delta > OFFSET_REPEAT) {
            ret = true;
        } else {
            ret = false;
        }
        lastTimeInMillis = curTimeInMillis;
        return ret;
    }

    /**
     * 得到时间 yyyy-MM-dd HH:mm:ss
     */
    public static double getTimeLeft(String s) {
        // Returns the seconds from now until s as a double, negative when s is in the past. On a
        // parse failure it returns -1, the same value a time exactly one second in the past
        // produces.
        SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Date d1;
        long diff;
        try {
            d1 = df.parse(s);
            Date d2 = new Date();
            diff = d1.getTime() - d2.getTime();//这样得到的差值是毫秒级别
            return diff / (double) 1000;
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return -1;
    }

    /**
     * 得到时间大小yyyy-MM-dd HH:mm:ss
     */
    public static long getTimeLeftLong(String s) {
        // Same calculation as getTimeLeft but in whole milliseconds. Empty input and parse
        // failures both give -1.
        if (TextUtils.isEmpty(s))
            return -1;
        SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());
        Date d1;
        long diff;
        try {
            d1 = df.parse(s);
            Date d2 = new Date();
            diff = d1.getTime() - d2.getTime();//这样得到的差值是毫秒级别
            return diff;
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return -1;
    }

    /**
     * 得到当天时间的大小
     */
    public static long getTodayTimeLeft(String s) {
        // Both values are parsed without a date, so they fall on the same base day and only the
        // time of day is compared. Example: s "10:00" at 09:30:00 returns 1800000; a time earlier
        // today gives a negative result.
        SimpleDateFormat df = new SimpleDateFormat("HH:mm");
        SimpleDateFormat df1 = new SimpleDateFormat("HH:mm:ss");
        Date d1;
        long diff;
        try {
            Calendar calendar = Calendar.getInstance();
            // The current-time string is built without zero padding, such as "9:5:7"; the lenient
            // formatter still parses it correctly.
            String current = calendar.get(Calendar.HOUR_OF_DAY) + ":" + calendar.get(Calendar.MINUTE) + ":" + calendar.get(Calendar.SECOND);
            d1 = df.parse(s);
            Date d2 = df1.parse(current);
            diff = d1.getTime() - d2.getTime();//这样得到的差值是毫秒级别
            return diff;
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return -1;
    }

    /**
     * 判断当前时间是否在指定时间段内
     *
     * @param s1 开始时间
     * @param s2 结束时间
     */
    public static boolean isDuringTime(String s1, String s2) {
        // Only s1 is checked for emptiness; s2 goes straight to parse.
        if (TextUtils.isEmpty(s1))
            return false;
        SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());
        Date d1;
        Date d2;
        Date d3;
        try {
            d1 = df.parse(s1);
            d2 = df.parse(s2);
            d3 = new Date();

            // Both bounds are exclusive, so a current time exactly equal to s1 or s2 returns
            // false.
            if (d3.after(d1) && d3.before(d2)) {
                return true;
            } else {
                return false;
            }

        } catch (ParseException e) {
            e.printStackTrace();
        }

        return false;
    }

    /**
     * 判断当前是否在这个时间段内的 HH:mm
     *
     * @param s1 开始时间
     * @param s2 结束时间
     */
    public static boolean isDuringDayTime(String s1, String s2) {
        if (TextUtils.isEmpty(s1)) {
            return false;
        }
        SimpleDateFormat df = new SimpleDateFormat("HH:mm");
        Date d1;
        Date d2;
        Date d3;
        try {
            Calendar calendar = Calendar.getInstance();
            d1 = df.parse(s1);
            d2 = df.parse(s2);
            // All three times are parsed onto the same base day, so a window that crosses
            // midnight, such as "22:00" to "06:00", never matches because its end comes before its
            // start. The current time is truncated to the minute, so during the start minute
            // itself the result is false.
            d3 = df.parse(calendar.get(Calendar.HOUR_OF_DAY) + ":" + calendar.get(Calendar.MINUTE));

            if (d3.after(d1) && d3.before(d2)) {
                return true;
            } else {
                return false;
            }
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * 判断是否是将来时间.yyyy-MM-dd HH:mm:ss
     */
    public static boolean isFuture(String s) {
        if (TextUtils.isEmpty(s))
            return false;
        SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());
        Date d1;
        Date d2;
        try {
            d1 = df.parse(s);//这个为接口获取的未来时间
            d2 = new Date();
            // Returns true only when s lies strictly after the current moment.
            if (d2.before(d1))//当前时间在接口获取的时间前面
                return true;
            else
                return false;

        } catch (ParseException e) {
            e.printStackTrace();
        }

        return false;
    }

    //格式化当前时间为之后时间,yyyy-MM-dd HH:mm:ss
    public static String getTimeByMinute(int afterTime) {
        Calendar calendar = Calendar.getInstance();
        // A negative afterTime moves backward from now; Calendar.add carries the change into
        // hours, days and later fields as needed.
        calendar.add(Calendar.MINUTE, afterTime);
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        return dateFormat.format(calendar.getTime());
    }

    /**
     * 将YYYY-MM-DD HH:MM 格式转换为HH:MM
     */
    public static String getHoursMinutes(String str) {
        String hoursMinute = "";
        if (TextUtils.isEmpty(str)) {
            return hoursMinute;
        }
        // DateFormat.parse reads only a prefix of the string, so input with trailing seconds also
        // parses and the seconds are ignored. Empty or unparsable input returns "".
        SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        SimpleDateFormat df2 = new SimpleDateFormat("HH:mm");
        try {
            Date date = df.parse(str);
            hoursMinute = df2.format(date);

        } catch (ParseException e) {
            e.printStackTrace();
        }
        return hoursMinute;

    }

    // 毫秒转换为时间格式
    public static String ms2Time(String msecond) {
        // msecond must be a decimal epoch-millisecond string; any other text throws
        // NumberFormatException, which is not caught.
        Date date = new Date(Long.parseLong(msecond));
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        return sdf.format(date);

    }

    public static String getHourMinitesByDate(String date) {
        SimpleDateFormat sdf1 = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        String formatStr = "";
        Long nowDate = (long) 0;
        try {
            Date endDate = sdf1.parse(date);
            Date beginDate = new Date();
            // Takes the absolute gap in seconds between the given time and now, so times in the
            // past and the future format the same way.
            nowDate = Math.abs(endDate.getTime() - beginDate.getTime()) / 1000;
            Long hour = nowDate / 3600;
            Long minute;
            Long second;
            // Example: a gap of 3725 s gives hour 1, then minute 3725 - 3600 = 125, which becomes
            // 125 / 60 = 2, then second 3725 - 3600 - 120 = 5, so the result is "01:02:05". When
            // the remainder after hours is 0, both minute and second stay 0.
            if (0 < hour) {
                minute = nowDate - (hour * 3600);
            } else {
                minute = nowDate;
            }
            if (0 < minute) {
                minute = minute / 60;
                second = nowDate - (hour * 3600) - minute * 60;
            } else {
                second = nowDate - (hour * 3600);
            }
            String hourStr = "" + hour;
            String minuteStr = "" + minute;
            String secondStr = "" + second;

            if (hour < 10) {
                hourStr = "0" + hour;
            } else if (hour == 0) {
                hourStr = "00";
            }
            if (minute < 10) {
                minuteStr = "0" + minute;
            } else if (minute == 0) {
                minuteStr = "00";
            }
            if (second < 10) {
                secondStr = "0" + second;
            } else if (second == 0) {
                secondStr = "00";
            }

            formatStr = hourStr + ":" + minuteStr + ":" + secondStr;
        } catch (ParseException e) {
            e.printStackTrace();
            // On a parse failure the result has only two fields, unlike the three-field result on
            // success.
            formatStr = "00:00";
        }

        return formatStr;
    }

    /**
     * @param time 时：分：秒
     * @return 返回毫秒
     */
    public static long formatToMillisecond(String time) {
        if (TextUtils.isEmpty(time))
            return 0;
        String[] split = time.split(":");
        // The input must have at least three colon-separated numeric fields; otherwise indexing
        // throws. The sum is computed in int before it is widened to long, so anything beyond
        // about 596 hours overflows. Example: "01:02:05" gives 3725 * 1000 = 3725000.
        return (Integer.parseInt(split[0]) * 60 * 60 + Integer.parseInt(split[1]) * 60 + Integer.parseInt(split[2])) * 1000;
    }

    public static String getFormatTime(String sDate) {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        SimpleDateFormat hourTime = new SimpleDateFormat("HH:mm");
        SimpleDateFormat monthDay = new SimpleDateFormat("MM-dd HH:mm");
        SimpleDateFormat yearDay = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        String time = "";
        Date date = null;
        // -1 marks "not computed". Because the subtraction is divided as a long, a time one to two
        // seconds in the future also yields -1 and leads to an empty result.
        double diff = -1;// 时间差默认为-1
        try {
            // The catch covers every Exception, so a null or malformed sDate leaves diff at -1 and
            // returns "".
            date = sdf.parse(sDate);
            // 计算消息发出的时间距离现在有多少秒
            diff = (new Date().getTime() - date.getTime()) / 1000;
        } catch (Exception e) {
            e.printStackTrace();
        }
        // 如果取字符串中的时间转化为毫秒，并与系统当前毫秒数进行减法运算正常的话，就进行格式化运行
        if (diff != -1) {
            try {
                // isToday parses only the yyyy-MM-dd prefix. A later time on the same day gives a
                // negative diff, which falls into the "刚刚" branch.
                if (isToday(sDate)) {
                    // 当天的以刚刚/几分钟前/几小时前显示
                    if (diff < 60) {
                        time = "刚刚";
                    } else if (diff < 3600) {
                        int minute = (int) (diff / 60);
                        time = minute + "分钟前";            // 显示“？分钟前”
                    } else if (diff < 86400) {
                        int hour = (int) (diff / 60 / 60);
                        time = hour + "小时前";           // 显示“?小时前”
                    }
                } else {
                    // 不是当天的按照中国式日期、几月几号显示
                    if (isThisYear(sDate)) {
                        // Dates in the current year drop the year and show "MM-dd HH:mm"; dates in
                        // other years keep it as "yyyy-MM-dd HH:mm".
                        time = monthDay.format(date);   // 显示“？月？天”
                    } else {
                        time = yearDay.format(date);    // 显示“？年？月？天”
                    }
                }
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }
        return time;
    }

    /**
     * @param sDate 日期 yyyy-MM-dd
     * @return 日期名称 “今天/昨天/明天”
     */
    public static String formatDay(String sDate) {
        try {
            Calendar cday = Calendar.getInstance();
            cday.setTime(new Date(System.currentTimeMillis()));
            Calendar calendar = Calendar.getInstance();
            // Parsed with the thread-local yyyy-MM-dd formatter. Unparsable input is returned
            // unchanged by the final return.
            calendar.setTime(getDateFormat().parse(sDate));

            if (calendar.get(Calendar.YEAR) == cday.get(Calendar.YEAR)) {
                // Day-of-year is compared only inside the same calendar year, so across a year
                // boundary neither "昨天" nor "明天" is produced and the original string is returned.
                int dayDiff = calendar.get(Calendar.DAY_OF_YEAR) - cday.get(Calendar.DAY_OF_YEAR);
                if (dayDiff == 0) {
                    return "今天";
                } else if (dayDiff == -1) {
                    return "昨天";
                } else if (dayDiff == 1) {
                    return "明天";
                }
            }
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return sDate;
    }

    /**
     * y-m-d h:m:s —> y-m-d
     */
    public static String YMDHmsToYMD(String Ymd) {
        // The full "yyyy-MM-dd HH:mm:ss" pattern must parse up to the seconds field. Null, empty
        // or shorter input returns "", as do the sibling YMDHmsTo methods below.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        SimpleDateFormat sdf2 = new SimpleDateFormat("yyyy-MM-dd");
        String yMd = "";
        if (StringUtils.isNotEmpty(Ymd)) {
            try {
                yMd = sdf2.format(sdf.parse(Ymd));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return yMd;
    }

    /**
     * y-m-d h:m:s —> y年m月d日
     */
    public static String YMDHmsToYMDChinese(String Ymd) {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        SimpleDateFormat sdf2 = new SimpleDateFormat("yyyy年MM月dd日");
        String yMd = "";
        if (StringUtils.isNotEmpty(Ymd)) {
            try {
                yMd = sdf2.format(sdf.parse(Ymd));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return yMd;
    }

    /**
     * y-m-d h:m:s —> m
     */
    public static String YMDHmsToM(String Ymd) {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        SimpleDateFormat sdf2 = new SimpleDateFormat("MM");
        String m = "";
        if (StringUtils.isNotEmpty(Ymd)) {
            try {
                m = sdf2.format(sdf.parse(Ymd));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return m;
    }

    /**
     * y-m-d h:m:s —> d
     */
    public static String YMDHmsToD(String Ymd) {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        SimpleDateFormat sdf2 = new SimpleDateFormat("dd");
        String d = "";
        if (StringUtils.isNotEmpty(Ymd)) {
            try {
                d = sdf2.format(sdf.parse(Ymd));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return d;
    }

    /**
     * y-m-d h:m:s —> hh:mm
     */
    public static String YMDHmsToHm(String Ymd) {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        SimpleDateFormat sdf2 = new SimpleDateFormat("HH:mm");
        String hm = "";
        if (StringUtils.isNotEmpty(Ymd)) {
            try {
                hm = sdf2.format(sdf.parse(Ymd));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return hm;
    }

    /**
     * 判断选择的日期是否是今天
     *
     * @param sDate yyyy-MM-dd
     * @return boolean
     */
    public static boolean isToday(String sDate) throws ParseException {
        boolean b = false;
        Calendar cday = Calendar.getInstance();
        cday.setTime(new Date(System.currentTimeMillis()));
        Calendar calendar = Calendar.getInstance();
        // Unlike most methods here, a parse failure is thrown to the caller instead of being
        // caught. Only the date prefix of sDate is read.
        calendar.setTime(getDateFormat().parse(sDate));
        // 判断是否是同一天
        if (calendar.get(Calendar.YEAR) == cday.get(Calendar.YEAR)) {
            int days = calendar.get(Calendar.DAY_OF_YEAR) - cday.get(Calendar.DAY_OF_YEAR);
            if (days == 0) {
                b = true;
            }
        }
        return b;
    }

    /**
     * 判断选择的日期是否是今年
     *
     * @param sDate yyyy-MM-dd
     * @return boolean
     */
    public static boolean isThisYear(String sDate) throws ParseException {
        boolean b = false;
        Calendar cday = Calendar.getInstance();
        cday.setTime(new Date(System.currentTimeMillis()));
        Calendar calendar = Calendar.getInstance();
        // Compares only the year field of the parsed date with the current year and throws
        // ParseException when sDate cannot be parsed.
        calendar.setTime(getDateFormat().parse(sDate));
        // 判断是否是同一年
        if (cday.get(Calendar.YEAR) == calendar.get(Calendar.YEAR)) {
            b = true;
        }
        return b;
    }

    /**
     * True when sDate is the day before today within the same calendar year. Like formatDay, it
     * does not match across a year boundary, and it throws ParseException on unparsable input.
     */
    public static boolean isYesterday(String sDate) throws ParseException {
        boolean b = false;
        Calendar cday = Calendar.getInstance();
        cday.setTime(new Date(System.currentTimeMillis()));
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(getDateFormat().parse(sDate));
        // 判断是否是前一天
        if (calendar.get(Calendar.YEAR) == cday.get(Calendar.YEAR)) {
            int days = calendar.get(Calendar.DAY_OF_YEAR) - cday.get(Calendar.DAY_OF_YEAR);
            if (days == -1) {
                b = true;
            }
        }
        return b;
    }


    /**
     * 是否在24小时之内
     */
    public static boolean isLessThan24H(String time) {
        SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());
        Date d1;
        Date d2;
        try {
            d1 = df.parse(time);
            d2 = new Date();
            // 1000 * 60 * 60 * 24 = 86400000, which fits in an int. A time in the future gives a
            // negative difference and so also returns true.
            if ((d2.getTime() - d1.getTime()) < (1000 * 60 * 60 * 24)) {//在24小时之内
                return true;
            }
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return false;
    }


    /**
     * 时间戳转为data
     *
     * @param time 单位毫秒
     */
    public static String msToData(long time) {
        // time is epoch milliseconds, formatted in the device's default time zone to minute
        // precision.
        Date date = new Date(time);
        SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault());
        return df.format(date);
    }

    /**
     * 得到日期yyyy-MM-dd
     */
    public static String getFormatDate(Date date) {
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
        return dateFormat.format(date);
    }

    /**
     * 获得指定date近N天的日期
     *
     * @param date            指定日期
     * @param numberOfFuture，负数：向前，正数：向后
     */
    public static String getRecentlyDays(Date date, int numberOfFuture) {
        SimpleDateFormat sdfs = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
        Calendar rightNow = new GregorianCalendar();
        rightNow.setTime(date);
        // Calendar.add carries over month and year boundaries, so a date at the end of a month
        // plus 1 moves to the first of the next month.
        rightNow.add(Calendar.DATE, numberOfFuture);
        return sdfs.format(rightNow.getTime());
    }

    /**
     * 得到日期yyyy-MM-dd
     *
     * @return 返回两天之后的日期
     */
    public static String getStringDayAfterTomorrow() {
        Date date = new Date();
        Calendar rightNow = new GregorianCalendar();
        rightNow.setTime(date);
        // Adds two calendar days to the current moment and formats only the date.
        rightNow.add(Calendar.DATE, 2);
        date = rightNow.getTime();
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
        return dateFormat.format(date);
    }

    /**
     * @return 返回两天之后的日期
     */
    public static Date getDateAfterTomorrow() {
        Date date = new Date();
        Calendar rightNow = new GregorianCalendar();
        rightNow.setTime(date);
        // Keeps the current time of day; only the date moves forward by two days.
        rightNow.add(Calendar.DATE, 2);
        return rightNow.getTime();
    }

    /**
     * @return 返回7个日期，指定日期所在周的周一到周日
     */
    public static List<String> getWeeksByDate(Date date) {
        List<String> datelist = new ArrayList<>();
        SimpleDateFormat sdfs = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
        Calendar rightNow = Calendar.getInstance();
        rightNow.setTime(date);
        // Sunday has DAY_OF_WEEK 1. It is moved back to Saturday so that it belongs to the week
        // starting on the preceding Monday rather than the following one.
        if (1 == rightNow.get(Calendar.DAY_OF_WEEK)) {
            rightNow.add(Calendar.DATE, -1);
        }
        rightNow.setFirstDayOfWeek(Calendar.MONDAY);
        int day = rightNow.get(Calendar.DAY_OF_WEEK);
        //获得当前日期是一个星期的第几天
        // 根据日历的规则，给这个星期的第一天
        rightNow.add(Calendar.DATE, rightNow.getFirstDayOfWeek() - day);
        // Appends Monday and then the next six days, so the list always holds seven dates from
        // Monday to Sunday.
        datelist.add(sdfs.format(rightNow.getTime()));
        rightNow.add(Calendar.DATE, 1);
        datelist.add(sdfs.format(rightNow.getTime()));
        rightNow.add(Calendar.DATE, 1);
        datelist.add(sdfs.format(rightNow.getTime()));
        rightNow.add(Calendar.DATE, 1);
        datelist.add(sdfs.format(rightNow.getTime()));
        rightNow.add(Calendar.DATE, 1);
        datelist.add(sdfs.format(rightNow.getTime()));
        rightNow.add(Calendar.DATE, 1);
        datelist.add(sdfs.format(rightNow.getTime()));
        rightNow.add(Calendar.DATE, 1);
        datelist.add(sdfs.format(rightNow.getTime()));

        return datelist;
    }

    /**
     * 得到本地时间
     */
    public static int getDayHour() {
        Calendar calendar = Calendar.getInstance();
        // Returns the local hour in the range 0 to 23.
        return calendar.get(Calendar.HOUR_OF_DAY);
    }

    /**
     * yyyy-MM-dd HH:mm
     */
    public static long parseTime(String time) {
        // Empty input returns -1, but a parse failure returns 0, so callers can tell the two cases
        // apart.
        if (StringUtils.isEmpty(time)) {
            return -1;
        }
        long result = 0;
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault());
        try {
            result = dateFormat.parse(time).getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return result;
    }

    /**
     * yyyy-MM-dd HH:mm:ss
     */
    public static long YMDHMSToTimeMillis(String time) {
        // There is no empty check here. A parse failure returns 0.
        long result = 0;
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());
        try {
            result = sdf.parse(time).getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return result;
    }

    /**
     * Callers on one thread share this instance, so they must not change its pattern or time zone.
     * Its Locale.CHINA setting fixes the locale used for formatting and parsing.
     */
    public static SimpleDateFormat getDateFormat() {
        if (null == DateLocal.get()) {
            DateLocal.set(new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA));
        }
        return DateLocal.get();
    }

    /**
     * 判断时间是否在规定的时间段
     */
    public static boolean currentInTimeScope(long currentTime, long starTime,
                                             long endTime) {
        // Both bounds are exclusive: a currentTime equal to starTime or endTime returns false.
        if (currentTime > starTime && currentTime < endTime) {
            return true;
        }
        return false;
    }

}
