/*
 * Static read and write helpers over a single SharedPreferences file. Every method first calls
 * init while the shared field is null, so the first Context to arrive opens the file through its
 * application context and later Contexts are ignored. Writes go through commit, which writes
 * synchronously on the calling thread; its boolean result is discarded.
 */
package com.dravovel.xlyt.util;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import com.solvitor.sdk.util.StringUtils;

/**
 * SharePreference工具类
 *
 */
public class SharePreferenceDataUtil {
    /**
     * Kept for the process lifetime so every helper reads and writes the same file.
     */
    private static SharedPreferences sp;

    /**
     * Chooses between the default preferences and the private file named by the literal. Using the
     * application context keeps any Activity out of the static field.
     */
    private static void init(Context ctx) {
        if (sp == null) {
            if (StringUtils.isEmpty("framekelmssp_scyt_200")) {
                sp = PreferenceManager.getDefaultSharedPreferences(ctx.getApplicationContext());// 默认给这个名字
            } else {
                sp = ctx.getApplicationContext().getSharedPreferences("framekelmssp_scyt_200", Context.MODE_PRIVATE);// 自己设定的名字
            }
        }
    }

    // >=========================
    /**
     * @method 存值
     */
    public static void setSharedIntData(final Context ctx, final String SP_KEY, final int sp_value) {
        if (sp == null) {
            init(ctx);
        }
        sp.edit().putInt(SP_KEY, sp_value).commit();
    }

    /**
     * @method 取值
     */
    public static int getSharedIntData(final Context ctx, final String SP_KEY) {
        if (sp == null) {
            init(ctx);
        }
        // A missing key reads as 0; a key stored under another type makes getInt throw
        // ClassCastException.
        return sp.getInt(SP_KEY, 0);
    }

    // >=========================

    public static void setSharedlongData(final Context ctx, final String SP_TIMES, final long sp_value) {
        if (sp == null) {
            init(ctx);
        }
        sp.edit().putLong(SP_TIMES, sp_value).commit();
    }

    public static long getSharedlongData(final Context ctx, final String SP_TIMES) {
        if (sp == null) {
            init(ctx);
        }
        return sp.getLong(SP_TIMES, 0);
    }

    // >=========================

    public static void setSharedFloatData(final Context ctx,final String SP_KEY, final float sp_value) {
        if (sp == null) {
            init(ctx);
        }
        sp.edit().putFloat(SP_KEY, sp_value).commit();
    }

    /**
     * Returns the primitive result boxed as a Float, with 0 for a missing key.
     */
    public static Float getSharedFloatData(final Context ctx,final String SP_KEY) {
        if (sp == null) {
            init(ctx);
        }
        return sp.getFloat(SP_KEY, 0);
    }

    // >=========================
    /**
     * @method 给SP存布尔类型的值
     */
    public static void setSharedBooleanData(final Context ctx,final String SP_KEY, final boolean sp_value) {
        if (sp == null) {
            init(ctx);
        }
        sp.edit().putBoolean(SP_KEY, sp_value).commit();
    }

    /**
     * @method 取布尔类型的值
     */
    public static Boolean getSharedBooleanData(final Context ctx,final String SP_KEY) {
        if (sp == null) {
            init(ctx);
        }
        // A missing key reads as false; the overload below lets the caller choose the default.
        return sp.getBoolean(SP_KEY, false);
    }

    public static Boolean getSharedBooleanData(final Context ctx,final String SP_KEY, final boolean defaultValue) {
        if (sp == null) {
            init(ctx);
        }
        return sp.getBoolean(SP_KEY, defaultValue);
    }

    // >=========================
    /**
     * @method 给SP存字符串值
     */
    public static void setSharedStringData(final Context ctx,final String SP_KEY, final String sp_value) {
        if (sp == null) {
            init(ctx);
        }
        // Passing null as sp_value removes the key, as putString treats null like remove.
        sp.edit().putString(SP_KEY, sp_value).commit();
    }

    /**
     * @method 取字符串值
     * */
    public static String getSharedStringData(final Context ctx,final String SP_KEY) {
        if (sp == null) {
            init(ctx);
        }
        // A missing key reads as an empty string, so callers cannot tell an absent key from a
        // stored "".
        return sp.getString(SP_KEY, "");
    }

    public static void deleteKey(final Context ctx,final String SP_KEY){
        if (sp == null) {
            init(ctx);
        }
        // Removing a key that is not present changes nothing, but still commits.
        sp.edit().remove(SP_KEY).commit();
    }
}
