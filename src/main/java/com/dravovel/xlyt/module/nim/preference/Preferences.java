package com.dravovel.xlyt.module.nim.preference;

import android.content.Context;
import android.content.SharedPreferences;

import com.dravovel.xlyt.module.nim.cache.DemoCache;

/**
 * Keeps the IM account and token of the last login, so the next start can log in again.
 */
public class Preferences {
    private static final String KEY_USER_ACCOUNT = "account";
    private static final String KEY_USER_TOKEN = "token";

    public static void saveUserAccount(String account) {
        saveString(KEY_USER_ACCOUNT, account);
    }

    public static String getUserAccount() {
        return getString(KEY_USER_ACCOUNT);
    }

    public static void saveUserToken(String token) {
        saveString(KEY_USER_TOKEN, token);
    }

    public static String getUserToken() {
        return getString(KEY_USER_TOKEN);
    }

    private static void saveString(String key, String value) {
        SharedPreferences sp = getSharedPreferences();
        if (sp != null) {
            sp.edit().putString(key, value).apply();
        }
    }

    private static String getString(String key) {
        SharedPreferences sp = getSharedPreferences();
        return sp == null ? null : sp.getString(key, null);
    }

    private static SharedPreferences getSharedPreferences() {
        Context context = DemoCache.getContext();
        return context == null ? null : context.getSharedPreferences("Demo", Context.MODE_PRIVATE);
    }
}
