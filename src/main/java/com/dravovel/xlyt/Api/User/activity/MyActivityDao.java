/*
 * Declares the call for fetching one page of a user's activity list, which MyActivityApi
 * implements and answers through an AppCallBack.
 */
package com.dravovel.xlyt.Api.User.activity;

import android.content.Context;

import com.dravovel.xlyt.model.AppCallBack;

public interface MyActivityDao {
    /**
     * 获取我的活动列表
     *
     * @param context
     * @param type 活动类型
     * @param userId 用户的ID
     * @param pageIndex 页数
     * @param callBack
     */
    void getMyActivityList(Context context, int type, String userId,int pageIndex,AppCallBack callBack);
}
