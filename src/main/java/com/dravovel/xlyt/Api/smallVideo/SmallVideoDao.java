package com.dravovel.xlyt.Api.smallVideo;

import android.content.Context;

import com.dravovel.xlyt.model.AppCallBack;

/**
 * isTurnList selects the turn-list endpoint. Otherwise appMenuId and indexType query the video
 * index feed.
 */
public interface SmallVideoDao {


    /**
     * 获取小视频列表
     *
     * @param isTurnList
     * @param mContext
     * @param appMenuId
     * @param indexType
     * @param pageIndex
     * @param userId
     * @param callBack
     */
    void getSmallVideoList(boolean isTurnList, Context mContext, String appMenuId, String indexType,
                           String pageIndex, String userId, AppCallBack<SmallVideoBean>
                                   callBack);
}
