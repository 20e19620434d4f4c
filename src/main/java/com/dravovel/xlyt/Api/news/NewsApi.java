/*
 * Issues news and listen-news requests, each built the same way: a URL from
 * HttpClentLinkNet.BaseAddr plus a path, a parameter map from HttpMap.getMap, and a get or post
 * through the shared YRequest instance. The response class passed with each request is the type
 * the callback receives. Methods share no state and can be called in any order.
 */
package com.dravovel.xlyt.Api.news;

import android.content.Context;

import com.solvitor.sdk.net.HttpMap;
import com.solvitor.sdk.net.YRequest;
import com.dravovel.xlyt.constant.HttpClentLinkNet;
import com.dravovel.xlyt.model.AppCallBack;

import java.util.HashMap;

public class NewsApi {

    //根据主键随机返回新闻内容
    public void getRecommendNewsList(Context mContext, String newsId, AppCallBack<NewsListBean> callBack){
        // newsId goes in the path rather than the parameter map, so a null id is concatenated as
        // the text "null".
        String URL = HttpClentLinkNet.BaseAddr + "/news/randomRecommendation/" + newsId;
        // No extra fields are needed here, so the no-argument getMap is used.
        HashMap<String, String> params = HttpMap.getMap();
        YRequest.getInstance().get(mContext, URL, NewsListBean.class, params, callBack);
    }

    public void getNewsData(Context mContext, String newsId, final AppCallBack<NewsResultBean> callBack){
        String URL = HttpClentLinkNet.BaseAddr + "/news/newsData";
        HashMap<String, String> params = HttpMap.getMap(new HttpMap.Action() {
            @Override
            public void addParams(HashMap<String, String> params) {
                // newsId is captured by the anonymous Action without being declared final; it must
                // stay effectively final, or this will not compile.
                params.put("newsId", newsId);
            }
        });
        YRequest.getInstance().post(mContext, URL, NewsResultBean.class, params, callBack);
    }

    //分页查询音视频列表信息
    public void getTurnListenNewsList(Context mContext, String turnId, final int pageIndex,
                                      final AppCallBack<ListenNewsListBean> callBack){
        String URL = HttpClentLinkNet.BaseAddr + "/listenNews/getTurnListenNewsList";
        HashMap<String, String> params = HttpMap.getMap(new HttpMap.Action() {
            @Override
            public void addParams(HashMap<String, String> params) {
                params.put("turnId", turnId);
                // The map holds only strings, so the int page is converted, e.g. 3 becomes "3".
                params.put("pageIndex", String.valueOf(pageIndex));
            }
        });
        YRequest.getInstance().post(mContext, URL, ListenNewsListBean.class, params, callBack);
    }
    /**
     * 通过 音视频id 查看具体实体属性
     * @param mContext
     * @param listenNewsId
     * @param callBack
     */
    public void getListenNewsDetail(Context mContext, String listenNewsId, final AppCallBack<ListenNewsDetailBean> callBack){
        String URL = HttpClentLinkNet.BaseAddr + "/listenNews/getListenNewsDetail";
        HashMap<String, String> params = HttpMap.getMap(new HttpMap.Action() {
            @Override
            public void addParams(HashMap<String, String> params) {
                params.put("listenNewsId", listenNewsId);
            }
        });
        YRequest.getInstance().post(mContext, URL, ListenNewsDetailBean.class, params, callBack);
    }

}
