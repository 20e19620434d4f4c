/*
 * String codes for program types (single issue, program, video live, video replay, anchor update),
 * with the values 3, 8, 9, 10 and 11.
 */
package com.dravovel.xlyt.module.radio;

/**
 * 节目类型
 * */
public class PlayType {
public static final String ANCHOR_DYNAMIC="11";  //主持人动态
public static final String VIDEO_REPLAY="10";   //视频回放
public static final String VIDEO_LIVE="9";   	//视频直播
public static final String PROGRAM="8";  	   //节目
public static final String SINGLE="3";       		 //单期
}
