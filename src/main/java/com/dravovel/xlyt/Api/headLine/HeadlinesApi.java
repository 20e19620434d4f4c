/*
 * Fetches headline feeds. News and resources are two endpoints taking the same category, history
 * count and tag, plus a user id chosen from login state. Both post through the YRequest singleton
 * and parse into HeadLineNewsListBean, so callers handle either feed with the same bean type.
 */
package com.dravovel.xlyt.Api.headLine;

import android.content.Context;

import com.solvitor.sdk.net.HttpMap;
import com.solvitor.sdk.net.YRequest;
import com.dravovel.xlyt.constant.Constants;
import com.dravovel.xlyt.constant.HttpClentLinkNet;
import com.dravovel.xlyt.constant.UserInfo;
import com.dravovel.xlyt.model.AppCallBack;
import com.dravovel.xlyt.module.headLine.HeadLineNewsListBean;

import java.util.HashMap;

public class HeadlinesApi implements HeadlinesDao{

    private final static String httpUrl = HttpClentLinkNet.BaseAddr;

    @Override
    public void getHeadLineNews(Context context, final String categoryId, final String historyNum, final String tag, AppCallBack appCallBack){
        HashMap<String,String> params = HttpMap.getMap(new HttpMap.Action() {
            @Override
            public void addParams(HashMap<String, String> httpParams) {
                httpParams.put("categoryId", categoryId);
                httpParams.put("historyNum", historyNum);
                // The userId value below is picked when the action fills the map, so login state
                // at that moment decides it, and UserInfo.getBase() is only reached when isLogin()
                // is true.
                httpParams.put("tag", tag);
                // 未登录时用设备唯一标识代替用户ID
                httpParams.put("userId", UserInfo.isLogin() ? UserInfo.getBase().getAppUserId(): Constants.UNIQUE_ID);
            }
        });
        YRequest.getInstance().post(context, httpUrl + "/headlines/indexNew", HeadLineNewsListBean.class, params, appCallBack);
    }

    @Override
    public void getHeadLineResources(Context context, final String categoryId, final String historyNum, final String tag, AppCallBack appCallBack) {
        HashMap<String,String> params = HttpMap.getMap(new HttpMap.Action() {
            @Override
            public void addParams(HashMap<String, String> httpParams) {
                httpParams.put("categoryId", categoryId);
                httpParams.put("historyNum", historyNum);
                httpParams.put("tag", tag);
                // 未登录时用设备唯一标识代替用户ID
                httpParams.put("userId", UserInfo.isLogin() ? UserInfo.getBase().getAppUserId(): Constants.UNIQUE_ID);
            }
        });
        // Only the path differs from getHeadLineNews; the parameter set and the response bean are
        // identical.
        YRequest.getInstance().post(context, httpUrl + "/headlines/indexResources", HeadLineNewsListBean.class, params, appCallBack);
    }
}
