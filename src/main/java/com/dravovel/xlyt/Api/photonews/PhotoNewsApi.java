/*
 * Requests one page of a channel's photo news with a GET, passing HttpMap's params map,
 * PhotoNewsListBean as the response class and the caller's callback to YRequest.
 */
package com.dravovel.xlyt.Api.photonews;

import android.content.Context;

import com.solvitor.sdk.net.HttpMap;
import com.solvitor.sdk.net.YRequest;
import com.dravovel.xlyt.constant.HttpClentLinkNet;
import com.dravovel.xlyt.model.AppCallBack;

import java.util.HashMap;

/**
 * 图片新闻
 */

public class PhotoNewsApi implements PhotoNewsDao {

    @Override
    public void getPhotoNewsList(Context context, String cID, int page, AppCallBack callBack) {
        HashMap<String, String> params = HttpMap.getMap();
        // For example, cID "abc" and page 2 give BaseAddr + "/radio/news_list/abc/2", with both
        // values used unchanged as path segments.
        String url = HttpClentLinkNet.BaseAddr + "/radio/news_list/" + cID + "/" + page;
        YRequest.getInstance().get(context, url, PhotoNewsListBean.class, params, callBack);
    }
}
