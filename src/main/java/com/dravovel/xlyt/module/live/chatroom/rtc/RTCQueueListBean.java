package com.dravovel.xlyt.module.live.chatroom.rtc;

import com.dravovel.xlyt.model.AppBaseBean;

import java.io.Serializable;
import java.util.List;

/**
 * Reply of the RTCApi queue calls: the users on (or asking for) the microphone of a room, and
 * whether the anchor muted the whole room ("1").
 */
public class RTCQueueListBean extends AppBaseBean implements Serializable {

    private List<RTCQueueBean> con;
    private String fullControlType;

    public List<RTCQueueBean> getCon() {
        return con;
    }

    public void setCon(List<RTCQueueBean> con) {
        this.con = con;
    }

    public String getFullControlType() {
        return fullControlType;
    }

    public void setFullControlType(String fullControlType) {
        this.fullControlType = fullControlType;
    }

    /**
     * One user of the queue; muteType "1"/"2" and controlType "1" mean the user is muted.
     */
    public static class RTCQueueBean implements Serializable {

        private String userId;
        private String userName;
        private String userIcon;
        private String muteType;
        private String controlType;

        public String getUserId() {
            return userId;
        }

        public void setUserId(String userId) {
            this.userId = userId;
        }

        public String getUserName() {
            return userName;
        }

        public void setUserName(String userName) {
            this.userName = userName;
        }

        public String getUserIcon() {
            return userIcon;
        }

        public void setUserIcon(String userIcon) {
            this.userIcon = userIcon;
        }

        public String getMuteType() {
            return muteType;
        }

        public void setMuteType(String muteType) {
            this.muteType = muteType;
        }

        public String getControlType() {
            return controlType;
        }

        public void setControlType(String controlType) {
            this.controlType = controlType;
        }
    }
}
