/*
 * Wraps the subscription endpoints: adding and removing a subscribed resource, listing subscribed
 * albums and columns, and asking whether a column is subscribed. Every method follows one path: it
 * builds the endpoint URL from HttpClentLinkNet.BaseAddr, fills a parameter map through an
 * HttpMap.Action callback, and then hands the URL, the map, the response class and the caller's
 * callback to the YRequest singleton. The user id is read from UserInfo each time a map is built,
 * so a login between two calls changes what is sent. The class itself keeps no state.
 */
package com.dravovel.xlyt.Api.subscribe;

import android.content.Context;
import android.text.TextUtils;

import com.solvitor.sdk.net.HttpMap;
import com.solvitor.sdk.net.YRequest;
import com.dravovel.xlyt.constant.Constants;
import com.dravovel.xlyt.constant.HttpClentLinkNet;
import com.dravovel.xlyt.constant.UserInfo;
import com.dravovel.xlyt.model.AppBaseBean;
import com.dravovel.xlyt.model.AppCallBack;

import java.util.HashMap;

/**
 * Implements SubscribeDao and declares no fields, so one instance can serve any number of calls.
 */
public class SubscribeApi implements SubscribeDao {
    @Override
    public void addSubscribe(final Context context, final String resourceId, final String resourceType, final AppCallBack<AppBaseBean> appcallBack) {
        String url = HttpClentLinkNet.BaseAddr + "/appUser/addSubscribe";
        // MapType.SIGN selects the signed map variant of HttpMap for add, remove and both list
        // calls; columnIsSubscribed uses the overload without a type.
        HashMap<String, String> params = HttpMap.getMap(HttpMap.MapType.SIGN, new HttpMap.Action() {
            @Override
            public void addParams(HashMap<String, String> map) {
                map.put("resourceId", resourceId);
                map.put("resourceType", resourceType);
                String appUserId = UserInfo.getBase().getAppUserId();
                // When no user id is stored (null or empty, per TextUtils.isEmpty),
                // Constants.UNIQUE_ID is sent in its place, so every request still carries an
                // appUserId key; the same fallback is repeated in every method here.
                map.put("appUserId", TextUtils.isEmpty(appUserId) ? Constants.UNIQUE_ID : appUserId);
            }
        });
        YRequest.getInstance().post(context, url, AppBaseBean.class, params, appcallBack);
    }

    @Override
    public void removeSubscribe(final Context context, final String resourceId, final String resourceType, final AppCallBack<AppBaseBean> appCallBack) {
        String url = HttpClentLinkNet.BaseAddr + "/appUser/removeSubscribe";
        HashMap<String, String> params = HttpMap.getMap(HttpMap.MapType.SIGN, new HttpMap.Action() {
            @Override
            public void addParams(HashMap<String, String> map) {
                map.put("resourceId", resourceId);
                map.put("resourceType", resourceType);
                String appUserId = UserInfo.getBase().getAppUserId();
                map.put("appUserId", TextUtils.isEmpty(appUserId) ? Constants.UNIQUE_ID : appUserId);
            }
        });
        // Same request shape as addSubscribe: the server is told which resourceId/resourceType
        // pair to drop, and the reply is parsed as a plain AppBaseBean.
        YRequest.getInstance().post(context, url, AppBaseBean.class, params, appCallBack);
    }

    @Override
    public void getSubscribeAlbumList(final Context context, final AppCallBack<SubAlbumBean> appCallBack) {
        String url = HttpClentLinkNet.BaseAddr + "/appUser/getSubscribeAlbumList";
        HashMap<String, String> params = HttpMap.getMap(HttpMap.MapType.SIGN, new HttpMap.Action() {
            @Override
            public void addParams(HashMap<String, String> map) {
                String appUserId = UserInfo.getBase().getAppUserId();
                map.put("appUserId", TextUtils.isEmpty(appUserId) ? Constants.UNIQUE_ID : appUserId);
            }
        });
        // The reply is parsed into SubAlbumBean, while getSubscribeColumnList uses SubColumnBean;
        // no paging parameter is sent, only the user id.
        YRequest.getInstance().post(context, url, SubAlbumBean.class, params, appCallBack);
    }

    @Override
    public void getSubscribeColumnList(final Context context, final AppCallBack<SubColumnBean> appCallBack) {
        String url = HttpClentLinkNet.BaseAddr + "/appUser/getSubscribeColumnList";
        HashMap<String, String> params = HttpMap.getMap(HttpMap.MapType.SIGN, new HttpMap.Action() {
            @Override
            public void addParams(HashMap<String, String> map) {
                String appUserId = UserInfo.getBase().getAppUserId();
                map.put("appUserId", TextUtils.isEmpty(appUserId) ? Constants.UNIQUE_ID : appUserId);
            }
        });
        YRequest.getInstance().post(context, url, SubColumnBean.class, params, appCallBack);
    }

    @Override
    public void columnIsSubscribed(final Context context, final String resourceId, final String resourceType, final AppCallBack<AppBaseBean> appcallBack) {
        String url = HttpClentLinkNet.BaseAddr + "/appUser/columnIsSubscribed";
        // Built without MapType.SIGN, unlike the other four methods in this class; the keys are
        // the same as in addSubscribe.
        HashMap<String, String> params = HttpMap.getMap(new HttpMap.Action() {
            @Override
            public void addParams(HashMap<String, String> map) {
                String appUserId = UserInfo.getBase().getAppUserId();
                map.put("appUserId", TextUtils.isEmpty(appUserId) ? Constants.UNIQUE_ID : appUserId);
                map.put("resourceId", resourceId);
                map.put("resourceType", resourceType);
            }
        });
        YRequest.getInstance().post(context, url, AppBaseBean.class, params, appcallBack);
    }

}
