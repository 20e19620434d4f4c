/*
 * Implements DynamicDao by turning each call's arguments into a String map and posting it through
 * the shared YRequest instance. The response type is chosen per call: AppBaseBean for create and
 * delete, DynamicInfoBean for the detail lookup. The outcome reaches the caller only through the
 * AppCallBack passed in; none of the methods return a value or keep state between calls.
 */
package com.dravovel.xlyt.Api.dynamic;

import android.content.Context;

import com.dravovel.xlyt.Api.dynamic.bean.DynamicInfoBean;
import com.dravovel.xlyt.constant.HttpClentLinkNet;
import com.dravovel.xlyt.model.AppBaseBean;
import com.dravovel.xlyt.model.AppCallBack;
import com.solvitor.sdk.net.HttpMap;
import com.solvitor.sdk.net.YRequest;

import java.util.HashMap;

/**
 * 主播动态相关接口实现类: each call posts its parameters to BaseAddr + "/interactive/" + the method name.
 */
public class DynamicApi implements DynamicDao {

    /**
     * Each parameter is declared final because the anonymous HttpMap.Action below captures it.
     */
    @Override
    public void createDynamic(final Context context, final String anchorId, final String content, final String linkLogo, final String imgList, final String linkUrl, final String linkTitle, final String type, final String reviewProcessId, final String resourceId, AppCallBack<AppBaseBean> callBack) {
        // The map is filled inside the Action callback given to HttpMap.getMap, and the keys put
        // there are the request field names. None of the arguments is checked here, and HashMap
        // accepts null values, so a null argument is stored as a null entry.
        HashMap<String, String> param = HttpMap.getMap(new HttpMap.Action() {
            @Override
            public void addParams(HashMap<String, String> params) {
                params.put("anchorId", anchorId);
                params.put("content", content);
                params.put("linkLogo", linkLogo);
                params.put("imgList", imgList);
                params.put("linkUrl", linkUrl);
                params.put("linkTitle", linkTitle);
                params.put("type", type);
                params.put("reviewProcessId", reviewProcessId);
                params.put("resourceId", resourceId);
            }
        });
        String url = HttpClentLinkNet.BaseAddr + "/interactive/createDynamic";
        // The response type passed here is AppBaseBean.class, which adds no fields beyond the base
        // bean.
        YRequest.getInstance().post(context, url, AppBaseBean.class, param, callBack);
    }

    @Override
    public void delAnchorDynamic(final Context context, final String dynamicId, final String anchorId, AppCallBack<AppBaseBean> callBack) {
        HashMap<String, String> param = HttpMap.getMap(new HttpMap.Action() {
            @Override
            public void addParams(HashMap<String, String> params) {
                params.put("dynamicId", dynamicId);
                params.put("anchorId", anchorId);
            }
        });
        String url = HttpClentLinkNet.BaseAddr + "/interactive/delAnchorDynamic";
        YRequest.getInstance().post(context, url, AppBaseBean.class, param, callBack);
    }

    @Override
    public void getAnchorDynamicInfo(final Context context, final String dynamicId, final String userId, AppCallBack<DynamicInfoBean> callBack) {
        HashMap<String, String> param = HttpMap.getMap(new HttpMap.Action() {
            @Override
            public void addParams(HashMap<String, String> params) {
                params.put("dynamicId", dynamicId);
                params.put("userId", userId);
            }
        });
        String url = HttpClentLinkNet.BaseAddr + "/interactive/getAnchorDynamicInfo";
        // Unlike the other two calls, this one passes DynamicInfoBean.class, whose object field
        // holds the dynamic's details.
        YRequest.getInstance().post(context, url, DynamicInfoBean.class, param, callBack);
    }
}
