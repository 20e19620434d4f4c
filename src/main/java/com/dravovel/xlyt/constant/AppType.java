/*
 * Holds shared numeric and string codes: integer TYPE_ codes for content and module kinds, 0/1
 * flags, question-and-answer codes and states, live-stream phases, and VIP status values.
 * isVipStatus groups the VIP values, and InterActiveType carries a number for each interaction
 * kind that its toString turns into text.
 */
package com.dravovel.xlyt.constant;

public class AppType {
    public static final int FALSE = 0;
    public static final int TRUE = 1;
    /**
     * This sentinel is negative and far from every real code, including the negative link variants
     * -5 and -6.
     */
    public static final int NOT_EXIST = -9999;

    /**
     * Every TYPE_ value below is distinct, so a single switch can tell them apart. Some codes are
     * a base code with a digit appended, such as 25 and 251, 30 and 301, 31, 311 and 3111, or 12
     * and 121.
     */
    public static final int TYPE_TOPIC = 19;//话题
    public static final int TYPE_RED_PAPER = 30;//红包
    public static final int TYPE_AD = 31;//广告

    public static final int TYPE_SHOPPING = 18;//购物
    public static final int TYPE_WELFARE = 25;//福利卡券
    public static final int TYPE_WELFARE_IM = 251;//福利卡券
    public static final int TYPE_SHOP = 26;//单屏商品

    public static final int TYPE_VOTE = 24;//投票
    public static final int TYPE_CONTENT = 29;//单屏活动
    public static final int TYPE_LIVE_REPLAY = 27;//直播回放
    public static final int TYPE_COLUMN_THEME = 32;//专栏主题
    public static final int TYPE_RED_PAPER_IM = 301;//直播红包
    public static final int TYPE_AD_LIST = 311;//广告
    public static final int TYPE_AD_LIST_NEW = 3111;//新的广告可增加参数

    public static final int TYPE_QA_DETAIL = 41;//问答功能
    public static final int TYPE_QA_EXPERT = 38;
    public static final int TYPE_LISTEN_TV = 43;//电视直播
    public static final int TYPE_VIDEO_COLLECTION = 33;//短视频合集

    public static final int TYPE_WX_MATRIX = 14;//微信矩阵

    public static final int TYPE_ANCHOR_DYNAMIC = 13;//主播动态
    public static final int TYPE_SQUARE = 16;//动态广场
    public static final int TYPE_RTC = 63;//音视频集合
    public static final int TYPE_FANDOM_NOTICE = 68;

    public static final int TYPE_LINK = 20;//外链接
    public static final int TYPE_AUDIT = 94;//通用审核模块
    public static final int TYPE_NOTICE = 89;//公告模块
    public static final int TYPE_IMAGE_TEXT_LIVE = 93;//图文直播
    public static final int TYPE_THEME = 90;//主题
    public static final int TYPE_LISTEN_NEWS = 91;//听新闻
    public static final int TYPE_RECOMMEND_RADIO = 88;//推荐列表
    public static final int TYPE_24WAN_SABI = 42;//24万刷必
    public static final int TYPE_WEB_APP = 87;//嵌入公告模块
    public static final int TYPE_SQUARE_TAG = 85;//广场标签
    public static final int TYPE_SERVICE = 83;//在线业务
    public static final int TYPE_MAP = 97;//地图
    public static final int TYPE_TV = 96;//TV频道
    public static final int TYPE_TV_BROADCAST=98;//TV广播列表信号塔
    public static final int TYPE_TV_COLUMN = 99;//TV专栏类型
    public static final int TYPE_APPLET = 81;//小程序类型
    public static final int TYPE_UGC_VIDEO = 72;

    public static final int TYPE_SMALL_VIDEO = 95;//IM小视频秀场

    public static final int TYPE_AUDIO_EDIT = 79;

    public static final int TYPE_LOTTERY = 64;//IM 抽奖

    public static final int TYPE_UGC = 61;

    public static final int TYPE_ORDER_DETAIL = 77;//订单详情

    public static final int TYPE_DUIBA = 76;
    public static final int TYPE_DRIVE_AD = 75;//drive.ad
    public static final int TYPE_LINK_URL = 39;

    public static final int TYPE_NO_JUMP = 84;

    public static final int TYPE_COLUMN_LIVE = 8;//栏目 instant column
    public static final int TYPE_PROGRAM_LIST = 9;//节目列表
    public static final int TYPE_VIDEO_LIVE = 10;//VIDEO_LIVE
    public static final int TYPE_VIDEO_VOD = 11;
    public static final int TYPE_IMG_TEXT = 6;
    /**
     * TYPE_IMG_TEXT_LINK is the negated TYPE_IMG_TEXT (6 becomes -6). TYPE_EVENT_LINK does the
     * same for TYPE_EVENT (5 becomes -5).
     */
    public static final int TYPE_IMG_TEXT_LINK = -6;
    public static final int TYPE_SONG = 4;//歌曲
    public static final int TYPE_ALBUM = 3;
    public static final int TYPE_EVENT = 5;
    public static final int TYPE_EVENT_LINK = -5;
    public static final int TYPE_RADIO_LIVE = 7;
    public static final int TYPE_SCORE_GOODS= 71;
    public static final int TYPE_GUARD_IM= 360;
    public static final int TYPE_GOODS= 70;
    public static final int TYPE_ALBUM_COLLECTION= 62;
    public static final int TYPE_ANCHOR= 12;
    public static final int TYPE_ANCHOR_NEW= 121;
    public static final int TYPE_CUSTOM_LINK= 78;//CUSTOM LINK

    public static final int TYPE_STEPLINK = 80;

    public static final int TYPE_SHORT_AUDIO = 34;



    /**
     * These codes are strings, not ints, and run from "1" to "5" with QA_MAIN as "1".
     */
    public static final String QA_USER_QUESTION = "2";
    public static final String QA_USER_WATCH = "3";
    public static final String QA_EXPERT_QUESTION = "4";
    public static final String QA_EXPERT_ANSWER = "5";
    public static final String QA_MAIN = "1";
    /**
     * The state codes 0, 1 and 2 are separate from the type codes 0 to 3 below, even though their
     * values overlap.
     */
    public static final int QA_STATE_ANSWER = 1; // 已回答或提问成功
    public static final int QA_STATE_ANSWER_NO = 0; // 未回答或提问中
    public static final int QA_STATE_ANSWER_OUTDATE = 2; // 已过期
    public static final int QA_TYPE_QUESTION = 0; //提问
    public static final int QA_TYPE_ANSWER = 1; //主播问答
    public static final int QA_TYPE_QUESTION_PLUS = 2; //追问
    public static final int QA_TYPE_ANSWER_PLUS = 3; //主播追问

    public static final int PRE_LIVE = 1; //预告
    public static final int ON_LIVE = 2; //开播
    public static final int END_LIVE = 3; //结束直播

    /**
     * The values run from 0 to 4, and the odd and even pairs after 0 separate users who have
     * permission from those who do not.
     */
    public static final int VIP_STATUS_ORIGIN = 0;// 0初始／获取不到／不可续费
    public static final int VIP_STATUS_VIP_USER = 1;// 1：VIP有权限用户
    public static final int VIP_STATUS_VIP_NOUSER = 2;// 2：VIP无权限用户
    public static final int VIP_STATUS_VIPFREE_USER = 3;// 3：VIP体验有权限用户
    public static final int VIP_STATUS_VIPFREE_NOUSER = 4;// 4：VIP体验无权限用户

    /**
     * String forms of 0, 1 and 2.
     */
    public static final String STR_0 = "0";
    public static final String STR_1 = "1";
    public static final String STR_2= "2";


    /**
     * Returns true only for 1 and 2, so the trial statuses 3 and 4 and the initial status 0 all
     * give false.
     */
    public static boolean  isVipStatus (int vipStatus){
        return (vipStatus == VIP_STATUS_VIP_USER || vipStatus == VIP_STATUS_VIP_NOUSER);

    }

    /**
     * toString returns the number, not the constant name, so SHARE prints as "2" and string
     * concatenation gives "2". name() still returns "SHARE".
     */
    public enum InterActiveType {
        PRAISE(1), SHARE(2), COMMENT(3), REWARD(4), TOPIC(5), VOTE(6), EVENT(7), SHOP(8), LOOK_AD(9), LOOK_CONTENT(10);

        private int type;

        InterActiveType(int type) {
            this.type = type;
        }

        @Override
        public String toString() {
            return String.valueOf(this.type);
        }
    }


}
