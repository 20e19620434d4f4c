package com.dravovel.xlyt.Api.rtc;

import android.content.Context;

import com.dravovel.xlyt.model.AppCallBack;
import com.dravovel.xlyt.module.live.chatroom.rtc.RTCQueueListBean;

/**
 * 直播间连麦相关接口
 */
public interface RTCDao {

    /**
     * 获取连麦房间 token
     *
     * @param type   身份类型
     * @param roomId 房间id
     */
    void getRoomToken(Context context, String type, String roomId, AppCallBack<RTCRoomTokenBean> callBack);

    /**
     * 正在连麦的用户
     */
    void getOnlineQueue(Context context, String roomId, AppCallBack<RTCQueueListBean> callBack);

    /**
     * 申请连麦的用户
     */
    void getApplyQueue(Context context, String roomId, AppCallBack<RTCQueueListBean> callBack);

    /**
     * 申请连麦
     */
    void applyQueue(Context context, String roomId, String userIcon, String appUserId, String nickName, AppCallBack<RTCQueueListBean> callBack);

    /**
     * 取消申请或下麦
     *
     * @param type 0 取消申请
     */
    void leaveQueue(Context context, String type, String roomId, String appUserId, AppCallBack<RTCQueueListBean> callBack);

    /**
     * 离开连麦
     */
    void leaveOnlineQueue(Context context, String roomId, String appUserId, AppCallBack<RTCQueueListBean> callBack);

    /**
     * 设置连麦用户状态（静音等）
     *
     * @param status 状态
     */
    void setUserStatusControl(Context context, String status, String roomId, String appUserId, AppCallBack<RTCQueueListBean> callBack);
}
