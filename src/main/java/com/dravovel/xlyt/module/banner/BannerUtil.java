/*
 * Picks and applies a banner style. getStyle maps a module type, a theme flag and a channel style
 * to a BannerStyle, and flavor checks against the literal "xl" run after the theme rules and
 * override them. handleImageLoader builds a BannerImageLoader for a given style, sets the banner's
 * width, height and top padding, then sets the loop time and the adapter. hideBannerBg gives a
 * separate yes or no from module type and flavor.
 */
package com.dravovel.xlyt.module.banner;

import android.view.ViewGroup;

import com.solvitor.sdk.constant.Screen;
import com.solvitor.sdk.pic.YPic;
import com.dravovel.xlyt.Api.recommend.RecommendBean;
import com.dravovel.xlyt.Api.video.bean.VideoBannerBean;
import com.dravovel.xlyt.constant.AppFlavor;
import com.dravovel.xlyt.constant.Constants;
import com.dravovel.xlyt.util.Util;
import com.dravovel.xlyt.util.ViewUtil;
import com.youth.banner.Banner;

import java.util.List;

public class BannerUtil {
    /**
     * 获取模块类型应该使用的轮播背景效果
     *
     * @param moduleType 模块类型
     * @param isWhiteTheme 是否是白色主题
     * @param channelStyle 频道样式
     * @return 轮播样式
     */
    public static BannerStyle getStyle(int moduleType, boolean isWhiteTheme,int channelStyle) {
        //默认圆角
        BannerStyle result = BannerStyle.ROUND_CORNER;
        // Types 8, 9 and 11, and every type not listed, keep ROUND_CORNER. For example, type 10
        // with a white theme gives ROUND_CORNER, unless HAND equals "xl", which turns it back into
        // SQUARE.
        switch (moduleType) {
            case 8:
            case 9:
            case 11:
                result = BannerStyle.ROUND_CORNER;
                break;
                
            case 10:
                //10-自定义：默认矩形，白色主题使用圆角
                result = BannerStyle.SQUARE;
                if (isWhiteTheme){
                    result = BannerStyle.ROUND_CORNER;
                }

                //HAND 渠道使用矩形
                if ("xl".equals(AppFlavor.HAND)){
                    result = BannerStyle.SQUARE;
                }
                break;

            case 2:
                //2-线上：默认圆角，SZ 渠道白色主题使用矩形
                result = BannerStyle.ROUND_CORNER;
                if(isWhiteTheme && "xl".equals(AppFlavor.SZ)) {
                    result = BannerStyle.SQUARE;
                }

                //HAND 渠道使用矩形
                if ("xl".equals(AppFlavor.HAND)){
                    result = BannerStyle.SQUARE;
                }
                break;
                
            // Case 3 ignores the isWhiteTheme parameter and reads the theme from ViewUtil instead.
            case 3:
                //3-专题：白色主题使用圆角，否则矩形
                result = BannerStyle.SQUARE;
                if(ViewUtil.isWhiteTheme()){
                    result = BannerStyle.ROUND_CORNER;
                }
                break;
                
            // Only this case can return GALLERY, which overrides the channelStyle choice when
            // isShowStyle3 is true. getStyle never returns GALLERY_TV.
            case 5:
                //5-视频：根据频道样式决定

                //style 1-模式1
                if (channelStyle == 1){
                    result = BannerStyle.ROUND_CORNER;
                }else {
                    //其他模式
                    result = BannerStyle.SQUARE;
                }

                //HAND 渠道使用画廊模式
                if (isShowStyle3()){
                    result = BannerStyle.GALLERY;
                }
                break;

            case 16:
            case 20:
            case 23:
                result = BannerStyle.SQUARE;
                break;

            default:
                break;

        }

        return result;
    }

    /**
     * 创建并设置轮播图片加载器
     *
     * @param banner:轮播组件
     * @param bannerList:banner图片集合
     * @param bannerStyle:banner类型
     * @param isWhiteTheme:是否是白色主题
     * @return 图片加载器
     */
    public static BannerImageLoader handleImageLoader(Banner banner, List<?> bannerList, BannerStyle bannerStyle, boolean isWhiteTheme) {
        //默认
        BannerImageLoader imageLoader = new BannerImageLoader(bannerList);

        //判断是否是画廊模式
        if (bannerStyle == BannerStyle.GALLERY) {
            //画廊效果模式
            imageLoader = new BannerImageLoader(bannerList, YPic.Shape.ROUND_CORNER, false);
            //设置画廊效果
            banner.setBannerGalleryEffect(8, 8);
            //设置宽度、高度
            ViewGroup.LayoutParams params = banner.getLayoutParams();
            // The gallery style fixes a full-screen width, a 194dp height and an 8dp top padding.
            // Its loader is built with false in place of isWhiteTheme.
            params.width = Screen.width;
            params.height = Util.dip2px(banner.getContext(),194);
            banner.setLayoutParams(params);
            //设置顶部内边距
            banner.setPadding(0,Util.dip2px(banner.getContext(),8),0,0);

        } else {
            // The other styles set only the width and keep the layout's height. GALLERY_TV matches
            // neither inner branch, so it keeps the default loader and the existing padding.
            ViewGroup.LayoutParams params = banner.getLayoutParams();
            params.width = Screen.width;
            banner.setLayoutParams(params);

            //判断是否是圆角
            if (bannerStyle == BannerStyle.ROUND_CORNER) {
                //圆角图片加载器
                imageLoader = new BannerImageLoader(bannerList, YPic.Shape.ROUND_CORNER, isWhiteTheme);
                //设置顶部内边距
                banner.setPadding(0,Util.dip2px(banner.getContext(),8),0,0);

            } else if (bannerStyle == BannerStyle.SQUARE) {
                imageLoader = new BannerImageLoader(bannerList, YPic.Shape.SQUARE, false);
                //去掉内边距
                banner.setPadding(0,0,0,0);

                //HAND 渠道的推荐、视频轮播高度为 200dp
                if ((bannerList.get(0) instanceof RecommendBean.BannerListBean || bannerList.get(0) instanceof VideoBannerBean.BannerListBean) && AppFlavor.HAND.equals("xl")){
                    // bannerList.get(0) is evaluated before the flavor check, so a SQUARE banner
                    // needs a non-empty list. The 200dp height applies only to recommend or video
                    // beans when HAND equals "xl".
                    ViewGroup.LayoutParams params1 = banner.getLayoutParams();
                    params1.width = Screen.width;
                    params1.height = Util.dip2px(banner.getContext(),200);
                    banner.setLayoutParams(params1);
                }
            }

        }

        //设置轮播时间
        banner.setLoopTime(Constants.bannerDelayTime);
        // The same loader is set as the adapter and returned, so the caller holds the instance the
        // banner uses.
        banner.setAdapter(imageLoader);

        return imageLoader;
    }

    //是否隐藏轮播背景
    public static boolean hideBannerBg(int moduleType) {
        boolean result = false;
        // Types 10 and 20 hide the background. After that, SZ or HAND equal to "xl" hides it for
        // every module type.
        if (moduleType == 10 || moduleType == 20) {
            result = true;
        }
        if (AppFlavor.SZ.equals("xl") || AppFlavor.HAND.equals("xl")) {
            result = true;
        }
        return result;
    }

    //是否展示 画廊模式
    private static boolean isShowStyle3(){
        // Returns true only when the HAND flavor equals "xl".
        if ("xl".equals(AppFlavor.HAND)){
            return true;
        }

        return false;
    }
}
