/*
 * Static helpers that send the user to app screens. Most build an explicit Intent for a target
 * Activity, fill extras under fixed keys, and start it from the given Context; a flavor flag, a
 * type code or the login state often decides the target class. Some helpers first call an API and
 * navigate only inside the callback's onResultOk, so the screen opens later, or not at all if the
 * result is empty. The live, broadcast and column helpers also write shared globals in Constants
 * (curEntity, curColumnId, currentInteractiveType, modelType) and control MyPlayer. jumpResource
 * and jumpMine are dispatchers that map a numeric code onto the other helpers.
 */
package com.dravovel.xlyt.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import com.solvitor.sdk.net.YRequest;
import com.solvitor.sdk.util.ActivityStackManager;
import com.solvitor.sdk.util.DateUtil;
import com.solvitor.sdk.util.StringUtils;
import com.solvitor.sdk.util.YToast;
import com.dravovel.xlyt.Api.User.UserApi;
import com.dravovel.xlyt.Api.User.account.AccountApi;
import com.dravovel.xlyt.Api.User.account.DuibaUrlBean;
import com.dravovel.xlyt.Api.User.account.UserAccountBean;
import com.dravovel.xlyt.Api.live.LiveInteractiveApi;
import com.dravovel.xlyt.Api.live.mode.ColumnHistoryBean;
import com.dravovel.xlyt.Api.radio.ProgramListModel;
import com.dravovel.xlyt.Api.radio.RadioApi;
import com.dravovel.xlyt.Api.recommend.RecommendBean;
import com.dravovel.xlyt.Api.theme.ThemeApi;
import com.dravovel.xlyt.Api.theme.ThemeLiteBean;
import com.dravovel.xlyt.Api.video.VideoApi;
import com.dravovel.xlyt.Api.video.bean.VideoListBean;
import com.dravovel.xlyt.Api.video.bean.VideosBean;
import com.dravovel.xlyt.ZLBInfoWebActivity;
import com.dravovel.xlyt.common.AppActivity;
import com.dravovel.xlyt.common.AppFragmentActivity;
import com.dravovel.xlyt.components.brokenews.BrokeNewsDetailActivity;
import com.dravovel.xlyt.components.brokenews.BrokeNewsListActivity;
import com.dravovel.xlyt.components.brokenews.MyBrokeNewsListActivity;
import com.dravovel.xlyt.components.discovery.DiscoveryFragment;
import com.dravovel.xlyt.components.qrcode.QRCodeActivity;
import com.dravovel.xlyt.components.square.SquareActivity;
import com.dravovel.xlyt.components.square.SquareSecondActivity;
import com.dravovel.xlyt.components.useraction.AppUserRecord;
import com.dravovel.xlyt.components.useraction.UploadUserAction;
import com.dravovel.xlyt.components.useraction.WebAppEventTracker;
import com.dravovel.xlyt.components.webinfo.AlbumCollectionActivity;
import com.dravovel.xlyt.components.webinfo.DuibaActivity;
import com.dravovel.xlyt.components.webinfo.EventWebActivity;
import com.dravovel.xlyt.components.webinfo.ImgTextWebActivity;
import com.dravovel.xlyt.components.webinfo.MusicHtmlActivity;
import com.dravovel.xlyt.components.webinfo.StepLinkWebActivity;
import com.dravovel.xlyt.components.webinfo.YouzanActivity;
import com.dravovel.xlyt.constant.AppFlavor;
import com.dravovel.xlyt.constant.AppType;
import com.dravovel.xlyt.constant.Constants;
import com.dravovel.xlyt.constant.HttpClentLinkNet;
import com.dravovel.xlyt.constant.UserInfo;
import com.dravovel.xlyt.model.AnchorpersonListEntity;
import com.dravovel.xlyt.model.AppCallBack;
import com.dravovel.xlyt.module.anchor.info.AnchorInfoDetailActivity;
import com.dravovel.xlyt.module.anchor.info.dynamic.AnchorDynamicDetailActivity;
import com.dravovel.xlyt.module.audioedit.AudioEditMainActivity;
import com.dravovel.xlyt.module.audioedit.MyWorksActivity;
import com.dravovel.xlyt.module.audit.AuditDetailActivity;
import com.dravovel.xlyt.module.audit.AuditListActivity;
import com.dravovel.xlyt.module.collection.NewAlbumCollectionActivity;
import com.dravovel.xlyt.module.drive.DriveActivity;
import com.dravovel.xlyt.module.facedetect.InputIdNumberActivity;
import com.dravovel.xlyt.module.fandom.FandomListActivity;
import com.dravovel.xlyt.module.fandom.chat.FandomChatMessageActivity;
import com.dravovel.xlyt.module.fans.MineFansBadgeActivity;
import com.dravovel.xlyt.module.guard.MineGuardActivity;
import com.dravovel.xlyt.module.guard.MineGuardActivityXL;
import com.dravovel.xlyt.module.homepage.choiceness.RollNoticeMoreActivity;
import com.dravovel.xlyt.module.listennews.ListenNewsActivity;
import com.dravovel.xlyt.module.live.RadioMapActivity;
import com.dravovel.xlyt.module.live.chatroom.NewChatRoomActivity;
import com.dravovel.xlyt.module.live.chatroom.UgcChatRoomActivity;
import com.dravovel.xlyt.module.live.chatroom.VerticalChatRoomActivity;
import com.dravovel.xlyt.module.live.chatroom.XlChatRoomActivity;
import com.dravovel.xlyt.module.mall.address.MyAddressListActivity;
import com.dravovel.xlyt.module.mall.album.MallAlbumActivity;
import com.dravovel.xlyt.module.mall.detail.GoodsDetailActivity;
import com.dravovel.xlyt.module.mall.order.MyOrderActivity;
import com.dravovel.xlyt.module.mall.order.OrderDetailActivity;
import com.dravovel.xlyt.module.mall.score.MallScoreActivity;
import com.dravovel.xlyt.module.mall.shoppingCart.ShoppingCartActivity;
import com.dravovel.xlyt.module.mine.InviteInputActivity;
import com.dravovel.xlyt.module.mine.MineInviteActivity;
import com.dravovel.xlyt.module.mine.RedPointEvent;
import com.dravovel.xlyt.module.mine.UserLevelActivity;
import com.dravovel.xlyt.module.mine.attribution.AttributionActivity;
import com.dravovel.xlyt.module.mine.favorite.MyFavouriteActivity;
import com.dravovel.xlyt.module.mine.interactive.MyInteractiveActivity;
import com.dravovel.xlyt.module.mine.mydownload.MyDownloadActivity;
import com.dravovel.xlyt.module.mine.myevent.MyEventActivity;
import com.dravovel.xlyt.module.mine.mymsg.MyMsgActivity;
import com.dravovel.xlyt.module.mine.payRecord.PayRecordActivity;
import com.dravovel.xlyt.module.mine.record.RecordListActivity;
import com.dravovel.xlyt.module.mine.score.task.ScoreTaskActivity;
import com.dravovel.xlyt.module.mine.setting.AppSetActivity;
import com.dravovel.xlyt.module.mine.setting.about.FeedBackActivity;
import com.dravovel.xlyt.module.mine.setting.about.HelpActivity;
import com.dravovel.xlyt.module.mine.shoppingCar.ShoppingCarMainActivity;
import com.dravovel.xlyt.module.mine.skins.SkinsCenterActivity;
import com.dravovel.xlyt.module.newqa.expert.QANewExpertMainActivity;
import com.dravovel.xlyt.module.newqa.user.QANewUserActivity;
import com.dravovel.xlyt.module.nim.helper.IMHelper;
import com.dravovel.xlyt.module.play.MyPlayer;
import com.dravovel.xlyt.module.play.PlayActivity;
import com.dravovel.xlyt.module.play.PlayerUtil;
import com.dravovel.xlyt.module.play.SongActivity;
import com.dravovel.xlyt.module.play.SongNewActivity;
import com.dravovel.xlyt.module.play.SongUGCActivity;
import com.dravovel.xlyt.module.qa.QADetailActivity;
import com.dravovel.xlyt.module.qa.expert.QAExpertMainActivity;
import com.dravovel.xlyt.module.qa.user.QAUserActivity;
import com.dravovel.xlyt.module.radio.RadioStationActivity;
import com.dravovel.xlyt.module.rank.RankingStyle2Activity;
import com.dravovel.xlyt.module.serviceMenu.ServiceItemClickHandler;
import com.dravovel.xlyt.module.single.AlbumMainActivity;
import com.dravovel.xlyt.module.single.test.AlbumNewActivity;
import com.dravovel.xlyt.module.theme.ThemeHeadLineDetailActivity;
import com.dravovel.xlyt.module.theme.ThemeRecommendDetailActivity;
import com.dravovel.xlyt.module.tv.TVFullActivity;
import com.dravovel.xlyt.module.tv.main.TvMainActivity;
import com.dravovel.xlyt.module.user.login.LoginActivity;
import com.dravovel.xlyt.module.user.login.OneKeyLoginActivity;
import com.dravovel.xlyt.module.video.VideoActivity;
import com.dravovel.xlyt.module.video.VideoLiveActivity;
import com.dravovel.xlyt.module.video.port.SmallVideoActivity;
import com.dravovel.xlyt.module.video.port.VideoPlayPortActivity;
import com.dravovel.xlyt.module.video.publish.PublishImageTextActivity;
import com.dravovel.xlyt.module.video.publish.PublishVideoActivity;
import com.dravovel.xlyt.module.village.NewVillageSelectActivity;
import com.dravovel.xlyt.module.village.VillageNoticeMoreActivity;
import com.dravovel.xlyt.module.wallet.WalletMainActivityK;
import com.dravovel.xlyt.util.permission.ApplyPermissionListener;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.auth.LoginInfo;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.umeng.analytics.MobclickAgent;

import java.io.Serializable;
import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * The class has no fields, so every method works only from its arguments and the global Constants
 * and UserInfo state; callers need no instance.
 */
public class JumpUtil {

    /**
     * Opens an album page. AlbumMainActivity is chosen when either flavor constant equals "xl",
     * otherwise AlbumNewActivity, and both receive the same three extras.
     */
    public static void jumpAlbum(Context context, String zjId, String providerCode, boolean showBuy) {
        Intent intent;
        if (AppFlavor.XL.equals("xl") || AppFlavor.SZ.equals("xl")) {
            intent = new Intent(context, AlbumMainActivity.class);
        } else {
            intent = new Intent(context, AlbumNewActivity.class);
        }
        intent.putExtra("zjId", zjId);
        // A null or empty providerCode is replaced with "3010", so the album screen always gets a
        // non-empty provider code; a non-empty value passes through unchanged.
        intent.putExtra("providerCode", TextUtils.isEmpty(providerCode) ? "3010" : providerCode);
        intent.putExtra("showBuy", showBuy);
        context.startActivity(intent);
    }

    /**
     * Short form for callers outside an album; it delegates with fromAlbum set to 0.
     */
    public static void jumpSong(Context context, String songId) {
        jumpSong(context, songId, 0);
    }

    /**
     * Only the XL flavor check chooses SongActivity here; every other build opens SongNewActivity
     * with the same songId and fromAlbum extras.
     */
    public static void jumpSong(Context context, String songId, int fromAlbum) {
        Intent intent;
        if (AppFlavor.XL.equals("xl")) {
            intent = new Intent(context, SongActivity.class);
        } else {
            intent = new Intent(context, SongNewActivity.class);
        }
        intent.putExtra("songId", songId);
        intent.putExtra("fromAlbum", fromAlbum);
        context.startActivity(intent);
    }

    /**
     * Returns the song screen class for callers that build their own Intent. Unlike jumpSong,
     * Constants.H being true also selects SongActivity here, so the two methods can disagree when
     * H is set on a non-XL flavor.
     */
    public static Class getSongActivity() {
        if (AppFlavor.XL.equals("xl") || Constants.H) {
            return SongActivity.class;
        }
        return SongNewActivity.class;
    }

    /**
     * Opens the UGC song screen directly from the values the caller already has; no request is
     * made and status is passed as an int extra.
     */
    public static void jumpSongUGC(Context context, String id, String title, String pic, String playUrl,int status) {
        Intent intent = new Intent(context, SongUGCActivity.class);
        intent.putExtra("id", id);
        intent.putExtra("title", title);
        intent.putExtra("pic", pic);
        intent.putExtra("playUrl", playUrl);
        intent.putExtra("status", status);
        context.startActivity(intent);
    }

    /**
     * 活动的跳转
     *
     * @param context
     * @param linkUrl    活动链接,如果是微信矩阵的 这是二维码的内容
     * @param title      活动标题
     * @param eventId    活动的id
     * @param imgUrl     活动的图片地址
     * @param isWxMatrix 是否是微信矩阵
     * @param wxUrl      微信矩阵精简二维码中的url
     **/
    public static void jumpEvent(Context context, String linkUrl, String title, String eventId, String imgUrl, String type,
                                 String wxUrl, String createTime, boolean isWxMatrix) {
        // All values are forwarded unchanged; nothing here checks linkUrl or eventId for null or
        // emptiness.
        Intent intent = new Intent(context, EventWebActivity.class);
        intent.putExtra("linkUrl", linkUrl);
        intent.putExtra("title", title);
        intent.putExtra("eventId", eventId);
        intent.putExtra("imgUrl", imgUrl);
        // The WeChat-matrix extras are added only when isWxMatrix is true, so for an ordinary
        // event isWxType is absent from the Intent rather than set to false.
        if (isWxMatrix) {
            intent.putExtra("isWxType", true);
            intent.putExtra("wxUrl", wxUrl);
        }
        // The type argument travels under the key "fromType", not "type", and createTime is passed
        // as given, including an empty string.
        intent.putExtra("fromType", type);
        intent.putExtra("createTime", createTime);
        context.startActivity(intent);
    }

    /**
     * Plain event form: type "0", an empty wxUrl and isWxMatrix false, so no WeChat extras are
     * attached.
     */
    public static void jumpEvent(Context context, String linkUrl, String title, String eventId, String imgUrl, String createTime) {
        jumpEvent(context, linkUrl, title, eventId, imgUrl, "0", "", createTime, false);
    }

    /**
     * 图文新闻的跳转
     *
     * @param context
     * @param linkUrl      图文链接
     * @param title        图文标题
     * @param correlateId  图文的id
     * @param imgUrl       图文的图片地址
     */
    public static void jumpImgNews(Context context, String linkUrl, String title, String correlateId, String imgUrl, String createTime, int uniqueType,int entry,String clickId) {
        // Every value except clickId is copied into extras; uniqueType and entry are int extras
        // that the target screen receives as given.
        Intent intent = new Intent(context, ImgTextWebActivity.class);
        intent.putExtra("linkUrl", linkUrl);
        intent.putExtra("title", title);
        intent.putExtra("correlateId", correlateId);
        intent.putExtra("imgUrl", imgUrl);
        intent.putExtra("createTime", createTime);
        intent.putExtra("uniqueType", uniqueType);
        intent.putExtra("entry", entry);
        context.startActivity(intent);
    }

    public static void jumpImgNews(Context context, String linkUrl, String title, String correlateId, String imgUrl, String createTime, int uniqueType) {
        // Form used by most callers: entry defaults to 0 and clickId to an empty string.
        jumpImgNews(context, linkUrl, title, correlateId, imgUrl, createTime, uniqueType,0,"");
    }

    /**
     * Variant for the listen-news flow. uniqueType is fixed at 6, isFromListenNews is true, and no
     * createTime or entry extra is set.
     */
    public static void jumpImgTextWebFromListenNews(Context context, String linkUrl, String title, String correlateId, String imgUrl) {
        Intent intent = new Intent(context, ImgTextWebActivity.class);
        intent.putExtra("linkUrl", linkUrl);
        intent.putExtra("title", title);
        intent.putExtra("correlateId", correlateId);
        intent.putExtra("imgUrl", imgUrl);
        intent.putExtra("uniqueType", 6);
        intent.putExtra("isFromListenNews", true);
        context.startActivity(intent);
    }

    /**
     * type 1 or a true Constants.H opens NewAlbumCollectionActivity; any other type opens
     * AlbumCollectionActivity. Only collectionId is passed either way.
     */
    public static void jumpAlbumCollection(Context context, String collectionId, int type) {
        Intent intent;
        if (1 == type || Constants.H) {
            intent = new Intent(context, NewAlbumCollectionActivity.class);
        } else {
            intent = new Intent(context, AlbumCollectionActivity.class);
        }
        intent.putExtra("collectionId", collectionId);
        context.startActivity(intent);
    }

    /**
     * Resolves a video by source type and correlated id, then opens it. sourceType maps to
     * uniqueType as "10" to "11", "11" to "12", "33" to "16", and anything else, including null,
     * to the default "12". For example, sourceType "33" with videoType "1" requests uniqueType
     * "16" and then opens the portrait player with type 16.
     */
    public static void getVideos(final Context context, String sourceType, String correlateId, final String videoType) {
        String uniqueType = "12";
        if ("10".equals(sourceType)) {
            uniqueType = "11";
        } else if ("11".equals(sourceType)) {
            uniqueType = "12";
        }
        else if ("33".equals(sourceType)) {
            uniqueType = "16";
        }

        // The anonymous callback can only capture effectively final locals, and uniqueType is
        // reassigned above, so a final copy is taken for onResultOk.
        final String finalUniqueType=uniqueType;
        new VideoApi().getVideoList(context, uniqueType, correlateId, "", new AppCallBack<VideoListBean>(context) {
            @Override
            public void onResultError(VideoListBean error) {
                super.onResultError(error);

                // On an error result the server's description is shown as a toast, after the base
                // AppCallBack handling.
                YToast.shortToast(context, error.getDes());
            }

            @Override
            public void onResultOk(VideoListBean result) {
                super.onResultOk(result);
                VideosBean videosBean = result.getVideoInfo();
                // When the response carries no videoInfo nothing opens and no message is shown.
                if (videosBean != null) {
                    // "11" always goes to jumpVideo, which opens the live screen. "12" and "16"
                    // open the portrait player only when videoType is exactly "1"; otherwise they
                    // open the landscape VideoActivity with the same numeric type.
                    if ("11".equals(finalUniqueType)) {
                        jumpVideo(context, 11, videosBean.getId());
                    } else if ("12".equals(finalUniqueType)) {
                        if ("1".equals(videoType)) {
                            jumpVideoPort(context, 12, videosBean.getId());
                        } else {
                            jumpVideo(context, 12, videosBean.getId());
                        }
                    } else {
                        if ("1".equals(videoType)) {
                            jumpVideoPort(context, 16, videosBean.getId());
                        } else {
                            jumpVideo(context, 16, videosBean.getId());
                        }
                    }
                }

            }
        });
    }

    /**
     * Opens a fandom team chat, but only after IMHelper confirms a NIM login. The Intent is built
     * inside onSuccess, so the screen opens only once the login has been confirmed.
     */
    public static void jumpFandomChat(final Context context, final String teamId) {
        final IMHelper.LoginCallBack lcb = new IMHelper.LoginCallBack() {
            @Override public void onSuccess(LoginInfo param) {
                // The team's unread count is cleared and the member extension updated before the
                // chat screen starts, so the unread badge is already reset when the screen opens.
                NIMClient.getService(MsgService.class).clearUnreadCount(teamId, SessionTypeEnum.Team);
                IMHelper.updateMyMemberExtension(teamId);
                Intent intent = new Intent(context, FandomChatMessageActivity.class);
                intent.putExtra("teamId", teamId);
                context.startActivity(intent);
            }

            // Login failure and exceptions are swallowed: the user sees no message and no screen
            // opens.
            @Override public void onFailed(int code) { }

            @Override public void onException(Throwable exception) { }
        };
        // Starts the login check; whether and when the chat opens depends on which callback method
        // IMHelper calls.
        IMHelper.checkNimLoginStatus(lcb);
    }

    /**
     * 跳转直播
     */
    public static void jumpColumnLive(final Context context, String columnId) {
        // Loads the column's program history and, from it, picks one program to open and play.
        // Navigation happens only in onResultOk; an empty con list shows a "not started" toast
        // instead.
        new LiveInteractiveApi().getColumnHistory(context, columnId, new AppCallBack<ColumnHistoryBean>(context) {
            @Override
            public void onResultOk(ColumnHistoryBean result) {
                super.onResultOk(result);
                // Programs are split by programType into four buckets: 1 replay, 2 reservation, 3
                // live, 4 hotline. Other types are ignored.
                List<ColumnHistoryBean.ColumnBean> beanList1 = new ArrayList<>();
                List<ColumnHistoryBean.ColumnBean> beanList2 = new ArrayList<>();
                List<ColumnHistoryBean.ColumnBean> beanList3 = new ArrayList<>();
                List<ColumnHistoryBean.ColumnBean> beanList4 = new ArrayList<>();
                String status = "";
                // The size check guards the loop and selection below; a null or empty con skips
                // everything, including the global state updates.
                if (result.getCon() != null && result.getCon().size() > 0) {
                    String interactiveModelType = result.getInteractiveModelType();
                    for (int i = 0; i < result.getCon().size(); i++) {
                        int programType = result.getCon().get(i).getProgramType();
                        if (programType == 1) {//回听
                            beanList1.add(result.getCon().get(i));
                        } else if (programType == 2) {//预约
                            beanList2.add(result.getCon().get(i));
                        } else if (programType == 3) {//直播
                            beanList3.add(result.getCon().get(i));
                        } else if (programType == 4) {//热线
                            beanList4.add(result.getCon().get(i));
                        }
                    }
                    // Priority is replay, then live, then reservation, then hotline. Replay and
                    // reservation take the first item, live and hotline the last. For example,
                    // buckets with 0 replays, 2 live and 1 reservation pick the second live item
                    // and status "1". If no item had a known type, bean stays a fresh ColumnBean
                    // and status stays empty, so none of the playback branches below run.
                    ColumnHistoryBean.ColumnBean bean = new ColumnHistoryBean.ColumnBean();
                    if (beanList1.size() > 0) {//优先回听--跳转互动页播放最近一期回听
                        bean = beanList1.get(0);
                        status = "2";
                    } else if (beanList3.size() > 0) {//没有回听--跳转互动页播放最近一期直播
                        bean = beanList3.get(beanList3.size() - 1);
                        status = "1";
                    } else if (beanList2.size() > 0) {//没有直播--跳转互动页播放最近一期预约
                        bean = beanList2.get(0);
                        status = "3";
                    } else if (beanList4.size() > 0) {//没有预约
                        bean = beanList4.get(beanList4.size() - 1);
                        status = "1";
                    }

                    //全局音频实体类，更新部分信息
                    if (Constants.curEntity == null) {
                        Constants.curEntity = new ProgramListModel.ProgramItem.ProgamlistEntity();
                    }
                    // The shared Constants.curEntity is overwritten field by field from the chosen
                    // program and the broadcast-level result, rather than replaced, so any fields
                    // not set here keep their previous values.
                    Constants.curEntity.setProgramDate(bean.getProgramDate());
                    Constants.curEntity.setStartTime(bean.getStartTime());
                    Constants.curEntity.setEndTime(bean.getEndTime());
                    Constants.curEntity.setId(bean.getProgramId());
                    Constants.curEntity.setAnchorpersonList(bean.getAnchorpersonList());
                    Constants.curEntity.setLogoList(bean.getLogoList());
                    Constants.curEntity.setBroadcastName(result.getBroadcastName());
                    Constants.curEntity.setName(bean.getProgramName());
                    Constants.curEntity.setColumnRoomId(bean.getColumnRoomId());
                    Constants.curEntity.setColumnId(bean.getColumnId());
                    // curColumnId is reset to "-1" every time this path sets up a new column
                    // program.
                    Constants.curColumnId = "-1";
                    Constants.curEntity.setChannelId(result.getBroadcastId());
                    Constants.curEntity.setPlayUrl(bean.getPlayUrl());

                    // currentInteractiveType is stored before any screen starts, so it already
                    // holds the new mode when the screen opens.
                    Constants.currentInteractiveType = interactiveModelType;
                    //进入互动页
                    Intent toIntent = null;
                    // Mode "1" opens PlayActivity with no extras, because the program is already
                    // in curEntity. Modes "2", "3" and "4" pick one of three chat-room screens;
                    // any other mode leaves toIntent null and opens no screen, although playback
                    // below still runs.
                    if ("1".equals(interactiveModelType)) {//无互动
                        toIntent = new Intent(context, PlayActivity.class);
                        context.startActivity(toIntent);
                    } else {
                        if ("2".equals(interactiveModelType)) {
                            toIntent = new Intent(context, XlChatRoomActivity.class);
                        } else if ("3".equals(interactiveModelType)) {
                            toIntent = new Intent(context, NewChatRoomActivity.class);
                        }else if ("4".equals(interactiveModelType)) {
                            toIntent = new Intent(context, VerticalChatRoomActivity.class);
                        }

                        // The chat rooms all get the same five extras; status carries the chosen
                        // "1", "2" or "3" (or an empty string).
                        if (toIntent != null) {
                            toIntent.putExtra("roomId", bean.getColumnRoomId());
                            toIntent.putExtra("columnId", bean.getColumnId());
                            toIntent.putExtra("programId", bean.getProgramId());
                            toIntent.putExtra("status", status);
                            toIntent.putExtra("broadcastId", result.getBroadcastId());
                            context.startActivity(toIntent);
                        }
                    }


                    //根据status播放对应的直播或者回听的音频
                    if ("1".equals(status)) {//直播
                        // Playback follows status after the screen start: live ("1") pauses the
                        // player and marks type "3"; replay ("2") marks type "1" and plays the
                        // program URL; reservation ("3") plays its URL if present, otherwise
                        // toasts, pauses and still marks type "2".
                        MyPlayer.getInstance(context).mPause();
                        Constants.curEntity.setType("3");
                    } else if ("2".equals(status)) {//回听
                        //播放回听
                        Constants.curEntity.setType("1");
                        MyPlayer.getInstance(context).play(bean.getPlayUrl());
                    } else if ("3".equals(status)) {//预约
                        //预约-播放预约配置的音频地址
                        if (!TextUtils.isEmpty(bean.getPlayUrl())) {
                            Constants.curEntity.setType("2");
                            MyPlayer.getInstance(context).play(bean.getPlayUrl());
                        } else {
                            YToast.shortToast(context, "精彩内容正在生成，请稍后");
                            MyPlayer.getInstance(context).mPause();
                            Constants.curEntity.setType("2");
                        }
                    }
                } else {
                    YToast.shortToast(context, "节目未开始");
                }
            }

        });
    }


    /**
     * Entry without the history flag; delegates with isClickHistory false.
     */
    public static void jumpVideo(Context context, int videoType, String resourceUrl, List<AnchorpersonListEntity> hostList,
                                 String title, String id, String coverUrl, String content,
                                 boolean isBroadcasting) {
        jumpVideo(context, false, videoType, resourceUrl, hostList, title, id, coverUrl, content, isBroadcasting);
    }

    /**
     * Asynchronous form: the video is looked up by source type through getVideos before anything
     * opens.
     */
    public static void jumpVideo(Context context, String sourceType, String correlateId, String videoType) {
        getVideos(context, sourceType, correlateId, videoType);
    }

    public static void jumpVideo(Context context, boolean isClickHistory, int videoType, String resourceUrl, List<AnchorpersonListEntity> hostList,
                                 String title, String id, String coverUrl, String content,
                                 boolean isBroadcasting) {
        // Type 11 opens the live screen with only videoId, so the URL, hosts, cover and other
        // arguments are dropped for it. Every other type gets the full set of extras in
        // VideoActivity.
        if (videoType == 11) {
            Intent intent = new Intent(context, VideoLiveActivity.class);
            intent.putExtra("videoId", id);
            context.startActivity(intent);
        } else {
            Intent intent = new Intent(context, VideoActivity.class);
            intent.putExtra("isClickHistory", isClickHistory);
            intent.putExtra("videoType", videoType);
            intent.putExtra("url", resourceUrl);
            // The list is cast to Serializable for the extra; a null list passes, but a List
            // implementation that is not Serializable would throw ClassCastException here.
            intent.putExtra("hostList", (Serializable) hostList);
            intent.putExtra("videoTitle", title);
            intent.putExtra("id", id);
            intent.putExtra("coverUrl", coverUrl);
            intent.putExtra("videoContent", content);
            intent.putExtra("isBroadcasting", isBroadcasting);
            context.startActivity(intent);
        }
    }

    /**
     * Id-only variant. The type-11 split matches the long form, but VideoActivity receives just
     * videoType and id.
     */
    public static void jumpVideo(Context context, int videoType, String id) {
        if (videoType == 11) {
            Intent intent = new Intent(context, VideoLiveActivity.class);
            intent.putExtra("videoId", id);
            context.startActivity(intent);
        } else {
            Intent intent = new Intent(context, VideoActivity.class);
            intent.putExtra("videoType", videoType);
            intent.putExtra("id", id);
            context.startActivity(intent);
        }
    }

    /**
     * Defaults: videoUIType 0 and isFromTurn false.
     */
    public static void jumpVideoPort(Context context, int videoType, String correlateId) {
        jumpVideoPort(context, videoType, correlateId,0,false);
    }

    /**
     * Opens the portrait player; correlateId is the content id the player resolves, and the UI
     * type and turn flag are forwarded unchanged.
     */
    public static void jumpVideoPort(Context context, int videoType, String correlateId,int videoUIType,boolean isFromTurn) {
        Intent intent = new Intent(context, VideoPlayPortActivity.class);
        intent.putExtra("videoType", videoType);
        intent.putExtra("correlateId", correlateId);
        intent.putExtra("videoUIType",videoUIType);
        intent.putExtra("isFromTurn",isFromTurn);
        context.startActivity(intent);

    }

    /**
     * The video id travels under "correlateId" and the title under "title".
     */
    public static void jumpSmallVideo(Context context, String videoTitle, String videoId) {
        Intent intent = new Intent(context, SmallVideoActivity.class);
        intent.putExtra("title", videoTitle);
        intent.putExtra("correlateId", videoId);
        context.startActivity(intent);
    }

    /**
     * Opens an anchor's detail page; jumpType is passed through, with a default described below.
     */
    public static void jumpAnchorDetail(Context context, String anchorId, String jumpType) {

        // If an AnchorInfoDetailActivity is already on the stack it is removed first, so
        // navigating from one anchor page to another replaces it rather than stacking copies.
        if(ActivityStackManager.getInstance().hasActivity(AnchorInfoDetailActivity.class.getSimpleName())) {
            ActivityStackManager.getInstance().popSingleActivity(AnchorInfoDetailActivity.class);
        }

        Intent intent = new Intent(context, AnchorInfoDetailActivity.class);
        intent.putExtra("anchorId", anchorId);
        // An empty or null jumpType becomes "2" only when the SZ flavor constant equals "xl";
        // otherwise the empty value is passed on as is.
        if (TextUtils.isEmpty(jumpType) && AppFlavor.SZ.equals("xl")) {
            jumpType = "2";
        }
        intent.putExtra("jumpType", jumpType);
        context.startActivity(intent);

    }

    /**
     * The message id is sent under the key "dynamicId".
     */
    public static void jumpAnchorDynamicDetail(Context context, String messageId, String anchorId) {
        Intent intent = new Intent(context, AnchorDynamicDetailActivity.class);
        intent.putExtra("dynamicId", messageId);
        intent.putExtra("anchorId", anchorId);
        context.startActivity(intent);
    }

    /**
     * The id is sent under the key "brokeId".
     */
    public static void jumpBrokeNews(Context context, String id) {
        Intent intent = new Intent(context, BrokeNewsDetailActivity.class);
        intent.putExtra("brokeId", id);
        context.startActivity(intent);
    }

    /**
     * Opens a web page with the user-agent string from DiscoveryFragment.APP_YOUZAN_UA passed
     * under "user_name".
     */
    public static void jumpYouZan(Context context, String title, String url){
        Intent intent = new Intent();
        intent.setClass(context, YouzanActivity.class);
        intent.putExtra("htmltitle", title);
        intent.putExtra("user_name", DiscoveryFragment.APP_YOUZAN_UA);
        intent.putExtra("url", url);
        context.startActivity(intent);
    }

    /**
     * Generic HTML screen; note the lowercase keys "htmlurl", "htmltitle" and "eventid", which
     * differ from the camel-case keys used elsewhere.
     */
    public static void jumpHtml(Context context, String htmlUrl, String htmlTitle, String providerLogo, String eventId, String type) {
        Intent intent = new Intent(context, MusicHtmlActivity.class);
        intent.putExtra("htmlurl", htmlUrl);
        intent.putExtra("htmltitle", htmlTitle);
        intent.putExtra("providerLogo", providerLogo);
        intent.putExtra("eventid", eventId);
        intent.putExtra("type", type);
        context.startActivity(intent);
    }

    public static void jumpStepLink(Context context, String linkUrl) {
        // A logged-out user is sent to login and the link is not remembered, so the user has to
        // tap again after logging in.
        if (!UserInfo.isLogin()) {
            jumpLogin(context);
            return;
        }

        Intent intent = new Intent(context, StepLinkWebActivity.class);
        intent.putExtra("linkUrl", linkUrl);
        context.startActivity(intent);
    }

    /**
     * Opens a question detail; type is forwarded as a string.
     */
    public static void jumpQADetail(Context context, String questionId, String type) {
        Intent intent = new Intent();
        intent.setClass(context, QADetailActivity.class);
        intent.putExtra("questionId", questionId);
        intent.putExtra("type", type);
        context.startActivity(intent);
    }

    /**
     * Opens the expert home page for expertId.
     */
    public static void jumpExpert(Context context, String expertId) {
        Intent intent = new Intent();
        intent.setClass(context, QAExpertMainActivity.class);
        intent.putExtra("expertId", expertId);
        context.startActivity(intent);
    }

    /**
     * Routes a shopping link by host substring. linkUrl must be non-null, because contains is
     * called on it directly.
     */
    public static void jumpShop(Context context, String linkUrl) {
        //判断淘宝连接
        if (linkUrl.contains("item.taobao.com/") || linkUrl.contains("detail.tmall.com/item")) {
            Intent intent;
             intent = new Intent();
             intent.setAction(Intent.ACTION_VIEW);
             intent.setData(Uri.parse(linkUrl));
             if (Util.isAppInstall("com.taobao.taobao")) {
                 intent.setClassName("com.taobao.taobao","com.taobao.tao.detail.activity.DetailActivity");
                 intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
             }
            context.startActivity(intent);
        }else if (linkUrl.contains(".jd.com/")){
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(linkUrl));
            if(Util.isAppInstall("com.jingdong.app.mall")){
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            }
            context.startActivity(intent);
        } else {
            // Any other link opens in the in-app HTML screen with empty title, logo, event id and
            // type.
            jumpHtml(context, linkUrl, "", "", "", "");
        }
    }

    public static void jumpUGC(Context context, String broadcastId, final String resourceId) {
        // Both dates use the same formatted day, so the request range is a single day.
        String beginDate = DateUtil.getYMD(new Date());
        String endDate = DateUtil.getYMD(new Date());
        RadioApi radioApi = new RadioApi();
        // The schedule is requested for today only, and only the first program on the first day's
        // list opens the chat room. An empty or missing list shows a failure toast.
        radioApi.getProgramList(context, Constants.UNIQUE_ID, broadcastId, beginDate, endDate, UserInfo.getBase().getAppUserId(),  new AppCallBack<ProgramListModel>(context) {
            @Override
            public void onResultOk(ProgramListModel program) {
                super.onResultOk(program);

                // A null model and a model with no usable program both end in a failure toast;
                // they differ only in punctuation.
                if (null != program) {
                    if(program.getCon() != null
                            && program.getCon().size() > 0
                            && program.getCon().get(0) != null
                            && program.getCon().get(0).getProgamlist() != null &&
                            program.getCon().get(0).getProgamlist().size() > 0) {
                        for (int i = 0; i < program.getCon().get(0).getProgamlist().size(); i++) {
                            final ProgramListModel.ProgramItem.ProgamlistEntity entity =program.getCon().get(0).getProgamlist().get(i);
                            Intent intent = new Intent(context, UgcChatRoomActivity.class);
                            intent.putExtra("roomId", entity.getColumnRoomId());
                            intent.putExtra("broadcastId", entity.getChannelId());
                            intent.putExtra("columnId", entity.getColumnId());
                            intent.putExtra("programId", entity.getId());
                            // Status is fixed at "2". roomId, columnId, programId and broadcastId
                            // come from the program entry rather than the method's broadcastId
                            // argument, and resourceId is passed through for the chat room.
                            intent.putExtra("status", "2");
                            intent.putExtra("resourceId", resourceId);
                            context.startActivity(intent);
                            break;
                        }
                    } else {
                        YToast.shortToast(context, "进入详情页失败！");
                    }

                } else {
                    YToast.shortToast(context, "进入详情页失败");
                }
            }
        });
    }

    /**
     * 跳转商品详情页
     * @param context
     * @param mallType 商品类型 1普通商品  2 积分商品
     * @param id
     */
    public static void jumpGoodsDetail(Context context, int mallType, String id) {
        // mallType is shifted when passed on: 1 sends extra mallType 0, and 2 sends 1, both to
        // GoodsDetailActivity. 3 opens MallAlbumActivity with only goodsId. Any other value opens
        // nothing.
        if (mallType == 1) {
            Intent intent = new Intent(context, GoodsDetailActivity.class);
            intent.putExtra("mallType", 0);
            intent.putExtra("goodsId", id);
            context.startActivity(intent);
        } else if (mallType == 2) {
            Intent intent = new Intent(context, GoodsDetailActivity.class);
            intent.putExtra("mallType", 1);
            intent.putExtra("goodsId", id);
            context.startActivity(intent);
        }else if(mallType==3){
            Intent intent =new Intent(context, MallAlbumActivity.class);
            intent.putExtra("goodsId",id);
            context.startActivity(intent);
        }
    }

    /**
     * Two chained requests: the user account is fetched first, then an auto-login URL is requested
     * with the user id, the current score and the target url, and the page opens with the decoded
     * URL.
     */
    public static void jumpDuiba(final Context context, final String url, final String title) {
        UserApi api = new UserApi();
        api.getUserAccount(context, UserInfo.getBase().getAppUserId(), new AppCallBack<UserAccountBean>(context, true) {
            @Override
            public void onResultOk(UserAccountBean result) {
                super.onResultOk(result);
                // The fresh account is stored before the second request, so UserInfo.getScore()
                // below reads the updated score rather than a cached one.
                UserInfo.setUserAccount(result);
                AccountApi accountApi = new AccountApi();
                accountApi.getAutoLoginUrl(context, String.valueOf(UserInfo.getBase().getAppUserId()),
                        String.valueOf(UserInfo.getScore()), url, new AppCallBack<DuibaUrlBean>(context) {
                            @Override
                            public void onResultOk(DuibaUrlBean result) {
                                super.onResultOk(result);
                                String autoLoginUrl = "";
                                try {
                                    // The returned URL is URL-decoded as UTF-8. The catch only
                                    // logs, leaving autoLoginUrl empty, and the Activity still
                                    // opens with that empty URL.
                                    autoLoginUrl = URLDecoder.decode(result.getObject(), "UTF-8");
                                } catch (UnsupportedEncodingException e) {
                                    e.printStackTrace();
                                }
                                Intent intent = new Intent(context, DuibaActivity.class);
                                intent.putExtra("duibaUrl", autoLoginUrl);
                                intent.putExtra("title", title);
                                context.startActivity(intent);
                            }
                        });
            }
        });
    }

    /**
     * Opens an order detail; userId, orderId and orderType are all string extras.
     */
    public static void jumpOrderDetail(Context context, String userId, String orderId, String orderType) {
        Intent intent = new Intent(context, OrderDetailActivity.class);
        intent.putExtra("userId", userId);
        intent.putExtra("orderId", orderId);
        intent.putExtra("orderType", orderType);
        context.startActivity(intent);
    }

    /**
     * Opens ZLBInfoWebActivity; the link travels under the key "url", and color is passed as a
     * string.
     */
    public static void jumpWebApp(Context context, String title, String linkUrl, String imgUrl, String color) {
        Intent intent = new Intent(context, ZLBInfoWebActivity.class);
        intent.putExtra("title", title);
        intent.putExtra("url", linkUrl);
        intent.putExtra("imgUrl", imgUrl);
        intent.putExtra("color", color);
        context.startActivity(intent);
    }

    /**
     * Opens the page first, then records a web-app event only when id is non-empty; entry labels
     * where the tap came from.
     */
    public static void jumpWebApp(Context context, String title, String linkUrl, String imgUrl, String color, String id, String entry) {
        jumpWebApp(context,title,linkUrl,imgUrl,color);
        if(!TextUtils.isEmpty(id)){
            WebAppEventTracker.webAppTracker(context,id,entry);
        }
    }

    /**
     * Logged-out users go to login instead; the editor is not opened afterwards.
     */
    public static void jumpAudioEdit(Context context) {
        if (UserInfo.isLogin()) {
            context.startActivity(new Intent(context, AudioEditMainActivity.class));
        } else {
            JumpUtil.jumpLogin(context);
        }
    }

    /**
     * Launches a WeChat mini program through the WeChat SDK. appid is used as the mini program's
     * username, path may be empty, and the release build type is always requested.
     */
    public static void jumpApplet(Context context, String appid, String path) {
        IWXAPI api = WXAPIFactory.createWXAPI(context, "YOUR_WECHAT_APP_ID");
        WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
        req.userName = appid; // 填小程序原始id
        req.path = path;    //拉起小程序页面的可带参路径，不填默认拉起小程序首页
        req.miniprogramType = WXLaunchMiniProgram.Req.MINIPTOGRAM_TYPE_RELEASE;// 可选打开 开发版，体验版和正式版
        api.sendReq(req);
    }

    /**
     * No extras are passed; the screen starts empty.
     */
    public static void jumpDrive(Context context) {
        Intent intent = new Intent(context, DriveActivity.class);
        context.startActivity(intent);
    }

    /**
     * 跳转广场内某个标签
     */
    public static void jumpSquareTag(Context context, String tagId, String tagName, int type) {
        // Tag id and name travel as "categoryId" and "categoryName", and the int type as
        // "categoryType".
        Intent intent = new Intent(context, SquareSecondActivity.class);
        intent.putExtra("categoryId", tagId);
        intent.putExtra("categoryName", tagName);
        intent.putExtra("categoryType", type);
        context.startActivity(intent);
    }

    /**
     * 跳转广场消息界面
     */
    public static void jumpSquareBroke(Context context, String title) {
        Intent intent;
        // Constants.squareMenuMode 1 opens BrokeNewsListActivity; every other value opens
        // SquareActivity with the same title extra.
        if (Constants.squareMenuMode == 1) {
            intent = new Intent(context, BrokeNewsListActivity.class);
        } else {
            intent = new Intent(context, SquareActivity.class);
        }
        intent.putExtra("title", title);
        context.startActivity(intent);
    }

    /**
     * 跳转电台
     *
     * @param context
     * @param modelType     电台的模式
     * @param broadcastId   电台的id
     * @param broadcastName 电台的名称
     * @param playUrl       电台的播放地址
     * @param radioStation  电台的路由id
     */

    public static void jumpRadioStation(final Context context, String modelType, String broadcastId,
                                        String broadcastName, String playUrl, String radioStation, String img) {
        // Mode "3" or a missing station id means there is no station page, so only a toast is
        // shown. Otherwise the global modelType is set before the station screen starts.
        if ("3".equals(modelType) || TextUtils.isEmpty(radioStation)) {
            YToast.shortToast(context, "该频道下暂无频道专区");
        } else {
            Constants.modelType = modelType;
            Intent intent = new Intent(context, RadioStationActivity.class);
            intent.putExtra("radioName", broadcastName);
            intent.putExtra("radioStationId", radioStation);
            intent.putExtra("broadcastId", broadcastId);
            intent.putExtra("playUrl", playUrl);
            intent.putExtra("pic", img);
            context.startActivity(intent);
        }
    }

    /**
     * Entry for a broadcast tile. A station page opens when one exists; otherwise the broadcast is
     * played or its schedule is loaded.
     */
    public static void jumpBroadcast(final Context context, String modelType, String interactiveModelType,
                                     String broadcastId, String broadcastName, String playUrl,
                                     String radioStation, String img) {
        // curEntity is created up front so that both the direct-play and the schedule paths can
        // write into it.
        if (Constants.curEntity == null) {
            Constants.curEntity = new ProgramListModel.ProgramItem.ProgamlistEntity();
        }
        // Without a station page: an empty broadcastId only shows a toast. Mode "1" plays the
        // stream straight away through PlayerUtil with program id "-1". Any other interactive mode
        // loads today's schedule through getProgramList to choose a chat room.
        if ("3".equals(modelType) || TextUtils.isEmpty(radioStation)) {
            if (StringUtils.isNotEmpty(broadcastId)) {
                Constants.currentInteractiveType = interactiveModelType;
                if ("1".equals(interactiveModelType)) {//无互动
                    PlayerUtil.fastZhiboPlay(context, broadcastId, broadcastName, playUrl, "-1", "", true);
                } else {
                    getProgramList(context, broadcastId);
                }
            } else {
                YToast.shortToast(context, "当前没有节目单");
            }
        } else {
            Constants.modelType = modelType;
            Intent intent = new Intent(context, RadioStationActivity.class);
            intent.putExtra("radioName", broadcastName);
            intent.putExtra("radioStationId", radioStation);
            intent.putExtra("broadcastId", broadcastId);
            intent.putExtra("playUrl", playUrl);
            intent.putExtra("pic", img);
            context.startActivity(intent);
        }
    }

    public static void jumpTVBroadcast(final Context context,  String modelType, String broadcastId,
                                       String broadcastName, String playUrl, String radioStation, String img) {
        // Same station-page rule as jumpRadioStation, with a different toast; it never falls back
        // to direct playback.
        if ("3".equals(modelType) || TextUtils.isEmpty(radioStation)) {
            YToast.shortToast(context, "获取详情页失败");
        } else {
            Constants.modelType = modelType;
            Intent intent = new Intent(context, RadioStationActivity.class);
            intent.putExtra("radioName", broadcastName);
            intent.putExtra("radioStationId", radioStation);
            intent.putExtra("broadcastId", broadcastId);
            intent.putExtra("playUrl", playUrl);
            intent.putExtra("pic", img);
            context.startActivity(intent);
        }
    }

    public static void jumpQRCode(Context context, final boolean isNative) {
        // Camera permission is requested only through AppActivity or AppFragmentActivity; any
        // other Context opens nothing. The scanner starts only in onPermissionAllowed, so denial
        // leaves the user where they are.
        if (context instanceof AppActivity) {
            ((AppActivity) context).applyPermission(4097, new ApplyPermissionListener() {
                @Override
                public void onPermissionAllowed() {
                    Intent intent = new Intent(context, QRCodeActivity.class);
                    // Extra type is 0 for native scanning and 1 otherwise; the same choice is
                    // repeated in the branch below.
                    if (isNative) {
                        intent.putExtra("type", 0);
                    } else {
                        intent.putExtra("type", 1);
                    }
                    context.startActivity(intent);
                }
            });
        }
        // This second check is independent of the first: it is not an else branch.
        if (context instanceof AppFragmentActivity) {
            ((AppFragmentActivity) context).applyPermission(4097, new ApplyPermissionListener() {
                @Override
                public void onPermissionAllowed() {
                    Intent intent = new Intent(context, QRCodeActivity.class);
                    if (isNative) {
                        intent.putExtra("type", 0);
                    } else {
                        intent.putExtra("type", 1);
                    }
                    context.startActivity(intent);
                }
            });
        }
    }

    /**
     * The type name travels as "dateType" and the id and name as anchor extras, using the keys as
     * written here.
     */
    public static void jumpRanking(Context context, String typeId, String typeName, String id, String name) {

        Intent intent = new Intent(context, RankingStyle2Activity.class);
        intent.putExtra("rankingType", typeId);
        intent.putExtra("dateType", typeName);
        intent.putExtra("anchorId", id);
        intent.putExtra("anchorName", name);
        context.startActivity(intent);
    }

    public static void jumpNoticeMore(Context context, String appMenuId, String type) {
        Intent intent;
        String countryId = "";
        String villageId = "";
        // Types "11", "12" and "13" open the village notice list with the user's stored country
        // and village ids. Other types open the general notice list, with both ids sent as empty
        // strings.
        if("11".equals(type) || "12".equals(type) || "13".equals(type)){
            countryId = UserInfo.getCountryId(context);
            villageId = UserInfo.getVillageId(context);
            intent = new Intent(context, VillageNoticeMoreActivity.class);
        }else {
            intent = new Intent(context, RollNoticeMoreActivity.class);
        }
        intent.putExtra("appMenuId", appMenuId);
        intent.putExtra("type", type);
        intent.putExtra("countryId", countryId);
        intent.putExtra("villageId", villageId);
        context.startActivity(intent);
    }

    /**
     * Loads today's schedule for a broadcast and opens the program marked type "1" either by
     * direct playback or in a chat room. When there is none, NoJumpUntil.LiveNoJump takes over.
     */
    public static void getProgramList(final Context context, String broadcastId) {

        String beginDate = DateUtil.getYMD(new Date());
        String endDate = DateUtil.getYMD(new Date());
        // The last argument is the user's app id when logged in and the device-wide UNIQUE_ID
        // otherwise; the second argument is always UNIQUE_ID.
        String uniqueId = UserInfo.isLogin() ? UserInfo.getBase().getAppUserId() : Constants.UNIQUE_ID;
        new RadioApi().getProgramList(context, Constants.UNIQUE_ID, broadcastId, beginDate, endDate,uniqueId, new AppCallBack<ProgramListModel>(context) {
            @Override
            public void onResultOk(ProgramListModel program) {
                super.onResultOk(program);
                // A missing broadcast play URL aborts with a toast, because both playback paths
                // below play that URL.
                if (null != program && null != program.getBroadcastPlayUrl()) {
                    String interactiveModelType = program.getInteractiveModelType();
                    String playUrl = program.getBroadcastPlayUrl();
                    String broadcastName = program.getBroadcastName();
                    String img = program.getBroadcastLiveImg();
                    if (program.getCon() != null
                            && program.getCon().size() > 0
                            && program.getCon().get(0) != null
                            && program.getCon().get(0).getProgamlist() != null &&
                            program.getCon().get(0).getProgamlist().size() > 0) {
                        // Records whether any entry matched, so that the fallback below runs only
                        // when none did.
                        boolean isChaOrFmFC = false;
                        for (int i = 0; i < program.getCon().get(0).getProgamlist().size(); i++) {
                            // The loop has no break, so every entry of type "1" goes through this
                            // branch with the same broadcast playUrl.
                            if ("1".equals(program.getCon().get(0).getProgamlist().get(i).getType())) {
                                Constants.currentInteractiveType = interactiveModelType;
                                ProgramListModel.ProgramItem.ProgamlistEntity entity
                                        = program.getCon().get(0).getProgamlist().get(i);
                                if ("1".equals(interactiveModelType)) {//无互动
                                    PlayerUtil.fastZhiboPlay(context, entity.getChannelId(),
                                            entity.getBroadcastName(), playUrl, entity.getId(), entity.getName(), true);
                                } else {
                                    if (Constants.curEntity == null) {
                                        Constants.curEntity = new ProgramListModel.ProgramItem.ProgamlistEntity();
                                    }
                                    // curEntity takes the program's timing, ids and logos, plus
                                    // the broadcast-level play URL and name, and type "1".
                                    Constants.curEntity.setProgramDate(entity.getProgramDate());
                                    Constants.curEntity.setStartTime(entity.getStartTime());
                                    Constants.curEntity.setEndTime(entity.getEndTime());
                                    Constants.curEntity.setChannelId(entity.getChannelId());
                                    Constants.curEntity.setPlayUrl(playUrl);
                                    Constants.curEntity.setType("1");
                                    Constants.curEntity.setId(entity.getId());
                                    Constants.curEntity.setLogoList(entity.getLogoList());
                                    Constants.curEntity.setBroadcastName(broadcastName);
                                    Constants.curEntity.setName(entity.getName());
                                    Constants.curEntity.setColumnRoomId(entity.getColumnRoomId());
                                    Constants.curEntity.setColumnId(entity.getColumnId());
                                    Constants.curColumnId = "-1";
                                    // Playback starts before the chat room opens; modes other than
                                    // "2", "3" and "4" still play, but no screen opens.
                                    MyPlayer.getInstance(context).play(playUrl);
                                    Intent toIntent = null;
                                    if ("2".equals(interactiveModelType)) {
                                        toIntent = new Intent(context, XlChatRoomActivity.class);
                                    } else if ("3".equals(interactiveModelType)) {
                                        toIntent = new Intent(context, NewChatRoomActivity.class);
                                    } else if ("4".equals(interactiveModelType)) {
                                        toIntent = new Intent(context, VerticalChatRoomActivity.class);
                                    }

                                    if (toIntent != null) {
                                        toIntent.putExtra("roomId", entity.getColumnRoomId());
                                        toIntent.putExtra("columnId", entity.getColumnId());
                                        toIntent.putExtra("programId", entity.getId());
                                        toIntent.putExtra("status", "2");
                                        toIntent.putExtra("broadcastId", entity.getChannelId());
                                        context.startActivity(toIntent);
                                    }
                                }
                                isChaOrFmFC = true;
                            }
                        }
                        // A schedule with entries but none of type "1" gets the same fallback as
                        // an empty schedule.
                        if (!isChaOrFmFC) {
                            NoJumpUntil.LiveNoJump(context, broadcastName, playUrl, img, broadcastId);
                        }
                    } else {
                        NoJumpUntil.LiveNoJump(context, broadcastName, playUrl, img, broadcastId);
                    }
                } else {
                    YToast.shortToast(context, "频道播放地址为空");
                }
            }
        });
    }

    /**
     * Dispatches a menu code to a screen. Most cases only assign intent, which is started once at
     * the end; cases that call other helpers or start screens themselves leave it null. Codes with
     * no case, such as 33 or 39, do nothing. params is read only by codes 9, 10, 11 and 38 and
     * must be non-null for them.
     */
    public static void jumpMine(Context context, int type, HashMap<String, String> params) {
        Intent intent = null;
        switch (type) {
            case 1:
            case 35:
                // Codes 1 and 35 also store a shared-preference flag, mall_score_click, before
                // opening the score mall.
                SharePreferenceDataUtil.setSharedBooleanData(context, "mall_score_click", true);

                intent = new Intent(context, MallScoreActivity.class);
                break;
            case 2:
                // The analytics event is sent before the login check, so it counts taps by
                // logged-out users too.
                MobclickAgent.onEvent(context, "user_action_favAlbum");
                // isLogined returns false after opening the login screen, so intent stays null and
                // nothing else starts.
                if (isLogined(context)) {
                    intent = new Intent(context, MyFavouriteActivity.class);
                }
                break;
            case 3:
                if (isLogined(context)) {
                    intent = new Intent(context, MyBrokeNewsListActivity.class);
                }
                break;
            case 4:
                if (isLogined(context)) {
                    intent = new Intent(context, InviteInputActivity.class);
                    intent.putExtra("showSkip", false);
                }
                break;
            case 5:
                if (isLogined(context)) {
                    intent = new Intent(context, MineInviteActivity.class);
                }
                break;
            case 6:
                intent = new Intent(context, AttributionActivity.class);
                break;
            case 7:
                intent = new Intent(context, AppSetActivity.class);
                break;
            case 8:
                intent = new Intent(context, FeedBackActivity.class);
                break;
            case 9:
                // The page opens first; a usage record is written only when params contains "id".
                jumpWebApp(context, params.get("title"), params.get("url"), "", "");
                if (params.containsKey("id")) {
                    AppUserRecord.record(context, "312", AppUserRecord.ActionType.LOOK, params.get("id"), "", "", AppUserRecord.ObjType.APPLY_LINK);
                }
                break;
            case 10:
                jumpWebApp(context, params.get("title"), params.get("url"), "", "");
                break;
            case 11:
                // The title is fixed, and only "url" is read from params.
                jumpWebApp(context, "帮助", params.get("url"), "", "");
                break;
            case 12:
                intent = new Intent(context, ShoppingCartActivity.class);
                break;
            case 13:
                intent = new Intent(context, MyAddressListActivity.class);
                break;
            case 14:
                intent = new Intent(context, MyOrderActivity.class);
                break;
            case 15:
                if (isLogined(context)) {
                    intent = new Intent(context, ShoppingCarMainActivity.class);
                }
                break;
            case 16:
                if (isLogined(context)) {
                    intent = new Intent(context, PayRecordActivity.class);
                }
                break;
            case 17:
                if (isLogined(context)) {
                    intent = new Intent(context, MineFansBadgeActivity.class);
                }
                break;
            case 18:
                if (isLogined(context)) {
                    if (AppFlavor.XL.equals("xl")) {
                        intent = new Intent(context, MineGuardActivityXL.class);
                    } else {
                        intent = new Intent(context, MineGuardActivity.class);
                    }
                }
                break;
            case 19:
                if (isLogined(context)) {
                    intent = new Intent(context, FandomListActivity.class);
                }
                break;
            case 20:
                if (isLogined(context)) {
                    intent = new Intent(context, MyInteractiveActivity.class);
                }
                break;
            case 21:
                if(isLogined(context)){
                    intent = new Intent(context, WalletMainActivityK.class);
                }
                break;
            case 22:
                jumpAudioEdit(context);
                break;
            case 23:
                if(isLogined(context)){
                    intent = new Intent(context, MyWorksActivity.class);
                }
                break;
            case 24:
                if(isLogined(context)){
                    // Opens the logged-in user's own anchor page by their admin id, with the
                    // default jumpType handling.
                    jumpAnchorDetail(context, UserInfo.getBase().getAdminId(), "");
                }
                break;
            case 25:
                if(isLogined(context)){
                    // Experts go to the expert home page with their expert id; other users go to
                    // the user Q&A screen. The flavor check picks between the old and new screen
                    // in each case.
                    if (UserInfo.isExpert()) {
                        Intent intentTemp;
                        if (AppFlavor.XL.equals("xl")) {
                            intentTemp = new Intent(context, QAExpertMainActivity.class);
                        } else {
                            intentTemp = new Intent(context, QANewExpertMainActivity.class);
                        }
                        intentTemp.putExtra("expertId", UserInfo.getExpertId());
                        context.startActivity(intentTemp);
                    } else {
                        if (AppFlavor.XL.equals("xl")) {
                            context.startActivity(new Intent(context, QAUserActivity.class));
                        } else {
                            context.startActivity(new Intent(context, QANewUserActivity.class));
                        }
                    }
                }
                break;
            // Codes 26 and 41 both open the download list.
            case 26:
            case 41:
                intent = new Intent(context, MyDownloadActivity.class);
                break;
            case 27:
                intent = new Intent(context, RecordListActivity.class);
                break;
            case 28:
                MobclickAgent.onEvent(context, "user_action_activity");
                if (isLogined(context)) {
                    // The shared red-point counter is reset to 0 and posted on the default
                    // EventBus before the event list opens.
                    RedPointEvent event = RedPointEvent.getInstance();
                    event.setEventNum(0);
                    EventBus.getDefault().post(event);
                    context.startActivity(new Intent(context, MyEventActivity.class));
                }
                break;
            case 29:
                intent = new Intent(context, SkinsCenterActivity.class);
                break;
            case 30:
                jumpDrive(context);
                break;
            case 31:
                if (isLogined(context)) {
                    intent = new Intent(context, UserLevelActivity.class);
                }
                break;
            case 32:
                jumpPrivacy(context, 0);
                break;
            case 34:
                if (isLogined(context)) {
                    intent = new Intent(context, MyMsgActivity.class);
                }
                break;
            case 37:
                jumpQRCode(context, true);
                break;
            case 38:
                jumpApplet(context, params.get("appletId"), params.get("url"));
                break;
            case 40:
                jumpAuditList(context);
                break;
            case 36:
                intent = new Intent(context, HelpActivity.class);
                intent.putExtra("title", "用户服务协议");
                intent.putExtra("url", Constants.userProtocolUrl);
                break;
            case 42:
                if(isLogined(context)) {
                    intent = new Intent(context, ScoreTaskActivity.class);
                }
                break;

        }
        // One start call for all cases that assigned intent; a null intent means a login redirect
        // or a case that already navigated.
        if (null != intent) {
            context.startActivity(intent);
        }
    }

    /**
     * Both codes are passed through as int extras.
     */
    public static void jumpVillageSelect(Context context, int type, int jumpType) {
        Intent intent = new Intent(context, NewVillageSelectActivity.class);
        intent.putExtra("type", type);
        intent.putExtra("jumpType", jumpType);
        context.startActivity(intent);
    }

    /**
     * Returns the login state. When logged out it also opens the login screen, so callers must
     * only use the result and not open login again.
     */
    public static boolean isLogined(Context context){
        if (UserInfo.isLogin()) {
            return true;
        } else {
            jumpLogin(context);
            return false;
        }
    }


    public static void jumpUniversalCode(Context context) {
        if (isLogined(context)) {
            // Users with certificationType 0 first go to ID-number entry; any other value opens
            // the city-code web page.
            if(UserInfo.getBase().getCertificationType()==0){
                Intent intent=new Intent(context,InputIdNumberActivity.class);
                context.startActivity(intent);
            }else {
                String url = String.valueOf(2).equals("2")
                        ? "https://api.county.example/man/qrcode/qrCode.html?appId=17&orgId=&lesseeCode=10001"
                        : "https://hd.vendor.example/man/qrcode/qrCode.html?appId=17&orgId=&lesseeCode=10001";
                jumpWebApp(context, "城市码", url, "", "");
            }
        }

    }

    /**
     * themeStyleType "0" opens the headline layout; any other value, including null, opens the
     * recommend layout. themeLiteInfo must be non-null. A user action is uploaded after the screen
     * starts.
     */
    public static void jumpThemeDetailByInfo(Context context, ThemeLiteBean themeLiteInfo) {
        Intent intent;
        if ("0".equals(themeLiteInfo.getThemeStyleType())) {
            intent = new Intent(context, ThemeHeadLineDetailActivity.class);
        } else {
            intent = new Intent(context, ThemeRecommendDetailActivity.class);
        }
        intent.putExtra("themeId", themeLiteInfo.getThemeId());
        intent.putExtra("themeName", themeLiteInfo.getThemeName());
        intent.putExtra("themeDes", themeLiteInfo.getThemeDescription());
        intent.putExtra("themeCover", themeLiteInfo.getThemeCover());
        intent.putExtra("isShowCover", themeLiteInfo.getIsShowCover());
        intent.putExtra("backgroundUrl", themeLiteInfo.getBackGroundImg());
        context.startActivity(intent);
        UploadUserAction.UploadAction("0", themeLiteInfo.getThemeId(), "3010", "25", "");
    }

    public static void jumpThemeDetailById(Context context, String themeId) {
        String url =  HttpClentLinkNet.BaseAddr + "/theme/getThemeInfo";
        // Any request still pending for the theme-info URL is cancelled first, so rapid repeated
        // taps open only the last requested theme.
        YRequest.getInstance().cancelRequest(url);
        new ThemeApi().getThemeLiteInfo(context, themeId, new AppCallBack<ThemeLiteBean>(context) {
            @Override
            public void onResultOk(ThemeLiteBean bean) {
                super.onResultOk(bean);
                jumpThemeDetailByInfo(context, bean);
            }
        });
    }

    /**
     * newsId is sent as "turnId" and specId as "listenNewsId".
     */
    public static void jumpListenNews(Context context, String newsId, String specId, int from) {
        Intent intent = new Intent(context, ListenNewsActivity.class);
        intent.putExtra("turnId", newsId);
        intent.putExtra("listenNewsId", specId);
        intent.putExtra("from", from);
        // setFlags replaces any earlier flags with FLAG_ACTIVITY_NEW_TASK, which Android requires
        // when the Context is not an Activity.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    public static void jumpLogin(Context context) {
        // switchOneKeyLogin 1 selects one-key login; any other value selects the password login
        // screen.
        context.startActivity(Constants.switchOneKeyLogin == 1 ? new Intent(context, OneKeyLoginActivity.class) : new Intent(context, LoginActivity.class));
        // The transition animation is cleared only for an Activity context in one-key mode,
        // because other Context types cannot override transitions.
        if(context instanceof Activity && Constants.switchOneKeyLogin == 1) {
            ((Activity) context).overridePendingTransition(0, 0);
        }
    }

    /**
     * Always returns OneKeyLoginActivity, without consulting switchOneKeyLogin.
     */
    public static Class getLoginActivity() {
        return OneKeyLoginActivity.class;
    }

    /**
     * Dispatches one recommendation item to its matching helper by uniqueType. A null bean or an
     * empty detail list returns quietly.
     */
    public static void jumpResource(Context context, RecommendBean.ConBean conBean, int position) {
        if (conBean == null || conBean.getDetailList() == null || conBean.getDetailList().size() == 0) {
            return;
        }

        // position must be within the detail list; an index out of range throws
        // IndexOutOfBoundsException.
        RecommendBean.ConBean.DetailListBean detailListBean = conBean.getDetailList().get(position);
        // uniqueType arrives as text; a null or non-numeric value throws NumberFormatException
        // here, and an unmatched number falls to the default case and does nothing.
        int uniqueType = Integer.parseInt(detailListBean.getUniqueType());
        switch (uniqueType) {
            case AppType.TYPE_SONG: {//音频
                jumpSong(context, detailListBean.getId());
                break;
            }
            case AppType.TYPE_RADIO_LIVE: {//电台播放
                jumpBroadcast(context, String.valueOf(detailListBean.getLinkType()), detailListBean.getInteractiveModelType(), detailListBean.getId(),
                        detailListBean.getName(), detailListBean.getPlayUrl(), detailListBean.getRadioId(), detailListBean.getLogo());
                break;
            }
            case AppType.TYPE_IMG_TEXT: {//图文
                // Relative image-text links are made absolute by prefixing BaseAddr; the link-type
                // variant below passes its URL unchanged.
                jumpImgNews(context, HttpClentLinkNet.BaseAddr + detailListBean.getLinkUrl(), detailListBean.getName(),
                        detailListBean.getId(), detailListBean.getLogo(), detailListBean.getCreateTime(), AppType.TYPE_IMG_TEXT);
                break;
            }
            case AppType.TYPE_VIDEO_LIVE:
            case AppType.TYPE_VIDEO_VOD:
            case AppType.TYPE_VIDEO_COLLECTION: {//视频
                // showType 0 uses the landscape player and any other value the portrait one, both
                // with the item's own videoType.
                if (detailListBean.getShowType() == 0) {
                    if (11 == detailListBean.getVideoType()) {
                        TimerUtils.isDuringTime(detailListBean.getStartTime(), detailListBean.getEndTime());
                    }
                    jumpVideo(context, detailListBean.getVideoType(), detailListBean.getId());
                } else {
                    jumpVideoPort(context, detailListBean.getVideoType(), detailListBean.getId());
                }
                break;
            }
            case AppType.TYPE_WX_MATRIX: {
                String linkUrl = detailListBean.getLinkUrl();
                // The raw link is resolved to the real target URL, and the raw link is also kept
                // as wxUrl, with isWxMatrix true.
                String realUrl = WechatMatrixUtil.getWeChatMatrix(linkUrl);
                jumpEvent(context, realUrl, detailListBean.getTitle(), detailListBean.getId(), detailListBean.getLogo(), "0", linkUrl, "", true);
                break;
            }
            case AppType.TYPE_ALBUM: {//专辑
                jumpAlbum(context, detailListBean.getAlbumId(), detailListBean.getProviderCode(), false);
                break;
            }
            case AppType.TYPE_EVENT:
            case AppType.TYPE_EVENT_LINK: {//宣传活动
                String linkUrl;
                // Types "-2" and "-3" use the supplied link. For all others the URL is built from
                // the id, with the app user id appended when logged in; for example, id 55 gives
                // BaseAddr + "/radio/coampaign_detail/55/" + userId. getType() must be non-null
                // here.
                if (detailListBean.getType().equals("-2") || detailListBean.getType().equals("-3")) {//微信二维码窜进来的活动
                    linkUrl = detailListBean.getLinkUrl();
                }
                else {
                    linkUrl = HttpClentLinkNet.BaseAddr + "/radio/coampaign_detail/" + detailListBean.getId();
                    if (UserInfo.isLogin()) {//登录后拼接用户id
                        linkUrl = HttpClentLinkNet.BaseAddr + "/radio/coampaign_detail/" + detailListBean.getId() + "/"
                                + UserInfo.getBase().getAppUserId();
                    }
                }
                jumpEvent(context, linkUrl, detailListBean.getName(), detailListBean.getId(), detailListBean.getLogo(), detailListBean.getCreateTime());
                break;
            }
            case AppType.TYPE_DUIBA:
                // Logged-out users are sent to login before any account request is made.
                if (UserInfo.isLogin()) {
                    jumpDuiba(context, detailListBean.getLinkUrl(), detailListBean.getTitle());
                } else {
                    jumpLogin(context);
                }
                break;
            case AppType.TYPE_LINK:
                // Plain links open the HTML screen directly, with providerLogo "-2", type "4" and
                // the item's start time as tvPlayTime.
                Intent intent = new Intent(context, MusicHtmlActivity.class);
                intent.putExtra("htmlurl", detailListBean.getLinkUrl());
                intent.putExtra("htmltitle", detailListBean.getTitle());
                intent.putExtra("providerLogo", "-2");
                intent.putExtra("imgurl", detailListBean.getLogo());
                intent.putExtra("type", "4");
                intent.putExtra("eventid", detailListBean.getId());
                intent.putExtra("tvPlayTime", detailListBean.getStartTime());
                context.startActivity(intent);
                break;
            case AppType.TYPE_SHOPPING:
                jumpYouZan(context, detailListBean.getTitle(), detailListBean.getLinkUrl());
                break;
            case AppType.TYPE_ANCHOR_DYNAMIC: {//动态详情
                jumpAnchorDynamicDetail(context, detailListBean.getId(), detailListBean.getRadioId());
                break;
            }
            case AppType.TYPE_STEPLINK://分步链接
                jumpStepLink(context, detailListBean.getLinkUrl());
                break;
            case AppType.TYPE_ANCHOR: {
                jumpAnchorDetail(context, detailListBean.getId(), "");
                break;
            }
            case AppType.TYPE_GOODS:
            case AppType.TYPE_SCORE_GOODS://商品跳转
                // goodsType is parsed to an int for jumpGoodsDetail; a non-numeric value throws
                // NumberFormatException.
                jumpGoodsDetail(context, Integer.parseInt(detailListBean.getGoodsType()), detailListBean.getId());
                break;
            case AppType.TYPE_APPLET://小程序跳转
                jumpApplet(context, detailListBean.getAppletId(), detailListBean.getLinkUrl());
                break;
            case AppType.TYPE_ALBUM_COLLECTION://专辑收藏
                jumpAlbumCollection(context, detailListBean.getId(), detailListBean.getLinkType());
                break;
            case AppType.TYPE_SERVICE://小功能跳转
                ServiceItemClickHandler.handleClick(context, "", null, detailListBean);
                break;
            case AppType.TYPE_UGC:
                jumpUGC(context, detailListBean.getAlbumId(), detailListBean.getId());
                break;
            // Code 78 opens a web app and tracks it with entry "3" when the item has a web-app id.
            case 78:
                jumpWebApp(context, detailListBean.getLinkTitle(), detailListBean.getLinkUrl(), detailListBean.getLogo(),"",
                        detailListBean.getWebAppId(),"3");
                break;
            case AppType.TYPE_SQUARE_TAG://广场标签
                jumpSquareTag(context, detailListBean.getId(), detailListBean.getName(), 1);
                break;
            case AppType.TYPE_THEME://专题
                jumpThemeDetailById(context, detailListBean.getId());
                break;
            case AppType.TYPE_LISTEN_NEWS://听新闻
                jumpListenNews(context, "", detailListBean.getId(), 0);
                break;
            case AppType.TYPE_IMG_TEXT_LINK://图文
                jumpImgNews(context, detailListBean.getLinkUrl(), detailListBean.getName(),
                        detailListBean.getId(), detailListBean.getLogo(), detailListBean.getCreateTime(), AppType.TYPE_IMG_TEXT_LINK);
                break;
            case AppType.TYPE_COLUMN_LIVE://直播
                jumpColumnLive(context, detailListBean.getAlbumId());
                break;

            // Unknown types are ignored without any feedback.
            default:
                break;
        }
    }

    /**
     * clubId travels as "roomId" and clubName as "videoId", keys that the edit variants below
     * reuse.
     */
    public static void jumpPublishImageText(Context context, String clubId, String clubName) {
        Intent intent = new Intent(context, PublishImageTextActivity.class);
        intent.putExtra("roomId", clubId);
        intent.putExtra("videoId", clubName);
        context.startActivity(intent);
    }

    /**
     * Same key mapping as the image-text publisher: the club id as "roomId" and the club name as
     * "videoId".
     */
    public static void jumpPublishVideo(Context context, String clubId, String clubName) {
        Intent intent = new Intent(context, PublishVideoActivity.class);
        intent.putExtra("roomId", clubId);
        intent.putExtra("videoId", clubName);
        context.startActivity(intent);
    }

    /**
     * Edit mode adds resourceId, the text as "content" and the image list as a JSON string under
     * "imgJson".
     */
    public static void jumpPublishImageTextEdit(Context context, String clubId, String clubName, String resourceId, String title, String imgList) {
        Intent intent = new Intent(context, PublishImageTextActivity.class);
        intent.putExtra("roomId", clubId);
        intent.putExtra("videoId", clubName);
        intent.putExtra("resourceId", resourceId);
        intent.putExtra("content", title);
        intent.putExtra("imgJson", imgList);
        context.startActivity(intent);
    }

    /**
     * Edit mode adds resourceId, the video URL, the cover under "videoCover" and the title under
     * "videoTitle".
     */
    public static void jumpPublishVideoEdit(Context context, String clubId, String clubName, String resourceId, String videoUrl, String imgurl, String title) {
        Intent intent = new Intent(context, PublishVideoActivity.class);
        intent.putExtra("resourceId", resourceId);
        intent.putExtra("roomId", clubId);
        intent.putExtra("videoId", clubName);
        intent.putExtra("videoUrl", videoUrl);
        intent.putExtra("videoCover", imgurl);
        intent.putExtra("videoTitle", title);
        context.startActivity(intent);
    }



    //审核
    public static void jumpAuditList(Context context) {
        // Opens the audit list with no extras.
        Intent intent = new Intent(context, AuditListActivity.class);
        context.startActivity(intent);
    }

    /**
     * The status int is sent under the key "uniqueType".
     */
    public static void jumpAuditDetail(Context context, String recordId,int status) {
        Intent intent = new Intent(context, AuditDetailActivity.class);
        intent.putExtra("auditRecordId", recordId);
        intent.putExtra("uniqueType", status);
        context.startActivity(intent);
    }

    /**
     * 用户隐私政策
     * @param type 0简洁版    1详情版
     */
    public static void jumpPrivacy(Context context, int type) {
        Intent intent = new Intent(context, ZLBInfoWebActivity.class);
        String url = Constants.detailPrivacyUrl;
        String title = "用户隐私政策";
        // type 0 selects the summary URL and shorter title. Any other value, not only 1, keeps the
        // detailed URL and the default title set above.
        if(type == 0) {
            url = Constants.summaryPrivacyUrl;
            title = "用户隐私政策简明版";
        }else if(type == 1) {
            url = Constants.detailPrivacyUrl;
        }
        intent.putExtra("url", url);
        intent.putExtra("title", title);
        context.startActivity(intent);
    }

    /**
     * 电视
     */
    public static void jumpTV(Context context, int channel) {
        // The channel argument is sent under the key "clickCount".
        Intent intent = new Intent(context, TvMainActivity.class);
        intent.putExtra("clickCount", channel);
        context.startActivity(intent);
    }

    /**
     * Opens the full-screen player with the play URL and an int click count.
     */
    public static void jumpTVColumn(Context context, String playUrl, int clickCount) {
        Intent intent = new Intent(context, TVFullActivity.class);
        intent.putExtra("playUrl", playUrl);
        intent.putExtra("clickCount", clickCount);
        context.startActivity(intent);
    }

    /**
     * Opens a TV column whose click count is given as text; a count that is not a decimal integer
     * opens it with 0.
     */
    public static void jumpTVColumn(Context context, String playUrl, String clickCount) {
        int count = 0;
        try {
            // A null or non-decimal string also throws NumberFormatException, so for example "12"
            // gives 12 while "12a" or null gives 0.
            count = Integer.parseInt(clickCount);
        } catch (NumberFormatException e) {
        }
        jumpTVColumn(context, playUrl, count);
    }

    /**
     * The id is sent as "turnId" and the name as "title".
     */
    public static void jumpMap(Context context, String name, String id) {
        Intent intent = new Intent(context, RadioMapActivity.class);
        intent.putExtra("title", name);
        intent.putExtra("turnId", id);
        context.startActivity(intent);
    }
}
