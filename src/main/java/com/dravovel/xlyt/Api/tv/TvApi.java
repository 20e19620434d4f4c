/*
 * Each method fills a parameter map and passes it to YRequest's post, together with the class to
 * read the reply into and the caller's callback. The reply comes back through the callback, so
 * every method returns void.
 */
package com.dravovel.xlyt.Api.tv;

import android.content.Context;

import com.dravovel.xlyt.Api.recommend.RecommendBean;
import com.dravovel.xlyt.constant.HttpClentLinkNet;
import com.dravovel.xlyt.model.AppBaseBean;
import com.dravovel.xlyt.model.AppCallBack;
import com.dravovel.xlyt.module.tv.main.TvMainTopVideoData;
import com.solvitor.sdk.net.HttpMap;
import com.solvitor.sdk.net.YRequest;

import java.util.HashMap;

/**
 * 电视相关接口实现类: each call posts its parameters to BaseAddr + "/television/" + the method name.
 */
public class TvApi implements TvDao {

    /**
     * The arguments are final because the anonymous Action reads them. columnId goes into the map
     * as given, so an empty or null id is sent that way.
     */
    @Override
    public void getRecommend(final Context context, final String appUserId, final String columnId, AppCallBack<RecommendBean> callBack) {
        HashMap<String, String> param = HttpMap.getMap(new HttpMap.Action() {
            @Override
            public void addParams(HashMap<String, String> params) {
                params.put("appUserId", appUserId);
                params.put("columnId", columnId);
            }
        });
        String url = HttpClentLinkNet.BaseAddr + "/television/getRecommend";
        YRequest.getInstance().post(context, url, RecommendBean.class, param, callBack);
    }

    @Override
    public void tvTopVideoList(final Context context, AppCallBack<TvMainTopVideoData> callBack) {
        // No Action is passed, so the map gets none of this method's own entries.
        HashMap<String, String> param = HttpMap.getMap();
        String url = HttpClentLinkNet.BaseAddr + "/television/tvTopVideoList";
        YRequest.getInstance().post(context, url, TvMainTopVideoData.class, param, callBack);
    }

    @Override
    public void tvProgramSubscribe(final Context context, final String appUserId, final String programId, final String subscribeStatus, AppCallBack<AppBaseBean> callBack) {
        HashMap<String, String> param = HttpMap.getMap(new HttpMap.Action() {
            @Override
            public void addParams(HashMap<String, String> params) {
                params.put("appUserId", appUserId);
                params.put("programId", programId);
                // subscribeStatus is sent as the caller's text; this method does not itself choose
                // between subscribing and cancelling.
                params.put("subscribeStatus", subscribeStatus);
            }
        });
        String url = HttpClentLinkNet.BaseAddr + "/television/tvProgramSubscribe";
        YRequest.getInstance().post(context, url, AppBaseBean.class, param, callBack);
    }
}
