/*
 * Carries a list of anchor summaries in `con`. Each AnchorBean stores an id, a separate
 * anchorpersonId, a picture link, names, a fan count and a follow flag as set, with no checks. The
 * two id fields are kept independently, so nothing here guarantees they match.
 */
package com.dravovel.xlyt.Api.anchor.bean;

import com.dravovel.xlyt.model.AppBaseBean;

import java.io.Serializable;
import java.util.List;

public class AnchorListBean extends AppBaseBean implements Serializable {

    private List<AnchorListBean.AnchorBean> con;

    public List<AnchorListBean.AnchorBean> getCon() {
        return con;
    }

    public void setCon(List<AnchorListBean.AnchorBean> con) {
        this.con = con;
    }

    /**
     * Shares no code with AnchorInfo.AnchorEntity even though several fields carry the same names,
     * so converting between them is a field-by-field copy.
     */
    public static class AnchorBean implements Serializable {

        private String anchorpersonId;
        private String anchorpersonPic;
        private String anchorpersonName;
        private String fansNickName;
        private int fansNum;
        private String id;
        /**
         * Stored as a String, unlike the int isFollow in AnchorInfo.AnchorEntity, so comparisons
         * need equals and must allow for null.
         */
        private String isFollow;

        public String getAnchorpersonId() {
            return anchorpersonId;
        }

        public void setAnchorpersonId(String anchorpersonId) {
            this.anchorpersonId = anchorpersonId;
        }

        public String getAnchorpersonPic() {
            return anchorpersonPic;
        }

        public void setAnchorpersonPic(String anchorpersonPic) {
            this.anchorpersonPic = anchorpersonPic;
        }

        public String getAnchorpersonName() {
            return anchorpersonName;
        }

        public void setAnchorpersonName(String anchorpersonName) {
            this.anchorpersonName = anchorpersonName;
        }

        public String getFansNickName() {
            return fansNickName;
        }

        public void setFansNickName(String fansNickName) {
            this.fansNickName = fansNickName;
        }

        public int getFansNum() {
            return fansNum;
        }

        public void setFansNum(int fansNum) {
            this.fansNum = fansNum;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getIsFollow() {
            return isFollow;
        }

        public void setIsFollow(String isFollow) {
            this.isFollow = isFollow;
        }
    }
}
