// Stand-in for Umeng Share's PlatformConfig (com.umeng.socialize): the keys of the share and sign-in platforms (kept; nothing is reached with them).
package com.umeng.socialize;

import java.util.HashMap;
import java.util.Map;

public class PlatformConfig {
    private static final Map<String, String> CONFIG = new HashMap<>();

    public static void setWeixin(String appId, String appSecret) {
        CONFIG.put("weixin", appId);
    }

    public static void setSinaWeibo(String appKey, String appSecret, String redirectUrl) {
        CONFIG.put("sina", appKey);
    }

    public static void setQQZone(String appId, String appKey) {
        CONFIG.put("qq", appId);
    }

    public static void setWXFileProvider(String authority) {
        CONFIG.put("weixin.provider", authority);
    }

    public static void setQQFileProvider(String authority) {
        CONFIG.put("qq.provider", authority);
    }

    public static void setSinaFileProvider(String authority) {
        CONFIG.put("sina.provider", authority);
    }
}
