/*
 * Number and money formatting for labels: play counts shortened to units of ten thousand (万),
 * money with two decimals, and digit grouping with commas.
 */
package com.dravovel.xlyt.util;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.util.Locale;

public class FormatUtil {

    private static final String WAN = "万";

    /** Two decimals, e.g. 12.5 gives "12.50". */
    public static String getFormatMoney(double money) {
        return String.format(Locale.CHINA, "%.2f", money);
    }

    public static String getFormatMoney(String money) {
        try {
            return getFormatMoney(Double.parseDouble(money.trim()));
        } catch (RuntimeException e) {
            return money;
        }
    }

    /** At most two decimals with trailing zeros dropped, e.g. 12.50 gives "12.5" and 3.0 gives "3". */
    public static String getFormatMoneyWithNoZero(double money) {
        BigDecimal value = BigDecimal.valueOf(money).setScale(2, RoundingMode.HALF_UP).stripTrailingZeros();
        return value.compareTo(BigDecimal.ZERO) == 0 ? "0" : value.toPlainString();
    }

    /** Below 10000 the number itself, above it one decimal in 万, e.g. 12345 gives "1.2万". */
    public static String getTenThousandNum(int num) {
        return getTenThousandNumLong(num);
    }

    public static String getTenThousandNum(long num) {
        return getTenThousandNumLong(num);
    }

    /** Count given as text; text that is no whole number is returned as is. */
    public static String getTenThousandNum(String num) {
        try {
            return getTenThousandNumLong(Long.parseLong(num.trim()));
        } catch (RuntimeException e) {
            return num;
        }
    }

    public static String getTenThousandNumLong(long num) {
        if (num < 10000) {
            return String.valueOf(num);
        }
        return oneDecimal(num / 10000d) + WAN;
    }

    public static String getTenThousandLong(long num) {
        return getTenThousandNumLong(num);
    }

    /** Like getTenThousandNum but keeps two decimals in 万, e.g. 12345 gives "1.23万". */
    public static String getTenThousandNum2(long num) {
        if (num < 10000) {
            return String.valueOf(num);
        }
        return new DecimalFormat("0.##").format(num / 10000d) + WAN;
    }

    public static String getTenThousandNum2(String num) {
        try {
            return getTenThousandNum2(Double.parseDouble(num.trim()));
        } catch (RuntimeException e) {
            return num;
        }
    }

    public static String getTenThousandNum2(double num) {
        if (num < 10000) {
            return getFormatMoneyWithNoZero(num);
        }
        return new DecimalFormat("0.##").format(num / 10000d) + WAN;
    }

    /** Ten thousand and up as "1.2w". */
    public static String getTenThousandNumW(int num) {
        if (num < 10000) {
            return String.valueOf(num);
        }
        return oneDecimal(num / 10000d) + "w";
    }

    /** Below 100000 the number itself, then whole 万, e.g. 123456 gives "12万". */
    public static String getHundredThousandNum(long num) {
        if (num < 100000) {
            return String.valueOf(num);
        }
        return (num / 10000) + WAN;
    }

    /** Groups the integer digits by three, e.g. "1234567" gives "1,234,567"; text that is no number is returned as is. */
    public static String addComma(String num) {
        if (num == null || num.length() == 0) {
            return num;
        }
        try {
            return new DecimalFormat("#,###.##").format(new BigDecimal(num));
        } catch (NumberFormatException e) {
            return num;
        }
    }

    private static String oneDecimal(double value) {
        return new DecimalFormat("0.#").format(Math.floor(value * 10) / 10);
    }
}
