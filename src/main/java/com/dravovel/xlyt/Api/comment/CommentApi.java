/*
 * Turns each comment, reply, praise and pinning operation into a single POST request. Every method
 * fills a string map of form fields, appends an endpoint path to the base address, and passes both
 * to YRequest.getInstance().post together with a bean class and the caller's callback. Results
 * reach the caller only through that callback: no method returns a value or keeps state between
 * calls. Several fields, such as isAnchorperson, userId and nickname, are read from UserInfo while
 * the map is built. sendComment is the only method that uses HttpMap.MapType.SIGN, and the only
 * one that also records a user-action report.
 */
package com.dravovel.xlyt.Api.comment;

import android.content.Context;
import android.text.TextUtils;

import com.lorlenia.report.ReportActionEntity;
import com.lorlenia.report.ReportActionType;
import com.solvitor.sdk.net.HttpMap;
import com.solvitor.sdk.net.YRequest;
import com.solvitor.sdk.util.StringUtils;
import com.dravovel.xlyt.Api.shortAudio.ShortAudioCommentBean;
import com.dravovel.xlyt.Api.shortAudio.ShortAudioSecondCommentBean;
import com.dravovel.xlyt.components.useraction.NewBlueRecord;
import com.dravovel.xlyt.constant.Constants;
import com.dravovel.xlyt.constant.HttpClentLinkNet;
import com.dravovel.xlyt.constant.UserInfo;
import com.dravovel.xlyt.model.AppBaseBean;
import com.dravovel.xlyt.model.AppCallBack;
import com.dravovel.xlyt.module.homepage.CntCenteApp;

import java.util.HashMap;

/**
 * Holds no mutable fields, only constants, so one instance can serve any number of callers through
 * the CommentDao interface.
 */
public class CommentApi implements CommentDao {
    /**
     * Read once, when the class initializes. getCommentCount, configCommentTop and getIsPraise
     * read HttpClentLinkNet.BaseAddr on every call instead, so they would diverge from the other
     * methods if BaseAddr changed after this class was loaded.
     */
    private static final String BASE_URL = HttpClentLinkNet.BaseAddr;

    /**
     * String codes with the same values as the type list in sendPraise's doc comment; they are
     * always sent as strings, never as numbers.
     */
    public static final String PRAISE_COMMENT = "0";//评论
    public static final String PRAISE_LIVE = "1";//直播
    public static final String PRAISE_TOPIC = "2";//话题
    public static final String PRAISE_DYNAMIC = "3";//动态
    public static final String PRAISE_SONG = "4";//点播歌曲
    public static final String PRAISE_VIDEO_LIVE = "5";//视频直播
    public static final String PRAISE_VIDEO_VOD = "6";//视频点播
    public static final String PRAISE_BROKE_NEWS = "7";//爆料
    public static final String PRAISE_COLUMN_COMMENT = "8"; //栏目详情评论状态栏
    public static final String PRAISE_NOTICE = "89";//通知评论状态栏

    /**
     * Same values as the replyLevel argument of removeReply.
     */
    public static final String REPLY_LEVEL_FIRST = "1";//一级评论
    public static final String REPLY_LEVEL_SECOND = "2";//二级评论

    /**
     * 获取一级评论列表
     *
     * @param context context
     * @param type    "0":评论,"1":点赞
     * @param back
     */
    @Override
    public void getFirstCommentList(Context context, final String correlateId, final String lastId, final String type, final String userId, AppCallBack back) {

        // Unlike the eight-argument getSecondCommentList, isAnchorperson here comes from UserInfo
        // rather than from the caller. A fixed version field is added, and the reply is parsed as
        // ShortAudioCommentBean.
        HashMap<String, String> map = HttpMap.getMap(new HttpMap.Action() {
            @Override
            public void addParams(HashMap<String, String> hashMap) {
                hashMap.put("isAnchorperson", UserInfo.isAnchorPerson());
                hashMap.put("correlateId", correlateId);
                hashMap.put("lastId", lastId);
                hashMap.put("type", type);
                hashMap.put("userId", userId);
                hashMap.put("version", "6.5.0");

            }
        });
        String url = BASE_URL + "/interactive/commentMultiMediaListOne";
        YRequest.getInstance().post(context, url, ShortAudioCommentBean.class, map, back);
    }

    /**
     * 获取二级评论列表
     *
     * @param context context
     * @param back
     */
    @Override
    public void getSecondCommentList(Context context, final String replyCommentId, final String correlateId, final String userId, final String isAnchorperson, final String lastId, final String type, AppCallBack back) {

        // The caller supplies isAnchorperson itself, and no version field is sent. This overload
        // posts to commentMultiMediaListTwo and expects ShortAudioSecondCommentBean, unlike the
        // six-argument overload, which uses secondComment_list.
        HashMap<String, String> map = HttpMap.getMap(new HttpMap.Action() {
            @Override
            public void addParams(HashMap<String, String> hashMap) {
                hashMap.put("replyCommentId", replyCommentId);
                hashMap.put("correlateId", correlateId);
                hashMap.put("userId", userId);
                hashMap.put("isAnchorperson", isAnchorperson);
                hashMap.put("lastId", lastId);
                hashMap.put("type", type);

            }
        });
        String url = BASE_URL + "/interactive/commentMultiMediaListTwo";
        YRequest.getInstance().post(context, url, ShortAudioSecondCommentBean.class, map, back);
    }

    /**
     * @param context
     * @param correlateId
     * @param fId
     * @param lastId
     * @param lastReplyTime
     * @param type          0：评论列表;1:回复列表
     * @param userId
     * @param back
     */
    @Override
    public void getCommentList(Context context, String correlateId, String fId,
                               String lastId, String lastReplyTime, String type, String userId, AppCallBack back) {
        // Built as a plain HashMap, not through HttpMap.getMap as most other methods here do.
        // userId may be a guest number when nobody is logged in, per the note below.
        HashMap<String, String> params = new HashMap<>();
        params.put("isAnchorperson", UserInfo.isAnchorPerson());
        params.put("correlateId", correlateId);
        params.put("fId", fId);
        params.put("lastId", lastId);
        params.put("lastReplyTime", lastReplyTime);
        params.put("type", type);
        params.put("userId", userId);//登录用户传用户信息 未登录传游客编号
        params.put("version", "6.5.0");
        // Same endpoint and bean as getSpecialCommentList. The two differ only by the anchorId and
        // contentType fields, so shared fields should be changed in both.
        String url = BASE_URL + "/interactive/commentMultiMediaList";
        YRequest.getInstance().post(context, url, CommentBean.class, params, back);
    }

    /**
     * @param context
     * @param anchorId
     * @param contentType
     * @param correlateId
     * @param fId
     * @param lastId
     * @param lastReplyTime
     * @param type          0：评论列表;1:回复列表
     * @param userId
     * @param back
     */
    @Override
    public void getSpecialCommentList(Context context, String anchorId, String contentType, String correlateId, String fId,
                                      String lastId, String lastReplyTime, String type, String userId, AppCallBack back) {
        // Identical field set to getCommentList plus anchorId and contentType, which are put as
        // given even when null.
        HashMap<String, String> params = new HashMap<>();
        params.put("anchorId", anchorId);
        params.put("contentType", contentType);
        params.put("isAnchorperson", UserInfo.isAnchorPerson());
        params.put("correlateId", correlateId);
        params.put("fId", fId);
        params.put("lastId", lastId);
        params.put("lastReplyTime", lastReplyTime);
        params.put("type", type);
        params.put("userId", userId);//登录用户传用户信息 未登录传游客编号
        params.put("version", "6.5.0");
        String url = BASE_URL + "/interactive/commentMultiMediaList";
        YRequest.getInstance().post(context, url, CommentBean.class, params, back);
    }

    /**
     * 删除评论 删除一级评论，二级评论一并删除; 删除二级评论，一级评论不受影响
     *
     * @param context
     * @param replyId    评论编号
     * @param replyLevel 评论级别：1-一级评论，2-二级评论
     * @param userId     登录用户传用户信息 未登录传游客编号
     * @param type       删除双蓝对象传"1" 其他传'0'
     */
    @Override
    public void removeReply(Context context, String replyId, String replyLevel, String userId, String type, AppCallBack back) {
        // Also a plain map without HttpMap.getMap. The reply is parsed as DeleteCommentBean, and
        // the replyLevel values match REPLY_LEVEL_FIRST and REPLY_LEVEL_SECOND.
        HashMap<String, String> params = new HashMap<>();
        params.put("replyId", replyId);
        params.put("replyLevel", replyLevel);
        params.put("userId", userId);
        params.put("type", type);
        String url = BASE_URL + "/interactive/removeReply";
        YRequest.getInstance().post(context, url, DeleteCommentBean.class, params, back);
    }

    /**
     * 获取二级回复列表
     *
     * @param context
     * @param fId
     */
    @Override
    public void getSecondCommentList(Context context, final String id, final String type, final String userId,
                                     final String fId, AppCallBack back) {
        // Java picks between the two getSecondCommentList overloads only by argument count, since
        // every parameter is a String. This six-argument form goes to secondComment_list and
        // parses SecondCommentBean.
        HashMap<String, String> map = HttpMap.getMap(new HttpMap.Action() {
            @Override
            public void addParams(HashMap<String, String> hashMap) {
                hashMap.put("id", id);
                hashMap.put("type", type);
                hashMap.put("userId", userId);
                hashMap.put("fId", fId);

            }
        });
        String url = BASE_URL + "/interactive/secondComment_list";
        YRequest.getInstance().post(context, url, SecondCommentBean.class, map, back);
    }

    /**
     * The count request identifies the user through UserInfo.getAnchorpersonUserId(), not a
     * parameter. The reply is parsed only as the generic AppBaseBean.
     */
    @Override
    public void getCommentCount(Context context, final String anchorId, final String contentType, final String correlateId, final String type, AppCallBack back) {
        HashMap<String, String> map = HttpMap.getMap(new HttpMap.Action() {
            @Override
            public void addParams(HashMap<String, String> hashMap) {
                hashMap.put("anchorId",anchorId);
                hashMap.put("contentType",contentType);
                hashMap.put("correlateId",correlateId);
                hashMap.put("type",type);
                hashMap.put("isAnchorperson", UserInfo.isAnchorPerson());
                hashMap.put("userId", UserInfo.getAnchorpersonUserId());
            }
        });
        String url = HttpClentLinkNet.BaseAddr + "/interactive/commentCount";
        YRequest.getInstance().post(context, url, AppBaseBean.class, map, back);
    }


    /**
     * @param context
     * @param correlateId   ：关联编号
     * @param type          类型:0评论,1直播,2话题,3动态， 4 点播歌曲 5视频直播 6点播视频 7第一版本点播视频
     * @param providerCode: 供应商编号
     * @param c
     */
    @Override
    public void sendPraise(Context context, final String correlateId, final String type, final String providerCode
            , final String pId, final String commentType, AppCallBack<PraiseBean> c) {
        // The praising user is not a parameter: userId comes from
        // UserInfo.getBase().getAppUserId(), so UserInfo must have a base user when this map is
        // built.
        HashMap<String, String> map = HttpMap.getMap(new HttpMap.Action() {
            @Override
            public void addParams(HashMap<String, String> hashMap) {
                hashMap.put("userId", UserInfo.getBase().getAppUserId());
                hashMap.put("correlateId", correlateId);
                hashMap.put("type", type);
                hashMap.put("providerCode", providerCode);
                hashMap.put("pId", pId);
                hashMap.put("commentType", commentType);
            }
        });
        String url = BASE_URL + "/interactive/praise";
        YRequest.getInstance().post(context, url, PraiseBean.class, map, c);
    }

    /**
     * 发送评论和回复
     *
     * @param context
     * @param anchorId        主持人编号
     * @param qmdAnchorId     测试用签名主持人编号
     * @param contentType     评论内容类型，为空时按文字、语音、图片推断
     * @param content         评论内容
     * @param correlateId     关联标识
     * @param imgList         图片列表
     * @param replyCommentId  被回复编号 首次评论时传空
     * @param replyUserId     被回复评论的用户id
     * @param replyUserName   被回复评论者昵称
     * @param songName        歌名
     * @param supplierId      供应商编号
     * @param type            评论来源(0评论，1直播，2话题，3动态， 4点播歌曲，5 视频点播)
     * @param beReplyCommentId
     * @param voice           语音URL
     * @param voiceContent    语音识别文本内容
     * @param voiceDuration   语音时长
     * @param c
     */
    @Override
    public void sendComment(Context context, final String anchorId, final String qmdAnchorId,
                            final String contentType, final String content,
                            final String correlateId, final String imgList, final String replyCommentId,
                            final String replyUserId, final String replyUserName, final String songName,
                            final String supplierId, final String type,  final String beReplyCommentId,
                            final String voice, final String voiceContent, final String voiceDuration,
                            final String pId, AppCallBack<SendCommentBean> c) {
        // The only request built with HttpMap.MapType.SIGN. The map is filled inside addParams,
        // and the report below runs after the post call has been issued.
        HashMap<String, String> map = HttpMap.getMap(HttpMap.MapType.SIGN, new HttpMap.Action() {
            @Override
            public void addParams(HashMap<String, String> hashMap) {
                // When contentType is empty, it is inferred with text taking precedence, then
                // voice, then images. Example: content "" with voice "v.mp3" and a non-empty
                // imgList gives "0", because voice is tested before imgList. Nothing present gives
                // "".
                String resolvedContentType = contentType;
                if (StringUtils.isEmpty(resolvedContentType))
                    if (StringUtils.isNotEmpty(content))
                        resolvedContentType = "3";
                    else if (StringUtils.isNotEmpty(voice))
                        resolvedContentType = "0";
                    else if (StringUtils.isNotEmpty(imgList))
                        resolvedContentType = "2";
                    else
                        resolvedContentType = "";
                hashMap.put("appType", "LTYT");
                hashMap.put("anchorId", anchorId);
                hashMap.put("qmdAnchorId", qmdAnchorId);
                hashMap.put("contentType", resolvedContentType);

                // A null content is sent as an empty string. The other nullable arguments are put
                // into the map unchanged.
                if (content != null) {
                    hashMap.put("content", content);
                } else {
                    hashMap.put("content", "");
                }
                hashMap.put("correlateId", correlateId);
                hashMap.put("discussantId", UserInfo.getAnchorpersonUserId());
                hashMap.put("discussantName", UserInfo.getBase().getNickName());
                hashMap.put("imgList", imgList);
                // String concatenation, not arithmetic: the role's decimal text is followed
                // directly by Constants.replyedUserIsAnchor.
                hashMap.put("isAnchorperson", String.valueOf(UserInfo.getBase().getRole()) + Constants.replyedUserIsAnchor);
                hashMap.put("replyCommentId", replyCommentId);
                hashMap.put("replyUserId", replyUserId);
                hashMap.put("replyUserName", replyUserName);
                hashMap.put("songName", songName);
                hashMap.put("supplierId", supplierId);
                hashMap.put("type", type);
                // Falls back to replyCommentId when empty. Example: beReplyCommentId "" with
                // replyCommentId "42" sends "42". Both empty sends the empty value.
                hashMap.put("beReplyCommentId", StringUtils.isEmpty(beReplyCommentId) ? replyCommentId : beReplyCommentId);
                hashMap.put("sysCode", "LTYT");
                hashMap.put("voice", voice);
                hashMap.put("voiceContent", voiceContent);
                hashMap.put("voiceDuration", voiceDuration);
                hashMap.put("pId", pId);
                hashMap.put("uploadType", "1");
                // Takes the running app's version name, unlike the fixed "6.5.0" sent by the list
                // requests.
                hashMap.put("version", CntCenteApp.getAppVersionName());
            }
        });
        String url = BASE_URL + "/interactive/commentsMultiMediaReply";
        YRequest.getInstance().post(context, url, SendCommentBean.class, map, c);

        // 仅首次评论上报行为，条目类型由评论来源决定
        if (TextUtils.isEmpty(replyCommentId)) {
            // The report is built whether or not the request later succeeds; nothing here waits
            // for or reads the callback.
            ReportActionEntity actionEntity = new ReportActionEntity();
            actionEntity.setAction_type(ReportActionType.COMMENT.getValue());
            // An empty correlateId reports 0. Any other value must parse as a long, or
            // Long.parseLong throws NumberFormatException after the request has already been
            // posted.
            actionEntity.setOrigin_item_id(StringUtils.isEmpty(correlateId) ? 0 : Long.parseLong(correlateId));
            boolean isRadioVideo = false;
            if ("9".equals(type) || "10".equals(type)) {
                isRadioVideo = true;
            }
            // The branches are exclusive because the type strings differ. Example: type "8" with
            // anchorId "a1" sets item type 6, and with an empty anchorId sets 5. Types such as "0"
            // or "2" reach no setter.
            if ("1".equals(type)) {
                actionEntity.setItem_type(1);
            } else if (isRadioVideo) {
                actionEntity.setItem_type(2);
            } else if ("3".equals(type) || "34".equals(type)) {
                actionEntity.setItem_type(4);
            } else if ("8".equals(type)) {
                if (!StringUtils.isEmpty(anchorId))
                    actionEntity.setItem_type(6);
                else
                    actionEntity.setItem_type(5);
            }
            // Only reached with a non-zero item type, so types that matched no branch above are
            // posted as comments but never reported.
            if (actionEntity.getItem_type() != 0)
                NewBlueRecord.action(actionEntity);
        }
    }

    @Override
    public void configCommentTop(Context context, final String anchorId, final String commentId, final String commentType, final String type, AppCallBack back) {
        // Forwards the four arguments unchanged; the server response is parsed only as
        // AppBaseBean.
        HashMap<String, String> params = HttpMap.getMap(new HttpMap.Action() {
            @Override
            public void addParams(HashMap<String, String> params) {
                params.put("anchorId", anchorId);
                params.put("commentId", commentId);
                params.put("commentType", commentType);
                params.put("type", type);
            }
        });
        String url = HttpClentLinkNet.BaseAddr + "/interactive/configCommentTop";

        YRequest.getInstance().post(context, url, AppBaseBean.class, params, back);
    }

    @Override
    public void getIsPraise(Context context, final String commentReplyId, final String providerCode, final String type, AppCallBack back) {
        HashMap<String, String> params = HttpMap.getMap(new HttpMap.Action() {
            @Override
            public void addParams(HashMap<String, String> params) {
                // The user code is added only when logged in, so a logged-out call sends just
                // commentReplyId, providerCode and type.
                if (UserInfo.isLogin())
                    params.put("code", UserInfo.getBase().getAppUserId());
                params.put("commentReplyId", commentReplyId);
                params.put("providerCode", providerCode);
                params.put("type", type);
            }
        });
        // The only endpoint here under /commentary rather than /interactive. Its reply is parsed
        // as PraiseBean, the same as sendPraise.
        String url = HttpClentLinkNet.BaseAddr + "/commentary/vsPraise";
        YRequest.getInstance().post(context, url, PraiseBean.class, params, back);
    }
}
