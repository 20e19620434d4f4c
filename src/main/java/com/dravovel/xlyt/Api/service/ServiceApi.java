/*
 * Sends service-level HTTP requests for feedback, update info, share configuration and the
 * province list. Each method builds a parameter map, appends a path to HttpClentLinkNet.BaseAddr
 * and hands the URL, the response class to parse into and the caller's AppCallBack to the YRequest
 * singleton. The methods return nothing, so results reach the caller only through the callback.
 * feedBack also records a user-action report after handing off its request.
 */
package com.dravovel.xlyt.Api.service;

import android.content.Context;

import com.lorlenia.report.ReportActionEntity;
import com.lorlenia.report.ReportActionType;
import com.solvitor.sdk.net.HttpMap;
import com.solvitor.sdk.net.YRequest;
import com.dravovel.xlyt.components.useraction.NewBlueRecord;
import com.dravovel.xlyt.constant.HttpClentLinkNet;
import com.dravovel.xlyt.model.AppBaseBean;
import com.dravovel.xlyt.model.AppCallBack;
import com.dravovel.xlyt.model.ProvinceListBean;
import com.dravovel.xlyt.module.homepage.CntCenteApp;

import java.util.HashMap;

public class ServiceApi implements ServiceDao {

    /**
     * Created by the first getInstance call and returned unchanged by every later call.
     */
    private static ServiceApi mInstance;

    /**
     * Private so that callers obtain the instance only through getInstance.
     */
    private ServiceApi() {
    }

    public static ServiceApi getInstance() {
        if (mInstance == null) {
            mInstance = new ServiceApi();
        }
        return mInstance;
    }

    @Override
    public void feedBack(final Context context, final String content, final String userId, final String imgList,
                         final String phone, final AppCallBack<AppBaseBean> callBack) {
        String url = HttpClentLinkNet.BaseAddr + "/wifimusicbox/proposal/add";
        // The Action fills the map that HttpMap.getMap creates. Alongside the caller's content,
        // user id, image list and phone, it adds the device model, the OS release string and the
        // app version name, with platFormType fixed at "1".
        HashMap<String, String> map = HttpMap.getMap(new HttpMap.Action() {
            @Override
            public void addParams(HashMap<String, String> map) {
                map.put("boxModel", android.os.Build.MODEL);
                map.put("hardNo", android.os.Build.VERSION.RELEASE);
                map.put("softNo", CntCenteApp.getAppVersionName());
                map.put("platFormType", "1");
                map.put("content", content);
                map.put("userId", userId);
                map.put("imgList", imgList);
                map.put("phone", phone);
            }
        });
        YRequest.getInstance().post(context, url, AppBaseBean.class, map, callBack);
        // The report is built after post is called and not inside the callback, so recording the
        // FEEDBACK action does not depend on how the request turns out.
        ReportActionEntity entity = new ReportActionEntity();
        entity.setItem_type(0);
        entity.setAction_type(ReportActionType.FEEDBACK.getValue());
        NewBlueRecord.action(entity);
    }

    @Override
    public void getUpdateInfo(Context context, AppCallBack<UpdateBean> callback) {
        String url = HttpClentLinkNet.BaseAddr + "/wifimusicbox/demand/version";
        HashMap<String, String> map = HttpMap.getMap();
        YRequest.getInstance().get(context, url, UpdateBean.class, map, callback);
    }

    @Override
    public void getShareInfo(Context context, String shareType, String shareId, String shareSpace, AppCallBack<ShareInfoBean> callBack) {
        String url = HttpClentLinkNet.BaseAddr + "/shareConfig/shareConfig";
        HashMap<String, String> map = HttpMap.getMap();
        map.put("shareType", shareType);
        map.put("shareId", shareId);
        // The version parameter is a fixed string, not the running app's version name.
        map.put("version", "6.5.0");
        // setTimeOut(3L) is called on the shared YRequest instance just before this post. The unit
        // of the value is defined by YRequest.
        YRequest.getInstance().setTimeOut(3L).post(context, url, ShareInfoBean.class, map, callBack);
    }

    @Override
    public void getProviceList(Context context, AppCallBack<ProvinceListBean> callBack) {
        String url = HttpClentLinkNet.BaseAddr + "/chinaRedioIndex/getProvincesDetail";
        // A plain empty HashMap is used here instead of HttpMap.getMap, so none of the entries
        // HttpMap.getMap would add are sent.
        HashMap<String, String> map = new HashMap<>();
        YRequest.getInstance().get(context, url, ProvinceListBean.class, map, callBack);
    }

}
