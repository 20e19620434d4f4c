/*
 * Declares the four short-audio requests. Each delivers its response through an AppCallBack typed
 * with the bean that YRequest parses into: ShortAudioAnswerBean, ShortAudioObj, ShortAudioListBean
 * or ShortAudioQuestionBean.
 */
package com.dravovel.xlyt.Api.shortAudio;

import android.content.Context;

import com.dravovel.xlyt.model.AppCallBack;

public interface ShortAudioDao {
    void getShortAudioAnswer(Context context, String appUserId, String choseOption, String questionId, String shortAudioId, AppCallBack<ShortAudioAnswerBean> callback);

    void getShortAudioDetail(Context context, String id, AppCallBack<ShortAudioObj> callback);

    void getShortAudioList(Context context, String anchorId, String appUserId,String columnId, AppCallBack<ShortAudioListBean> callback);

    void getShortAudioQuestion(Context context, String appUserId, String id, AppCallBack<ShortAudioQuestionBean> callback);
}
