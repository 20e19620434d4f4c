/*
 * Routes taps on function-circle menu items to the screen or action that each item's configuration
 * asks for, and it also handles a separate set of community function tiles. handleClick picks a
 * destination from the item's turn type and numeric type and starts it. It then always reports the
 * click and asks the server for a pop-up ad tied to the item. communityFunClick puts mailbox and
 * chat-room tiles behind login, real-name status and a community binding. When the user has no
 * binding, it offers a bind dialog, binds through CommunityApi, refreshes the shared community
 * list in UserInfo and then resumes the tile's original action.
 */
package com.dravovel.xlyt.module.homepage.fuctioncircle.main;

import android.content.Context;
import android.content.Intent;
import android.widget.TextView;

import com.solvitor.sdk.util.SPUtils;
import com.solvitor.sdk.util.StringUtils;
import com.solvitor.sdk.util.YLog;
import com.solvitor.sdk.util.YToast;
import com.dravovel.xlyt.Api.User.UserApi;
import com.dravovel.xlyt.Api.User.account.AccountApi;
import com.dravovel.xlyt.Api.User.account.SignBean;
import com.dravovel.xlyt.Api.community.CommunityApi;
import com.dravovel.xlyt.Api.init.AdvertBean;
import com.dravovel.xlyt.Api.init.CommunityBindBean;
import com.dravovel.xlyt.Api.init.InitApi;
import com.dravovel.xlyt.Api.recommend.TurnBean;
import com.dravovel.xlyt.components.discovery.DiscoveryActivity;
import com.dravovel.xlyt.components.discovery.game.GameListActivity;
import com.dravovel.xlyt.components.eventlist.EventListActivity;
import com.dravovel.xlyt.components.useraction.UploadUserAction;
import com.dravovel.xlyt.components.useraction.UserBehaviourHttp;
import com.dravovel.xlyt.components.webinfo.CommunityWebActivity;
import com.dravovel.xlyt.components.webinfo.MusicHtmlActivity;
import com.dravovel.xlyt.constant.Constants;
import com.dravovel.xlyt.constant.HttpClentLinkNet;
import com.dravovel.xlyt.constant.UserInfo;
import com.dravovel.xlyt.model.AppBaseBean;
import com.dravovel.xlyt.model.AppCallBack;
import com.dravovel.xlyt.module.facedetect.InputIdNumberActivity;
import com.dravovel.xlyt.module.fandom.chat.FandomChatMessageActivity;
import com.dravovel.xlyt.module.homepage.choiceness.SignDialog;
import com.dravovel.xlyt.module.homepage.fuctioncircle.FCAlbumSongListActivity;
import com.dravovel.xlyt.module.homepage.fuctioncircle.FCAlertWindowAdActivity;
import com.dravovel.xlyt.module.homepage.fuctioncircle.FCAnchorListActivity;
import com.dravovel.xlyt.module.homepage.fuctioncircle.FCInteractiveActivity;
import com.dravovel.xlyt.module.homepage.fuctioncircle.FCNewsListActivity;
import com.dravovel.xlyt.module.homepage.fuctioncircle.FCQaActivity;
import com.dravovel.xlyt.module.homepage.fuctioncircle.FCRadioListActivity;
import com.dravovel.xlyt.module.homepage.fuctioncircle.FCRecommendRadioListActivity;
import com.dravovel.xlyt.module.listen.ListenRadioActivity;
import com.dravovel.xlyt.module.listen.ListenTVActivity;
import com.dravovel.xlyt.module.live.RadioListMapXlActivity;
import com.dravovel.xlyt.module.mall.main.MallActivity;
import com.dravovel.xlyt.module.mall.score.MallScoreActivity;
import com.dravovel.xlyt.module.mine.SignEvent;
import com.dravovel.xlyt.module.newClassify.NewClassifyActivity;
import com.dravovel.xlyt.module.nim.helper.IMHelper;
import com.dravovel.xlyt.module.theme.ThemeFunMoreActivity;
import com.dravovel.xlyt.module.video.VideoHomeActivity;
import com.dravovel.xlyt.module.village.VillageBindEvent;
import com.dravovel.xlyt.util.JumpUtil;
import com.dravovel.xlyt.util.Util;
import com.dravovel.xlyt.view.dialog.DialogShow;
import com.netease.nimlib.sdk.auth.LoginInfo;

import org.greenrobot.eventbus.EventBus;

/**
 * Holds only static methods and keeps no fields, so nothing survives between calls. All state it
 * reads or changes lives in UserInfo, Constants, SPUtils, the passed TextView and EventBus
 * subscribers.
 */
public class FunCircleItemClickHandler {
    /**
     * Turns one tapped item into navigation. Most branches fill in the Intent, which is started
     * once after the dispatch. Other branches call a JumpUtil helper themselves and leave the
     * Intent null. The click is still reported and the pop-up ad check still runs whatever the
     * branch, even for an unknown type or a turn type other than "1" or "2". Only the sign-in case
     * uses tvName, and it rewrites the label's text.
     */
    public static void handleClick(final Context context, final TextView tvName, String moduleName, final TurnBean item, String sourceName) {
        Intent in = null;
        // Turn type "1" selects a built-in destination. getType must hold a decimal integer, or
        // parseInt throws before anything opens or is reported.
        if ("1".equals(item.getTurnType())) {
            switch (Integer.parseInt(item.getType())) {
                case 1://游戏
                    in = new Intent(context, GameListActivity.class);
                    break;
                case 2://商城
                    // The helper navigates by itself, so in stays null and nothing more is started
                    // for this case.
                    JumpUtil.jumpYouZan(context, item.getLinkName(), item.getLinkUrl());
                    break;
                case 4://视频
                    in = new Intent(context, VideoHomeActivity.class);
                    in.putExtra("title", item.getTitle());
                    break;
                case 5:
                    //跳转活动列表
                    in = new Intent(context, EventListActivity.class);
                    in.putExtra("categoryId", "");
                    in.putExtra("titleName", item.getTitle());
                    break;
                case 6:
                    in = new Intent(context, DiscoveryActivity.class);
                    break;
                case 11://音频电台
                    in = new Intent(context, ListenRadioActivity.class);
                    in.putExtra("title", item.getTitle());
                    break;
                case 10://视频电视
                    in = new Intent(context, ListenTVActivity.class);
                    in.putExtra("title", item.getTitle());
                    break;
                case 7://html5
                    in = new Intent(context, MusicHtmlActivity.class);
                    in.putExtra("htmlurl", item.getLinkUrl());
                    in.putExtra("htmltitle", item.getTitle());
                    // Opens the same HTML activity as turn type "2" below, but tags it with type
                    // "5" and takes the title from getTitle instead of getLinkName.
                    in.putExtra("type", "5");
                    break;
                case 13:
                    //专辑
                    in = new Intent(context, FCAlbumSongListActivity.class);
                    in.putExtra("title", item.getTitle());
                    // Cases 13 and 14 share this list screen and differ only in resType: "4" here
                    // and "3" for radio. moduleName is passed to the screen as appMenuId.
                    in.putExtra("resType", "4");
                    in.putExtra("appMenuId", moduleName);
                    break;
                case 14:
                    //电台
                    in = new Intent(context, FCAlbumSongListActivity.class);
                    in.putExtra("title", item.getTitle());
                    in.putExtra("resType", "3");
                    in.putExtra("appMenuId", moduleName);
                    break;
                case 8:
                    //跳签到
                    if (UserInfo.isLogin()) {
                        if ("0".equals(item.getEnable())) {
                            if (StringUtils.isNotEmpty(Constants.duibaSignUrl)) {
                                JumpUtil.jumpDuiba(context, Constants.duibaSignUrl, "签到");
                            } else {
                                goToSign(context, item.getIntegral(), tvName);
                            }
                        } else {
                            YToast.shortToast(context, "签到功能还未开启~（￣▽￣）");
                        }
                    } else {
                        JumpUtil.jumpLogin(context);
                    }
                    break;
                case 9:
                    //方圈
                    JumpUtil.jumpSquareBroke(context, item.getTitle());
                    break;
                case 17:
                    //直播
                    in = new Intent(context, FCRadioListActivity.class);
                    in.putExtra("title", item.getTitle());
                    break;
                case 15:
                    //新闻
                    in = new Intent(context, FCNewsListActivity.class);
                    in.putExtra("title", item.getTitle());
                    // The news list also receives the item id as turnId, so it can load the
                    // entries of this particular item.
                    in.putExtra("turnId", item.getId());
                    in.putExtra("appMenuId", moduleName);
                    break;
                case 12://排行榜
                    // Ranking opens with fixed arguments; nothing from the tapped item is passed
                    // to it.
                    JumpUtil.jumpRanking(context, "XNB", "total", "", "");
                    break;
                case 23://兑吧积分商城
                    // This page needs a logged-in user, as sign-in does. Otherwise the login
                    // screen opens instead and nothing else is started.
                    if (UserInfo.isLogin()) {
                        JumpUtil.jumpDuiba(context, item.getLinkUrl(), item.getTitle());
                    } else {
                        JumpUtil.jumpLogin(context);
                    }
                    break;
                case 18://电台分类
                    in = new Intent(context, NewClassifyActivity.class);
                    in.putExtra("title", item.getTitle());
                    break;
                case 97://电台地图
                    JumpUtil.jumpMap(context, item.getTitle(), item.getId());
                    break;
                case 16://互动
                    in = new Intent(context, FCInteractiveActivity.class);
                    in.putExtra("title", item.getTitle());
                    break;
                case 19://主播
                    in = new Intent(context, FCAnchorListActivity.class);
                    in.putExtra("title", item.getTitle());
                    in.putExtra("appMenuId", moduleName);
                    break;
                case 21://线下商城
                    in = new Intent(context, MallActivity.class);
                    in.putExtra("mallTitle", item.getTitle());
                    break;
                case 22://积分商城
                    in = new Intent(context, MallScoreActivity.class);
                    in.putExtra("scoreMallTitle", item.getTitle());
                    break;
                case 24://问答
                    in = new Intent(context, FCQaActivity.class);
                    in.putExtra("title", item.getTitle());
                    break;
                case 25://试驾
                    JumpUtil.jumpDrive(context);
                    break;
                case 80://步骤链接页
                    JumpUtil.jumpStepLink(context, item.getLinkUrl());
                    break;
                case 79://音频剪辑
                    JumpUtil.jumpAudioEdit(context);
                    break;
                case 78://跳转web应用
                    JumpUtil.jumpWebApp(context, item.getLinkName(), item.getLinkUrl(),
                            item.getLinkLogo(), item.getBackColor(), item.getWebAppId(), "2");
                    break;
                case 90://主题功能更多
                    in = new Intent(context, ThemeFunMoreActivity.class);
                    in.putExtra("title", item.getTitle());
                    // The theme screen receives the item id as themeId, not as turnId.
                    in.putExtra("themeId", item.getId());
                    break;
                case 88://推荐台
                    // Map mode "1" opens the map list with the item's province. Any other value,
                    // null included, opens the plain list. Both branches set in, so the shared
                    // extras below always apply.
                    if ("1".equals(item.getMapMode())) {
                        //地图推荐台
                        in = new Intent(context, RadioListMapXlActivity.class);
                        in.putExtra("provinceId", item.getProvinceId());
                    } else {
                        //列表推荐台
                        in = new Intent(context, FCRecommendRadioListActivity.class);
                    }
                    in.putExtra("turnId", item.getId());
                    in.putExtra("title", item.getTitle());
                    in.putExtra("recommendType", item.getRecommendType());
                    break;
                case 85:
                    //方圈趣标签
                    JumpUtil.jumpSquareTag(context, item.getResourceId(), item.getResourceName(), 1);
                    break;
                case 91:
                    //新闻试听
                    JumpUtil.jumpListenNews(context, item.getId(), "", 1);
                    break;
                case 95:
                    // videoModeType 0 opens the short-video feed by item id. Any other value opens
                    // the portrait long-video player with fixed arguments.
                    if (item.getVideoModeType() == 0) {
                        //小视频
                        JumpUtil.jumpSmallVideo(context, item.getTitle(), item.getId());
                    } else {
                        //长视频
                        JumpUtil.jumpVideoPort(context, 16, item.getId(), 1, true);
                    }
                    break;
                case 96:
                    //跳转电视盒子
                    JumpUtil.jumpTV(context, 1);
                    break;
            }
        } else if ("2".equals(item.getTurnType())) {
            in = new Intent(context, MusicHtmlActivity.class);
            in.putExtra("htmlurl", item.getLinkUrl());
            in.putExtra("htmltitle", item.getLinkName());
            in.putExtra("imgurl", item.getLinkLogo());
            in.putExtra("type", "4");
        }
        // in is null here when a helper has already navigated, a login screen or toast was shown,
        // or the type matched no case.
        if (in != null) {
            context.startActivity(in);
        }

        // Both reports run for every click, even when nothing opened or login was required. The
        // second one is the same upload that communityFunClick sends.
        UserBehaviourHttp.User_Modules("2", item.getId(), item.getTitle());
        UploadUserAction.UploadAction("0", item.getId(), HttpClentLinkNet.providerCode, sourceName, "6");

        //弹窗广告
        showAlertWindowAd(context, item.getId());
    }

    //弹窗广告
    public static void showAlertWindowAd(final Context context, String turnId) {
        //判断是否有弹窗广告
        InitApi initApi = new InitApi();
        // Asks for a pop-up ad for this item at position "3". The request is asynchronous, so the
        // ad screen may open on top of whatever handleClick just started.
        initApi.getWindowAdvert(context, "3", turnId, new AppCallBack<AdvertBean>(context) {
            @Override
            public void onResultOk(AdvertBean appBaseBean) {
                super.onResultOk(appBaseBean);
                // When the response object is null, nothing is shown. Otherwise the whole object
                // is passed to the ad activity as "adObject".
                if (appBaseBean.getObject() != null) {
                    Intent intent = new Intent(context, FCAlertWindowAdActivity.class);
                    intent.putExtra("adObject", appBaseBean.getObject());
                    context.startActivity(intent);
                }
            }
        });
    }

    /**
     * 乡村社区功能块点击事件
     */
    public static void communityFunClick(final Context context, TextView tvName, TurnBean item, String sourceName) {
        // An empty link type returns here, before the behaviour upload at the end, so such a tile
        // is neither opened nor reported.
        String linkType = item.getLinkType();
        if (StringUtils.isEmpty(linkType)) {
            return;
        }
        switch (linkType) {
            case "1"://信箱
                if (UserInfo.isLogin()) {
                    // Only a user bound to a team reaches the mailbox. certificationType 0 sends
                    // the user to ID-number entry first, and the title and link are forwarded with
                    // that screen.
                    if (UserInfo.hadBindTeam(context)) {
                        //已经绑定居民
                        if (UserInfo.getBase().getCertificationType() == 0) {
                            //未实名认证，先输入身份证号
                            context.startActivity(new Intent(context, InputIdNumberActivity.class)
                                    .putExtra("type", "1")
                                    .putExtra("title", item.getTitle())
                                    .putExtra("linkUrl", item.getLinkUrl()));
                        } else {
                            context.startActivity(new Intent(context, CommunityWebActivity.class)
                                    .putExtra("type", "1")
                                    .putExtra("title", item.getTitle())
                                    .putExtra("linkUrl", item.getLinkUrl()));
                        }
                    } else {
                        // On the unbound path, the mailbox label depends on the community type:
                        // "4" and "5" get their own names, and any other type keeps the default.
                        // jumpResident true makes the ID check run again after a successful bind.
                        String villageName = "村民信箱";
                        if ("4".equals(UserInfo.getCommunityType(context))) {
                            villageName = "居民信箱";
                        } else if ("5".equals(UserInfo.getCommunityType(context))) {
                            villageName = "员工信箱";
                        }
                        showBindDialog(context, villageName, linkType, item.getLinkUrl(), true);
                    }
                } else {
                    // The login check comes before the binding check, so a user who is not logged
                    // in never sees the bind dialog.
                    JumpUtil.jumpLogin(context);
                }
                break;
            case "2"://聊天室
                // jumpDirect false means the chat-room path still checks the team binding itself.
                jumpChatRoom(context, item.getLinkUrl(), false);
                break;
            case "3":
                // Types "3" and "4" open the same web activity without any login check and pass
                // the link type through as the page type.
                context.startActivity(new Intent(context, CommunityWebActivity.class)
                        .putExtra("type", "3")
                        .putExtra("title", item.getTitle())
                        .putExtra("linkUrl", item.getLinkUrl()));
                break;
            case "4":
                context.startActivity(new Intent(context, CommunityWebActivity.class)
                        .putExtra("type", "4")
                        .putExtra("title", item.getTitle())
                        .putExtra("linkUrl", item.getLinkUrl()));
                break;
            case "5"://Web应用
                // The web-app tile passes the same fields and fixed "2" as handleClick's case 78,
                // so both paths open web apps the same way.
                JumpUtil.jumpWebApp(context, item.getLinkName(), item.getLinkUrl(),
                        item.getLinkLogo(), item.getBackColor(), item.getWebAppId(), "2");
                break;
            // An unknown link type opens nothing but still reaches the report below.
            default:
                break;
        }
        //上报用户行为
        UploadUserAction.UploadAction("0", item.getId(), HttpClentLinkNet.providerCode, sourceName, "6");
    }

    /**
     * Opens the community team chat. Here only certificationType 1 counts as verified; every other
     * value sends the user to ID entry with type "2" and no title or link. The IM login check is
     * asynchronous. On success, the member extension is updated with the community team id before
     * the chat opens. Failures are only logged, so the tap then has no visible effect. jumpDirect
     * true skips the binding test, which getUserCommunity uses right after a bind succeeds.
     */
    private static void jumpChatRoom(final Context context, String linkUrl, boolean jumpDirect) {
        if (UserInfo.isLogin()) {
            if (UserInfo.getBase().getCertificationType() == 1) {
                //已实名认证
                IMHelper.checkNimLoginStatus(new IMHelper.LoginCallBack() {
                    @Override
                    public void onSuccess(LoginInfo loginInfo) {
                        //更新IM 扩展信息
                        IMHelper.updateMyMemberExtension(UserInfo.getCommunityTeamId(context));
                        // Without a binding, the bind dialog is offered with fun type "2" and
                        // jumpResident false. A successful bind then comes back here with
                        // jumpDirect true.
                        if (UserInfo.hadBindTeam(context) || jumpDirect) {
                            context.startActivity(new Intent(context, FandomChatMessageActivity.class)
                                    .putExtra("teamId", UserInfo.getCommunityTeamId(context)));
                        } else {
                            showBindDialog(context, "群聊", "2", linkUrl, false);
                        }
                    }

                    @Override
                    public void onFailed(int i) {
                        YLog.d("村情通跳转群聊--IMLogin---onFailed：" + i);
                    }

                    @Override
                    public void onException(Throwable throwable) {
                        YLog.d("村情通跳转群聊--IMLogin---onException：" + throwable);
                    }
                });
            } else {
                //跳转绑定身份证界面
                context.startActivity(new Intent(context, InputIdNumberActivity.class)
                        .putExtra("type", "2"));
            }
        } else {
            JumpUtil.jumpLogin(context);
        }
    }

    /**
     * Asks the user to bind to the current community. The wording depends on the community type:
     * "3" uses villager text, "5" uses employee text, and anything else uses owner text. orderType
     * is appended to the message, so type "3" with "群聊" gives "只有本村村民才可以进入本村群聊". orderType is also
     * passed on as the title in case the mailbox opens after binding.
     */
    private static void showBindDialog(final Context context, final String orderType, final String funType, final String url, final boolean jumpResident) {
        // 弹框提示用户去绑定
        String villageName = "只有本小区业主才可以进入本小区" + orderType;
        String identity = "小区绑定";
        String identityName = "我是业主";
        if ("3".equals(UserInfo.getCommunityType(context))) {
            villageName = "只有本村村民才可以进入本村" + orderType;
            identity = "村民绑定";
            identityName = "我是村民";
        } else if ("5".equals(UserInfo.getCommunityType(context))) {
            villageName = "只有本企业员工才可以进入本企业" + orderType;
            identity = "员工绑定";
            identityName = "我是员工";
        }
        DialogShow.dialogShow(context, identity, villageName, identityName, "随便逛逛", new DialogShow.ICallBack() {
            @Override
            public void onOkClick() {
                // At most five bindings are allowed. With five or more entries in the cached list,
                // confirming only shows a toast and sends no request. A null list counts as room
                // to bind.
                if (UserInfo.getCommunityList() != null && UserInfo.getCommunityList().size() >= 5) {
                    YToast.shortToast(context, "限制最多绑定5个归属");
                    return;
                }
                // Binding uses the country, village and street ids stored for the current
                // community, not any field of the tapped item.
                bindCommunity(context, UserInfo.getCountryId(context), UserInfo.getVillageId(context), UserInfo.getStreetId(context), funType, orderType, url, jumpResident);
            }

            @Override
            public void onCancel() {

            }
        });
    }

    /**
     * 绑定小区
     */
    private static void bindCommunity(final Context context, String countryId, String villageId, String streetId, final String funType, final String title, final String url, final boolean jumpResident) {
        CommunityApi communityApi = new CommunityApi();
        // Binds the logged-in user to the given location, with the fixed "1" sent as is. On
        // success, getUserCommunity refreshes the bound list and resumes the pending action. On
        // failure, only the server's description is shown as a toast.
        communityApi.bindCommunity(context, UserInfo.getBase().getAppUserId(), countryId, "1", villageId, streetId, new AppCallBack<AppBaseBean>(context) {
            @Override
            public void onResultOk(AppBaseBean appBaseBean) {
                super.onResultOk(appBaseBean);
                getUserCommunity(context, UserInfo.getBase().getAppUserId(), funType, title, url, jumpResident);
            }

            @Override
            public void onResultError(AppBaseBean appBaseBean) {
                super.onResultError(appBaseBean);
                YToast.shortToast(context, appBaseBean.getDes());
            }
        });
    }

    /**
     * 根据用户ID获取已绑定的社区列表
     */
    public static void getUserCommunity(final Context context, String userId, final String funType, final String title, final String linkUrl, final boolean jumpResident) {
        UserApi userApi = new UserApi();
        userApi.getUserCommunityInfo(context, userId, new AppCallBack<CommunityBindBean>(context) {
            @Override
            public void onResultOk(CommunityBindBean communityBindBean) {
                super.onResultOk(communityBindBean);
                // A null list in the response ends here without navigating. Otherwise the shared
                // UserInfo list is cleared and refilled in place, so every holder of that list
                // sees the new bindings.
                if (communityBindBean.getCon() != null) {
                    UserInfo.getCommunityList().clear();
                    UserInfo.getCommunityList().addAll(communityBindBean.getCon());

                    //若没有选择
                    if (StringUtils.isEmpty(UserInfo.getCommunityType(context))) {
                        SPUtils.getInstance(context).putObj("key_user_community", UserInfo.getCommunityList().get(0));
                        VillageBindEvent villageBindEvent = new VillageBindEvent();
                        villageBindEvent.setCountryUrl(UserInfo.getCommunityList().get(0).getCountryUrl());
                        villageBindEvent.setIndexType(0);
                        EventBus.getDefault().post(villageBindEvent);
                    }

                    // Resumes the action that triggered the bind: fun type "2" reopens the chat
                    // with jumpDirect true, and fun type "1" opens the mailbox. Any other value
                    // only refreshes the list.
                    if ("2".equals(funType)) {
                        jumpChatRoom(context, linkUrl, true);
                    } else if ("1".equals(funType)) {
                        // The ID check applies only when jumpResident is true. Otherwise the
                        // mailbox opens even for an unverified user.
                        if (jumpResident && UserInfo.getBase().getCertificationType() == 0) {
                            //未实名认证，先输入身份证号
                            context.startActivity(new Intent(context, InputIdNumberActivity.class)
                                    .putExtra("type", "1")
                                    .putExtra("title", title)
                                    .putExtra("linkUrl", linkUrl));
                        } else {
                            context.startActivity(new Intent(context, CommunityWebActivity.class)
                                    .putExtra("type", "1")
                                    .putExtra("title", title)
                                    .putExtra("linkUrl", linkUrl));
                        }
                    }
                }
            }
        });
    }

    /**
     * 签到
     */
    private static void goToSign(final Context context, String integral, final TextView tvName) {

        AccountApi accountApi = new AccountApi();
        // Posts the sign-in reward for the current user. The id is turned into a string, and
        // integral is the amount from the tapped item. The callback keeps tvName, so the label
        // changes whenever the response arrives.
        accountApi.integralChange(context, "" + UserInfo.getBase().getAppUserId(), integral, "0", "", "",
                new AppCallBack<SignBean>(context) {
                    @Override
                    public void onResultOk(SignBean bean) {
                        super.onResultOk(bean);
                        // With a community, the newer dialog shows the server's integral for 5000
                        // ms. Otherwise the older dialog shows the requested integral for 2000 ms.
                        if (Util.hasCommunity()) {
                            new SignDialog().showNewDialog(context, bean.getIntegral(), bean.getIntegralAlias(), "签到成功！奖励已到账", 5000);
                        } else {
                            new SignDialog().showDialog(context, integral, bean.getIntegralAlias(), "签到成功", 2000);
                        }

                        tvName.setText("已签到");
                        // The cached user is marked as signed and takes the level info from the
                        // response. Then a SignEvent with where 1 tells subscribers that the sign
                        // state changed.
                        UserInfo.getBase().setIsSign(1);
                        UserInfo.setLevelInfo(bean.getUserLevelInfo());
                        //通知签到状态变化
                        SignEvent event = new SignEvent();
                        event.setbSign(true);
                        event.setWhere(1);
                        EventBus.getDefault().post(event);
                    }

                    @Override
                    public void onResultError(SignBean bean) {
                        super.onResultError(bean);
                        YToast.shortToast(context, bean.getDes());
                        // Every error shows its toast first. rt 2 is treated as already signed:
                        // the label and the cached flag are updated, but no event is posted and
                        // the level info is left unchanged.
                        if (bean.getRt() == 2) {
                            // 已经签到过
                            tvName.setText("已签到");
                            UserInfo.getBase().setIsSign(1);
                        }
                    }
                });
    }
}
