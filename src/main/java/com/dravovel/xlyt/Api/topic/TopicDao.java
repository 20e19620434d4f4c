/*
 * Declares the topic, notice and vote calls: fetch topics, create and remove topics and notices,
 * create and remove votes, and cast a vote. Every method takes a Context first and an AppCallBack
 * last. The callback is raw, with no type parameter, so the interface does not fix the reply bean.
 */
package com.dravovel.xlyt.Api.topic;

import android.content.Context;

import com.dravovel.xlyt.model.AppCallBack;

/**
 * The calls that TopicApi implements.
 */
public interface TopicDao {

    void getTopic(Context mContext, String programId, String userId, String liveVideoId, AppCallBack appCallBack);

    void removeTopic(Context mContext, String programId, String anchorpersonId, String topicId, String columnId, String liveVideoId, String type, AppCallBack appCallBack);

    /**
     * createTopic and createNotice take the same twelve strings in the same order. Because all are
     * String, a swapped pair still compiles, so argument order must be checked by eye.
     */
    void createTopic(Context mContext, String anchorpersonId, String anchorpersonName, String broadcastId, String columnId, String content, String cover, String imgList, String programId, String liveVideoId, String title, String type, String periodTimes, AppCallBack appCallBack);

    void createNotice(Context mContext, String anchorpersonId, String anchorpersonName, String broadcastId, String columnId, String content, String cover, String imgList, String programId, String liveVideoId, String title, String type, String periodTimes, AppCallBack appCallBack);

    void removeNotice(Context mContext, String programId, String anchorpersonId, String topicId, String columnId, String liveVideoId, String type, AppCallBack appCallBack);

    /**
     * removeVote puts columnId before voteId, while removeTopic and removeNotice put topicId
     * before columnId. All are strings, so a swap is not caught at compile time.
     */
    void removeVote(Context mContext, String programId, String anchorpersonId, String columnId, String voteId, String liveVideoId, String type, AppCallBack appCallBack);

    void vote(Context mContext, String optionId, String userId, String voteId, AppCallBack appCallBack);

    /**
     * The image list and the options travel as single strings, imgList and option, so the caller
     * must pack any list into one string.
     */
    void createVote(Context mContext, String anchorpersonId, String anchorpersonName, String broadcastId, String columnId, String imgList, String option, String programId, String liveVideoId, String recommend, String title, String type, String periodTimes, AppCallBack appCallBack);
}
