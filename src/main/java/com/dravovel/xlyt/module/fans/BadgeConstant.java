/*
 * Shared paging values for the badge grid: six cells per page, and the page count last set by
 * FansBadgePagerFragment.initData.
 */
package com.dravovel.xlyt.module.fans;

public class BadgeConstant {
    public static int PER_PAGE_SIZE = 6;//每页显示6条数据
    public static int TOTAL_PAGE = 0;//总页数
}
