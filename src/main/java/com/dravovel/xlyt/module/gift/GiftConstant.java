/*
 * Shared gift-panel settings: dot size, eight gifts per page, quantity bounds 1 to 999, and the
 * static selection point, x page and y slot.
 */
package com.dravovel.xlyt.module.gift;

import android.graphics.Point;

/**
 * 赠送礼物所需参数
 */

public class GiftConstant {

    public static final int DOT_SIZE = 8;//点的大小

    public static final int PAGE_LENGTH = 8;//每页数量

    public static Point point = new Point(0,0);//记录当前页、以及页上的位置


    public static final int GIFT_MAX = 999;//赠送最大数量

    public static final int GIFT_MIN = 1;//赠送最小数量

    public static final String GIFT_MIN_STRING = "1";//最小数量的string


}
