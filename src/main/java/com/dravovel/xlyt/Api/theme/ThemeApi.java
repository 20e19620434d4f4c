/*
 * Sends theme-related POST requests, one per ThemeDao method. Each method builds a parameter map
 * through HttpMap.getMap with an anonymous Action that adds its keys, appends a fixed endpoint
 * path to HttpClentLinkNet.BaseAddr, and passes the context, url, expected bean class, map and the
 * caller's callback to the shared YRequest instance. The class has no fields, so it keeps no state
 * between calls and the methods can be called in any order.
 */
package com.dravovel.xlyt.Api.theme;

import android.content.Context;

import com.solvitor.sdk.net.HttpMap;
import com.solvitor.sdk.net.YRequest;
import com.dravovel.xlyt.Api.recommend.ClickMoreBean;
import com.dravovel.xlyt.Api.recommend.RecommendBean;
import com.dravovel.xlyt.constant.HttpClentLinkNet;
import com.dravovel.xlyt.constant.UserInfo;
import com.dravovel.xlyt.model.AppCallBack;
import com.dravovel.xlyt.module.headLine.HeadLineNewsListBean;

import java.util.HashMap;

public class ThemeApi implements ThemeDao {
    @Override
    public void getThemeLiteInfo(Context context, final String themeId, AppCallBack<ThemeLiteBean> callBack) {
        HashMap<String,String>pramsMap= HttpMap.getMap(new HttpMap.Action() {
            @Override
            public void addParams(HashMap<String, String> paramMap) {
                paramMap.put("themeId", themeId);
            }
        });
        // Each URL is the base address plus a fixed path, so a change to BaseAddr moves all five
        // requests together.
        String url= HttpClentLinkNet.BaseAddr+"/theme/getThemeInfo";
        YRequest.getInstance().post(context,url,ThemeLiteBean.class,pramsMap,callBack);
    }

    @Override
    public void getThemeHeadlineInfo(Context context, final String themeId,final int pageIndex, AppCallBack<HeadLineNewsListBean> callBack) {
        HashMap<String,String>pramsMap= HttpMap.getMap(new HttpMap.Action() {
            @Override
            public void addParams(HashMap<String, String> paramMap) {
                paramMap.put("themeId", themeId);
                paramMap.put("pageIndex", pageIndex + "");
            }
        });
        String url= HttpClentLinkNet.BaseAddr+"/theme/listTheme";
        YRequest.getInstance().post(context,url,HeadLineNewsListBean.class,pramsMap,callBack);
    }

    @Override
    public void getThemeRecommendInfo(Context context, final String themeId, AppCallBack<RecommendBean> callBack) {
        HashMap<String,String>pramsMap= HttpMap.getMap(new HttpMap.Action() {
            @Override
            public void addParams(HashMap<String, String> paramMap) {
                paramMap.put("themeId", themeId);
                // The user id is read from UserInfo inside addParams rather than passed in by the
                // caller, so the request carries whatever UserInfo holds when HttpMap runs the
                // action.
                paramMap.put("userId", UserInfo.getAppUserId());
            }
        });
        String url= HttpClentLinkNet.BaseAddr+"/theme/listThemeByContent";
        YRequest.getInstance().post(context,url,RecommendBean.class,pramsMap,callBack);
    }

    @Override
    public void checkFavStatus(Context context, final String themeId, AppCallBack<ThemeFavStatusBean> callBack) {
        HashMap<String,String>pramsMap= HttpMap.getMap(new HttpMap.Action() {
            @Override
            public void addParams(HashMap<String, String> paramMap) {
                paramMap.put("themeId", themeId);
                // This endpoint receives the user id under the key appUserId, while
                // getThemeRecommendInfo sends it as userId; renaming either key changes the
                // request that endpoint gets.
                paramMap.put("appUserId", UserInfo.getAppUserId());
            }
        });
        String url= HttpClentLinkNet.BaseAddr+"/theme/isThemeCollection";
        YRequest.getInstance().post(context,url,ThemeFavStatusBean.class,pramsMap,callBack);
    }

    @Override
    public void getTurnThemeList(Context context, final String turnId, AppCallBack<ClickMoreBean> callBack) {
        HashMap<String,String>pramsMap= HttpMap.getMap(new HttpMap.Action() {
            @Override
            public void addParams(HashMap<String, String> paramMap) {
                paramMap.put("turnId", turnId);
            }
        });
        String url= HttpClentLinkNet.BaseAddr+"/theme/getTurnThemeList";
        YRequest.getInstance().post(context,url,ClickMoreBean.class,pramsMap,callBack);
    }
}
