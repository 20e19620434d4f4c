package com.dravovel.xlyt.Api.tv;

import android.content.Context;

import com.dravovel.xlyt.Api.recommend.RecommendBean;
import com.dravovel.xlyt.model.AppBaseBean;
import com.dravovel.xlyt.model.AppCallBack;
import com.dravovel.xlyt.module.tv.main.TvMainTopVideoData;

/**
 * 电视相关接口
 */
public interface TvDao {

    /**
     * 电视首页推荐
     *
     * @param appUserId 用户id
     * @param columnId  栏目id，可为空
     */
    void getRecommend(Context context, String appUserId, String columnId, AppCallBack<RecommendBean> callBack);

    /**
     * 电视首页顶部视频
     */
    void tvTopVideoList(Context context, AppCallBack<TvMainTopVideoData> callBack);

    /**
     * 预约或取消预约电视节目
     *
     * @param programId       节目id
     * @param subscribeStatus 预约状态
     */
    void tvProgramSubscribe(Context context, String appUserId, String programId, String subscribeStatus, AppCallBack<AppBaseBean> callBack);
}
