package com.dravovel.xlyt.Api.radio;

import android.content.Context;

import com.dravovel.xlyt.model.AppCallBack;

/**
 * 电台相关接口
 */

public interface RadioDao {

    /**
     * 电台列表
     *
     * @param context
     * @param appKey       必须 客户端iso,an
     * @param pageIndex    必须 页码
     * @param categoryId   不必须 分类id
     * @param categoryType 必须 11节目分类 12搜索分类 不传或者为空，返回全部的电台列表
     * @param callBack
     */
    void getRadioList(final Context context, final String appKey, final int pageIndex, String categoryId, String categoryType, AppCallBack callBack);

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
    void dingRadio(final Context context, final String appKey, final String broadcastId, final String optType, final String userId, AppCallBack callBack);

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
    void getProgramList(final Context context, final String appKey, final String broadCastId, final String startdate, final String enddate, final String userId, AppCallBack callBack);

    /**
     * 电台详情页面请求接口
     *
     * @param broadCastId    电台id
     * @param userId         手机ID
     * @param radioStationId 电台编号
     * @param callBack
     */
    void getRadioDetail(final Context context, final String broadCastId, final String userId, final String radioStationId, AppCallBack<RadioDetailBean> callBack);

    /**
     * 电台列表更多
     *
     * @param context
     * @param userId      手机ID
     * @param anchorId    主播id
     * @param plateId     分类id
     * @param type        接口type
     * @param callBack
     */
    void getRadioDetailMore(final Context context, final String userId, final String anchorId, final String plateId, final String type, AppCallBack<RadioDetailMoreBean> callBack);
}
