/*
 * Implements ActivityDao by building a request parameter map and handing each request to the
 * YRequest singleton. getSignUpStatus posts the activity, user and type identifiers and names
 * ActivityInfoBean as the response type. getActivityList sends a GET to a fixed list path, using a
 * map from HttpMap.getMap() with no parameters added. Both return at once, and results reach the
 * caller through the supplied AppCallBack.
 */
package com.dravovel.xlyt.Api.activity;

import android.content.Context;

import com.solvitor.sdk.net.HttpMap;
import com.solvitor.sdk.net.YRequest;
import com.dravovel.xlyt.constant.HttpClentLinkNet;
import com.dravovel.xlyt.model.AppCallBack;

import java.util.HashMap;

public class ActivityApi implements ActivityDao {

    @Override
    public void getSignUpStatus(Context context, final String activityId, final String type, final String userId, AppCallBack callBack) {
        HashMap map = HttpMap.getMap(new HttpMap.Action() {
            @Override
            public void addParams(HashMap<String, String> params) {
                params.put("activityId", activityId);
                params.put("userId", userId);
                params.put("type", type);
            }
        });
        YRequest.getInstance().post(context, HttpClentLinkNet.BaseAddr + "/activity/getSignUpStatus", ActivityInfoBean.class, map, callBack);
    }

    @Override
    public void getActivityList(Context context, String resId, AppCallBack callBack) {
        HashMap<String, String> map = HttpMap.getMap();
        String url = HttpClentLinkNet.BaseAddr + "/radio/coampaign_list/null";
        YRequest.getInstance().get(context, url, ActivityListBean.class, map, callBack);
    }
}
