/*
 * Declares the two activity requests that ActivityApi implements; both report their results
 * through the AppCallBack argument.
 */
package com.dravovel.xlyt.Api.activity;

import android.content.Context;

import com.dravovel.xlyt.model.AppCallBack;

public interface ActivityDao {
    void getSignUpStatus(Context context, final String activityId, final String type, final String userId, AppCallBack callBack);

    void getActivityList(Context context, String resId, AppCallBack callBack);
}
