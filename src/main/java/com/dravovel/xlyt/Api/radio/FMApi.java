/*
 * Maps each radio call of FMDao onto one HTTP post built the same way: an HttpMap.Action puts the
 * single argument into the parameter map, the URL is BaseAddr plus the path, and the response
 * class and callback are passed to YRequest.getInstance().post. The result reaches the caller only
 * through the callback, and no state is kept between calls.
 */
package com.dravovel.xlyt.Api.radio;

import android.content.Context;

import com.dravovel.xlyt.constant.HttpClentLinkNet;
import com.dravovel.xlyt.model.AppCallBack;
import com.solvitor.sdk.net.HttpMap;
import com.solvitor.sdk.net.YRequest;

import java.util.HashMap;

/**
 * 广播电台（FM）相关接口实现类: each call posts its parameters to BaseAddr + "/fm/" + the method name.
 */
public class FMApi implements FMDao {

    /**
     * Only getNewFm decodes into FMStationBean; the other four calls use RadioModel.
     */
    @Override
    public void getNewFm(final Context context, final String location, AppCallBack<FMStationBean> callBack) {
        HashMap<String, String> param = HttpMap.getMap(new HttpMap.Action() {
            @Override
            public void addParams(HashMap<String, String> params) {
                params.put("location", location);
            }
        });
        String url = HttpClentLinkNet.BaseAddr + "/fm/getNewFm";
        YRequest.getInstance().post(context, url, FMStationBean.class, param, callBack);
    }

    /**
     * getNewMFmMore and getFMListByCategory both send categoryId under the same key and decode
     * into RadioModel, so the path string alone decides which list comes back.
     */
    @Override
    public void getNewMFmMore(final Context context, final String categoryId, AppCallBack<RadioModel> callBack) {
        HashMap<String, String> param = HttpMap.getMap(new HttpMap.Action() {
            @Override
            public void addParams(HashMap<String, String> params) {
                params.put("categoryId", categoryId);
            }
        });
        String url = HttpClentLinkNet.BaseAddr + "/fm/getNewMFmMore";
        YRequest.getInstance().post(context, url, RadioModel.class, param, callBack);
    }

    @Override
    public void getFMListByCategory(final Context context, final String categoryId, AppCallBack<RadioModel> callBack) {
        HashMap<String, String> param = HttpMap.getMap(new HttpMap.Action() {
            @Override
            public void addParams(HashMap<String, String> params) {
                params.put("categoryId", categoryId);
            }
        });
        String url = HttpClentLinkNet.BaseAddr + "/fm/getFMListByCategory";
        YRequest.getInstance().post(context, url, RadioModel.class, param, callBack);
    }

    /**
     * province is forwarded as given; no normalisation or empty check happens before the post.
     */
    @Override
    public void getFMListByProvince(final Context context, final String province, AppCallBack<RadioModel> callBack) {
        HashMap<String, String> param = HttpMap.getMap(new HttpMap.Action() {
            @Override
            public void addParams(HashMap<String, String> params) {
                params.put("province", province);
            }
        });
        String url = HttpClentLinkNet.BaseAddr + "/fm/getFMListByProvince";
        YRequest.getInstance().post(context, url, RadioModel.class, param, callBack);
    }

    /**
     * The key here is classifyId, not the categoryId used above, so swapping these methods would
     * send the value under the other key.
     */
    @Override
    public void getFMListByClassify(final Context context, final String classifyId, AppCallBack<RadioModel> callBack) {
        HashMap<String, String> param = HttpMap.getMap(new HttpMap.Action() {
            @Override
            public void addParams(HashMap<String, String> params) {
                params.put("classifyId", classifyId);
            }
        });
        String url = HttpClentLinkNet.BaseAddr + "/fm/getFMListByClassify";
        YRequest.getInstance().post(context, url, RadioModel.class, param, callBack);
    }
}
