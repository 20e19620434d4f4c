/*
 * Singleton wrapper over SharedPreferences that stores strings, ints, booleans and Gson-serialized
 * objects. The one static sp field is replaced on every getInstance call. Each call therefore
 * points the shared instance at the named file, and all later reads and writes go there until the
 * next getInstance.
 */
package com.solvitor.sdk.util;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;

public class SPUtils {

    public final static String TAG = "SPUtils";

    private static SPUtils spUtils;
    private static SharedPreferences sp;

    private SPUtils() {
    }

    public static SPUtils getInstance(Context context) {
        return getInstance(context, TAG);
    }

    public static SPUtils getInstance(Context context, String spTag) {
        if (spUtils == null) {
            spUtils = new SPUtils();
        }
        // This is reassigned even when the instance already exists, and that is what switches
        // files.
        sp = context.getSharedPreferences(spTag,
                Context.MODE_PRIVATE);
        return spUtils;
    }

    public SharedPreferences.Editor edit() {
        return sp.edit();
    }

    public SharedPreferences getSp() {
        return sp;
    }

    public void putString(String tag, String value) {
        // commit writes synchronously. Its success flag is dropped here but returned by remove and
        // removeTag.
        edit().putString(tag, value).commit();
    }

    public String getString(String tag, String defValue) {
        return sp.getString(tag, defValue);
    }

    public String getString(String tag) {
        return getString(tag, "");
    }

    public void putInt(String tag, int value) {
        edit().putInt(tag, value).commit();
    }

    public int getInt(String tag, int defValue) {
        return sp.getInt(tag, defValue);
    }

    public int getInt(String tag) {
        return getInt(tag, 0);
    }

    public void putBoolean(String tag, boolean value) {
        edit().putBoolean(tag, value).commit();
    }

    public boolean getBoolean(String tag, boolean defValue) {
        return sp.getBoolean(tag, defValue);
    }

    public boolean getBoolean(String tag) {
        return getBoolean(tag, false);
    }

    public boolean remove(String tag) {
        return edit().remove(tag).commit();
    }

    public boolean removeTag(Context context, String tag) {
        // Here tag names a preferences file, not a key. The whole file is cleared, and sp stays
        // pointed at that file afterwards.
        return getInstance(context, tag).edit().clear().commit();
    }

    public void putObj(String tag, Object obj) {
        Gson gson = new Gson();
        // The object is stored as a JSON string under the key. getObj reads it back with the same
        // key, so clazz must be a type Gson can map that JSON onto.
        edit().putString(tag, gson.toJson(obj)).commit();
    }

    public <T> T getObj(String tag, Class<T> clazz) {
        Gson gson = new Gson();
        String string = getString(tag);
        return gson.fromJson(string, clazz);
    }

}
