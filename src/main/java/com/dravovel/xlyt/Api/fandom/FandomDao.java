/*
 * Declares the fan-group request operations that FandomApi implements, one method per server
 * endpoint. Each method takes a Context, the request fields as strings, and a callback typed to
 * the reply bean. Every method returns void, so results arrive only through that callback. Five of
 * them take the SDK's CallBack instead of the app's AppCallBack.
 */
package com.dravovel.xlyt.Api.fandom;

import android.content.Context;

import com.solvitor.sdk.net.CallBack;
import com.dravovel.xlyt.Api.comment.SendCommentBean;
import com.dravovel.xlyt.model.AppBaseBean;
import com.dravovel.xlyt.model.AppCallBack;

/**
 * 粉丝团Api
 */
public interface FandomDao {
    /**
     * 禁言用户
     */
    void shutUpUser(Context context, String userId, String anchorId, String day,
                    String fandomId, String status, AppCallBack<AppBaseBean> callBack);

    /**
     * 删除公告
     */
    void deleteNotice(Context context, String anchorId, String noticeId, AppCallBack<AppBaseBean> callBack);

    /**
     * 获取公告详情
     */
    void getNoticeInfo(Context context, String fandomId, String noticeId, AppCallBack<NoticeInfoBean> callBack);

    /**
     * 新增公告
     */
    void addNotice(Context context, String fandomId, String anchorId, String content, String isPush,
                   String noticeId, String title, AppCallBack<AddNoticeBean> callBack);

    /**
     * 获取公告列表
     */
    void getNoticeList(Context context, String fandomId, String pageIndex, AppCallBack<NoticeListBean> callBack);

    /**
     * The caller supplies only the group and the examine value; FandomApi adds the current user id
     * and account itself.
     */
    void joinFandom(Context context, String fandomId, String examine, AppCallBack<AppBaseBean> callBack);

    /**
     * Looks up an anchor's fan group by anchor id; FandomApi adds the current user id to the
     * request.
     */
    void enterFandom(Context context, String anchorId, AppCallBack<FandomEntryBean> callBack);

    /**
     * FandomApi sends adminId under the key "anchorId".
     */
    void createFandom(Context context, String adminId, String fandomIcon, String fandomId,
                      String introduce, String fandomName, AppCallBack<AppBaseBean> callBack);

    /**
     * Sends the same descriptive fields as createFandom, identified by fandomId.
     */
    void editFandom(Context context, String fandomIcon, String fandomId,
                    String fandomName, String introduce, AppCallBack<AppBaseBean> callBack);

    /**
     * Only the group id is sent.
     */
    void deleteFandom(Context context, String fandomId, AppCallBack<AppBaseBean> callBack);

    //粉丝团留言板
    void fandomReply(Context context, String fandomId, String content, String imgList,
                     String voice, String userId,String isPresenter, AppCallBack<SendCommentBean> callBack);

    //粉丝团添加管理员
    void leaderAddAdmin(Context context, String anchorId, String fandomId, String userId,
                        CallBack<AppBaseBean> callBack);

    /**
     * fandomId comes before anchorId here, the reverse of leaderAddAdmin and leaderKickAdmin.
     */
    void leaderRemoveAdmin(Context context, String fandomId, String anchorId, String userId,
                           CallBack<AppBaseBean> callBack);

    void leaderKickAdmin(Context context, String anchorId, String fandomId, String userId,
                         CallBack<AppBaseBean> callBack);

    /**
     * FandomApi builds the same request here as for shutUpUser.
     */
    void leaderMuteAdmin(Context context, String anchorId, String day, String fandomId,
                         String status, String userId, CallBack<AppBaseBean> callBack);

    /**
     * The reply is a FandomApplyBean carrying fandomHandleType.
     */
    void handleJoinFandom(Context context, String noticeId, String adminId, String fandomId,
                          String type, String userId, CallBack<FandomApplyBean> callBack);
}
