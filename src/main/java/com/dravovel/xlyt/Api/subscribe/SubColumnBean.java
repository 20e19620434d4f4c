/*
 * Reply bean carrying a list of ConBean entries on top of AppBaseBean. Each entry gives a column
 * id and name, program and broadcast ids, a room id, a play address, logo images, anchors, a
 * resource status, an interaction model type, and start and end times. Every member is a field
 * with a plain getter and setter and no logic. Times and ids are all strings, so ordering or
 * arithmetic on them needs parsing.
 */
package com.dravovel.xlyt.Api.subscribe;

import com.dravovel.xlyt.model.AnchorpersonListEntity;
import com.dravovel.xlyt.model.AppBaseBean;
import com.dravovel.xlyt.model.ImgListBean;

import java.io.Serializable;
import java.util.List;

public class SubColumnBean extends AppBaseBean implements Serializable {

    /**
     * con is null until set, and the setter stores the given list itself rather than a copy.
     */
    private List<ConBean> con;

    public List<ConBean> getCon() {
        return con;
    }

    public void setCon(List<ConBean> con) {
        this.con = con;
    }

    public static class ConBean implements Serializable {

        private String playUrl;
        /**
         * The only int field in an entry, reading 0 when unset; resourceStatus below is a string
         * instead, so compare it with equals.
         */
        private int interactiveModelType;
        /**
         * Logos come as a list of ImgListBean, so a column may have none, one or several images.
         */
        private List<ImgListBean> columnLogo;
        private String programId;
        private List<AnchorpersonListEntity> anchorpersonList;
        private String columnName;
        private String resourceStatus;
        /**
         * startTime and endTime are separate strings, and nothing here checks that start comes
         * before end.
         */
        private String startTime;
        private String columnRoomId;
        private String columnId;
        private String broadcastId;
        private String endTime;

        public String getPlayUrl() {
            return playUrl;
        }

        public void setPlayUrl(String playUrl) {
            this.playUrl = playUrl;
        }

        public int getInteractiveModelType() {
            return interactiveModelType;
        }

        public void setInteractiveModelType(int interactiveModelType) {
            this.interactiveModelType = interactiveModelType;
        }

        /**
         * Returns the stored list, so edits made through it change this entry.
         */
        public List<ImgListBean> getColumnLogo() {
            return columnLogo;
        }

        public void setColumnLogo(List<ImgListBean> columnLogo) {
            this.columnLogo = columnLogo;
        }

        public String getProgramId() {
            return programId;
        }

        public void setProgramId(String programId) {
            this.programId = programId;
        }

        public List<AnchorpersonListEntity> getAnchorpersonList() {
            return anchorpersonList;
        }

        public void setAnchorpersonList(List<AnchorpersonListEntity> anchorpersonList) {
            this.anchorpersonList = anchorpersonList;
        }

        public String getColumnName() {
            return columnName;
        }

        public void setColumnName(String columnName) {
            this.columnName = columnName;
        }

        public String getResourceStatus() {
            return resourceStatus;
        }

        public void setResourceStatus(String resourceStatus) {
            this.resourceStatus = resourceStatus;
        }

        public String getStartTime() {
            return startTime;
        }

        public void setStartTime(String startTime) {
            this.startTime = startTime;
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

        public String getBroadcastId() {
            return broadcastId;
        }

        public void setBroadcastId(String broadcastId) {
            this.broadcastId = broadcastId;
        }

        public String getEndTime() {
            return endTime;
        }

        public void setEndTime(String endTime) {
            this.endTime = endTime;
        }
    }
}
