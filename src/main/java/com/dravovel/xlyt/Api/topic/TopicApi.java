/*
 * Sends the interaction requests for a program: reading its topic, creating and removing topics
 * and notices, creating and removing votes, and casting a user's vote. Each method copies its
 * arguments into a parameter map through an HttpMap.Action callback and posts it with YRequest to
 * a path under baseUrl. YRequest parses the reply into the bean class named in the call before
 * passing it to the caller's AppCallBack. The callbacks use the raw AppCallBack type, so the
 * compiler does not check that the caller expects TopicVoteBean, SendTopicBean, SendVoteBean,
 * VoteResultBean or AppBaseBean.
 */
package com.dravovel.xlyt.Api.topic;

import android.content.Context;
import android.text.TextUtils;

import com.solvitor.sdk.net.HttpMap;
import com.solvitor.sdk.net.YRequest;
import com.dravovel.xlyt.Api.topic.bean.SendTopicBean;
import com.dravovel.xlyt.Api.topic.bean.SendVoteBean;
import com.dravovel.xlyt.Api.topic.bean.TopicVoteBean;
import com.dravovel.xlyt.Api.topic.bean.VoteResultBean;
import com.dravovel.xlyt.constant.HttpClentLinkNet;
import com.dravovel.xlyt.model.AppBaseBean;
import com.dravovel.xlyt.model.AppCallBack;

import java.util.HashMap;

/**
 * 互动接口
 */

public class TopicApi implements TopicDao {
/**
 * Read once when the class is initialised; if HttpClentLinkNet.BaseAddr were reassigned later,
 * requests from this class would keep going to the address captured here.
 */
private final static String baseUrl = HttpClentLinkNet.BaseAddr;

    @Override
    public void getTopic(Context mContext, final String programId, final String userId, final String liveVideoId, final AppCallBack appCallBack) {
        final HashMap<String, String> params = HttpMap.getMap(new HttpMap.Action() {
            @Override
            public void addParams(HashMap<String, String> map) {
                map.put("programId", programId);
                // userId is optional: a null or empty id leaves the key out of the request
                // entirely rather than sending an empty value.
                if (!TextUtils.isEmpty(userId)) {
                    map.put("userId", userId);
                }
                map.put("liveVideoId", liveVideoId);
                // A fixed version string is sent with every topic lookup, whatever version is
                // installed.
                map.put("version", "6.5.0");
            }
        });
        String url = baseUrl + "/interactive/getTopicInfo";
        // Parsed as TopicVoteBean, the only read request in this class.
        YRequest.getInstance().post(mContext, url, TopicVoteBean.class, params, appCallBack);
    }

    @Override
    public void removeTopic(Context mContext, final String programId, final String anchorpersonId, final String topicId, final String columnId, final String liveVideoId, final String type, final AppCallBack appCallBack) {
        final HashMap<String, String> params = HttpMap.getMap(new HttpMap.Action() {
            @Override
            public void addParams(HashMap<String, String> map) {
                // All six arguments are sent under their own names, and since a HashMap keeps no
                // order, the order of these puts does not affect the request.
                map.put("anchorpersonId", anchorpersonId);
                map.put("topicId", topicId);
                map.put("columnId", columnId);
                map.put("liveVideoId", liveVideoId);
                map.put("type", type);
                map.put("programId", programId);
            }
        });
        String url = baseUrl + "/interactive/removeTopic";
        // Removal replies are parsed only as AppBaseBean, with no payload beyond the base fields.
        YRequest.getInstance().post(mContext, url, AppBaseBean.class, params, appCallBack);
    }

    @Override
    public void createTopic(Context mContext, final String anchorpersonId, final String anchorpersonName, final String broadcastId, final String columnId, final String content, final String cover, final String imgList, final String programId, final String liveVideoId, final String title, final String type, final String periodTimes, final AppCallBack appCallBack) {
        final HashMap<String, String> params = HttpMap.getMap(new HttpMap.Action() {
            @Override
            public void addParams(HashMap<String, String> map) {
                map.put("anchorpersonId", anchorpersonId);
                map.put("anchorpersonName", anchorpersonName);
                // appType is fixed to the constant "LTYT" and is not a parameter; createNotice and
                // createVote send the same value.
                map.put("appType", "LTYT");
                map.put("broadcastId", broadcastId);
                map.put("programId", programId);
                map.put("columnId", columnId);
                map.put("content", content);
                map.put("cover", cover);
                map.put("imgList", imgList);
                map.put("liveVideoId", liveVideoId);
                map.put("title", title);
                map.put("type", type);
                map.put("periodTimes", periodTimes);
            }
        });

        String url = baseUrl + "/interactive/createTopic";
        // A successful create is parsed into SendTopicBean, the same bean createNotice uses.
        YRequest.getInstance().post(mContext, url, SendTopicBean.class, params, appCallBack);
    }

    @Override
    public void createNotice(Context mContext, final String anchorpersonId, final String anchorpersonName, final String broadcastId, final String columnId, final String content, final String cover, final String imgList, final String programId, final String liveVideoId, final String title, final String type, final String periodTimes, final AppCallBack appCallBack) {
        // Takes exactly the same arguments and sends exactly the same keys as createTopic; the two
        // differ only in the endpoint path.
        final HashMap<String, String> params = HttpMap.getMap(new HttpMap.Action() {
            @Override
            public void addParams(HashMap<String, String> map) {
                map.put("anchorpersonId", anchorpersonId);
                map.put("anchorpersonName", anchorpersonName);
                map.put("appType", "LTYT");
                map.put("broadcastId", broadcastId);
                map.put("programId", programId);
                map.put("columnId", columnId);
                map.put("content", content);
                map.put("cover", cover);
                map.put("imgList", imgList);
                map.put("liveVideoId", liveVideoId);
                map.put("title", title);
                map.put("type", type);
                map.put("periodTimes", periodTimes);
            }
        });

        String url = baseUrl + "/interactive/createNotice";
        YRequest.getInstance().post(mContext, url, SendTopicBean.class, params, appCallBack);
    }

    @Override
    public void removeNotice(Context mContext, final String programId, final String anchorpersonId, final String topicId, final String columnId, final String liveVideoId, final String type, final AppCallBack appCallBack) {
        final HashMap<String, String> params = HttpMap.getMap(new HttpMap.Action() {
            @Override
            public void addParams(HashMap<String, String> map) {
                map.put("anchorpersonId", anchorpersonId);
                // The removal id arrives in the parameter named topicId but is sent under the key
                // noticeId; the other keys match removeTopic.
                map.put("noticeId", topicId);
                map.put("columnId", columnId);
                map.put("liveVideoId", liveVideoId);
                map.put("type", type);
                map.put("programId", programId);
            }
        });
        String url = baseUrl + "/interactive/removeNotice";
        YRequest.getInstance().post(mContext, url, AppBaseBean.class, params, appCallBack);
    }

    @Override
    public void removeVote(Context mContext, final String programId, final String anchorpersonId, final String columnId, final String voteId, final String liveVideoId, final String type, final AppCallBack appCallBack) {
        // Same shape as removeTopic with voteId in place of topicId; note that the argument order
        // puts columnId before voteId.
        final HashMap<String, String> params = HttpMap.getMap(new HttpMap.Action() {
            @Override
            public void addParams(HashMap<String, String> map) {
                map.put("anchorpersonId", anchorpersonId);
                map.put("voteId", voteId);
                map.put("columnId", columnId);
                map.put("liveVideoId", liveVideoId);
                map.put("type", type);
                map.put("programId", programId);
            }
        });
        String url = baseUrl + "/interactive/removeVote";
        YRequest.getInstance().post(mContext, url, AppBaseBean.class, params, appCallBack);
    }

    @Override
    public void vote(Context mContext, final String optionId, final String userId, final String voteId, final AppCallBack appCallBack) {
        final HashMap<String, String> params = HttpMap.getMap(new HttpMap.Action() {
            @Override
            public void addParams(HashMap<String, String> map) {
                map.put("optionId", optionId);
                // Unlike getTopic, userId is always put into the map here, even when it is empty.
                map.put("userId", userId);
                map.put("voteId", voteId);
            }
        });
        String url = baseUrl + "/interactive/userVote";
        // The vote reply is parsed into VoteResultBean.
        YRequest.getInstance().post(mContext, url, VoteResultBean.class, params, appCallBack);
    }

    @Override
    public void createVote(Context mContext, final String anchorpersonId, final String anchorpersonName, final String broadcastId, final String columnId, final String imgList, final String option, final String programId, final String liveVideoId, final String recommend, final String title, final String type, final String periodTimes, final AppCallBack appCallBack) {
        final HashMap<String, String> params = HttpMap.getMap(new HttpMap.Action() {
            @Override
            public void addParams(HashMap<String, String> map) {
                map.put("anchorpersonId", anchorpersonId);
                map.put("anchorpersonName", anchorpersonName);
                map.put("appType", "LTYT");
                map.put("broadcastId", broadcastId);
                map.put("columnId", columnId);
                map.put("imgList", imgList);
                // option is passed through as one string, so the caller must already have encoded
                // any set of choices into that single value.
                map.put("option", option);
                map.put("imgList", imgList);
                map.put("programId", programId);
                map.put("liveVideoId", liveVideoId);
                // recommend is sent as the caller's string, without conversion.
                map.put("recommend", recommend);
                map.put("title", title);
                map.put("type", type);
                // periodTimes is forwarded unchanged, as in createTopic and createNotice.
                map.put("periodTimes", periodTimes);
            }
        });
        String url = baseUrl + "/interactive/createVote";
        YRequest.getInstance().post(mContext, url, SendVoteBean.class, params, appCallBack);
    }

}
