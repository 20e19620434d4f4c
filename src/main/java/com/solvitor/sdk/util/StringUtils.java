/*
 * Static helpers for string checks, display-width counting, number formatting and input limits on
 * EditText and TextView. Width counting treats any char above 255 as two units and any other char
 * as one. getCharCount and getSubString share this rule, and limitEditLength combines them to cut
 * input to a width limit. The watcher helpers attach listeners that rewrite or report the field in
 * afterTextChanged; the toast-once limit keeps its flag in each watcher. The number
 * formatters parse a string to double and build a new DecimalFormat on every call; large values
 * are divided by 10000 and get a 万 suffix.
 */
package com.solvitor.sdk.util;

import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.TextView;

import java.io.UnsupportedEncodingException;
import java.math.RoundingMode;
import java.net.URLEncoder;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.Date;

public class StringUtils {

    /**
     * Trims first, so whitespace-only strings and the literal text "null" count as empty;
     * isNotEmpty does not trim, so "  " is empty here and also non-empty there.
     */
    public static boolean isEmpty(String str) {
        if (str != null) {
            str = str.trim();
        }
        return (str == null || "".equals(str) || "null".equals(str)) ? true : false;
    }

    // 比较两个字符串
    public static boolean stringsEquals(String strA, String strB) {
        // Null, "", "null" and "(null)" all fail isNotEmpty, so any two of them compare equal; for
        // example, stringsEquals(null, "null") is true.
        if (!isNotEmpty(strA) && !isNotEmpty(strB)) {
            return true;
        }
        if (isNotEmpty(strA)) {
            return strA.equals(strB);
        }
        // Reached when strA is blank but strB is not.
        return false;
    }

    /**
     * Unlike isEmpty, this does no trimming and also rejects the text "(null)".
     */
    public static boolean isNotEmpty(String str) {
        return (str != null && str.length() > 0 && !"null".equals(str) && !"(null)".equals(str));
    }

    /**
     * Formats as year-month-day with dashes and builds a new formatter on every call.
     */
    public static String formatNowYMD(Date time) {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        return sdf.format(time);
    }

    // 判断一个字符串中是否包含另一个字符串
    public static boolean isHave(String strA, String strB) {
        if (strA.length() < strB.length()) {
            return false;
        } else {
            return strA.contains(strB);
        }
    }

    /**
     * Percent-encodes as UTF-8 only the chars above 255, one code point at a time, and copies every other
     * char unchanged, including spaces and '&'; null gives "".
     */
    public static String url2utf8(String url) {
        if (url == null) {
            return "";
        }
        String utfUrl = "";
        try {
            for (int i = 0; i < url.length(); i++) {
                if (url.charAt(i) > 255) {
                    int end = Character.isHighSurrogate(url.charAt(i)) && i + 1 < url.length()
                            && Character.isLowSurrogate(url.charAt(i + 1)) ? i + 2 : i + 1;
                    utfUrl += URLEncoder.encode(url.substring(i, end), "UTF-8");
                    i = end - 1;
                } else {
                    utfUrl += url.charAt(i);
                }
            }
            return utfUrl;
        } catch (UnsupportedEncodingException e) {
            return "";
        }

    }

    /***
     * 判断密文
     */
    public static boolean bPassword(String psw) {
        // Accepts 6 to 20 chars, all with codes of at most 255: "abc123" passes, while "abc12" and
        // any string holding a char above 255 fail.
        if (TextUtils.isEmpty(psw)) {
            return false;
        }
        if (psw.length() < 6) {
            return false;
        }
        if (psw.length() > 20) {
            return false;
        }
        for (int i = 0; i < psw.length(); i++) {
            if (psw.charAt(i) > 255) {
                return false;
            }
        }
        return true;

    }

    // 获取字符串的字节长度

    public static int getCharCount(String str) {
        int count = 0;
        if (str == null) {
            return 0;
        }
        for (int i = 0; i < str.length(); i++) {
            if (str.charAt(i) > 255) {
                count = count + 2;
            } else {
                count = count + 1;
            }
        }
        return count;
    }

    /**
     * 获取字符串的子字符串串
     */
    public static String getSubString(String str, int sublength) {
        int count = 0;
        String substr = "";
        if (str == null) {
            return "";
        }
        for (int i = 0; i < str.length(); i++) {
            if (str.charAt(i) > 255) {
                count = count + 2;
            } else {
                count = count + 1;
            }
            if (count >= sublength) {
                break;
            }
            substr += (str.charAt(i));
        }
        return substr;
    }

    // 限制edittext的长度
    public static void limitEditLength(final Context context, final EditText editText, final int maxLength, final String des) {
        final YTextWatcher textWatcher = new YTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                String content = editText.getText().toString();
                if (getCharCount(content) > maxLength) {
                    content = getSubString(content, maxLength + 1);
                    // setText fires this watcher again, but the cut text is within the limit, so
                    // the second pass changes nothing; setSelection puts the cursor back at the
                    // end.
                    editText.setText(content);
                    editText.setSelection(editText.getText().length());
                    // Toasts on every cut.
                    if (!TextUtils.isEmpty(des)) {
                        YToast.shortToast(context, des);
                    }
                }
            }
        };
        editText.addTextChangedListener(textWatcher);
    }

    /**
     * Limits by char count rather than width and keeps the first maxLength chars.
     */
    public static void limitEditLengthToastOnce(final Context context, final EditText editText, final int maxLength, final String des) {
        final YTextWatcher textWatcher = new YTextWatcher() {
            private boolean showToast = true;

            @Override
            public void afterTextChanged(Editable s) {
                int length = editText.getText().length();
                if (length > maxLength) {
                    String content = editText.getText().toString().substring(0, maxLength);
                    editText.setText(content);
                    editText.setSelection(editText.getText().length());
                    // Toasts only on the first cut; the flag comes back only once the length drops
                    // below maxLength, so text sitting exactly at the limit keeps further toasts
                    // muted.
                    if (!TextUtils.isEmpty(des) && showToast) {
                        YToast.shortToast(context, des);
                        showToast = false;
                    }
                } else if (length < maxLength) {
                    showToast = true;
                }
            }
        };
        editText.addTextChangedListener(textWatcher);
    }

    /**
     * showType 0 shows "used/max", such as "12/50"; any other value shows maxLength minus the
     * length, which goes negative past the limit. The counter only updates after the first text
     * change.
     */
    public static void showRemainsLength(final TextView input, final TextView counterView, final int maxLength,
                                         int showType) {

        final YTextWatcher textWatcher = new YTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                int length = input.getText().length();
                if (showType == 0) {
                    counterView.setText(length + "/" + maxLength);
                } else {
                    int remainsLength = maxLength - length;
                    counterView.setText(String.valueOf(remainsLength));
                }
            }
        };
        input.addTextChangedListener(textWatcher);
    }

    // 格式化数字
    public static String formatNumber(String value) {
        if (value == null) {
            return "";
        }
        DecimalFormat format = null;
        double res = 0;
        if (value.indexOf(".") > 0) {
            if (value.length() - value.indexOf(".") - 1 == 0) {
                format = new DecimalFormat("###,##0.");
            } else if (value.length() - value.indexOf(".") - 1 == 1) {
                format = new DecimalFormat("###,##0.0");
            } else {
                format = new DecimalFormat("###,##0.00");
            }

        } else {
            format = new DecimalFormat("###,##0");

        }
        try {
            double value1 = Double.parseDouble(value);
            res = value1;
        } catch (Exception e) {
        }
        return format.format(res);
    }
    /**
     * Always shows two decimals, and from 1,000,000 up divides by 10000 and adds 万: "1234567"
     * gives "123.46万" and "999999" gives "999,999.00"; unparseable input gives "0.00".
     */
    public static String formatMoney(String money) {
        if (money == null) {
            return "";
        }
        DecimalFormat format = new DecimalFormat("###,##0.00");
        double res = 0;
        try {
            res = Double.parseDouble(money);
        } catch (Exception e) {
        }
        if (res >= 1000000) {
            return format.format(res / 10000) + "万";
        } else {
            return format.format(res);
        }

    }
    /**
     * Unlike the other formatters, a parse failure throws NumberFormatException. From 10000 up it
     * shows one decimal plus 万, so "12345" gives "1.2万"; smaller values return the input string
     * unchanged.
     */
    public static String formatDouble(String money) {
        if (money == null) {
            return "";
        }
        double res = Double.parseDouble(money);
        DecimalFormat format = new DecimalFormat("###,##0.0");
        if (res >= 10000) {
            return format.format(res / 10000) + "万";
        } else {
            return money;
        }

    }

    /**
     * Magnitudes from 1,000,000 up, positive or negative, are truncated toward zero to one decimal
     * with 万: "1234567" gives "123.4万" and "-1234567" gives "-123.4万". Smaller values become whole
     * numbers with grouping, and unparseable input gives "0".
     */
    public static String formatScore(String score) {
        if (score == null) {
            return "";
        }
        DecimalFormat format = new DecimalFormat("###,##0");
        DecimalFormat format1 = new DecimalFormat("###,###.#");
        format1.setRoundingMode(RoundingMode.DOWN);
        double res = 0;
        try {
            res = Double.parseDouble(score);
        } catch (Exception e) {
        }
        if (Math.abs(res) >= 1000000) {
            return format1.format(res / 10000) + "万";
        } else {
            return format.format(res);
        }

    }

    /**
     * Null also returns false, because parseDouble throws on it and the catch handles it; every
     * failure prints a stack trace.
     */
    public static boolean isDouble(String str) {
        boolean b=false;
        try {
            Double.parseDouble(str);
            b=true;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return b;

    }

    /**
     * Only these three zero spellings and whatever isEmpty accepts count; "0.000" does not.
     */
    public  static  boolean isFree(String str) {
        return "0".equals(str)||"0.0".equals(str)||"0.00".equals(str)||isEmpty(str);

    }
    /**
     * A space becomes U+3000, and chars below 127 move up by 65248, so 'A' (65) becomes 65313, the
     * full-width A; chars from 127 up are left as they are.
     */
    public static String transport(String string) {
        char[] chars = string.toCharArray();
        for (int i = 0; i < chars.length; i++) {
            if (chars[i] == ' ') {
                chars[i]='\u3000';
            } else if (chars[i] < '\177') {
                chars[i] = (char) (chars[i] + 65248);
            }
        }
        return new String(chars);
    }

}
