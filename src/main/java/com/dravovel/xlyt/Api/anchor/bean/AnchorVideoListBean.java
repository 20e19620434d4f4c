/*
 * Holds a list of video entries in `con`. Each ConBean is a flat holder whose setters store values
 * unchanged and whose getters return them, with no validation or derived fields.
 */
package com.dravovel.xlyt.Api.anchor.bean;

import com.dravovel.xlyt.model.AppBaseBean;

import java.io.Serializable;
import java.util.List;

public class AnchorVideoListBean extends AppBaseBean implements Serializable {

    private List<ConBean> con;

    public List<ConBean> getCon() {
        return con;
    }

    public void setCon(List<ConBean> con) {
        this.con = con;
    }

    public static class ConBean implements Serializable {

        private String id;
        /**
         * showType is an int that reads 0 until set. No range is enforced, so callers switching on
         * it need a default branch for values they do not handle.
         */
        private int showType;
        private String videoIcon;
        private String videoTitle;
        /**
         * videoPv is a String, so numeric use requires parsing and a null check by the caller.
         */
        private String videoPv;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public int getShowType() {
            return showType;
        }

        public void setShowType(int showType) {
            this.showType = showType;
        }

        public String getVideoIcon() {
            return videoIcon;
        }

        public void setVideoIcon(String videoIcon) {
            this.videoIcon = videoIcon;
        }

        public String getVideoTitle() {
            return videoTitle;
        }

        public void setVideoTitle(String videoTitle) {
            this.videoTitle = videoTitle;
        }

        public String getVideoPv() {
            return videoPv;
        }

        public void setVideoPv(String videoPv) {
            this.videoPv = videoPv;
        }
    }
}
