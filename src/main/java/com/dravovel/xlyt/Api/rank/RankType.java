/*
 * Shared string constants for ranking periods and ranking categories, sent as written as request
 * values. The numeric ones are strings, so compare them with equals, not as numbers.
 */
package com.dravovel.xlyt.Api.rank;

/**
 *
 * 排行榜类型
 */
public class RankType {
    /**
     * 周排行
     */
    public static final String WEEK = "week";
    /**
     * 月排行
     */
    public static final String MONTH = "month";
    /**
     * 总排行
     */
    public static final String TOTAL = "total";

    /**
     * 日排行
     */
    public static final String DAY = "day";


    /**
     * 5表示听播榜
     */
    public static final String LISTEN = "5";

    /**
     * SH, JF, XNB and QMD have no description here and must be sent exactly as written, including
     * case.
     */
    public static final String SH = "SH";

    public static final String JF = "JF";
    /**
     * RMB
     */
    public static final String RMB = "RMB";
    public static final String XNB = "XNB";
    /**
     * 粉丝
     */
    public static final String FANS = "FANS";

    public static final String QMD = "QMD";


    /**
     * 3 点赞
     */
    public static final String PRAISE = "3";

}
