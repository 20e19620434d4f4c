/*
 * Holds the string codes that mark a binding as a village, community or enterprise.
 */
package com.dravovel.xlyt.module.village;

public class BandType {
    /**
     * 乡村
     */
    public static String village = "1";
    /**
     * 社区
     */
    public static String community = "2";
    /**
     * 企业
     */
    public static String company = "3";
}
