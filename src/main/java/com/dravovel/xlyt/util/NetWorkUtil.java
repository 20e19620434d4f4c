/*
 * Reads the active network: whether there is one, whether it is Wi-Fi, its kind as "WIFI",
 * "MOBILE" or "" (none), and whether playing on mobile data still needs the user's consent.
 */
package com.dravovel.xlyt.util;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

public class NetWorkUtil {

    private static NetworkInfo activeInfo(Context context) {
        if (context == null) {
            return null;
        }
        ConnectivityManager cm = (ConnectivityManager) context.getApplicationContext().getSystemService(Context.CONNECTIVITY_SERVICE);
        return cm == null ? null : cm.getActiveNetworkInfo();
    }

    public static boolean hasNet(Context context) {
        NetworkInfo info = activeInfo(context);
        return info != null && info.isConnected();
    }

    public static boolean isWifi(Context context) {
        NetworkInfo info = activeInfo(context);
        return info != null && info.isConnected() && info.getType() == ConnectivityManager.TYPE_WIFI;
    }

    /** "WIFI", "MOBILE" (any other connected network) or "" when there is no connection. */
    public static String GetNetworkType(Context context) {
        NetworkInfo info = activeInfo(context);
        if (info == null || !info.isConnected()) {
            return "";
        }
        return info.getType() == ConnectivityManager.TYPE_WIFI ? "WIFI" : "MOBILE";
    }

    /** True on mobile data while the user has not yet allowed playing on it ("mobile_play"). */
    public static boolean needShowNotWifiTips(Context context) {
        return "MOBILE".equals(GetNetworkType(context))
                && !SharePreferenceDataUtil.getSharedBooleanData(context, "mobile_play");
    }
}
