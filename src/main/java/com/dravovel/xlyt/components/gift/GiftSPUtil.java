/*
 * Wraps one SharedPreferences file named by TAG, opened in private mode from the application
 * context, behind a lazily created singleton. Writes go through commit, so they run synchronously,
 * and reads fall back to a default, or to "" when none is given.
 */
package com.dravovel.xlyt.components.gift;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Description:礼物系统专用的SharedPreferences工具类
 */

public class GiftSPUtil {

    private static SharedPreferences sp;
    public static final String TAG = "GiftSPUtil";
    private static GiftSPUtil spUtils;

    private GiftSPUtil() {
    }

    public static GiftSPUtil getInstance(Context cxt) {
        if (spUtils == null) {
            spUtils = new GiftSPUtil();
        }
        // sp is reopened on every call, so getInstance must run before any other method; until
        // then sp is null.
        sp = cxt.getApplicationContext().getSharedPreferences(TAG,
                Context.MODE_PRIVATE);
        return spUtils;
    }

    public SharedPreferences.Editor edit() {
        return sp.edit();
    }

    public SharedPreferences getSp() {
        return sp;
    }

    public void putString(String key, String value) {
        edit().putString(key, value).commit();
    }

    public String getString(String key,String dvalue) {
        return sp.getString(key,dvalue);

    }

    public String getString(String key) {
        return getString(key,"");

    }

    public boolean remove(String key){
       return edit().remove(key).commit();
    }
}
