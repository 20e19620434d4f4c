/*
 * Builds URLs for a radio category's list and for one radio item's details, then sends each as a
 * GET request through YRequest. YRequest parses the reply into ZhiboListBean or ZhiBoInfoBean and
 * hands it to the given callback.
 */
package com.dravovel.xlyt.Api.zhibo;

import android.content.Context;

import com.solvitor.sdk.net.HttpMap;
import com.solvitor.sdk.net.YRequest;
import com.dravovel.xlyt.constant.HttpClentLinkNet;
import com.dravovel.xlyt.model.AppCallBack;

import java.util.HashMap;

public class ZhiboApi implements ZhiboDao {
    @Override
    public void getZhiboList(Context context, int categoryId, AppCallBack callBack) {
        // The id goes in as a path segment, so categoryId 5 gives BaseAddr followed by
        // /qt/radio/category/5.
        String url = HttpClentLinkNet.BaseAddr + "/qt/radio/category/" + categoryId;
        HashMap<String, String> map = HttpMap.getMap();
        YRequest.getInstance().get(context, url, ZhiboListBean.class, map, callBack);
    }

    @Override
    public void getZhiboInfoList(Context context,int deviceId,int itemId, AppCallBack callBack) {
        // Both ids become path segments in order, so deviceId 3 and itemId 7 end in /deviceId/3/7.
        String url = HttpClentLinkNet.BaseAddr + "/qt/radio/item/deviceId/" + deviceId+"/"+itemId;
        HashMap<String, String> map = HttpMap.getMap();
        YRequest.getInstance().get(context, url, ZhiBoInfoBean.class, map, callBack);
    }
}
