/*
 * Fetches a page of small videos from one of two endpoints, chosen by isTurnList. Both branches
 * post through YRequest and parse into SmallVideoBean, but they send different parameter names
 * built from the same arguments.
 */
package com.dravovel.xlyt.Api.smallVideo;

import android.content.Context;

import com.solvitor.sdk.net.HttpMap;
import com.solvitor.sdk.net.YRequest;
import com.solvitor.sdk.util.StringUtils;
import com.dravovel.xlyt.constant.HttpClentLinkNet;
import com.dravovel.xlyt.model.AppCallBack;

import java.util.HashMap;

public class SmallVideoApi implements SmallVideoDao {


    @Override
    public void getSmallVideoList(boolean isTurnList, Context mContext, final String appMenuId, final String indexType, final String pageIndex, final String userId, AppCallBack<SmallVideoBean> callBack) {
        // True targets getTurnVideoList, sending appMenuId as turnId and the user as appUserId,
        // with indexType unused; false targets indexVideos, sending appMenuId, indexType,
        // pageIndex and userId.
        if (isTurnList) {
            String url = HttpClentLinkNet.BaseAddr + "/video/getTurnVideoList";
            HashMap<String, String> params = HttpMap.getMap(new HttpMap.Action() {
                @Override
                public void addParams(HashMap<String, String> params) {
                    // appUserId is left out entirely when StringUtils reports userId as empty.
                    if (StringUtils.isNotEmpty(userId)) {
                        params.put("appUserId", userId);
                    }
                    params.put("pageIndex", pageIndex);
                        // The turn endpoint takes the menu id under the name turnId.
                        params.put("turnId", appMenuId);
                }
            });
            YRequest.getInstance().post(mContext, url, SmallVideoBean.class, params, callBack);
        } else {
            String url = HttpClentLinkNet.BaseAddr + "/video/indexVideos";
            HashMap<String, String> params = HttpMap.getMap(new HttpMap.Action() {
                @Override
                public void addParams(HashMap<String, String> params) {

                    // appMenuId is only sent when non-empty, so the index request can run without
                    // a menu.
                    if (StringUtils.isNotEmpty(appMenuId)) {
                        params.put("appMenuId", appMenuId);
                    }
                    params.put("indexType", indexType);
                    params.put("pageIndex", pageIndex);
                    // Unlike the turn branch, userId is put without an emptiness check.
                    params.put("userId", userId);
                }
            });
            YRequest.getInstance().post(mContext, url, SmallVideoBean.class, params, callBack);
        }
    }
}
