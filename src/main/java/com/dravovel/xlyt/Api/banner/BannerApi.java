/*
 * Fetches the banner list for one app menu by POSTing appMenuId to the menu banner endpoint and
 * delivering a BannerBean through the callback.
 */
package com.dravovel.xlyt.Api.banner;

import android.content.Context;

import com.solvitor.sdk.net.HttpMap;
import com.solvitor.sdk.net.YRequest;
import com.dravovel.xlyt.constant.HttpClentLinkNet;
import com.dravovel.xlyt.model.AppCallBack;

import java.util.HashMap;

public class BannerApi {

    /**
     * appMenuId is put without an emptiness check, so null or "" reaches the map as given.
     */
    public void getMenuBannerList(Context context, String appMenuId, AppCallBack<BannerBean> callBack) {
        HashMap<String, String> map = HttpMap.getMap(new HttpMap.Action() {
            @Override
            public void addParams(HashMap<String, String> map) {
                map.put("appMenuId", appMenuId);
            }
        });
        YRequest.getInstance().post(context, HttpClentLinkNet.BaseAddr + "/interactive/getMenuBannerList",
                BannerBean.class, map, callBack);
    }

}
