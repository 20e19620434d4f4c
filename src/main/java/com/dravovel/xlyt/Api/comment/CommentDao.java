/*
 * Declares the comment operations the app uses: loading first- and second-level lists, counting,
 * deleting, praising, sending, pinning and checking praise state. Every method takes a Context,
 * returns void and delivers its outcome through an AppCallBack, so callers must handle results in
 * the callback. Most identifiers and type codes are passed as strings and forwarded as form fields
 * by the implementation.
 */
package com.dravovel.xlyt.Api.comment;

import android.content.Context;

import com.dravovel.xlyt.model.AppCallBack;

/**
 * The two getSecondCommentList overloads take only String arguments and differ only in count,
 * eight versus six. Adding or removing two parameters in a call can therefore silently select the
 * other overload and its different endpoint.
 */
public interface CommentDao {
    /**
     * 获取一级评论列表
     *
     * @param context context
     * @param back
     */
    void getFirstCommentList(Context context, String correlateId, String lastId,
                             String type, String userId, AppCallBack back);

    /**
     * 获取二级评论列表
     *
     * @param context context
     * @param back
     */
    void getSecondCommentList(Context context, String replyCommentId, String correlateId,
                              String userId, String isAnchorperson, String lastId, String type, AppCallBack back);

    /**
     * @param context context
     * @param type    0：评论列表;1:回复列表
     * @param back
     */
    void getCommentList(Context context, String correlateId, String fId, String lastId, String lastReplyTime, String type,
                        String userId, AppCallBack back);
    /**
     * @param context context
     * @param type    0：评论列表;1:回复列表
     * @param back
     */
    void getSpecialCommentList(Context context, String anchorId, String contentType, String correlateId, String fId,
                               String lastId, String lastReplyTime, String type, String userId, AppCallBack back);

    /**
     * 删除评论
     *
     * @param context      context
     * @param replyId      评论编号
     * @param replyLevel   评论级别：1-一级评论，2-二级评论
     * @param userId       登录用户传用户信息 未登录传游客编号
     * @param type         删除双蓝对象传"1" 其他传'0'
     */
    void removeReply(Context context, String replyId, String replyLevel,
                     String userId, String type, AppCallBack back);

    /**
     * 根据id获取二级回复列表
     *
     * @param context  context
     * @param id       关联编号
     * @param type     关联对象类型
     * @param userId   用户编号
     * @param fId      后面id
     */
    void getSecondCommentList(Context context, String id, String type, String userId,
                                     String fId, AppCallBack back);

    /**
     * No user parameter is declared, because the implementation fills userId and isAnchorperson
     * from UserInfo itself.
     */
    void getCommentCount(Context context, String anchorId, String contentType, String correlateId, String type, AppCallBack back);

    /**
     * @param context
     * @param correlateId  ：关联编号
     * @param type          类型:0评论,1直播,2话题,3动态， 4 点播歌曲 5 视频直播 6 视频点播 7 第一版本视频点播
     * @param providerCode 供应商编号
     * @param commentType 评论类型 一级为0 二级为1
     * @param back
     */
    void sendPraise(Context context, String correlateId, String type, String providerCode, String pId, String commentType
            , AppCallBack<PraiseBean> back);

    /**
     * 发送评论和回复
     * @param context
     * @param anchorId        主持人编号
     * @param qmdAnchorId     测试用签名主持人编号
     * @param contentType     评论所属双蓝对象的类型
     * @param content         评论内容
     * @param correlateId     关联标识
     * @param imgList         图片列表
     * @param replyCommentId  被回复编号 首次评论时传空
     * @param replyUserId     被回复评论的用户id
     * @param replyUserName   被回复评论者昵称
     * @param songName        歌名
     * @param supplierId      供应商编号
     * @param type            评论来源(0评论，1直播，2话题，3动态， 4：点播歌曲，5：视频点播
     * @param beReplyCommentId
     * @param voice           语音URL
     * @param voiceContent    语音识别文本内容
     * @param voiceDuration   语音时长
     * @param c
     */
    void sendComment(Context context, String anchorId, String qmdAnchorId, String contentType,
                            String content, String correlateId, String imgList, String replyCommentId,
                            String replyUserId, String replyUserName, String songName, String supplierId,
                            String type, String beReplyCommentId, String voice, String voiceContent,
                            String voiceDuration, String pId, AppCallBack<SendCommentBean> c);

    /**
     * All four identifiers are sent unchanged as form fields, and the callback receives only a
     * base bean.
     */
    void configCommentTop(Context context,String anchorId, String commentId,String commentType, String type , AppCallBack back);

    /**
     * The user identity is not a parameter; the implementation adds it only when a user is logged
     * in.
     */
    void getIsPraise(Context context, String commentReplyId, String providerCode, String type, AppCallBack back);
}
