/*
 * Declares the service requests that ServiceApi implements. Each returns nothing and delivers its
 * parsed response through the given AppCallBack.
 */
package com.dravovel.xlyt.Api.service;

import android.content.Context;

import com.dravovel.xlyt.model.AppBaseBean;
import com.dravovel.xlyt.model.AppCallBack;
import com.dravovel.xlyt.model.ProvinceListBean;

/**
 * The callback type parameters, AppBaseBean, ProvinceListBean, ShareInfoBean and UpdateBean, match
 * the response classes the implementation asks YRequest to parse into.
 */
public interface ServiceDao {
    /**
     * 意见反馈
     *
     * @param context
     * @param content
     * @param userId   电台身份：电台Id，主播身份：个人Id，用户身份：个人Id
     * @param imgList
     * @param phone
     * @param callBack
     */
    void feedBack(Context context, String content, String userId, String imgList, String phone, AppCallBack<AppBaseBean> callBack);

    /**
     * 获取省份列表
     *
     * @param context
     * @param callBack
     */
    void getProviceList(Context context, AppCallBack<ProvinceListBean> callBack);

    /**
     * 分享信息
     *
     * @param context
     * @param callBack
     */
    void getShareInfo(Context context, String shareType, String shareId, String shareSpace, AppCallBack<ShareInfoBean> callBack);

    /**
     * 获取版本更新的信息
     *
     * @param context
     * @param callback callback.onSuccess()  为 com.dravovel.xlyt.Api.service.UpdateBean
     */
    void getUpdateInfo(Context context, AppCallBack<UpdateBean> callback);
}
