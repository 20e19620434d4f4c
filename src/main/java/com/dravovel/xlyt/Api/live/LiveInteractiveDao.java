/*
 * Declares the live-interactive requests the app makes: page indexes, column and program details,
 * interactions such as votes, topics, notices and welfare, and listening statistics. Each
 * asynchronous method takes a Context and an AppCallBack typed to the bean the response is parsed
 * into. record and noticeIMComments take neither, because their results are never delivered to the
 * caller. LiveInteractiveApi is the implementation shown alongside.
 */
package com.dravovel.xlyt.Api.live;

import android.content.Context;

import com.dravovel.xlyt.Api.live.mode.CNRLiveInteractiveBean;
import com.dravovel.xlyt.Api.live.mode.ColumnAnchorInfo;
import com.dravovel.xlyt.Api.live.mode.ColumnContentBean;
import com.dravovel.xlyt.Api.live.mode.ColumnHistoryBean;
import com.dravovel.xlyt.Api.live.mode.ColumnNoticeBean;
import com.dravovel.xlyt.Api.live.mode.ColumnResourceBean;
import com.dravovel.xlyt.Api.live.mode.ColumnResourceListBean;
import com.dravovel.xlyt.Api.live.mode.ColumnTopicBean;
import com.dravovel.xlyt.Api.live.mode.ColumnVoteBean;
import com.dravovel.xlyt.Api.live.mode.LiveInteractiveBean;
import com.dravovel.xlyt.Api.live.mode.LiveListenTimeBean;
import com.dravovel.xlyt.Api.live.mode.MapRadioListBean;
import com.dravovel.xlyt.Api.live.mode.ProgramColumnInfo;
import com.dravovel.xlyt.Api.live.mode.RecommendRadioListBean;
import com.dravovel.xlyt.Api.live.mode.WelfareResultBean;
import com.dravovel.xlyt.model.AppBaseBean;
import com.dravovel.xlyt.model.AppCallBack;

public interface LiveInteractiveDao {

    void getCNRLiveInteractive(Context context, String appMenuId,String mobileId,AppCallBack<CNRLiveInteractiveBean> back);

    void getLiveInteractive(Context context, String appMenuId, int pageIndex, AppCallBack<LiveInteractiveBean> back);

    /**
     * The implementation names these parameters areaId and uniqueType but sends them as categoryId
     * and categoryType, matching the names declared here.
     */
    void getLiveInteractiveX(Context context, String categoryId, int categoryType, String appMenuId, int pageIndex, AppCallBack<LiveInteractiveBean> back);

    void getProgramColumnInfo(Context context, String uniqueType, String resourceId, String columnId,
                              String programId, String status, String userId, AppCallBack<ProgramColumnInfo> back);


    void getColumnAnchorInfo(Context context, String columnId, String userId, String anchorId,
                             AppCallBack<ColumnAnchorInfo> back);

    /**
     * The implementation sends an empty string whenever userId is null or empty.
     */
    void getColumnResource(Context context, String broadcastId, String columnId, String programId,
                           String userId, String status, String type, AppCallBack<ColumnResourceBean> back);

    /**
     * The date range is not a parameter here; the implementation reads it from static constants.
     */
    void getColumnHistory(Context context, String columnId, AppCallBack<ColumnHistoryBean> back);

    void robWelfare(Context context, String anchorId, String userId, String userNickName, String userPhone, String welfareId, AppCallBack<WelfareResultBean> back);

    void getColumnContent(Context mContext, String columnId, String programId, AppCallBack<ColumnContentBean> back);

    void getVoteInfo(Context context, String voteId, String userId, AppCallBack<ColumnVoteBean> back);

    void getTopicInfo(Context context, String topicId, String userId, AppCallBack<ColumnTopicBean> back);

    /**
     * Returns nothing and takes no callback, so callers cannot tell whether the record reached the
     * server.
     */
    void record(String appUserId, String columnId, String programId, String resourceId, int resourcetype);

    void uploadListenTime(Context context, String appUserId, String columnId, String listenTime,
                          String programId, String recordId, String liveType, String resourceId, String timesId, String type,
                          AppCallBack<LiveListenTimeBean> back);

    /**
     * Fire-and-forget like record: no Context and no callback.
     */
    void noticeIMComments(int uniqueType, String id, String roomId, String imUserId, String msgTimetag);

    void getColumnResourceList(Context context, String broadcastId, String columnId, String programId, String userId, String status, AppCallBack<ColumnResourceListBean> back);

    void getTurnBroadcastList(Context context, int pageIndex, String turnId, AppCallBack<RecommendRadioListBean> back);

    void getNoticeInfo(Context context, String noticeId, String appUserId, AppCallBack<ColumnNoticeBean> back);

    void getMapRadioList(Context context, String turnId, String provinceId, AppCallBack<MapRadioListBean> back);

    /**
     * Declared last here, but implemented among the column methods; it sends the anchor, column
     * and program ids and reports back through a plain AppBaseBean.
     */
    void changeVideoSwitch(Context context, String anchorpersonId, String columnId, String programId, AppCallBack<AppBaseBean> back);
}
