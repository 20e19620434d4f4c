/*
 * Declares the community requests that CommunityApi implements, so callers holding this interface
 * need not know the implementation. Each method takes a Context and delivers its result only
 * through an AppCallBack, never a return value. Several callbacks are raw-typed, so the compiler
 * does not check which bean those requests deliver.
 */
package com.dravovel.xlyt.Api.community;

import android.content.Context;

import com.dravovel.xlyt.Api.recommend.RecommendBean;
import com.dravovel.xlyt.model.AppBaseBean;
import com.dravovel.xlyt.model.AppCallBack;

public interface CommunityDao {

    void getCategoryList(Context mContext, String categoryGroupId, String resourceId, final AppCallBack callBack);

    void getCommunityList(Context mContext, final AppCallBack<CommunityBean> callBack);
    
    /**
     * All seven request values are Strings, including pageIndex, so a page number must be turned
     * into text by the caller and swapped ids still compile.
     */
    void getNewsList(Context mContext, String categoryGroupId, String categoryId, String countryId, String streetId, String villageId, String pageIndex, String isProvince, final AppCallBack callBack);

    void bindCommunity(Context mContext, String userId, String districtId, String bindStatus, String villageId, String streetId, AppCallBack<AppBaseBean> callBack);

    void getTurnList(Context mContext, String listId, AppCallBack<CommunityTurnBean> callBack);

    void getAdvertList(Context mContext, String userId, String menuId, String countryId, String villageId, String type, String pageIndex, final AppCallBack callBack);

    void submitApply(Context mContext, String residentCard, String residentName, String residentPhone, AppCallBack<CommunityApplyBean> callBack);

    void getVillageList(Context mContext, AppCallBack callBack);

    void getBlockList(Context mContext, AppCallBack callBack);

    void getMainIndex(Context mContext, final String resourceId, final String type, final AppCallBack<RecommendBean> callBack);
}
