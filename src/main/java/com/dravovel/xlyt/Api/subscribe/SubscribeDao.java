package com.dravovel.xlyt.Api.subscribe;

import android.content.Context;

import com.dravovel.xlyt.model.AppBaseBean;
import com.dravovel.xlyt.model.AppCallBack;

/**
 * Describe: 订阅
 */

public interface SubscribeDao {

    /**
     * 添加订阅
     *
     * @param context
     * @param resourceId  资源id
     * @param resourceType 资源类型
     * @param appcallBack
     */
    void addSubscribe(Context context, String resourceId, String resourceType, AppCallBack<AppBaseBean> appcallBack);


    /**
     * 删除订阅
     *
     * @param context
     * @param resourceId
     * @param resourceType
     * @param appCallBack
     */
    void removeSubscribe(Context context, String resourceId, String resourceType,AppCallBack<AppBaseBean> appCallBack);


    /**
     * 获取订阅专辑列表
     *
     * @param context
     * @param appCallBack
     */
    void getSubscribeAlbumList(Context context, AppCallBack<SubAlbumBean> appCallBack);


    /**
     * 获取订阅栏目列表
     *
     * @param context
     * @param appCallBack
     */
    void getSubscribeColumnList(final Context context, final AppCallBack<SubColumnBean> appCallBack);


    /**
     * 栏目是否订阅
     * @param context
     * @param resourceType
     * @param resourceId
     * @param appcallBack
     */
    void columnIsSubscribed(Context context,String resourceId,String resourceType,final AppCallBack<AppBaseBean> appcallBack);

}
