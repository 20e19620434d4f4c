/*
 * Returns two independent lists side by side: `con`, holding ConBean column entries, and
 * shortAudioList, holding ShortAudioBean items from another package. Either list can be null or
 * empty while the other is filled, since nothing here links or checks them.
 */
package com.dravovel.xlyt.Api.anchor.bean;

import com.dravovel.xlyt.Api.shortAudio.ShortAudioBean;
import com.dravovel.xlyt.model.AppBaseBean;

import java.io.Serializable;
import java.util.List;

public class AnchorProductListBean extends AppBaseBean implements Serializable {

    private List<ConBean> con;
    /**
     * Serializing this bean carries the list along, which succeeds only if the list and each
     * ShortAudioBean in it are serializable.
     */
    private List<ShortAudioBean> shortAudioList;

    public List<ConBean> getCon() {
        return con;
    }

    public void setCon(List<ConBean> con) {
        this.con = con;
    }

    public List<ShortAudioBean> getShortAudioList() {
        return shortAudioList;
    }

    public void setShortAudioList(List<ShortAudioBean> shortAudioList) {
        this.shortAudioList = shortAudioList;
    }

    /**
     * Flat holder, qualified as AnchorProductListBean.ConBean. vipStatus reads 0 until set, and no
     * value range is enforced on it.
     */
    public static class ConBean implements Serializable {

        private String columnCover;
        /**
         * songName and columnName are separate Strings, and neither is filled from the other.
         */
        private String songName;
        private String columnId;
        private String columnName;
        private int vipStatus;

        public String getColumnCover() {
            return columnCover;
        }

        public void setColumnCover(String columnCover) {
            this.columnCover = columnCover;
        }

        public String getSongName() {
            return songName;
        }

        public void setSongName(String songName) {
            this.songName = songName;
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

        public int getVipStatus() {
            return vipStatus;
        }

        public void setVipStatus(int vipStatus) {
            this.vipStatus = vipStatus;
        }
    }
}
