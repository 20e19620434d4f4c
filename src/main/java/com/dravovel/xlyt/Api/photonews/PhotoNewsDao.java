package com.dravovel.xlyt.Api.photonews;

import android.content.Context;

import com.dravovel.xlyt.model.AppCallBack;

/**
 * 图片新闻
 */

public interface PhotoNewsDao {

    /**
     * 图片新闻列表
     * @param context
     * @param cID 频道uuid
     * @param page 页数
     * @param callBack
     */
    void getPhotoNewsList(Context context, String cID, int page, AppCallBack callBack);
}
