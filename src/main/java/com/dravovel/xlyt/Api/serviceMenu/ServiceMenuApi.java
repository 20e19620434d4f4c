/*
 * Implements ServiceMenuDao by sending the service-menu requests to the base address. Each method
 * builds its parameter map through HttpMap.getMap with one added id, then hands the URL, map,
 * response class and callback to YRequest.
 */
package com.dravovel.xlyt.Api.serviceMenu;

import android.content.Context;

import com.solvitor.sdk.net.HttpMap;
import com.solvitor.sdk.net.YRequest;
import com.dravovel.xlyt.Api.recommend.RecommendBean;
import com.dravovel.xlyt.constant.HttpClentLinkNet;
import com.dravovel.xlyt.model.AppCallBack;

import java.util.HashMap;

public class ServiceMenuApi implements ServiceMenuDao {

    /**
     * Read once, when the class is initialised, from HttpClentLinkNet.BaseAddr.
     */
    private final static String httpUrl = HttpClentLinkNet.BaseAddr;
    //获取服务菜单列表
    @Override
    public void getServiceList(Context mContext, final String categoryId, AppCallBack callBack) {
        HashMap<String, String> params = HttpMap.getMap(new HttpMap.Action() {
            @Override
            public void addParams(HashMap<String, String> params) {
                params.put("categoryId", categoryId);
            }
        });
        // A GET whose response parses into ServiceMenuBean; because the callback is a raw
        // AppCallBack, the caller must use the right type itself.
        YRequest.getInstance().get(mContext, httpUrl + "/service/getServerList", ServiceMenuBean.class, params, callBack);
    }
    // 通过appMenuId获取服务主页方法
    @Override
    public void getServiceIndex(Context mContext, final String appMenuId, AppCallBack callBack) {
        HashMap<String, String> params = HttpMap.getMap(new HttpMap.Action() {
            @Override
            public void addParams(HashMap<String, String> params) {
                params.put("appMenuId", appMenuId);
            }
        });
        // A POST whose response parses into RecommendBean, the same type used for recommended
        // content.
        YRequest.getInstance().post(mContext, httpUrl + "/service/serverIndex", RecommendBean.class, params, callBack);
    }
}
