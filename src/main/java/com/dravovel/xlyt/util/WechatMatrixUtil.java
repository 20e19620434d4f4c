/*
 * Builds the page URL by appending an app flag and the current user's identity as query
 * parameters, and records the user id it sent in a shared constant; when logged in, the id is
 * AES-encrypted with a key that changes each day.
 */
package com.dravovel.xlyt.util;

import android.util.Base64;

import com.lorlenia.report.util.MD5Util;
import com.solvitor.sdk.util.CryptUtil;
import com.solvitor.sdk.util.DateUtil;
import com.solvitor.sdk.util.YLog;
import com.dravovel.xlyt.constant.Constants;
import com.dravovel.xlyt.constant.UserInfo;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

/**
 * 微信矩阵帮助类
 *
 */

public class WechatMatrixUtil {

    public static String getWeChatMatrix(String nativeUrl) {
        YLog.i("微信矩阵原始url = " + nativeUrl);
        // The key comes from the MD5 of today's date as ddMMyyyy; characters 8 to 23 of that
        // string give a 16-character key, or an empty key if MD5 returns null.
        String encryKey = MD5Util.encodeByMD5(DateUtil.getNowDateStr("ddMMyyyy"));
        encryKey = encryKey != null ? encryKey.substring(8, 24) : "";
        String userID = "";
        String userName = "";
        // Lower-casing "LTYT" always gives "ltyt", so the check below always sets the flag to
        // "xlyt".
        String curAppFlag = "LTYT".toLowerCase();
        if(curAppFlag.equals("ltyt")){
        	curAppFlag = "xlyt";
		}
        String encodeurl = "";
        String urlAdd = "?";
        // Picks the separator, so "page?a=1" becomes "page?a=1&app=xlyt…" and "page" becomes
        // "page?app=xlyt…".
        if (nativeUrl.contains("?")) {
            urlAdd = "&";
        }
        if (UserInfo.isLogin()) {
            // Base64 can contain '+', '/' and '=', so the result is URL-encoded next before it
            // goes into the query.
            userID = Base64.encodeToString(CryptUtil.aesEncrypt(UserInfo.getBase().getAppUserId().getBytes(), encryKey.getBytes()), Base64.NO_WRAP);
            try {
                userID = URLEncoder.encode(userID, "utf-8");
                userName = URLEncoder.encode(String.valueOf(UserInfo.getBase().getNickName()), "utf-8");
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }
            encodeurl = nativeUrl + urlAdd + "app=" + curAppFlag + "&userid=" + userID + "&username=" + userName;

            // Keeps the encoded id shared so other code reads the same value that was sent.
            Constants.WX_JUZHEN_USERID = userID;
        } else {
            // Logged-out users are marked with id -1 and a flag asking the page to require app
            // login.
            encodeurl = nativeUrl + urlAdd + "app=" + curAppFlag + "&userid=-1&require_applogin=1";
            Constants.WX_JUZHEN_USERID = "-1";
        }
        YLog.i("微信矩阵加密后url = " + encodeurl);
        return encodeurl;
    }


}
