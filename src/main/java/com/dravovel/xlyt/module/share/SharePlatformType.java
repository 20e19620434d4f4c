package com.dravovel.xlyt.module.share;

/**
 * 支持的分享平台
 */
public class SharePlatformType {

    // 分享 App
    public static final int APP = 1;
    // 分享微信
    public static final int WEIXIN = 2;
    // 分享微信朋友圈
    public static final int WEIXIN_CIRCLE = 3;
    // 分享 QQ
    public static final int QQ = 4;
    // 分享QQ空间
    public static final int QZONE = 5;
    // 分享新浪微博
    public static final int SINA = 6;
    // 生成海报
    public static final int POSTER = 7;
    // 首页
    public static final int HOME = 11;
    // 刷新
    public static final int REFRESH = 12;
    // 收藏
    public static final int COLLECT = 13;
    // 复制链接
    public static final int COPY = 14;
    // 举报
    public static final int REPORT = 15;
}
