/*
 * Declares the three category lookups that ClassificationApi implements. Every method returns
 * nothing and reports its result only through the AppCallBack, so callers must handle the data
 * there. The string parameters after the Context go straight into the request path.
 */
package com.dravovel.xlyt.Api.classify;

import android.content.Context;

import com.dravovel.xlyt.model.AppCallBack;

public interface ClassificationDao {
    /**
     * 获取分类导航数据
     * @param context context
     * @param callBack 回调数据
     */
    void getClassification(Context context, AppCallBack callBack);

    /**
     * 获取分类的数据
     * @param context
     * @param channelId   分类Id
     * @param typeId      类型Id
     * @param page        数据的分页页数
     * @param callBack
     */
    void getClassificationDetail(Context context, String channelId, String typeId, String page, AppCallBack callBack);

    /**
     * 获取老的分类数据
     * @param context
     * @param type    接口请求参数
     * @param callBack
     */
    void getoldClassification(Context context, String type, AppCallBack callBack);
}
