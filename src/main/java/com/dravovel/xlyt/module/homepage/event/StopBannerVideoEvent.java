package com.dravovel.xlyt.module.homepage.event;

/**
 * 描述:停止轮播图视频播放
 */
public class StopBannerVideoEvent {
}
