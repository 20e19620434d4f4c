/*
 * Declares the message calls that MyMessageApi implements: paged message and notice lists, a
 * new-message count, and an update of that count. The count call is typed to NewMsgBean and the
 * update to AppBaseBean. Both list calls take a raw AppCallBack.
 */
package com.dravovel.xlyt.Api.User.message;

import android.content.Context;

import com.dravovel.xlyt.model.AppBaseBean;
import com.dravovel.xlyt.model.AppCallBack;

/**
 * Each method only starts a request, and its result comes back through the callback.
 */
public interface MyMessageDao {
    /**
     * 获取消息列表
     *
     * @param context
     * @param type
     * @param userId
     * @param anchorId 主播Id
     */
    void getMyMessageList(Context context, int type, String userId, String anchorId,int pageIndex, AppCallBack callBack);


    /**
     * 获取系统消息列表
     *
     * @param context
     * @param userId
     * @param anchorId
     * @param pageIndex
     * @param callBack
     */
    void getMyNoticeList(Context context, String userId, String anchorId,int pageIndex, AppCallBack callBack);


    /**
     * 获取新消息数量
     *
     * @param context
     * @param type
     * @param userId
     * @param anchorId
     * @param callBack
     */
    void getNewMsgNum(Context context, int type, String userId, String anchorId, AppCallBack<NewMsgBean> callBack);


    /**
     * 更新新消息数量
     *
     * @param context
     * @param type
     * @param userId
     * @param anchorId
     * @param callBack
     */
    void updateNewNum(Context context, int type, String userId, String anchorId, AppCallBack<AppBaseBean> callBack);

}
