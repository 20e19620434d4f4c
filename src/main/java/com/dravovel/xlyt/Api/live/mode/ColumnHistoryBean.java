/*
 * Carries a broadcast's id, name and interactive model type together with a list of ColumnBean
 * program entries. Each entry describes one program's timing, play links, anchors and logos. The
 * outer bean and the entries are plain holders: setters store the given values or list references
 * unchanged and getters hand them back, so nothing is validated, sorted or copied. The order of
 * entries in con is whatever the caller set. Times and dates are kept as Strings, so any
 * comparison or formatting must parse them first.
 */
package com.dravovel.xlyt.Api.live.mode;

import com.dravovel.xlyt.model.AnchorpersonListEntity;
import com.dravovel.xlyt.model.AppBaseBean;
import com.dravovel.xlyt.model.ImgListBean;

import java.io.Serializable;
import java.util.List;

public class ColumnHistoryBean extends AppBaseBean implements Serializable {

    /**
     * Same list object that setCon received; null until set.
     */
    private List<ColumnBean> con;
    private String broadcastId;
    /**
     * Kept as a String, not an enum or int, so any value the setter receives is accepted.
     */
    private String interactiveModelType;
    private String broadcastName;

    public List<ColumnBean> getCon() {
        return con;
    }

    public void setCon(List<ColumnBean> con) {
        this.con = con;
    }

    public String getBroadcastId() {
        return broadcastId;
    }

    public void setBroadcastId(String broadcastId) {
        this.broadcastId = broadcastId;
    }

    public String getInteractiveModelType() {
        return interactiveModelType;
    }

    public void setInteractiveModelType(String interactiveModelType) {
        this.interactiveModelType = interactiveModelType;
    }

    public String getBroadcastName() {
        return broadcastName;
    }

    public void setBroadcastName(String broadcastName) {
        this.broadcastName = broadcastName;
    }

    public static class ColumnBean implements Serializable {

        private int programType;
        private String playUrl;
        private String programId;
        /**
         * startTime, endTime and programDate are separate Strings with no parsing here, and
         * nothing checks that endTime follows startTime.
         */
        private String startTime;
        private String endTime;
        private String programDate;
        private String programName;
        /**
         * Returned by reference, so a caller that edits this list also changes this entry.
         */
        private List<AnchorpersonListEntity> anchorpersonList;
        private String columnRoomId;
        private String columnId;
        /**
         * Plain int with 0 as the unset default; the meaning of each value is not defined in this
         * class.
         */
        private int videoLiveStatus;
        /**
         * A second link stored separately from playUrl; neither is checked for being a valid URL.
         */
        private String hisVideoUrl;
        private List<ImgListBean> logoList;

        public int getProgramType() {
            return programType;
        }

        public void setProgramType(int programType) {
            this.programType = programType;
        }

        public String getPlayUrl() {
            return playUrl;
        }

        public void setPlayUrl(String playUrl) {
            this.playUrl = playUrl;
        }

        public String getProgramId() {
            return programId;
        }

        public void setProgramId(String programId) {
            this.programId = programId;
        }

        public String getStartTime() {
            return startTime;
        }

        public void setStartTime(String startTime) {
            this.startTime = startTime;
        }

        public String getEndTime() {
            return endTime;
        }

        public void setEndTime(String endTime) {
            this.endTime = endTime;
        }

        public String getProgramDate() {
            return programDate;
        }

        public void setProgramDate(String programDate) {
            this.programDate = programDate;
        }

        public String getProgramName() {
            return programName;
        }

        public void setProgramName(String programName) {
            this.programName = programName;
        }

        public List<AnchorpersonListEntity> getAnchorpersonList() {
            return anchorpersonList;
        }

        public void setAnchorpersonList(List<AnchorpersonListEntity> anchorpersonList) {
            this.anchorpersonList = anchorpersonList;
        }

        public String getColumnRoomId() {
            return columnRoomId;
        }

        public void setColumnRoomId(String columnRoomId) {
            this.columnRoomId = columnRoomId;
        }

        public String getColumnId() {
            return columnId;
        }

        public void setColumnId(String columnId) {
            this.columnId = columnId;
        }

        public int getVideoLiveStatus() {
            return videoLiveStatus;
        }

        public void setVideoLiveStatus(int videoLiveStatus) {
            this.videoLiveStatus = videoLiveStatus;
        }

        public String getHisVideoUrl() {
            return hisVideoUrl;
        }

        public void setHisVideoUrl(String hisVideoUrl) {
            this.hisVideoUrl = hisVideoUrl;
        }

        public List<ImgListBean> getLogoList() {
            return logoList;
        }

        public void setLogoList(List<ImgListBean> logoList) {
            this.logoList = logoList;
        }
    }
}
