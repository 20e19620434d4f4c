/*
 * Integer codes for the items on the "mine" page, compared with NewMineGridBean.getType() in
 * MineConstant.filterList. The codes do not run as one sorted block: WALLET fills 21 further down,
 * 39 is unused and 40 to 42 come last.
 */
package com.dravovel.xlyt.module.mine;

public class MineType {

    public static final int MALL_SCORE = 1;
    public static final int FAVOURITE = 2;
    public static final int INFO_PUBLIC = 3;
    public static final int INVITE_CODE_INPUT = 4;
    public static final int INVITE_CODE_MINE = 5;
    public static final int VILLAGE_MINE = 6;
    public static final int SETTING = 7;
    public static final int FEEDBACK = 8;
    public static final int APPLETS = 9;
    public static final int ABOUT = 10;
    public static final int HELP = 11;
    public static final int SHOPPING_CART = 12;
    public static final int SHOPPING_ADDRESS = 13;
    public static final int ORDER_MINE=14;
    public static final int ORDER_AUDIO=15;
    public static final int RECORD_PAY = 16;

    public static final int FANS_BANDAGE=17;
    public static final int FANS_GUARD=18;
    public static final int FANS_CIRCLE=19;
    public static final int MINE_INTERACT = 20;

    /**
     * 21 is skipped here and assigned to WALLET below.
     */
    public static final int AUDIO_PRODUCE=22;
    public static final int MINE_PRODUCT=23;
    public static final int MINE_ZONE=24;
    public static final int MINE_QA=25;

    public static final int MINE_DOWNLOAD=26;
    public static final int LISTEN_RECORD=27;
    public static final int MINE_EVENT=28;
    public static final int SKIN=29;
    public static final int DRIVE = 30;
    public static final int LEVEL = 31;
    public static final int PRIVICY = 32;
    public static final int COURSE = 33;
    public static final int USER_INFO = 34;
    public static final int MALL = 35;
    public static final int USER_PROTOCOL = 36;

    public static final int QRCODE = 37;
    public static final int MINI_APPLETS = 38;
    /**
     * Holds 38, the same number as MINI_APPLETS. The codes 40 to 42 declared after it are larger
     * than it.
     */
    public static final int TOTAL_SIZE = 38;//我的模块总共的项数
    public static final int WALLET = 21;
    public static final int MINE_DOWNLOAD_BOTTOM = 41;
    public static final int MINE_SCORE_TASK = 42;
    /**
     * filterList removes this item unless Constants.switchResourceAudit and the user's
     * audit-person flag are both nonzero.
     */
    public static final int MINE_AUDIT = 40;//资源审核

}
