/*
 * Holds the string tags put on FavouriteEvent so that receivers can tell which list sent it. The
 * first five mark a list's load result; the CHECK_CLICK ones mark a selection change in edit mode.
 */
package com.dravovel.xlyt.module.mine.favorite;

/**
 * event bus 标识
 */
public class FavouriteTag {
    public static String SONG = "song"; //单曲
    public static String SHORT_AUDIO = "shortAudio"; //电台
    public static String THEME = "theme"; //主题
    public static String NEWS = "news"; //资讯
    public static String PIC = "pic"; //云相册

    public static String SONG_CHECK_CLICK = "song_check_click";  //单曲单选多选
    public static String SHORT_AUDIO_CHECK_CLICK = "short_audio_check_click";  //电台单选多选
    public static String THEME_CHECK_CLICK = "theme_check_click";  //主题单选多选
    public static String NEWS_CHECK_CLICK = "news_check_click";  //资讯单选多选
    public static String PIC_CHECK_CLICK = "pic_check_click";  //云相册单选多选
}
