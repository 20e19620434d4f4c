/*
 * Carries a list of activity entries in `con`, and each activityListItem is a flat holder whose
 * setters store values unchanged and whose getters hand them back. No field is derived from
 * another, so callers set each one directly. Strings start null and type starts at 0.
 */
package com.dravovel.xlyt.Api.activity;

import com.dravovel.xlyt.model.AppBaseBean;

import java.io.Serializable;
import java.util.List;

public class ActivityListBean extends AppBaseBean implements Serializable {

    /**
     * The element type is the nested activityListItem, whose name starts in lowercase. Java
     * serialization of this list needs the list instance itself to be serializable.
     */
    private List<ActivityListBean.activityListItem> con;

    public List<ActivityListBean.activityListItem> getCon() {
        return con;
    }

    public void setCon(List<ActivityListBean.activityListItem> con) {
        this.con = con;
    }

    public static class activityListItem implements Serializable {

        private int type;
        private String title;
        private String id;
        private String cover;
        /**
         * Spelled conent in the field and in getConent/setConent; renaming only one side leaves
         * the accessors and the field out of step.
         */
        private String conent;
        private String startDate;
        private String endDate;
        private String createTime;
        /**
         * browseVolume is a String, so a caller wanting a number must parse it and handle null or
         * non-numeric text itself.
         */
        private String browseVolume;

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getCover() {
            return cover;
        }

        public void setCover(String cover) {
            this.cover = cover;
        }

        public String getConent() {
            return conent;
        }

        public void setConent(String conent) {
            this.conent = conent;
        }

        public String getStartDate() {
            return startDate;
        }

        public void setStartDate(String startDate) {
            this.startDate = startDate;
        }

        public String getEndDate() {
            return endDate;
        }

        public void setEndDate(String endDate) {
            this.endDate = endDate;
        }

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public String getBrowseVolume() {
            return browseVolume;
        }

        public void setBrowseVolume(String browseVolume) {
            this.browseVolume = browseVolume;
        }
    }
}
