/*
 * Requests one page of the user's activity list. The type, user id and page index go into a
 * request map, which is posted to the campaign list path under BaseAddr. The reply is parsed as
 * MyActivityListBean and handed to the callback.
 */
package com.dravovel.xlyt.Api.User.activity;

import android.content.Context;

import com.solvitor.sdk.net.HttpMap;
import com.solvitor.sdk.net.YRequest;
import com.dravovel.xlyt.constant.HttpClentLinkNet;
import com.dravovel.xlyt.model.AppCallBack;

import java.util.HashMap;

public class MyActivityApi implements MyActivityDao {

    @Override
    public void getMyActivityList(Context context, final int type, final String userId,final int pageIndex,final AppCallBack callBack) {
        HashMap hashMap = HttpMap.getMap(HttpMap.MapType.SIGN, new HttpMap.Action() {
            @Override
            public void addParams(HashMap<String, String> params) {
                // type and pageIndex go through String.valueOf because the params map holds only
                // strings; userId is put as given.
                params.put("type", String.valueOf(type));
                params.put("userId", userId);
                params.put("pageIndex", String.valueOf(pageIndex));
            }
        });
        YRequest.getInstance().post(context, HttpClentLinkNet.BaseAddr + "/campaign/user/list", MyActivityListBean.class, hashMap, callBack);
    }
}
