package com.dravovel.xlyt.module.video;

/**
 * 打断列表的播放
 */
public class VideoInterruptEvent {
}
