/*
 * Declares the two search calls that SearchApi implements; both deliver results through the
 * AppCallBack rather than returning them.
 */
package com.dravovel.xlyt.Api.search;

import android.content.Context;

import com.dravovel.xlyt.model.AppCallBack;

public interface SearchDao {
    void getHotSearch(Context context, AppCallBack callBack);
    void getSearchResult(Context context,String keyWord, int resourceType, AppCallBack callBack);
}
