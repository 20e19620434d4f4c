package com.dravovel.xlyt.Api.audioedit;

import android.content.Context;

import com.dravovel.xlyt.model.AppBaseBean;
import com.dravovel.xlyt.model.AppCallBack;

/**
 * This interface is package-private, so only code in this package can refer to it.
 */
interface AudioEditDao {
    /**
     * 获取音乐编辑列表
     */
    void getUgcSongList(Context context, AppCallBack<BgMusicListBean> callback);


    /**
     * 创建作品
     * @param context
     * @param duration  时长
     * @param appBaseBeanAppCallBack
     */
    void createUgcWorks(Context context, String duration, String introduce, String userId, String worksIcon, String worksName,
                               String worksUrl, AppCallBack<AppBaseBean> appBaseBeanAppCallBack);

    /**
     * 获取我的作品列表
     * args userId  pageIndex  perPage
     * @param context
     * @param appCallBack
     */
    void getMyWorksList(Context context,String userId, String pageIndex, String perPage, AppCallBack<WorksListBean> appCallBack);

    /**
     * 删除作品
     * args userId  worksId
     * @param context
     * @param appCallBack
     */
    void deleteMyWorks(Context context,String userId, String worksId, AppCallBack<AppBaseBean> appCallBack);
}
