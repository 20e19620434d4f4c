/*
 * Issues short-audio requests for the list, the detail, a quiz question and an answer submission.
 * Each one is a POST to a path under HttpClentLinkNet.BaseAddr. Parameters are added through
 * HttpMap.Action, and YRequest parses the response into the bean class that matches each typed
 * AppCallBack. Only getShortAudioDetail reads the user id from UserInfo itself; the other methods
 * take it from the caller.
 */
package com.dravovel.xlyt.Api.shortAudio;

import android.content.Context;

import com.solvitor.sdk.net.HttpMap;
import com.solvitor.sdk.net.YRequest;
import com.dravovel.xlyt.constant.HttpClentLinkNet;
import com.dravovel.xlyt.constant.UserInfo;
import com.dravovel.xlyt.model.AppCallBack;

import java.util.HashMap;

public class ShortAudioApi implements ShortAudioDao {

    @Override
    public void getShortAudioList(Context context, final String anchorId, final String appUserId, final String columnId, AppCallBack<ShortAudioListBean> callBack) {
        HashMap<String, String> map = HttpMap.getMap(new HttpMap.Action() {
            @Override
            public void addParams(HashMap<String, String> map) {
                // All three ids are put exactly as passed, including null values, with no checks
                // on the client side.
                map.put("anchorId", anchorId);
                map.put("appUserId", appUserId);
                map.put("columnId", columnId);
            }
        });
        YRequest.getInstance().post(context, HttpClentLinkNet.BaseAddr + "/shortAudio/shortAudioList", ShortAudioListBean.class, map, callBack);
    }

    @Override
    public void getShortAudioDetail(Context context, final String id, AppCallBack<ShortAudioObj> callBack) {
        HashMap<String, String> map = HttpMap.getMap(new HttpMap.Action() {
            @Override
            public void addParams(HashMap<String, String> map) {
                map.put("id", id);
                // The user id is read when addParams runs, so it reflects UserInfo at request
                // time. UserInfo.getBase() must not return null here, or the call throws a
                // NullPointerException.
                map.put("appUserId", UserInfo.getBase().getAppUserId());
            }
        });
        YRequest.getInstance().post(context, HttpClentLinkNet.BaseAddr + "/shortAudio/shortAudioInfo", ShortAudioObj.class, map, callBack);
    }

    @Override
    public void getShortAudioQuestion(Context context, final String appUserId, final String id, AppCallBack<ShortAudioQuestionBean> callBack) {
        HashMap<String, String> map = HttpMap.getMap(new HttpMap.Action() {
            @Override
            public void addParams(HashMap<String, String> map) {
                // Here the short audio id is sent under the key id, whereas getShortAudioAnswer
                // sends it as shortAudioId.
                map.put("appUserId", appUserId);
                map.put("id", id);
            }
        });
        YRequest.getInstance().post(context, HttpClentLinkNet.BaseAddr + "/shortAudio/questionInfo", ShortAudioQuestionBean.class, map, callBack);
    }

    @Override
    public void getShortAudioAnswer(Context context, final String appUserId, final String choseOption, final String questionId,
                                    final String shortAudioId, AppCallBack<ShortAudioAnswerBean> callBack) {
        HashMap<String, String> map = HttpMap.getMap(new HttpMap.Action() {
            @Override
            public void addParams(HashMap<String, String> map) {
                // choseOption is sent together with both questionId and shortAudioId, so the
                // answer is tied to one question of one short audio.
                map.put("appUserId", appUserId);
                map.put("choseOption", choseOption);
                map.put("questionId", questionId);
                map.put("shortAudioId", shortAudioId);
            }
        });
        YRequest.getInstance().post(context, HttpClentLinkNet.BaseAddr + "/shortAudio/updateQuestion", ShortAudioAnswerBean.class, map, callBack);
    }
}
