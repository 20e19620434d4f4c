/*
 * Builds GET requests for the category endpoints by joining path segments onto
 * HttpClentLinkNet.BaseAddr and hands each one to the shared YRequest instance, which passes the
 * parsed bean to the caller's AppCallBack. None of the three methods adds parameters of its own to
 * the map that HttpMap.getMap() returns.
 */
package com.dravovel.xlyt.Api.classify;

import android.content.Context;

import com.solvitor.sdk.net.HttpMap;
import com.solvitor.sdk.net.YRequest;
import com.dravovel.xlyt.Api.recommend.RecommendBean;
import com.dravovel.xlyt.constant.HttpClentLinkNet;
import com.dravovel.xlyt.model.AppCallBack;

import java.util.HashMap;

public class ClassificationApi implements ClassificationDao {
    /**
     * 获取分类导航
     *
     * @param context context
     * @param callBack 分类导航数据实体
     */
    @Override
    public void getClassification (Context context, AppCallBack callBack) {
        HashMap<String, String> params = HttpMap.getMap();
        // Read from the static field on every call, so the path always uses whatever providerCode
        // holds at that moment.
        String url = HttpClentLinkNet.BaseAddr + "/classification/channelType/" + HttpClentLinkNet.providerCode;
        YRequest.getInstance().get(
                context, url, ClassificationBean.class, params, callBack);
    }


    /**
     * 获取分类的数据
     * @param channelId 分类Id
     * @param typeId    类型Id
     * @param page      数据的分页页数
     */
    @Override
    public void getClassificationDetail(Context context, String channelId, String typeId, String page, AppCallBack callBack) {
        HashMap<String, String> params = HttpMap.getMap();
        // Segments are joined raw, with no encoding or null check, so they must already be
        // path-safe. For example, channelId "12", typeId "3" and page "1" give BaseAddr +
        // "/classification/channelIndex/12/3/1", and a null argument becomes the text "null".
        String url = HttpClentLinkNet.BaseAddr + "/classification/channelIndex/"+ channelId + "/" + typeId + "/" + page;
        YRequest.getInstance().get(
                context, url, RecommendBean.class, params, callBack);
    }

    /**
     * 获取老的分类数据
     * @param context
     * @param type    接口请求参数
     * @param callBack
     */
    @Override
    public void getoldClassification(Context context, String type, AppCallBack callBack) {
        HashMap<String, String> params = HttpMap.getMap();
        String url = HttpClentLinkNet.BaseAddr + "/classification/channelIndex/"+ type;
        YRequest.getInstance().get(
                context, url, OldClassificationBean.class, params, callBack);
    }
}
