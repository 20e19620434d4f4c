/*
 * Declares the three ranking requests, each reporting its parsed result through an AppCallBack
 * typed to the expected bean.
 */
package com.dravovel.xlyt.Api.rank;

import android.content.Context;

import com.dravovel.xlyt.Api.anchor.bean.FansListBean;
import com.dravovel.xlyt.model.AppCallBack;

/**
 * In the anchor and column methods, the type parameter carries the ranking type and sectionId the
 * section; getFansRankings takes type and rankingType as separate values.
 */
public interface RankDao {
    /**
     * 获取播主排行榜 listing
     * @param context
     * @param pageIndex
     * @param type rankingType
     * @param sectionId
     * @param back
     */
    void getAnchorRanking(Context context, int pageIndex, String type,String sectionId, AppCallBack<AnchorRankBean> back);

    /**
     * 获取栏目排行榜列表
     * @param context
     * @param pageIndex
     * @param type
     * @param back
     */
    void getColumnRanking(Context context, int pageIndex, String type,String sectionId,AppCallBack<ColumnRankBean> back);


    //粉丝排行榜
    void getFansRankings(Context context, int pageIndex, String anchorId, String type, String rankingType,AppCallBack<FansListBean> back);

}
