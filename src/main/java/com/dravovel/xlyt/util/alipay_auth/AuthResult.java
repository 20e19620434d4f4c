/*
 * The result of an Alipay sign-in (AuthTask.authV2): the status ("9000" is success), the memo, and
 * from the result string its result_code ("200" is success) and alipay_open_id. With
 * removeBrackets the values lose the quotes or braces around them.
 */
package com.dravovel.xlyt.util.alipay_auth;

import android.text.TextUtils;

import java.util.Map;

/**
 * Builds its fields from the map of a sign-in result. First it takes resultStatus, result and memo
 * from the map. Then it splits result on '&' into key=value pairs and keeps only result_code and
 * alipay_open_id. Other keys are dropped, and when result is absent both of those fields stay
 * null.
 */
public class AuthResult {

    private String resultStatus;
    private String result;
    private String memo;
    private String resultCode;
    private String alipayOpenId;

    public AuthResult(Map<String, String> rawResult, boolean removeBrackets) {
        if (rawResult == null) {
            // A null map leaves every field null.
            return;
        }
        for (Map.Entry<String, String> entry : rawResult.entrySet()) {
            if (TextUtils.equals(entry.getKey(), "resultStatus")) {
                resultStatus = entry.getValue();
            } else if (TextUtils.equals(entry.getKey(), "result")) {
                result = entry.getValue();
            } else if (TextUtils.equals(entry.getKey(), "memo")) {
                memo = entry.getValue();
            }
        }
        if (result == null) {
            return;
        }
        for (String pair : result.split("&")) {
            // Splits at the first '=', so a value that contains '=' stays whole; a pair with no
            // '=' is skipped. Example: result_code="200" gives key result_code and value "200"
            // with its quotes, or 200 with removeBrackets.
            int eq = pair.indexOf('=');
            if (eq < 0) {
                continue;
            }
            String key = pair.substring(0, eq);
            String value = pair.substring(eq + 1);
            if (removeBrackets) {
                value = removeBrackets(value);
            }
            if ("result_code".equals(key)) {
                resultCode = value;
            } else if ("alipay_open_id".equals(key)) {
                alipayOpenId = value;
            }
        }
    }

    private static String removeBrackets(String str) {
        // Strips at most one character from each end, and the two ends are checked on their own.
        // So {abc} becomes abc, and "a} becomes a.
        if (str.startsWith("\"") || str.startsWith("{")) {
            str = str.substring(1);
        }
        if (str.endsWith("\"") || str.endsWith("}")) {
            str = str.substring(0, str.length() - 1);
        }
        return str;
    }

    public String getResultStatus() {
        return resultStatus;
    }

    public String getResultCode() {
        return resultCode;
    }

    public String getAlipayOpenId() {
        return alipayOpenId;
    }

    @Override
    public String toString() {
        // Only the three raw values are shown, each wrapped in braces; the parsed code and open id
        // are not part of it.
        return "resultStatus={" + resultStatus + "};memo={" + memo + "};result={" + result + "}";
    }
}
