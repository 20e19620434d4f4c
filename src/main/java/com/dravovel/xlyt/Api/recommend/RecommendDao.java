/*
 * Declares the recommendation requests: the main recommend feed, album or radio lists by category,
 * the per-section more list, and paged turn resource and news lists, each answered through an
 * AppCallBack.
 */
package com.dravovel.xlyt.Api.recommend;

import android.content.Context;

import com.dravovel.xlyt.model.AppCallBack;

public interface RecommendDao {
    /**
     * 推荐数据
     * @param context
     * @param back
     */
    void getRecommend(Context context, String mobileId, String appMenuId,  AppCallBack back);

    /**
     * 专辑以及电台列表数据
     * @param context
     * @param isRadio
     * @param categoryId
     * @param currentPage
     * @param back
     */
    void getZhuanjiList(Context context, boolean isRadio, String categoryId, int currentPage,  AppCallBack back);

    /**
     * In the implementation, fromType selects the endpoint: "1" and "2" use dedicated paths, and
     * "2" also adds uniqueType. A type of "83" leaves out categoryId.
     */
    void getClickMore(Context context, String categoryId, int pageIndex, String sectionId, String type,
                      String userId, String fromType, AppCallBack<ClickMoreBean> back);

    // /interactive/getTurnResourceList
    void getTurnResourceList(Context context, String appMenuId, String pageIndex,
                             String resourceType, AppCallBack<FCAlbumSongListBean> back);

    // /interactive/getTurnNewsList
    void getTurnNewsList(Context context, String appMenuId, String turnId, String pageIndex, AppCallBack<FCNewsListBean> back);
}
