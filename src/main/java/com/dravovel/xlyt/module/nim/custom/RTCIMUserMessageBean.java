/*
 * Custom message body built on CustomBaseMode that carries two RTC queue lists, the apply queue
 * and the online queue, plus a full-room mute flag kept as a string.
 */
package com.dravovel.xlyt.module.nim.custom;

import com.dravovel.xlyt.module.live.chatroom.rtc.RTCQueueListBean;

import java.util.List;

public class RTCIMUserMessageBean extends CustomBaseMode {

    /**
     * Both lists are stored by reference exactly as passed to the setters, and either stays null
     * if it was never set.
     */
    private List<RTCQueueListBean.RTCQueueBean> applyQueue;
    private List<RTCQueueListBean.RTCQueueBean> onlineQueue;

    private String fullControlType;// 是否全场禁言

    public List<RTCQueueListBean.RTCQueueBean> getApplyQueue() {
        return applyQueue;
    }

    public void setApplyQueue(List<RTCQueueListBean.RTCQueueBean> applyQueue) {
        this.applyQueue = applyQueue;
    }

    public List<RTCQueueListBean.RTCQueueBean> getOnlineQueue() {
        return onlineQueue;
    }

    public void setOnlineQueue(List<RTCQueueListBean.RTCQueueBean> onlineQueue) {
        this.onlineQueue = onlineQueue;
    }

    public String getFullControlType() {
        return fullControlType;
    }

    public void setFullControlType(String fullControlType) {
        this.fullControlType = fullControlType;
    }


}
