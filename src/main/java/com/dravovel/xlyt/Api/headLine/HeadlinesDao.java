/*
 * Contract for the two headline feed requests; both take category, history number and tag and
 * report through an AppCallBack instead of returning a value.
 */
package com.dravovel.xlyt.Api.headLine;

import android.content.Context;

import com.dravovel.xlyt.model.AppCallBack;

public interface HeadlinesDao {
    void getHeadLineNews(Context context, final String categoryId, final String historyNum, final String tag, final AppCallBack appCallBack);
    void getHeadLineResources(Context context, final String categoryId, final String historyNum, final String tag, final AppCallBack appCallBack);
}
