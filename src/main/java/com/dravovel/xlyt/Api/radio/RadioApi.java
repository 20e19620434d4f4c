/*
 * Calls the station endpoints: listing stations, liking or unliking one, fetching its programme
 * schedule, its detail page, a "more" section of that page, and basic info for one station. Every
 * method follows the same path. HttpMap.getMap is given an anonymous HttpMap.Action whose
 * addParams puts the request fields, the URL is BaseAddr plus a fixed path, and YRequest posts the
 * map with a response bean class and the caller's callback. No state is kept between calls, and
 * the parameters are final because the anonymous Action reads them.
 */
package com.dravovel.xlyt.Api.radio;

import android.content.Context;

import com.solvitor.sdk.net.HttpMap;
import com.solvitor.sdk.net.YRequest;
import com.dravovel.xlyt.constant.HttpClentLinkNet;
import com.dravovel.xlyt.model.AppBaseBean;
import com.dravovel.xlyt.model.AppCallBack;

import java.util.HashMap;

/**
 * 电台相关接口实现类
 */

public class RadioApi implements RadioDao {

    /**
     * pageIndex becomes text through + "", so 3 is sent as "3". categoryId and categoryType are
     * put exactly as given, null included, since a HashMap accepts null values.
     */
    @Override
    public void getRadioList(final Context context, final String appKey, final int pageIndex, final String categoryId, final String categoryType, AppCallBack callBack) {
        HashMap<String, String> param = HttpMap.getMap(new HttpMap.Action() {
            @Override
            public void addParams(HashMap<String, String> params) {
                params.put("appKey", appKey);
                params.put("pageIndex", pageIndex + "");
                params.put("categoryId", categoryId);  //分类id
                params.put("categoryType", categoryType); //11节目分类。12搜索分类。不传或者为空，返回全部的电台列表
            }
        });
        String url = HttpClentLinkNet.BaseAddr + "/interactive/broadcastList";
        YRequest.getInstance().post(context, url, RadioModel.class, param, callBack);
    }

    /**
     * 点赞或取消点赞操作
     *
     * @param context
     * @param appKey      必须 客户端iso,an
     * @param broadcastId 必须 电台ID
     * @param optType     必须 点赞操作类型 0 点赞 1取消点赞
     * @param userId      必须 用户ID
     * @param callBack
     */
    @Override
    public void dingRadio(final Context context, final String appKey, final String broadcastId, final String optType, final String userId, AppCallBack callBack) {
        // optType is sent as the caller's String untouched, and no check limits it to the two
        // values listed above.
        HashMap<String, String> param = HttpMap.getMap(new HttpMap.Action() {
            @Override
            public void addParams(HashMap<String, String> params) {
                params.put("appKey", appKey);
                params.put("broadcastId", broadcastId);
                params.put("optType", optType);
                params.put("userId", userId);
            }
        });
        String url = HttpClentLinkNet.BaseAddr + "/interactive/broadcastingTack";
        // The reply is handled as a plain AppBaseBean, with no extra payload fields.
        YRequest.getInstance().post(context, url, AppBaseBean.class, param, callBack);
    }

    /**
     * 节目列表
     *
     * @param context
     * @param appKey      必须 客户端iso,an
     * @param broadCastId 电台id
     * @param startdate   节目开始时间
     * @param enddate     节目结束时间
     * @param userId      必须 用户ID
     * @param callBack
     */
    @Override
    public void getProgramList(final Context context, final String appKey, final String broadCastId, final String startdate, final String enddate, final String userId, AppCallBack callBack) {
        // The key here is broadCastId with a capital C, while dingRadio and getBroadcastInfo use
        // broadcastId. Keep each spelling as it is when editing.
        HashMap<String, String> param = HttpMap.getMap(new HttpMap.Action() {
            @Override
            public void addParams(HashMap<String, String> params) {
                params.put("appKey", appKey);
                params.put("broadCastId", broadCastId);
                params.put("startdate", startdate);
                params.put("enddate", enddate);
                params.put("userId", userId);
            }
        });
        String url = HttpClentLinkNet.BaseAddr + "/interactive/program/list";
        YRequest.getInstance().post(context, url, ProgramListModel.class, param, callBack);
    }

    /**
     * 获取电台详情
     *
     * @param context
     * @param broadCastId    电台ID
     * @param userId         手机ID
     * @param radioStationId 电台编号
     * @param callBack
     */
    @Override
    public void getRadioDetail(final Context context, final String broadCastId, final String userId, final String radioStationId, AppCallBack<RadioDetailBean> callBack) {
        // userId is sent under phoneUserId and radioStationId under radioId, and a fixed version
        // field is added to every call.
        HashMap<String, String> param = HttpMap.getMap(new HttpMap.Action() {
            @Override
            public void addParams(HashMap<String, String> params) {
                params.put("broadCastId", broadCastId);
                params.put("phoneUserId", userId);
                params.put("radioId", radioStationId); //电台编号
                params.put("version", "6.5.0");
            }
        });
        String url = HttpClentLinkNet.BaseAddr + "/djStudio/homeInfoDetails";
        YRequest.getInstance().post(context, url, RadioDetailBean.class, param, callBack);

    }

    /**
     * The names shift here: the caller's userId goes out as mobileId and anchorId goes out as
     * userId, so swapping the arguments sends the wrong ids.
     */
    @Override
    public void getRadioDetailMore(final Context context, final String userId, final String anchorId, final String plateId, final String type, AppCallBack<RadioDetailMoreBean> callBack) {
        HashMap<String, String> param = HttpMap.getMap(new HttpMap.Action() {
            @Override
            public void addParams(HashMap<String, String> params) {
                params.put("mobileId", userId);
                params.put("userId", anchorId);
                params.put("plateId", plateId);
                params.put("type", type);
            }
        });
        String url = HttpClentLinkNet.BaseAddr + "/djStudio/clickMore";
        YRequest.getInstance().post(context, url, RadioDetailMoreBean.class, param, callBack);
    }

    /**
     * 根据电台id获取电台信息
     *
     * @param context
     * @param broadcastId
     * @param callBack
     */
    public void getBroadcastInfo(final Context context, final String broadcastId, AppCallBack<BroadcastBean> callBack) {
        // This method is not declared in RadioDao, so callers must hold a RadioApi rather than the
        // interface to reach it.
        HashMap<String, String> param = HttpMap.getMap(new HttpMap.Action() {
            @Override
            public void addParams(HashMap<String, String> params) {
                params.put("broadcastId", broadcastId);  //电台id
            }
        });
        String url = HttpClentLinkNet.BaseAddr + "/interactive/getBroadcastInfo";
        YRequest.getInstance().post(context, url, BroadcastBean.class, param, callBack);
    }
}
