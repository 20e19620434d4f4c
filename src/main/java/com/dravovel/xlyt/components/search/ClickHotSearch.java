/*
 * Sends a tapped hot-search or result item to the screen for its kind. The item's resource type
 * code picks a single navigation call, and the item's id, url, name, logo, create time or goods
 * type are passed along as needed. A type code not listed below does nothing, so adding a new kind
 * of result needs a new branch here.
 */
package com.dravovel.xlyt.components.search;

import android.content.Context;
import android.text.TextUtils;

import com.dravovel.xlyt.Api.search.HotSearchBean;
import com.dravovel.xlyt.constant.AppType;
import com.dravovel.xlyt.constant.HttpClentLinkNet;
import com.dravovel.xlyt.module.play.PlayerUtil;
import com.dravovel.xlyt.util.JumpUtil;

/**
 * 热搜点击事件
 */
public class ClickHotSearch {

    /**
     * The branches are tried in order on getResourceType, and the first match wins. hotSearchBean
     * is dereferenced at once, so it must not be null. An item of type 16, which SearchActivity
     * sorts into its square list, matches no branch here and the tap has no effect.
     */
    public static void clickHotSearch(Context context, HotSearchBean.hotSearchItem hotSearchBean) {
        if (hotSearchBean.getResourceType() == AppType.TYPE_ALBUM) { // 专辑
            JumpUtil.jumpAlbum(context, hotSearchBean.getResourceId(), "3010", false);
        } else if (hotSearchBean.getResourceType() == AppType.TYPE_SONG) { // 单曲
            JumpUtil.jumpSong(context, hotSearchBean.getResourceId());
        } else if (hotSearchBean.getResourceType() == AppType.TYPE_EVENT) { // 活动 活动详情跳转复用
            // The event page address is the item's own url when it has one. Otherwise it is built
            // from BaseAddr and the id; for example, id 42 gives BaseAddr +
            // "/radio/coampaign_detail/42".
            String url = "";
            if (TextUtils.isEmpty(hotSearchBean.getResourceUrl())) {
                url = HttpClentLinkNet.BaseAddr + "/radio/coampaign_detail/" + hotSearchBean.getResourceId();
            } else {
                url = hotSearchBean.getResourceUrl();
            }
            JumpUtil.jumpEvent(context, url, hotSearchBean.getResourceName(), hotSearchBean.getResourceId(), hotSearchBean.getResourceLogo(), hotSearchBean.getCreateTime());
        } else if (hotSearchBean.getResourceType() == AppType.TYPE_IMG_TEXT) { // 图文
            // The same fallback as for events applies here. The last argument is 6 when the
            // address is built from BaseAddr and -6 when the item's own url is used.
            if (TextUtils.isEmpty(hotSearchBean.getResourceUrl())) {
                JumpUtil.jumpImgNews(context, HttpClentLinkNet.BaseAddr + "/radio/news_detail/" + hotSearchBean.getResourceId(),
                        hotSearchBean.getResourceName(), hotSearchBean.getResourceId(), hotSearchBean.getResourceLogo(),
                        hotSearchBean.getCreateTime(), AppType.TYPE_IMG_TEXT);
            } else {
                JumpUtil.jumpImgNews(context, hotSearchBean.getResourceUrl(), hotSearchBean.getResourceName(),
                        hotSearchBean.getResourceId(), hotSearchBean.getResourceLogo(), hotSearchBean.getCreateTime(), AppType.TYPE_IMG_TEXT_LINK);
            }
        } else if (hotSearchBean.getResourceType() == 7) { // 直播
            if (hotSearchBean.getBroadcastType() == 2) { // 电视频道
                JumpUtil.jumpTVColumn(context, hotSearchBean.getBroadcastVideoPlayUrl(), hotSearchBean.getClickNum());
            } else {
                JumpUtil.jumpColumnLive(context, hotSearchBean.getResourceId());
            }
        } else if (hotSearchBean.getResourceType() == AppType.TYPE_VIDEO_VOD) { // 短视频
            PlayerUtil.startVideoPlayActivity(context, hotSearchBean.getResourceId(), 12);
        } else if (hotSearchBean.getResourceType() == AppType.TYPE_ANCHOR) { // 名人/MCN
            JumpUtil.jumpAnchorDetail(context, hotSearchBean.getResourceId(),"");
        } else if (hotSearchBean.getResourceType() == AppType.TYPE_ALBUM_COLLECTION) { // 专辑合集
            JumpUtil.jumpAlbumCollection(context, hotSearchBean.getResourceId(), hotSearchBean.getType());
        } else if (hotSearchBean.getResourceType() == AppType.TYPE_VIDEO_COLLECTION) { // 短视频合集
            PlayerUtil.startVideoPlayActivity(context, hotSearchBean.getResourceId(), 16);
        } else if (hotSearchBean.getResourceType() == AppType.TYPE_GOODS) { // 商城
            // Types 70 and 71 make the same call. Only the item's goods type tells the callee
            // which kind of goods it is.
            JumpUtil.jumpGoodsDetail(context, hotSearchBean.getGoodsType(), hotSearchBean.getResourceId());
        } else if (hotSearchBean.getResourceType() == AppType.TYPE_SCORE_GOODS) { // 积分商品
            JumpUtil.jumpGoodsDetail(context, hotSearchBean.getGoodsType(), hotSearchBean.getResourceId());
        } else if (hotSearchBean.getResourceType() == AppType.TYPE_SERVICE) { // 服务
            // Unlike types 5 and 6, the url is passed as it stands, with no fallback address when
            // it is empty.
            JumpUtil.jumpWebApp(context, hotSearchBean.getResourceName(), hotSearchBean.getResourceUrl(),hotSearchBean.getResourceLogo(),"");
        } else if (hotSearchBean.getResourceType() == AppType.TYPE_THEME) { // 专题
            JumpUtil.jumpThemeDetailById(context,hotSearchBean.getResourceId());
        }
    }
}
