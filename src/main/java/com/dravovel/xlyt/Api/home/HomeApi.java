/*
 * Sends the home-screen requests: the second-level menu, two block refresh calls and a paged
 * category list. Each method fills a map inside an HttpMap.Action, reads HttpClentLinkNet.BaseAddr
 * at call time to form the URL, and posts through the YRequest singleton, with the typed
 * AppCallBack receiving the parsed bean. Both refresh calls parse into SectionChangeBean, though
 * they hit different endpoints and send different keys.
 */
package com.dravovel.xlyt.Api.home;

import android.content.Context;

import com.solvitor.sdk.net.HttpMap;
import com.solvitor.sdk.net.YRequest;
import com.dravovel.xlyt.Api.recommend.GuessMoreListBean;
import com.dravovel.xlyt.constant.HttpClentLinkNet;
import com.dravovel.xlyt.constant.UserInfo;
import com.dravovel.xlyt.model.AppCallBack;
import com.dravovel.xlyt.module.home.HomeMenuBean;

import java.util.HashMap;

public class HomeApi implements HomeDao {

    @Override
    public void getHomeMenu(Context context, String appMenuId, AppCallBack<HomeMenuBean> appCallBack) {
        HashMap<String, String> params = HttpMap.getMap(new HttpMap.Action() {
            @Override
            public void addParams(HashMap<String, String> httpParams) {
                // sysCode is a fixed literal, sent on every menu request.
                httpParams.put("sysCode", "LTYT");
                // A null appMenuId leaves the key out of the map entirely rather than sending it
                // empty.
                if (appMenuId != null) {
                    httpParams.put("appMenuId", appMenuId);
                }
            }
        });
        String url = HttpClentLinkNet.BaseAddr + "/system/menu/getSecondMenu";
        YRequest.getInstance().post(context, url, HomeMenuBean.class, params, appCallBack);
    }

    @Override
    public void changeSectionList(Context context, String layout, String sectionId, String showRows, String uniqueType, AppCallBack<SectionChangeBean> appCallBack) {
        HashMap<String, String> params = HttpMap.getMap(new HttpMap.Action() {
            @Override
            public void addParams(HashMap<String, String> httpParams) {
                httpParams.put("layout", layout);
                httpParams.put("sectionId", sectionId);
                httpParams.put("showRows", showRows);
                // The uniqueType argument goes out under the key "type", which matches the
                // interface's parameter name rather than this one.
                httpParams.put("type", uniqueType);
            }
        });
        String url = HttpClentLinkNet.BaseAddr + "/interactive/changeSectionDetail";
        YRequest.getInstance().post(context, url, SectionChangeBean.class, params, appCallBack);
    }

    @Override
    public void changeSectionList50(Context context, String sectionId, String limits, AppCallBack<SectionChangeBean> appCallBack) {

        // limits is sent under the key "limits". sectionId is read directly.
        HashMap<String, String> params = HttpMap.getMap(new HttpMap.Action() {
            @Override
            public void addParams(HashMap<String, String> httpParams) {
                httpParams.put("sectionId", sectionId);
                httpParams.put("limits", limits);
            }
        });
        // Unlike changeSectionList, this call sends no layout, row count or type; only sectionId
        // and limits go out.
        String url = HttpClentLinkNet.BaseAddr + "/interactive/exchangeNews";
        YRequest.getInstance().post(context, url, SectionChangeBean.class, params, appCallBack);
    }

    @Override
    public void getGuessMoreList(Context context,String categoryId, String sectionId, String pageIndex, AppCallBack<GuessMoreListBean> back) {
        HashMap<String, String> params = HttpMap.getMap(new HttpMap.Action() {
            @Override
            public void addParams(HashMap<String, String> httpParams) {
                httpParams.put("categoryId", categoryId);
                httpParams.put("sectionId", sectionId);
                httpParams.put("pageIndex", pageIndex);
                // userId is taken from UserInfo.getBase() with no isLogin() check, unlike the
                // headline requests that fall back to a device id.
                httpParams.put("userId", UserInfo.getBase().getAppUserId());
            }
        });
        String url = HttpClentLinkNet.BaseAddr + "/interactive/getCategoryDetail";
        YRequest.getInstance().post(context,url, GuessMoreListBean.class, params, back);
    }

}
