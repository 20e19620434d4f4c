/*
 * Declares the start-up requests that InitApi implements. Each one reports its reply through an
 * AppCallBack typed to the expected bean, and InitApi's location and policy methods are not listed
 * here.
 */
package com.dravovel.xlyt.Api.init;

import android.content.Context;

import com.dravovel.xlyt.model.AppCallBack;

/**
 * 初始化 model
 *
 */

public interface InitDao {
    void getCommonToken(Context ctx, AppCallBack<TokenBean> callBack);

    void refreshUserToken(Context ctx, AppCallBack<TokenBean> callBack);

    void getWindowAdvert(Context ctx, String pageType,String turnId, AppCallBack<AdvertBean> callBack);

    void getSwitch(Context ctx, int pageIndex, AppCallBack<SwitchBean> callBack);

    void getSystemSwitch(Context ctx, AppCallBack<SystemSwitchBean> callBack);

    void getSystemMenu(Context ctx, AppCallBack<SystemMenuBean> callBack);

    void getAppInitData(Context ctx, AppCallBack<AppInitDataBean> callBack);

    void getCategoryList(Context ctx, int categoryType, String type, AppCallBack<CategoryBean> callBack);

    /**
     * Overloads the three-argument getCategoryList. In InitApi the two overloads reach different
     * paths with different HTTP methods.
     */
    void getCategoryList(Context ctx, AppCallBack<CategoryBean> callBack);

    /**
     * 口播分类
     * @param ctx
     * @param callBack
     */
    void getSquareCategoryList(Context ctx, AppCallBack<SquareCategoryBean> callBack);

    void getSecondCategoryList(Context ctx, String categoryId, AppCallBack<CategoryBean> callBack);

    void getHeadlineCategoryList(Context ctx, String autId, AppCallBack<CategoryBean> callBack);

    // 获取阿里云 ASR Token
    void getTranscriberToken(Context ctx, AppCallBack<AliTokenBean> callBack);

    /**
     * final on interface parameters does not bind implementers; it only matters inside a method
     * body.
     */
    void scanCode(Context ctx, final String code, final String scanKey, AppCallBack<QRCodeBean> callBack);
}
