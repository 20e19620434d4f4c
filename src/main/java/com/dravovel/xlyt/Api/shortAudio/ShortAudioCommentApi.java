/*
 * Fetches first-level comments and second-level replies for a correlated item by posting to two
 * endpoints under BaseAddr. It also exposes string codes for praise targets and reply levels.
 */
package com.dravovel.xlyt.Api.shortAudio;

import android.content.Context;

import com.solvitor.sdk.net.HttpMap;
import com.solvitor.sdk.net.YRequest;
import com.dravovel.xlyt.constant.HttpClentLinkNet;
import com.dravovel.xlyt.constant.UserInfo;
import com.dravovel.xlyt.model.AppCallBack;

import java.util.HashMap;

public class ShortAudioCommentApi implements ShortAudioCommentDao {

    /**
     * Read once during class initialization and used as the prefix for both comment endpoints.
     */
    private static final String baseUrl = HttpClentLinkNet.BaseAddr;
    /**
     * The praise target codes are strings, not ints, and they are not consecutive: second-level
     * comment praise uses "35".
     */
    public static final String PRAISE_COMMENT = "0";//评论
    public static final String PRAISE_LIVE = "1";
    public static final String PRAISE_TOPIC = "2";//话题
    public static final String PRAISE_DYNAMIC = "3";
    public static final String PRAISE_COMMENT_SECOND = "35";//二级评论点赞
    public static final String PRAISE_BROKE_NEWS = "7";//快讯

    /**
     * 快讯评论分级 原有字段不变，增加回复单位级别
     */
    public static final String REPLY_LEVEL_FIRST = "1";   //1为一级，你评论我
    public static final String REPLY_LEVEL_SECOND = "2";  //2为二级，你回复我的评论

    @Override
    public void getCommentList(Context context, final String correlateId, final String lastId, final String type, final String userId, AppCallBack callback) {
        HashMap<String, String> map = HttpMap.getMap(new HttpMap.Action() {
            @Override
            public void addParams(HashMap<String, String> map) {
                // For first-level comments, the anchor flag comes from UserInfo, whereas
                // getSecondCommentList takes it from the caller.
                map.put("isAnchorperson", UserInfo.isAnchorPerson()); //是否是主播 0：否，1:是
                map.put("correlateId", correlateId);
                map.put("lastId", lastId);
                map.put("type", type);   //评论(0)、音视频(1)、3分钟有话说(2, 当correlateId为空时,type不能为空,返回所有音视频评论列表),互动零距离(3),节目(4)、新闻(5)
                map.put("userId", userId);
                // This is the same fixed version string that the share-info request sends.
                map.put("version", "6.5.0");
            }
        });
        // The response is parsed as ShortAudioCommentBean. Because the callback is a raw
        // AppCallBack, its type is not checked against that class.
        YRequest.getInstance().post(context, baseUrl + "/shortAudio/commentMultiMediaListOne", ShortAudioCommentBean.class, map, callback);
    }

    @Override
    public void getSecondCommentList(Context context, final String replyCommentId, final String correlateId, final String userId,
                                     final String isAnchorperson, final String lastId, final String type, AppCallBack callback) {
        HashMap<String, String> map = HttpMap.getMap(new HttpMap.Action() {
            @Override
            public void addParams(HashMap<String, String> map) {
                // replyCommentId selects the first-level comment whose replies are returned.
                map.put("replyCommentId", replyCommentId);
                map.put("correlateId", correlateId);
                map.put("userId", userId);
                map.put("isAnchorperson", isAnchorperson);
                map.put("lastId", lastId);
                map.put("type", type);
            }
        });
        // Replies are parsed as ShortAudioSecondCommentBean, a different class from the one used
        // for first-level comments.
        YRequest.getInstance().post(context, baseUrl + "/shortAudio/commentMultiMediaListTwo", ShortAudioSecondCommentBean.class, map, callback);
    }

}
