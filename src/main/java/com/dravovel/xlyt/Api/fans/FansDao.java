/*
 * Declares the three fan-badge and fan-privilege calls, which FansApi implements as POSTs. Their
 * results arrive only through the callback that is passed in.
 */
package com.dravovel.xlyt.Api.fans;

import android.content.Context;

import com.dravovel.xlyt.model.AppCallBack;

public interface FansDao {

    /**
     * 获取主播和用户对应的粉丝勋章
     */
    void getFansBadgeList(Context context, String appUserId, AppCallBack appCallBack);


    /**
     * 选择佩戴粉丝勋章
     */
    void chooseMyFansBadge(Context context, String anchorId, String appUserId, String isWearType, AppCallBack appCallBack);

    /**
     * 查询粉丝特权
     */
    void getFansPrivilege(Context context, AppCallBack callBack);

}
