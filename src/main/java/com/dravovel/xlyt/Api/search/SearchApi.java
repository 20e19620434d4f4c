/*
 * Fetches search data from the television endpoints: the hot list through a GET with no extra
 * parameters, and keyword results through a POST. Both replies are parsed into HotSearchBean and
 * delivered to the AppCallBack.
 */
package com.dravovel.xlyt.Api.search;

import android.content.Context;

import com.solvitor.sdk.net.HttpMap;
import com.solvitor.sdk.net.YRequest;
import com.dravovel.xlyt.constant.HttpClentLinkNet;
import com.dravovel.xlyt.model.AppCallBack;

import java.util.HashMap;

public class SearchApi implements SearchDao {

    @Override
    public void getHotSearch(Context context, AppCallBack callBack) {
        HashMap<String, String> maps = HttpMap.getMap();
        YRequest.getInstance().get(context, HttpClentLinkNet.BaseAddr + "/television/getHotSearchList",
                HotSearchBean.class, maps, callBack);
    }

    @Override
    public void getSearchResult(Context context, final String keyWord, final int resourceType, AppCallBack callBack) {

        HashMap<String, String> maps = HttpMap.getMap(new HttpMap.Action() {
            @Override
            public void addParams(HashMap<String, String> map) {
                map.put("keyWord", keyWord);
                // resourceType is an int, so it is turned into its decimal string, e.g. 3 becomes
                // "3".
                map.put("resourceType", String.valueOf(resourceType));
            }
        });
        YRequest.getInstance();
        // The post goes through the object returned by the static setTimeOut(60L), not through the
        // getInstance() result on the line above, which is discarded.
        YRequest.setTimeOut(60L).post(context, HttpClentLinkNet.BaseAddr + "/television/getSearchResourceListByParam",
                HotSearchBean.class, maps, callBack);

    }
}
