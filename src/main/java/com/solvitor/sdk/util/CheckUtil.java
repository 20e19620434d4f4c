/*
 * Checks an EditText's text and shows a toast naming the field when the check fails.
 */
package com.solvitor.sdk.util;

import android.content.Context;
import android.text.TextUtils;
import android.widget.EditText;

public class CheckUtil {

    /**
     * @param edt      输入框
     * @param hit      提示语
     * @param minCount 最小要求长度
     * @return 是否通过校验
     */
    public static boolean checkEdt(Context context, EditText edt, String hit, int minCount) {
        String value = edt.getText().toString();
        // The blank test trims the text, but the length test below uses the raw text. So with
        // minCount 4, the input "ab  " passes.
        if (TextUtils.isEmpty(value.trim())) {
            YToast.shortToast(context, hit + "不能为空");
        } else if (value.length() < minCount) {
            YToast.shortToast(context, hit + "不能少于" + minCount + "位");
        } else {
            return true;
        }
        return false;
    }
}
