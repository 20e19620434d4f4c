/*
 * String keys for the app's build variants; the fields are public and not final, so code can
 * reassign them at runtime.
 */
package com.dravovel.xlyt.constant;

public class AppFlavor {

    public static String XL = "xl";
    public static String LY = "ly";
    public static String HB = "hb";
    public static String SD = "sd";
    public static String KH = "kh";
    public static String HAND = "hand";//测试版本.
    public static String SZ = "sz";
    public static String SC = "sc";//四川

    public static String ME = "me"; //女性版
}
