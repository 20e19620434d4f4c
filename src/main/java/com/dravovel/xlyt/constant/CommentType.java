package com.dravovel.xlyt.constant;

/**
 * 维护评论
 */
public class CommentType {

    public static final String IMG_TEXT = "1";  //图文文章
    public static final String TOPIC = "0";  //话题
    public static final String EVENT = "2";  //活动
    public static final String SONG = "3";  //电台节目单
    public static final String FROM_GIFT = "5";// 礼物留言
    public static final String EVENT_CHATROOM = "59";// 直播间活动
    public static final String PRIVATE_COMMENT = "6"; // 私密评论
    public static final String BROKE_NEWS = "12"; // 快讯
    public static final String VIDEO_LIVE = "9"; // vide_LIVE
    public static final String VIDEO_REPLAY = "10"; // video Replay
    public static final String ANCHOR_DYNAMIC = "11"; // 主播动态
    public static final String PROGRAM = "8"; // 节目单
    public static final String VOTE = "15"; // 投票
    public static final String ALBUM_COLLECTION = "62"; //合集id
    public static final String SHORT_AUDIO = "34";  //短音频
    public static final String NOTICE = "89"; //公告

}
