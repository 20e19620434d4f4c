/*
 * Holds app-wide settings: an environment switch, the page size as both a string and an int, a
 * mutable static price, and a user id.
 */
package com.dravovel.xlyt.constant;

/**
 * 设置Parameter
 */
public class AppConfig {
    public final static int ENVIRONMENT = 0;
    public static final String PAGE_LENGTH = "20";
    public static final int PAGELENGTH = 20;
    public static long qaPlatformPrice = 0;
    public static final String expertUserId = "65783";

}
