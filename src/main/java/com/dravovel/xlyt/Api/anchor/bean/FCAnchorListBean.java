/*
 * Holds a list of anchor entries in `con`. Each ConBean is a holder of four Strings that stores
 * values as given and returns them unchanged, with no checks.
 */
package com.dravovel.xlyt.Api.anchor.bean;

import com.dravovel.xlyt.model.AppBaseBean;

import java.io.Serializable;
import java.util.List;

public class FCAnchorListBean extends AppBaseBean implements Serializable {

    private List<ConBean> con;

    public List<ConBean> getCon() {
        return con;
    }

    public void setCon(List<ConBean> con) {
        this.con = con;
    }

    /**
     * Qualify this as FCAnchorListBean.ConBean when other beans' ConBean types are in scope.
     */
    public static class ConBean implements Serializable {

        /**
         * anchorId is a String with no format check. It reads null until set, so lookups keyed on
         * it must handle null.
         */
        private String anchorId;
        private String icon;
        private String nickName;
        private String profile;

        public String getAnchorId() {
            return anchorId;
        }

        public void setAnchorId(String anchorId) {
            this.anchorId = anchorId;
        }

        public String getIcon() {
            return icon;
        }

        public void setIcon(String icon) {
            this.icon = icon;
        }

        public String getNickName() {
            return nickName;
        }

        public void setNickName(String nickName) {
            this.nickName = nickName;
        }

        public String getProfile() {
            return profile;
        }

        public void setProfile(String profile) {
            this.profile = profile;
        }
    }
}
