/*
 * Holds a list of welfare entries as plain mutable data: the outer bean carries the list in `con`,
 * and each WelfareItem stores its fields exactly as set, with no parsing, defaults or validation.
 * The getters return the same references the setters received, so a caller that changes the
 * returned list changes the bean itself. Every String field is null and welfareStatus is 0 until a
 * setter runs.
 */
package com.dravovel.xlyt.Api.User.welfare;

import com.dravovel.xlyt.model.AppBaseBean;

import java.io.Serializable;
import java.util.List;

public class WelfareBean extends AppBaseBean implements Serializable {

    /**
     * Null until setCon runs. WelfareItem is already Serializable, so Java serialization of the
     * bean succeeds only if the list object passed in here is itself serializable.
     */
    private List<WelfareBean.WelfareItem> con;

    public List<WelfareBean.WelfareItem> getCon() {
        return con;
    }

    public void setCon(List<WelfareBean.WelfareItem> con) {
        this.con = con;
    }

    /**
     * Static nested type, so an item holds no reference to an outer WelfareBean and can be built
     * on its own.
     */
    public static class WelfareItem implements Serializable {

        private int welfareStatus;
        private String welfareId;
        private String adminIcon;
        private String adminName;
        private String createTime;
        private String broadcastName;
        private String welfareIcon;
        private String welfareName;
        /**
         * startTime, endTime and createTime are kept as raw Strings; nothing here compares or
         * parses them, so any ordering or range check falls to the caller.
         */
        private String startTime;
        private String endTime;

        public int getWelfareStatus() {
            return welfareStatus;
        }

        public void setWelfareStatus(int welfareStatus) {
            this.welfareStatus = welfareStatus;
        }

        public String getWelfareId() {
            return welfareId;
        }

        public void setWelfareId(String welfareId) {
            this.welfareId = welfareId;
        }

        public String getAdminIcon() {
            return adminIcon;
        }

        public void setAdminIcon(String adminIcon) {
            this.adminIcon = adminIcon;
        }

        public String getAdminName() {
            return adminName;
        }

        public void setAdminName(String adminName) {
            this.adminName = adminName;
        }

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public String getBroadcastName() {
            return broadcastName;
        }

        public void setBroadcastName(String broadcastName) {
            this.broadcastName = broadcastName;
        }

        public String getWelfareIcon() {
            return welfareIcon;
        }

        public void setWelfareIcon(String welfareIcon) {
            this.welfareIcon = welfareIcon;
        }

        public String getWelfareName() {
            return welfareName;
        }

        public void setWelfareName(String welfareName) {
            this.welfareName = welfareName;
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
    }
}
