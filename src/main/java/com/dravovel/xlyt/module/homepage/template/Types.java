/*
 * Defines constant codes only, with no behaviour. The integer codes form independent groups: a
 * small TYPE_ set, and layout codes that together use every value from 0 to 64 exactly once.
 * Numbers therefore repeat across groups; 3 is both TYPE_GRID_TWO and
 * GRID_THREE_SINGLE_TITLE_ITEM_BLUR. A value only has meaning together with the field it was read
 * from. Channel codes are strings, so they must be compared with equals rather than ==.
 */
package com.dravovel.xlyt.module.homepage.template;

public class Types {
    /**
     * Fixed at 44 rather than computed from the constants below. The TYPE_ group holds ten values
     * and the layout group sixty-five, so adding to either group leaves this number unchanged.
     */
    public static final int TYPE_COUNT = 44;

    /**
     * -1 lies outside both integer groups, so it clashes with no TYPE_ or layout value.
     */
    public static final int TYPE_BLANK = -1;//空白

    //类型
    public static final int TYPE_GRID_THREE = 0;
    /**
     * The TYPE_ group, starting with TYPE_GRID_THREE above, uses 0 to 4, 6, 7, 15 and 16. Within
     * this group, 5 and 8 to 14 are unused.
     */
    public static final int TYPE_LIST_COMMON = 1;
    public static final int TYPE_IMAGE_SINGLE = 2;//突出展示1
    public static final int TYPE_GRID_TWO = 3;
    public static final int TYPE_GRID_THREE_ROUND = 4;//突出展示2
    public static final int TYPE_LIST_RADIO = 6;
    public static final int TYPE_GRID_RADIO = 7;
    public static final int TYPE_IMAGE_BLOCK = 15;//率性展现 1种样式
    public static final int TYPE_GRID_TWO_SQUARE = 16;//自由混搭1 2种样式

    //布局0 标题
    public static final int GRID_THREE_DOUBLE_TITLE = 0;  //三占（多标题）
    /**
     * Layout codes are declared out of numeric order and split across several comment headings.
     * Every value from 0 through 64 is already taken, so a new layout code needs 65 or above to
     * stay unique.
     */
    public static final int GRID_THREE_SINGLE_TITLE = 1;  //2+1
    public static final int GRID_TWO_DOUBLE_TITLE = 8; //二占(多标题)
    public static final int GRID_TWO_SINGLE_TITLE = 9; //二占(单标题)
    public static final int SCROLL_DOUBLE_TITLE = 24;//横向滚动，双标题
    public static final int SCROLL_DOUBLE_TITLE_CIRCLE = 25;//圆形纵向滚动
    public static final int SCROLL_DOUBLE_TITLE_GRADIENT = 42;//横向滚动，双标题，渐变
    public static final int SCROLL_DOUBLE_TITLE_IN_PIC = 35;//横向滚动，文字在图上
    public static final int GRID_TWO_PIC_RETANGLE = 34;//2+1_60%宽图片_纯图
    public static final int LIST_TRIPLE_TITLE = 17;  //列表三标题
    public static final int LIST_DOUBLE_TITLE_ARROW = 37;  //列表双标题 箭头
    public static final int LIST_DOUBLE_TITLE = 16;  //列表双标题
    public static final int LIST_SINGLE_TITLE_ARROW = 36;  //列表单标题 箭头
    public static final int LIST_SINGLE_TITLE = 18;  //列表单标题
    public static final int GRID_TWO_SINGLE_TITLE_VIDEO_LIVE_HOR = 10;  //2直播
    public static final int GRID_TWO_SINGLE_TITLE_VIDEO_VOD_HOR = 11;  //2点播
    public static final int GRID_TWO_SINGLE_TITLE_VIDEO_LIVE_VER = 12;  //2直播(可保存至桌面)
    public static final int GRID_TWO_SINGLE_TITLE_VIDEO_VOD_VER = 13;  //2点播(可保存至桌面)
    public static final int GRID_THREE_SINGLE_TITLE_ITEM_BLUR = 3;  //三占单标题
    public static final int GRID_THREE_SINGLE_TITLE_BG_BLUR = 5;  //三占单标题
    public static final int GRID_THREE_DOUBLE_TITLE_BG_BLUR = 6;  //三占 多标题 背景模糊
    public static final int GRID_THREE_DOUBLE_TITLE_CENTER = 2;  //三占(多标题),居中,大屏版块时用于推荐节目
    public static final int GRID_TWO_DOUBLE_TITLE_PRICE = 14;  //二占(多标题),价格
    public static final int GRID_THREE_DOUBLE_TITLE_PRICE = 4;  //三占(多标题),价格
    public static final int GRID_THREE_NOTITLE = 7;  //三占无标题
    public static final int GRID_FOUR_NOTITLE = 15;  //四占无标题

    //布局1 列表
    public static final int LIST_ANCHOR_DYNAMIC = 19;  //快闪
    /**
     * This heading's codes are 19 to 23 plus 33, which sits apart from its neighbours in value.
     */
    public static final int SCROLL_VIDEO_LIVE = 20;  //直播 滚动
    public static final int SCROLL_VIDEO_VOD = 21;  //点播 滚动
    public static final int SCROLL_SINGLE_TITLE_LINE_ONE = 22;  //滚动 阅读量 单行
    public static final int SCROLL_SINGLE_TITLE_LINE_TWO = 23;  //滚动 阅读量 双行
    public static final int VIP_PLATE = 33;//vip频道样式

    //布局4 长图
    public static final int SINGLE_IMG_CHANNEL = 41;  //频道 单图
    /**
     * Declared in descending order, 38 to 41 fill, together with 42 declared earlier, the span
     * between 37 and 43.
     */
    public static final int SINGLE_IMG_LONG = 40;  //长图
    public static final int GRID_FOUR_SINGLE_TITLE = 39;  //四占 单标题
    public static final int GRID_THREE_RECTANGLE_NOTITLE = 38;  //三占 长图

    /**
     * From 43 the codes run consecutively up to 64, the highest layout value.
     */
    public static final int SINGLE_IMG_THEME = 43;  //主题 单图
    public static final int SCROLL_SINGLE_PIC_TITLE_LIST_THEME = 44;  //滚动 performer

    public static final int SCROLL_SINGLE_PIC_TITLE_HOR_THEME = 45;  //滚动 单图 主题

    public static final int SCROLL_SINGLE_PIC_TITLE_VER_THEME = 46;  //滚动 单图 主题 可保存桌面
    public static final int SCROLL_MULTI_PIC_TITLE_VER_THEME = 47;  //滚动 多图纵向 普通主题

    public static final int SCROLL_LIST_VER_THEME = 48;  //滚动 多图纵向 电子名刊...
    public static final int LIST_MULTI_PIC_TEXT_VER_THEME = 49;  //文字列表 主题
    public static final int LIST_TEXT_CHANGE_VER_THEME = 50;
    public static final int BANNER_SINGLE_PIC_TITLE = 51;//倍数高轮播图
    public static final int SINGLE_THREE_PIC = 52;//一图三文
    public static final int LIST_SINGLE_PIC_DOUBLE_TEXT = 53;//左侧图片右侧文字列表
    public static final int GRID_THREE_HOR_TWO_VER_PIC = 54;//一横二纵图片
    public static final int GRID_TWO_HOR_VER_PIC = 55;//二横图片  第二张纵图或宽图
    public static final int GRID_TWO_HOR_VER_LIVE = 56;//一横二纵文字+图片

    public static final int LIST_MULTI_PIC_TEXT_LIVE = 57;
    public static final int SINGLE_PIC_LIVE = 58;//直播 单张图片 全宽
    public static final int SCROLL_SINGLE_PIC_TEXT_LIVE = 59;//直播 横向滚动 现场见闻
    public static final int LIST_MULTI_PIC_TEXT_UCG = 60;//多图3列表
    public static final int GRID_TWO_HOR_VER_UCG = 61;//二横二纵 UCG
    public static final int SCROLL_SINGLE_PIC_TEXT_UCG = 62;//接力 横向滚动 名人专栏
    public static final int SINGLE_MULTI_PIC_LIST = 63;//多张图横向滚动列表 类似歌会样式
    public static final int SINGLE_TAB_LIST_CHANGE = 64;//切换列表

    /**
     * 26 to 32 come last and in no order, filling the span between 25 and 33.
     */
    public static final int SHORT_AUDIO = 32;//短音频 一横三列表
    public static final int SINGLE_IMG_VIDEO_VOD = 31;//单图点播
    public static final int SINGLE_IMG_VIDEO_LIVE = 30;//单图直播
    public static final int SINGLE_IMG_ALBUM_COLLECTION = 29;//单图专辑集
    public static final int SINGLE_IMG_VIDEO_COLLECTION = 27;//单图视频集
    public static final int SINGLE_IMG_EVENT = 28;//单图活动
    public static final int SINGLE_IMG_COLUMN = 26;//单图栏目


    // 频道类型
    public static final String CHANNEL_EVNET = "3";    // 活动
    /**
     * The channel codes, beginning with CHANNEL_EVNET above, run from "3" to "17" but skip "11"
     * and "13" to "15". Only exactly equal text matches, so "03" or " 3" would not.
     */
    public static final String CHANNEL_IMG_NEWS = "4"; // 图文
    public static final String CHANNEL_RADIO = "5";    // 广播
    public static final String CHANNEL_ALBUM = "6";    // 专辑
    public static final String CHANNEL_VIDEO_LIVE = "7";//视频直播
    public static final String CHANNEL_VIDEO = "8";
    public static final String CHANNEL_ANCHOR_DYNAMIC = "9";//主播快闪
    public static final String CHANNEL_ANCHOR = "10";  // 主播
    public static final String CHANNEL_SONG = "12";
    public static final String CHANNEL_VIDEO_COLLECTION = "16";//视频集
    public static final String CHANNEL_SHORT_AUDIO = "17";//短音频



}
