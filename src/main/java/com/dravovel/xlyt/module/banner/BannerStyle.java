package com.dravovel.xlyt.module.banner;

/**
 * Banner look chosen by BannerUtil.getStyle, which never returns GALLERY_TV.
 */
public enum BannerStyle {
    ROUND_CORNER(1), //圆角
    SQUARE(2),       //矩形
    GALLERY(3),      //画廊
    GALLERY_TV(4);   //画廊-TV

    BannerStyle(int value) {
    }
}
