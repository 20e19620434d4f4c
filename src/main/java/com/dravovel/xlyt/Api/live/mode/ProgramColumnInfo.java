/*
 * Wraps one column's (栏目) details in a response type that extends AppBaseBean. The outer class
 * only holds an ObjectBean in its object field, and the nested ObjectBean carries the column's
 * ids, texts, counts, URLs and switches. Every accessor is plain except getBaseMultipleNum, which
 * turns a stored 0 into 1 and writes it back. messageSwitch starts at -1 instead of 0, and callers
 * reach every value through getObject(), which is null until something sets it.
 */
package com.dravovel.xlyt.Api.live.mode;

import com.dravovel.xlyt.model.AppBaseBean;

/**
 * 栏目信息
 */

public class ProgramColumnInfo extends AppBaseBean {

    private ObjectBean object;

    public ObjectBean getObject() {
        return object;
    }

    public void setObject(ObjectBean object) {
        this.object = object;
    }

    /**
     * Static nested, so an instance can be created without an enclosing ProgramColumnInfo.
     */
    public static class ObjectBean {

        /**
         * columnId is a string while programId is an int, so the two ids need converting before
         * they can be compared.
         */
        private String columnId;
        private String columnName;
        private String columnTitle;
        private String columnDescription;
        /**
         * onlineNum is kept as a string, while praiseNum, roomBaseNum and baseMultipleNum are
         * ints.
         */
        private String onlineNum;
        private String playUrl;
        private int praiseNum;
        private String videoUrl;
        private String videoStatus;
        private int nextChangeTime;
        private int programId;
        private int roomBaseNum;
        private int baseMultipleNum;
        private String columnLogo;
        private String skinUrl;
        private String liveType;
        private String flowOpen;
        private String hisVideoUrl;
        /**
         * Starts at -1, so a bean whose setter never ran reports -1 rather than 0. Readers can
         * therefore tell an unset switch apart from an explicit 0.
         */
        private int messageSwitch = -1;
        private int ifShow;//   是否展示答题按钮跟运营位
        /**
         * ifShow and isSubscribe have no initializer, so unlike messageSwitch they read 0 when
         * never set.
         */
        private int isSubscribe;


        public String getSkinUrl() {
            return skinUrl;
        }

        public void setSkinUrl(String skinUrl) {
            this.skinUrl = skinUrl;
        }

        public String getLiveType() {
            return liveType;
        }

        public void setLiveType(String liveType) {
            this.liveType = liveType;
        }

        public String getColumnId() {
            return columnId;
        }

        public void setColumnId(String columnId) {
            this.columnId = columnId;
        }

        public String getColumnName() {
            return columnName;
        }

        public void setColumnName(String columnName) {
            this.columnName = columnName;
        }

        public String getColumnTitle() {
            return columnTitle;
        }

        public void setColumnTitle(String columnTitle) {
            this.columnTitle = columnTitle;
        }

        public String getColumnDescription() {
            return columnDescription;
        }

        public void setColumnDescription(String columnDescription) {
            this.columnDescription = columnDescription;
        }

        public int getIsSubscribe() {
            return isSubscribe;
        }

        public void setIsSubscribe(int isSubscribe) {
            this.isSubscribe = isSubscribe;
        }

        public int getNextChangeTime() {
            return nextChangeTime;
        }

        public void setNextChangeTime(int nextChangeTime) {
            this.nextChangeTime = nextChangeTime;
        }

        public String getOnlineNum() {
            return onlineNum;
        }

        public void setOnlineNum(String onlineNum) {
            this.onlineNum = onlineNum;
        }

        public String getPlayUrl() {
            return playUrl;
        }

        public void setPlayUrl(String playUrl) {
            this.playUrl = playUrl;
        }

        public int getPraiseNum() {
            return praiseNum;
        }

        public void setPraiseNum(int praiseNum) {
            this.praiseNum = praiseNum;
        }

        public int getProgramId() {
            return programId;
        }

        public void setProgramId(int programId) {
            this.programId = programId;
        }

        public String getVideoStatus() {
            return videoStatus;
        }

        public void setVideoStatus(String videoStatus) {
            this.videoStatus = videoStatus;
        }

        public String getVideoUrl() {
            return videoUrl;
        }

        public void setVideoUrl(String videoUrl) {
            this.videoUrl = videoUrl;
        }

        public int getRoomBaseNum() {
            return roomBaseNum;
        }

        public void setRoomBaseNum(int roomBaseNum) {
            this.roomBaseNum = roomBaseNum;
        }

        /**
         * Never returns 0. A stored 0, including the default of a bean never given a value, is
         * replaced by 1 and written back, so the field itself holds 1 after the call. For example,
         * setBaseMultipleNum(0) followed by a read yields 1, while 3 or -2 come back unchanged.
         * Because of the write, this getter changes state.
         */
        public int getBaseMultipleNum() {
            if (baseMultipleNum == 0) {
                baseMultipleNum = 1;
            }
            return baseMultipleNum;
        }

        /**
         * Accepts 0 and stores it; the substitution to 1 only happens on the next read.
         */
        public void setBaseMultipleNum(int baseMultipleNum) {
            this.baseMultipleNum = baseMultipleNum;
        }

        public String getColumnLogo() {
            return columnLogo;
        }

        public void setColumnLogo(String columnLogo) {
            this.columnLogo = columnLogo;
        }

        public String getFlowOpen() {
            return flowOpen;
        }

        public void setFlowOpen(String flowOpen) {
            this.flowOpen = flowOpen;
        }


        public String getHisVideoUrl() {
            return hisVideoUrl;
        }

        public void setHisVideoUrl(String hisVideoUrl) {
            this.hisVideoUrl = hisVideoUrl;
        }

        /**
         * Returns -1 when never set, as the field initializer shows; any other value is whatever
         * the setter stored.
         */
        public int getMessageSwitch() {
            return messageSwitch;
        }

        public void setMessageSwitch(int messageSwitch) {
            this.messageSwitch = messageSwitch;
        }

        public int getIfShow() {
            return ifShow;
        }

        public void setIfShow(int ifShow) {
            this.ifShow = ifShow;
        }
    }
}
