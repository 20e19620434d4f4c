/*
 * Text for counts and byte sizes: play counts in units of ten thousand and sizes in B, KB, MB or GB.
 */
package com.dravovel.xlyt.util;

import java.text.DecimalFormat;

public class ConvertUtils {

    /** "12345" gives "1.2万"; smaller numbers and text that is no number stay as they are. */
    public static String getFormatNumString(String num) {
        return FormatUtil.getTenThousandNum(num);
    }

    /** A byte count as "512B", "1.50KB", "2.25MB" or "1.00GB". */
    public static String getPrintSize(long size) {
        DecimalFormat df = new DecimalFormat("0.00");
        if (size < 1024) {
            return size + "B";
        }
        if (size < 1024L * 1024) {
            return df.format(size / 1024d) + "KB";
        }
        if (size < 1024L * 1024 * 1024) {
            return df.format(size / (1024d * 1024)) + "MB";
        }
        return df.format(size / (1024d * 1024 * 1024)) + "GB";
    }
}
