/*
 * Wraps each fan-group (粉丝团) server endpoint in one method. Each method builds the endpoint URL
 * from HttpClentLinkNet.BaseAddr, fills a string map of request fields through an anonymous
 * HttpMap.Action, and posts it with the YRequest singleton, giving the reply bean class that the
 * callback expects. Every method here uses POST and no state is kept between calls, so they can be
 * made in any order. Most fields come straight from the arguments, but joinFandom and enterFandom
 * also read the current user from UserInfo (joinFandom from DemoCache too).
 */
package com.dravovel.xlyt.Api.fandom;

import android.content.Context;

import com.solvitor.sdk.net.CallBack;
import com.solvitor.sdk.net.HttpMap;
import com.solvitor.sdk.net.YRequest;
import com.dravovel.xlyt.Api.comment.SendCommentBean;
import com.dravovel.xlyt.constant.HttpClentLinkNet;
import com.dravovel.xlyt.constant.UserInfo;
import com.dravovel.xlyt.model.AppBaseBean;
import com.dravovel.xlyt.model.AppCallBack;
import com.dravovel.xlyt.module.nim.cache.DemoCache;

import java.util.HashMap;

public class FandomApi implements FandomDao {

    /**
     * Posts the five mute fields to /fandom/shutUpUser. leaderMuteAdmin below posts the same keys
     * to the same path; it differs only in argument order and in taking the SDK CallBack instead
     * of AppCallBack.
     */
    @Override
    public void shutUpUser(Context context, String userId, String anchorId, String day,
                           String fandomId, String status, AppCallBack<AppBaseBean> callBack) {
        String url = HttpClentLinkNet.BaseAddr + "/fandom/shutUpUser";
        // The anonymous Action reads the method parameters directly, so they must stay effectively
        // final; assigning to any of them inside this method would stop it compiling. The same
        // holds for every method below.
        HashMap<String,String> param = HttpMap.getMap(new HttpMap.Action() {
            @Override
            public void addParams(HashMap<String, String> writer) {
                writer.put("anchorId", anchorId);
                writer.put("day", day);
                writer.put("fandomId", fandomId);
                writer.put("status", status);
                writer.put("userId", userId);
            }
        });
        YRequest.getInstance().post(context, url, AppBaseBean.class, param, callBack);
    }

    /**
     * The notice is named by noticeId and anchorId only; no fandomId is sent, unlike
     * getNoticeInfo.
     */
    @Override
    public void deleteNotice(Context context, String anchorId, String noticeId, AppCallBack<AppBaseBean> callBack) {
        String url = HttpClentLinkNet.BaseAddr + "/fandom/deleteNotice";
        HashMap<String,String> param = HttpMap.getMap(new HttpMap.Action() {
            @Override
            public void addParams(HashMap<String, String> writer) {
                writer.put("anchorId", anchorId);
                writer.put("noticeId", noticeId);
            }
        });
        YRequest.getInstance().post(context, url, AppBaseBean.class, param, callBack);
    }

    /**
     * The reply is parsed into NoticeInfoBean, whose object field holds the notice.
     */
    @Override
    public void getNoticeInfo(Context context, String fandomId, String noticeId, AppCallBack<NoticeInfoBean> callBack) {
        String url = HttpClentLinkNet.BaseAddr + "/fandom/getNoticeInfo";
        HashMap<String,String> param = HttpMap.getMap(new HttpMap.Action() {
            @Override
            public void addParams(HashMap<String, String> writer) {
                writer.put("fandomId", fandomId);
                writer.put("noticeId", noticeId);
            }
        });
        YRequest.getInstance().post(context, url, NoticeInfoBean.class, param, callBack);
    }

    /**
     * All six fields are sent as given, noticeId included. The reply is parsed as AddNoticeBean
     * rather than the base reply type.
     */
    @Override
    public void addNotice(Context context, String fandomId, String anchorId, String content, String isPush,
                          String noticeId, String title, AppCallBack<AddNoticeBean> callBack) {
        String url = HttpClentLinkNet.BaseAddr + "/fandom/addNotice";
        HashMap<String,String> param = HttpMap.getMap(new HttpMap.Action() {
            @Override
            public void addParams(HashMap<String, String> writer) {
                writer.put("fandomId", fandomId);
                writer.put("anchorId", anchorId);
                writer.put("content", content);
                writer.put("isPush", isPush);
                writer.put("noticeId", noticeId);
                writer.put("title", title);
            }
        });
        YRequest.getInstance().post(context, url, AddNoticeBean.class, param, callBack);
    }

    /**
     * pageIndex is passed through as a string, unchanged. Counting and page size are left to the
     * server.
     */
    @Override
    public void getNoticeList(Context context, String fandomId, String pageIndex, AppCallBack<NoticeListBean> callBack) {
        String url = HttpClentLinkNet.BaseAddr + "/fandom/getNoticeList";
        HashMap<String,String> param = HttpMap.getMap(new HttpMap.Action() {
            @Override
            public void addParams(HashMap<String, String> writer) {
                writer.put("fandomId", fandomId);
                writer.put("pageIndex", pageIndex);
            }
        });
        YRequest.getInstance().post(context, url, NoticeListBean.class, param, callBack);
    }

    /**
     * Only fandomId and examine come from the caller. The user id and the account from
     * DemoCache.getAccount() are read when the call is made, so the request joins whoever is
     * logged in at that moment.
     */
    @Override
    public void joinFandom(Context context, String fandomId, String examine, AppCallBack<AppBaseBean> callBack) {
        String url = HttpClentLinkNet.BaseAddr + "/fandom/joinFandom";
        HashMap<String,String> param = HttpMap.getMap(new HttpMap.Action() {
            @Override
            public void addParams(HashMap<String, String> writer) {
                writer.put("fandomId", fandomId);
                writer.put("userId", UserInfo.getBase().getAppUserId());
                writer.put("userAccid", DemoCache.getAccount());
                writer.put("examine", examine);
            }
        });
        YRequest.getInstance().post(context, url, AppBaseBean.class, param, callBack);
    }

    /**
     * The path is /fandom/fandomEntry, not a name matching the method. The current user id is
     * added to the anchor id, and the reply's AnchorFandomBean carries fandomId, status and gift
     * info.
     */
    @Override
    public void enterFandom(Context context, String anchorId, AppCallBack<FandomEntryBean> callBack) {
        String url = HttpClentLinkNet.BaseAddr + "/fandom/fandomEntry";
        HashMap<String,String> param = HttpMap.getMap(new HttpMap.Action() {
            @Override
            public void addParams(HashMap<String, String> writer) {
                writer.put("anchorId", anchorId);
                writer.put("userId", UserInfo.getBase().getAppUserId());
            }
        });
        YRequest.getInstance().post(context, url, FandomEntryBean.class, param, callBack);
    }

    /**
     * adminId is sent under the key "anchorId", so the server receives it as the anchor's id. The
     * other four fields keep their own names.
     */
    @Override
    public void createFandom(Context context, String adminId, String fandomIcon, String fandomId,
                             String introduce, String fandomName, AppCallBack<AppBaseBean> callBack) {
        String url = HttpClentLinkNet.BaseAddr + "/fandom/createFandom";
        HashMap<String,String> param = HttpMap.getMap(new HttpMap.Action() {
            @Override
            public void addParams(HashMap<String, String> writer) {
                writer.put("anchorId", adminId);
                writer.put("fandomIcon", fandomIcon);
                writer.put("fandomId", fandomId);
                writer.put("introduce", introduce);
                writer.put("fandomName", fandomName);
            }
        });
        YRequest.getInstance().post(context, url, AppBaseBean.class, param, callBack);
    }

    /**
     * Posts to /fandom/updateFandom with the same four descriptive fields that createFandom sends,
     * without the anchor id.
     */
    @Override
    public void editFandom(Context context, String fandomIcon, String fandomId,
                           String fandomName, String introduce, AppCallBack<AppBaseBean> callBack) {
        String url = HttpClentLinkNet.BaseAddr + "/fandom/updateFandom";
        HashMap<String,String> param = HttpMap.getMap(new HttpMap.Action() {
            @Override
            public void addParams(HashMap<String, String> writer) {
                writer.put("fandomName", fandomName);
                writer.put("fandomIcon", fandomIcon);
                writer.put("fandomId", fandomId);
                writer.put("introduce", introduce);
            }
        });
        YRequest.getInstance().post(context, url, AppBaseBean.class, param, callBack);
    }

    @Override
    public void deleteFandom(Context context, String fandomId, AppCallBack<AppBaseBean> callBack) {
        String url = HttpClentLinkNet.BaseAddr + "/fandom/deleteFandom";
        HashMap<String,String> param = HttpMap.getMap(new HttpMap.Action() {
            @Override
            public void addParams(HashMap<String, String> writer) {
                writer.put("fandomId", fandomId);
            }
        });
        YRequest.getInstance().post(context, url, AppBaseBean.class, param, callBack);
    }

    /**
     * imgList and voice are single strings, so any list encoding must be done by the caller. The
     * reply is parsed as SendCommentBean from the comment package.
     */
    @Override
    public void fandomReply(Context context, String fandomId, String content, String imgList,
                            String voice, String userId, String isPresenter, AppCallBack<SendCommentBean> callBack) {
        String url = HttpClentLinkNet.BaseAddr + "/fandom/fandomReply";
        HashMap<String,String> param = HttpMap.getMap(new HttpMap.Action() {
            @Override
            public void addParams(HashMap<String, String> writer) {
                writer.put("fandomId", fandomId);
                writer.put("content", content);
                writer.put("imgList", imgList);
                writer.put("voice", voice);
                writer.put("userId", userId);
                writer.put("isPresenter", isPresenter);
            }
        });
        YRequest.getInstance().post(context, url, SendCommentBean.class, param, callBack);
    }

    /**
     * This method and the four after it take the SDK's CallBack rather than AppCallBack;
     * YRequest.post is called the same way with either.
     */
    @Override
    public void leaderAddAdmin(Context context, String anchorId, String fandomId, String userId, CallBack<AppBaseBean> callBack) {
        String url = HttpClentLinkNet.BaseAddr + "/fandom/addAdministrators";
        HashMap<String,String> param = HttpMap.getMap(new HttpMap.Action() {
            @Override
            public void addParams(HashMap<String, String> writer) {
                writer.put("anchorId", anchorId);
                writer.put("fandomId", fandomId);
                writer.put("userId", userId);
            }
        });
        YRequest.getInstance().post(context, url, AppBaseBean.class, param, callBack);
    }

    /**
     * The declared order puts fandomId before anchorId, the reverse of leaderAddAdmin and
     * leaderKickAdmin. Both are Strings, so swapping them at a call site still compiles and sends
     * each value under the other key.
     */
    @Override
    public void leaderRemoveAdmin(Context context, String fandomId, String anchorId,
                                  String userId, CallBack<AppBaseBean> callBack) {
        String url = HttpClentLinkNet.BaseAddr + "/fandom/deleteAdministrators";
        HashMap<String,String> param = HttpMap.getMap(new HttpMap.Action() {
            @Override
            public void addParams(HashMap<String, String> writer) {
                writer.put("anchorId", anchorId);
                writer.put("userId", userId);
                writer.put("fandomId", fandomId);
            }
        });
        YRequest.getInstance().post(context, url, AppBaseBean.class, param, callBack);
    }

    @Override
    public void leaderKickAdmin(Context context, String anchorId, String fandomId,
                                String userId, CallBack<AppBaseBean> callBack) {
        // Kicking uses /fandom/outAdministrators while removal uses /fandom/deleteAdministrators;
        // both send the same three keys.
        String url = HttpClentLinkNet.BaseAddr + "/fandom/outAdministrators";
        HashMap<String,String> param = HttpMap.getMap(new HttpMap.Action() {
            @Override
            public void addParams(HashMap<String, String> writer) {
                writer.put("anchorId", anchorId);
                writer.put("fandomId", fandomId);
                writer.put("userId", userId);
            }
        });
        YRequest.getInstance().post(context, url, AppBaseBean.class, param, callBack);
    }

    /**
     * Builds exactly the request that shutUpUser builds: the same path and the same five keys,
     * taken from arguments in a different order.
     */
    @Override
    public void leaderMuteAdmin(Context context, String anchorId, String day, String fandomId,
                                String status, String userId, CallBack<AppBaseBean> callBack) {
        String url = HttpClentLinkNet.BaseAddr + "/fandom/shutUpUser";
        HashMap<String,String> param = HttpMap.getMap(new HttpMap.Action() {
            @Override
            public void addParams(HashMap<String, String> writer) {
                writer.put("anchorId", anchorId);
                writer.put("day", day);
                writer.put("fandomId", fandomId);
                writer.put("status", status);
                writer.put("userId", userId);
            }
        });
        YRequest.getInstance().post(context, url, AppBaseBean.class, param, callBack);
    }

    /**
     * Posts to /fandom/chooseAddFandom with noticeId, type and the ids involved. The reply is
     * parsed as FandomApplyBean, which exposes fandomHandleType.
     */
    @Override
    public void handleJoinFandom(Context context, String noticeId, String adminId, String fandomId,
                                 String type, String userId, CallBack<FandomApplyBean> callBack) {
        String url = HttpClentLinkNet.BaseAddr + "/fandom/chooseAddFandom";
        HashMap<String,String> param = HttpMap.getMap(new HttpMap.Action() {
            @Override
            public void addParams(HashMap<String, String> writer) {
                writer.put("fandomId", fandomId);
                writer.put("type", type);
                writer.put("userId", userId);
                writer.put("adminId", adminId);
                writer.put("noticeId", noticeId);
            }
        });
        YRequest.getInstance().post(context, url, FandomApplyBean.class, param, callBack);
    }
}
