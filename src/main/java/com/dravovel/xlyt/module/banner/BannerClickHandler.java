/*
 * Routes a tapped banner or ad to the screen that its link type selects. Each public entry point
 * takes one kind of bean and reads its link type, which is numeric for most beans and a string for
 * ads. It then walks an if-else chain in which the matching branch either calls a JumpUtil helper
 * or starts MusicHtmlActivity, SaBiWebActivity or ShortAudioActivity directly, with extras copied
 * from the bean. Recommend-banner and goods-banner clicks upload a user-action record before
 * dispatching, ad clicks record only when the type argument is "2", and video-banner clicks count
 * the video after jumping. A link type that matches no branch opens nothing.
 */
package com.dravovel.xlyt.module.banner;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.solvitor.sdk.util.StringUtils;
import com.solvitor.sdk.util.YToast;
import com.dravovel.xlyt.Api.mall.GoodsBannerBean;
import com.dravovel.xlyt.Api.recommend.RecommendBean;
import com.dravovel.xlyt.Api.topic.bean.AdBean;
import com.dravovel.xlyt.Api.video.bean.VideoBannerBean;
import com.dravovel.xlyt.Api.video.bean.VideoExpandBean;
import com.dravovel.xlyt.Api.video.bean.VideoInfoBean;
import com.dravovel.xlyt.components.useraction.TrackerPath;
import com.dravovel.xlyt.components.useraction.UploadUserAction;
import com.dravovel.xlyt.components.useraction.UserBehaviourHttp;
import com.dravovel.xlyt.components.webinfo.MusicHtmlActivity;
import com.dravovel.xlyt.components.webinfo.SaBiWebActivity;
import com.dravovel.xlyt.constant.AppType;
import com.dravovel.xlyt.constant.Constants;
import com.dravovel.xlyt.constant.HttpClentLinkNet;
import com.dravovel.xlyt.constant.UserInfo;
import com.dravovel.xlyt.model.AlbumCollection;
import com.dravovel.xlyt.model.VideoBean;
import com.dravovel.xlyt.module.play.PlayerUtil;
import com.dravovel.xlyt.module.shortAudio.ShortAudioActivity;
import com.dravovel.xlyt.util.JumpUtil;
import com.dravovel.xlyt.util.WechatMatrixUtil;

/**
 * Unified click-handler for various banner types across the app.
 * <p>
 * Usage:
 *   BannerClickHandler.getInstance().onBannerClick(context, bannerBean, clickSource);
 */
public class BannerClickHandler {

    /**
     * The shared handler, created by the first getInstance call and kept in this static for later
     * calls.
     */
    private static BannerClickHandler instance;

    /**
     * Private, so getInstance is the only way to obtain a handler.
     */
    private BannerClickHandler() {}

    /**
     * Creates the handler on first use and returns that same object on every later call; the
     * handler keeps no per-call state.
     */
    public static BannerClickHandler getInstance() {
        if (instance == null) {
            instance = new BannerClickHandler();
        }
        return instance;
    }

    /**
     * Handles banner click for RecommendBean.BannerListBean.
     *
     * @param context    context used to start the target screen
     * @param bannerBean Banner data bean
     * @param clickType  click source, selects the values of the user-action log
     */
    public void onBannerClick(Context context, RecommendBean.BannerListBean bannerBean, int clickType) {
        // Picks the branch below. A value that matches no branch still gets the log entry above,
        // but opens nothing.
        int linkType = bannerBean.getUniqueType();

        // 记录用户操作日志
        if (clickType == 3 || clickType == 5) {
            UploadUserAction.UploadAction("0", bannerBean.getId(), "3010", "21", "8");
        } else if (clickType == 4) {
            UploadUserAction.UploadAction("0", bannerBean.getId(), "3010", "20", "7");
        } else if (clickType == 6) {
            UploadUserAction.UploadAction("0", bannerBean.getId(), "3010", "23", "");
        } else if (clickType == 7) {
            UploadUserAction.UploadAction("0", bannerBean.getId(), "3010", "24", "");
        } else {
            UploadUserAction.UploadAction("0", bannerBean.getId(), "3010", "4", "");
        }

        // Web-app banners pass the title, link, image, head colour and web-app id, plus a fixed
        // final argument "1".
        if (78 == linkType) {
            JumpUtil.jumpWebApp(context, bannerBean.getTitle(), bannerBean.getLinkUrl(), bannerBean.getUrl(),
                    bannerBean.getHeadColor(), bannerBean.getWebAppId(), "1");
        } else if (AppType.TYPE_ALBUM == linkType) {
            // Album banners open by column id, using the same fixed value that the log call passes
            // as its third argument.
            JumpUtil.jumpAlbum(context, bannerBean.getColumnId(), "3010", false);
        } else if (AppType.TYPE_LINK == linkType) {
            // Links containing the fixed marker string get the logged-in user's app user id in its
            // place. When nobody is logged in, the marker is passed on unchanged. Only this branch
            // adds the ts_type extra.
            if (StringUtils.isHave(bannerBean.getLinkUrl(), "linker2583781229caodan001")) {
                Intent intent = new Intent(context, MusicHtmlActivity.class);
                String linkW = bannerBean.getLinkUrl();
                if (UserInfo.isLogin()) {
                    // String.replace swaps every occurrence of the marker, not just the first.
                    linkW = linkW.replace("linker2583781229caodan001",
                            UserInfo.getBase().getAppUserId());
                }
                intent.putExtra("htmlurl", linkW);
                intent.putExtra("htmltitle", bannerBean.getLinkTitle());
                intent.putExtra("providerLogo", "-2");
                intent.putExtra("ts_type", "1");
                intent.putExtra("imgurl", bannerBean.getUrl());
                intent.putExtra("type", "4");
                intent.putExtra("eventid", bannerBean.getId());
                intent.putExtra("tvPlayTime", bannerBean.getCreateTime());
                context.startActivity(intent);
            } else {
                // Same extras as the branch above, minus ts_type, with the link passed exactly as
                // received.
                Intent intent = new Intent(context, MusicHtmlActivity.class);
                intent.putExtra("htmlurl", bannerBean.getLinkUrl());
                intent.putExtra("htmltitle", bannerBean.getLinkTitle());
                intent.putExtra("providerLogo", "-2");
                intent.putExtra("imgurl", bannerBean.getUrl());
                intent.putExtra("type", "4");
                intent.putExtra("eventid", bannerBean.getId());
                intent.putExtra("tvPlayTime", bannerBean.getCreateTime());
                context.startActivity(intent);
            }
        } else if (AppType.TYPE_EVENT == linkType) {
            // Types 5 and 6 carry a path relative to the server, so the base address and a slash
            // are prefixed; for example, path "a/b" becomes BaseAddr + "/a/b". Types -5 and -6
            // below pass the link as it stands.
            JumpUtil.jumpEvent(context, HttpClentLinkNet.BaseAddr + "/" + bannerBean.getLinkUrl(),
                    bannerBean.getTitle(), bannerBean.getColumnId(), bannerBean.getUrl(), bannerBean.getCreateTime());
        } else if (AppType.TYPE_IMG_TEXT == linkType) {
            JumpUtil.jumpImgNews(context, HttpClentLinkNet.BaseAddr + "/" + bannerBean.getLinkUrl(),
                    bannerBean.getTitle(), bannerBean.getColumnId(), bannerBean.getUrl(),
                    bannerBean.getCreateTime(), AppType.TYPE_IMG_TEXT);
        } else if (AppType.TYPE_RADIO_LIVE == linkType) {
            String linkUrl = bannerBean.getLinkUrl();
            String sikpUrl = bannerBean.getSikpUrl();
            String radioName = bannerBean.getBroadcastingName();
            String broadcastingPlayUrl = bannerBean.getBroadcastingPlayUrl();
            // The skip URL is passed before the plain link URL, with the fixed "2" after it; type
            // 98 below uses the same fields without that "2".
            JumpUtil.jumpBroadcast(context, sikpUrl, "2", bannerBean.getColumnId(),
                    radioName, broadcastingPlayUrl, linkUrl, bannerBean.getBroadcastingLogo());
        } else if (AppType.TYPE_COLUMN_LIVE == linkType) {
            JumpUtil.jumpColumnLive(context, bannerBean.getColumnId());
        } else if (AppType.TYPE_SONG == linkType) {
            // A missing song shows a toast instead of opening anything; playZhibo also checks the
            // song before using it.
            if (bannerBean.getSong() != null) {
                playZhibo(context, bannerBean, false);
            } else {
                YToast.shortToast(context, "资源不存在");
            }
        } else if (AppType.TYPE_EVENT_LINK == linkType) {
            JumpUtil.jumpEvent(context, bannerBean.getLinkUrl(), bannerBean.getTitle(),
                    bannerBean.getColumnId(), bannerBean.getUrl(), bannerBean.getCreateTime());
        } else if (AppType.TYPE_IMG_TEXT_LINK == linkType) {
            JumpUtil.jumpImgNews(context, bannerBean.getLinkUrl(),
                    bannerBean.getTitle(), bannerBean.getColumnId(), bannerBean.getUrl(),
                    bannerBean.getCreateTime(), AppType.TYPE_IMG_TEXT_LINK);
        } else if (AppType.TYPE_WX_MATRIX == linkType) {
            String linkUrl = bannerBean.getLinkUrl();
            // The link is passed twice, once converted by WechatMatrixUtil and once unchanged,
            // with "0" in the createTime position and a final flag of true.
            JumpUtil.jumpEvent(context, WechatMatrixUtil.getWeChatMatrix(linkUrl),
                    bannerBean.getTitle(), bannerBean.getColumnId(), bannerBean.getUrl(),
                    "0", linkUrl, "", true);
        } else if (AppType.TYPE_SHOPPING == linkType) {
            JumpUtil.jumpYouZan(context, bannerBean.getTitle(), bannerBean.getLinkUrl());
        } else if (AppType.TYPE_24WAN_SABI == linkType) {
            // The skip URL goes into the linkUrl extra, while the link URL goes into url; the
            // banner image is sent as pic.
            context.startActivity(new Intent(context, SaBiWebActivity.class)
                    .putExtra("url", bannerBean.getLinkUrl())
                    .putExtra("title", bannerBean.getTitle())
                    .putExtra("pic", bannerBean.getUrl())
                    .putExtra("linkUrl", bannerBean.getSikpUrl()));
        } else if (AppType.TYPE_VIDEO_LIVE == linkType) {
            // Type 10 opens the video by its own id with a fixed 11, and does nothing when the
            // bean has no video.
            VideoBean adMsgBean = bannerBean.getVideo();
            if (adMsgBean != null) {
                JumpUtil.jumpVideo(context, 11,
                        adMsgBean.getId());
            }
        } else if (AppType.TYPE_VIDEO_VOD == linkType) {
            VideoBean video = bannerBean.getVideo();
            if (video != null) {
                // A showType of 0 opens jumpVideo and any other value opens jumpVideoPort. Type 11
                // passes the video's id with 12, while type 33 below passes the banner's column id
                // with 16.
                if (video.getShowType() == 0) {
                    JumpUtil.jumpVideo(context, 12,
                            video.getId());
                } else {
                    JumpUtil.jumpVideoPort(context, 12,
                            video.getId());
                }
            }
        } else if (AppType.TYPE_VIDEO_COLLECTION == linkType) {
            VideoBean video = bannerBean.getVideo();
            if (video != null) {
                if (video.getShowType() == 0) {
                    JumpUtil.jumpVideo(context, 16,
                            bannerBean.getColumnId());
                } else {
                    JumpUtil.jumpVideoPort(context, 16,
                            bannerBean.getColumnId());
                }
            }
        } else if (AppType.TYPE_SHORT_AUDIO == linkType) {
            // Sets the static enter type to 4 before the activity starts; the value stays set
            // after this call returns.
            Constants.shortAudioEnterType = 4;
            context.startActivity(new Intent(context, ShortAudioActivity.class)
                    .putExtra("id", bannerBean.getColumnId()));
        } else if (AppType.TYPE_QA_DETAIL == linkType) {
            JumpUtil.jumpQADetail(context, bannerBean.getColumnId(), "1");
        } else if (AppType.TYPE_QA_EXPERT == linkType) {
            JumpUtil.jumpExpert(context, bannerBean.getColumnId());
        } else if (AppType.TYPE_UGC == linkType) {
            JumpUtil.jumpUGC(context, bannerBean.getBroadcastingId(), bannerBean.getColumnId());
        } else if (AppType.TYPE_ALBUM_COLLECTION == linkType) {
            // A missing album collection shows a toast, so the collection id and type are read
            // only from a non-null bean.
            if (bannerBean.getAlbumCollectionBean() != null) {
                AlbumCollection collectionBean = bannerBean.getAlbumCollectionBean();
                JumpUtil.jumpAlbumCollection(context, collectionBean.getCollectionId(),
                        collectionBean.getCollectionType());
            } else {
                YToast.shortToast(context, "专辑合集为空");
            }
        }else if (AppType.TYPE_GOODS == linkType) {
            // Types 70 and 71 take identical paths; the goods type comes from the bean, not from
            // the link type.
            JumpUtil.jumpGoodsDetail(context,bannerBean.getGoodsType(),bannerBean.getGoodsId());
        }else if (AppType.TYPE_SCORE_GOODS == linkType) {
            JumpUtil.jumpGoodsDetail(context,bannerBean.getGoodsType(),bannerBean.getGoodsId());
        }else if (AppType.TYPE_DUIBA == linkType) {
            // Duiba links need a logged-in user. Otherwise the login screen opens and this link is
            // not followed afterwards.
            if (UserInfo.isLogin()) {
                JumpUtil.jumpDuiba(context, bannerBean.getLinkUrl(), bannerBean.getTitle());
            } else {
                JumpUtil.jumpLogin(context);
            }
        } else if (AppType.TYPE_AUDIO_EDIT == linkType) {
            JumpUtil.jumpAudioEdit(context);
        } else if (AppType.TYPE_STEPLINK == linkType) {
            JumpUtil.jumpStepLink(context, bannerBean.getLinkUrl());
        } else if (AppType.TYPE_APPLET == linkType) {
            JumpUtil.jumpApplet(context, bannerBean.getAppletId(), bannerBean.getLinkUrl());
        }else if (AppType.TYPE_THEME == linkType) {
            JumpUtil.jumpThemeDetailById(context,bannerBean.getColumnId());
        }else if (AppType.TYPE_LISTEN_NEWS == linkType) {
            // Passes an empty string and 0 alongside the column id.
            JumpUtil.jumpListenNews(context,"",bannerBean.getColumnId(),0);
        } else if (AppType.TYPE_TV_COLUMN == linkType) {
            // Passes the broadcast play URL together with the banner's click count.
            JumpUtil.jumpTVColumn(context,bannerBean.getBroadcastingPlayUrl(), bannerBean.getClickNum());
        } else if (AppType.TYPE_TV_BROADCAST == linkType) {
            String linkUrl = bannerBean.getLinkUrl();
            String sikpUrl = bannerBean.getSikpUrl();
            String radioName = bannerBean.getBroadcastingName();
            String broadcastingPlayUrl = bannerBean.getBroadcastingPlayUrl();
            JumpUtil.jumpTVBroadcast(context, sikpUrl, bannerBean.getColumnId(),
                    radioName, broadcastingPlayUrl, linkUrl, bannerBean.getBroadcastingLogo());
        }
    }

    /**
     * Opens the banner's song when isPlay is false, or starts live playback from the broadcast and
     * program fields when it is true. The only call in this class passes false.
     */
    private void playZhibo(Context context, RecommendBean.BannerListBean bannerBean, boolean isPlay) {
        if (isPlay) {
            PlayerUtil.fastZhiboPlay(context, bannerBean.getBroadcastingId(), bannerBean
                    .getBroadcastingName(), bannerBean.getBroadcastingPlayUrl(),
                    bannerBean.getProgramId(), bannerBean.getProgramColumnName(), bannerBean
                            .getAnchorpersonList(), true);
        } else {
            // A null song leaves the user where they are, with no toast.
            if (bannerBean.getSong() != null) {
                JumpUtil.jumpSong(context, bannerBean.getSong().getId());
            }

        }
    }


    /**
     * A type of "2" first records a live event that combines the tracker's current column and
     * program ids with the ad id. The link type is compared as a string, so a null or unlisted
     * unique type matches no branch and nothing opens.
     */
    public void onAdClick(Activity context, AdBean adBean, String type) {
        if ("2".equals(type)) {
            UserBehaviourHttp.liveRecord(TrackerPath.columnId, TrackerPath.programId, adBean
                    .getAdId(), 216);
        }

        String linkType = adBean.getUniqueType();
        // String.valueOf(78) gives "78". Calling equals on the constant means a null linkType
        // simply fails the comparison instead of throwing.
        if (String.valueOf(78).equals(linkType)) {
            // Unlike the banner version, no web-app id or trailing "1" is passed here.
            JumpUtil.jumpWebApp(context, adBean.getTitle(), adBean.getLinkUrl(), adBean.getAdCover(),
                    adBean.getHeadColor());
        } else if (String.valueOf(AppType.TYPE_LINK).equals(linkType)) {
            Intent intent = new Intent(context, MusicHtmlActivity.class);
            intent.putExtra("htmlurl", adBean.getLinkUrl());
            // TextUtils.isEmpty treats both null and "" as empty, so either one gets the fixed
            // fallback title.
            if (TextUtils.isEmpty(adBean.getTitle())) {
                intent.putExtra("htmltitle", "广告");
            } else {
                intent.putExtra("htmltitle", adBean.getTitle());
            }
            // Ads always send type "31", whereas banners send "4".
            intent.putExtra("type", String.valueOf(31));
            context.startActivity(intent);
        } else if (String.valueOf(AppType.TYPE_IMG_TEXT).equals(linkType)) {
            // Ads pass the resources id where banners pass the column id, and an empty string in
            // the createTime position.
            JumpUtil.jumpImgNews(context, HttpClentLinkNet.BaseAddr + "/" + adBean.getLinkUrl(),
                    adBean.getTitle(), adBean.getResourcesId(), adBean.getAdCover(), "", AppType.TYPE_IMG_TEXT);
        } else if (String.valueOf(AppType.TYPE_IMG_TEXT_LINK).equals(linkType)) {
            JumpUtil.jumpImgNews(context, adBean.getLinkUrl(),
                    adBean.getTitle(), adBean.getResourcesId(), adBean.getAdCover(), "", AppType.TYPE_IMG_TEXT_LINK);
        } else if (String.valueOf(AppType.TYPE_QA_DETAIL).equals(linkType)) {
            JumpUtil.jumpQADetail(context, adBean.getResourcesId(), "1");
        } else if (String.valueOf(AppType.TYPE_QA_EXPERT).equals(linkType)) {
            JumpUtil.jumpExpert(context, adBean.getResourcesId());
        } else if (String.valueOf(AppType.TYPE_EVENT).equals(linkType)) {
            JumpUtil.jumpEvent(context, HttpClentLinkNet.BaseAddr + "/" + adBean.getLinkUrl(),
                    adBean.getTitle(), adBean.getResourcesId(), adBean.getAdCover(), "");
        } else if (String.valueOf(AppType.TYPE_EVENT_LINK).equals(linkType)) {
            JumpUtil.jumpEvent(context, adBean.getLinkUrl(), adBean.getTitle(),
                    adBean.getResourcesId(), adBean.getAdCover(), "");
        } else if (String.valueOf(AppType.TYPE_24WAN_SABI).equals(linkType)) {
            context.startActivity(new Intent(context, SaBiWebActivity.class)
                    .putExtra("url", adBean.getLinkUrl())
                    .putExtra("title", adBean.getTitle())
                    .putExtra("pic", adBean.getAdCover())
                    .putExtra("linkUrl", adBean.getSkipUrl()));
        } else if (String.valueOf(AppType.TYPE_WX_MATRIX).equals(linkType)) {
            // Same double use of the link as banner type 14: once converted, once raw.
            String linkUrl = adBean.getLinkUrl();
            JumpUtil.jumpEvent(context, WechatMatrixUtil.getWeChatMatrix(linkUrl), adBean.getTitle(),
                    adBean.getResourcesId(), adBean.getAdCover(), "0", linkUrl, "", true);
        } else if (String.valueOf(AppType.TYPE_GOODS).equals(linkType)) {
            // Ads encode the goods type in the link type: 70 gives 1 and 71 gives 2. Banners
            // instead read the goods type from the bean.
            JumpUtil.jumpGoodsDetail(context, 1, adBean.getResourcesId());
        } else if (String.valueOf(AppType.TYPE_SCORE_GOODS).equals(linkType)) {
            JumpUtil.jumpGoodsDetail(context, 2, adBean.getResourcesId());
        } else if (String.valueOf(AppType.TYPE_DUIBA).equals(linkType)) {
            if (UserInfo.isLogin()) {
                JumpUtil.jumpDuiba(context, adBean.getLinkUrl(), adBean.getTitle());
            } else {
                JumpUtil.jumpLogin(context);
            }
        }else if (String.valueOf(AppType.TYPE_STEPLINK).equals(linkType)) {
            JumpUtil.jumpStepLink(context, adBean.getLinkUrl());
        } else if (String.valueOf(AppType.TYPE_APPLET).equals(linkType)) {
            JumpUtil.jumpApplet(context, adBean.getAppletId(), adBean.getLinkUrl());
        }else if (String.valueOf(AppType.TYPE_THEME).equals(linkType)) {
            JumpUtil.jumpThemeDetailById(context, adBean.getResourcesId());
        }
    }
    /**
     * Video banners use their own numbering: 10 opens a web page, 11 and 16 read the video info,
     * and 12 reads the expand bean. Any other value does nothing.
     */
    public void onVideoBannerClick(Context context, VideoBannerBean.BannerListBean adBean){
        if (adBean.getLinkType() == 10) {
            // The same marker substitution as banner type 20. When nobody is logged in, the link
            // is kept unchanged.
            String linkW = adBean.getLinkUrl();
            if (UserInfo.isLogin()) {
                linkW = adBean.getLinkUrl().replace("linker2583781229caodan001",
                        UserInfo.getBase().getAppUserId());
            }
            // CHANNEL is sent as the int 12, while type and ts_type are strings.
            context.startActivity(new Intent(context, MusicHtmlActivity.class)
                    .putExtra("htmlurl", linkW)
                    .putExtra("CHANNEL", 12)
                    .putExtra("htmltitle", adBean.getTitle())
                    .putExtra("type", "3")
                    .putExtra("imgurl", adBean.getUrl())
                    .putExtra("ts_type", "1"));
        } else if (adBean.getLinkType() == 11 || adBean.getLinkType() == 16) {
            VideoInfoBean video = adBean.getVideoInfo();

            if (video != null) {
                // Type 11 always uses jumpVideo and ignores showType, while type 16 chooses by
                // showType. Both pass the broadcast id.
                if (adBean.getLinkType() == 11) {
                    JumpUtil.jumpVideo(context, 11, video.getBroadcastId());
                } else {
                    if (video.getShowType() == 0) {
                        JumpUtil.jumpVideo(context, 16, video.getBroadcastId());
                    } else {
                        JumpUtil.jumpVideoPort(context, 16, video.getBroadcastId());
                    }
                }
                // The count is sent only after a jump and only when video info exists. Its final
                // argument is "0" here and "1" for expand videos.
                UserBehaviourHttp.countVideo(String.valueOf(video.getBroadcastId()), video.getBroadcastName(), "2", "0");
            }
        } else if (adBean.getLinkType() == 12) {
            VideoExpandBean videoExpand = adBean.getVideoExpand();

            // A null expand bean leaves the user in place and records nothing.
            if (videoExpand != null) {
                if (videoExpand.getShowType() == 0) {
                    JumpUtil.jumpVideo(context, 12, videoExpand.getId());
                } else {
                    JumpUtil.jumpVideoPort(context, 12, videoExpand.getId());
                }
                UserBehaviourHttp.countVideo(String.valueOf(videoExpand.getId()), videoExpand.getVideoTitle(), "2", "1");
            }
        }
    }
    /**
     * Logs with the same values that the recommend-banner default source uses, then dispatches.
     * Link type 2 opens a web page titled with the link name. Types 63 and 64 both open goods
     * detail by category type and id, and any other type opens nothing.
     */
    public void onGoodsBannerClick(Context context, GoodsBannerBean goodsBannerBean){
        UploadUserAction.UploadAction("0", goodsBannerBean.getId(), "3010", "4", "");
        if (goodsBannerBean.getLinkType() == 2){
            Intent intent = new Intent(context, MusicHtmlActivity.class);
            intent.putExtra("htmlurl", goodsBannerBean.getLinkUrl());
            intent.putExtra("htmltitle", goodsBannerBean.getLinkName());
            context.startActivity(intent);
        }else if (goodsBannerBean.getLinkType() == 63){
            JumpUtil.jumpGoodsDetail(context, goodsBannerBean.getCategoryType(), goodsBannerBean.getCategoryId());
        }else if (goodsBannerBean.getLinkType() == 64){
            JumpUtil.jumpGoodsDetail(context, goodsBannerBean.getCategoryType(), goodsBannerBean.getCategoryId());
        }
    }

}
