package com.dravovel.xlyt.module.video.port;

/**
 * description :视频列表的UI效果
 */
public class VideoUIType {
    //默认详情
    public static final int DEFAULT = 0;
    //预加载 评论设置在第一视频的右边
    public static final int PRE_LOAD = 1;
    //刷新、加载更多
    public static final int REFRESH_LOAD_MORE = 2;
}
