/*
 * Contract that ZhiboApi implements: fetch a category's radio list or one item's details, each
 * delivered through an AppCallBack.
 */
package com.dravovel.xlyt.Api.zhibo;

import android.content.Context;

import com.dravovel.xlyt.model.AppCallBack;

public interface ZhiboDao {
    void getZhiboList(Context context, int categoryId, AppCallBack callBack);

    void getZhiboInfoList(Context context, int deviceId, int itemId, AppCallBack callBack);

}
