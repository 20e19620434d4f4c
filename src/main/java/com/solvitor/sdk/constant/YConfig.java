/*
 * Holds mutable global configuration: a shared header map, the platform name, switches for two
 * object-storage services, and their URL prefixes.
 */
package com.solvitor.sdk.constant;

import java.util.HashMap;

public class YConfig {
    public static HashMap<String, String> headerMap = new HashMap<>();
    public static final String PLATFORM_NAME = "Android";
    public static boolean openOssSupport = false; //是否开启阿里的oss
    public static boolean openCosSupport = false;//是否开启腾讯的cos

    public static String ossPrefix = "";
    public static String cosPrefix = "";
    public static String ossPrefix2 = "";

}
