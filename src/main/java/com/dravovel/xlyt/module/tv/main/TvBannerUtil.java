/*
 * Configures a Banner for one BannerStyle and attaches a TvBannerImageLoader built for it. Gallery
 * styles show neighbouring pages and round-cornered pictures, ROUND_CORNER and SQUARE use
 * full-width single pages, and each style gets the shared loop time before the adapter is set.
 */
package com.dravovel.xlyt.module.tv.main;

import android.view.ViewGroup;

import com.solvitor.sdk.constant.Screen;
import com.solvitor.sdk.pic.YPic;
import com.dravovel.xlyt.constant.Constants;
import com.dravovel.xlyt.module.banner.BannerStyle;
import com.dravovel.xlyt.util.Util;
import com.youth.banner.Banner;

import java.util.List;

public class TvBannerUtil {
    /**
     * Requires the banner to already have layout params, since each branch writes into them.
     * Styles matching no branch keep the default square, unpadded loader and the banner's existing
     * padding; only ROUND_CORNER passes setPadding on.
     */
    public static TvBannerImageLoader handleImageLoaderTv(Banner banner, List<?> list, BannerStyle bannerStyle, boolean setPadding) {
        TvBannerImageLoader bannerImageLoader = new TvBannerImageLoader(list);
        if (bannerStyle == BannerStyle.GALLERY_TV) {
            bannerImageLoader = new TvBannerImageLoader(list, YPic.Shape.ROUND_CORNER, false);
            banner.setBannerGalleryEffect(8, 8, 1.0f);//显示左右页面
            ViewGroup.LayoutParams layoutParamsVideo = banner.getLayoutParams();
            // Width is forced to the full screen width in every branch; only GALLERY also fixes
            // the height, at 184 dp.
            layoutParamsVideo.width = Screen.width;
            banner.setLayoutParams(layoutParamsVideo);
            // An 8 dp top gap is added for the gallery and round-corner styles, while SQUARE
            // clears all padding.
            banner.setPadding(0, Util.dip2px(banner.getContext(), 8), 0, 0);
        } else if (bannerStyle == BannerStyle.GALLERY) {
            bannerImageLoader = new TvBannerImageLoader(list, YPic.Shape.ROUND_CORNER, false);
            banner.setBannerGalleryEffect(8, 8);//显示左右页面
            ViewGroup.LayoutParams layoutParamsVideos = banner.getLayoutParams();
            layoutParamsVideos.width = Screen.width;
            layoutParamsVideos.height = Util.dip2px(banner.getContext(), 184);
            banner.setLayoutParams(layoutParamsVideos);
            banner.setPadding(0, Util.dip2px(banner.getContext(), 8), 0, 0);
        } else {
            ViewGroup.LayoutParams layoutParams = banner.getLayoutParams();
            layoutParams.width = Screen.width;
            banner.setLayoutParams(layoutParams);
            if (bannerStyle == BannerStyle.ROUND_CORNER) {
                bannerImageLoader = new TvBannerImageLoader(list, YPic.Shape.ROUND_CORNER, setPadding);
                banner.setPadding(0, Util.dip2px(banner.getContext(), 8), 0, 0);
            } else if (bannerStyle == BannerStyle.SQUARE) {
                bannerImageLoader = new TvBannerImageLoader(list, YPic.Shape.SQUARE, false);
                banner.setPadding(0, 0, 0, 0);
            }
        }
        banner.setLoopTime(Constants.bannerDelayTime);//设置轮播时间
        banner.setAdapter(bannerImageLoader, false);//不循环：页码即频道序号
        return bannerImageLoader;
    }
}
