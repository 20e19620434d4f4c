/*
 * Declares the two service-menu requests; callbacks are raw, so result types are not checked.
 */
package com.dravovel.xlyt.Api.serviceMenu;

import android.content.Context;

import com.dravovel.xlyt.model.AppCallBack;

public interface ServiceMenuDao {
    //获取服务菜单列表
    void getServiceList(Context mContext, String categoryId, AppCallBack callBack);

    void getServiceIndex(Context mContext,String appMenuId,AppCallBack callBack);
}
