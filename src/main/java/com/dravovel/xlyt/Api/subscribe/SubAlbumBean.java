/*
 * Reply bean holding a list of ConBean entries on top of AppBaseBean. Each entry has a column id
 * and name, a picture, a provider code, a song name, a song count and a VIP status. The outer
 * setter keeps the list it is given rather than copying it.
 */
package com.dravovel.xlyt.Api.subscribe;

import com.dravovel.xlyt.model.AppBaseBean;

import java.io.Serializable;
import java.util.List;

public class SubAlbumBean extends AppBaseBean implements Serializable {

    private List<ConBean> con;

    public List<ConBean> getCon() {
        return con;
    }

    public void setCon(List<ConBean> con) {
        this.con = con;
    }

    /**
     * Static nested type, so each entry stands without an outer SubAlbumBean and serializes on its
     * own.
     */
    public static class ConBean implements Serializable {

        private String columnId;
        private String columnName;
        private String pic;
        /**
         * A string with the same name as the providerCode argument of SongApi.getSongInfo.
         */
        private String providerCode;
        private String songName;
        /**
         * songNum and vipStatus are ints that read 0 when never set.
         */
        private int songNum;
        private int vipStatus;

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

        public String getPic() {
            return pic;
        }

        public void setPic(String pic) {
            this.pic = pic;
        }

        public String getProviderCode() {
            return providerCode;
        }

        public void setProviderCode(String providerCode) {
            this.providerCode = providerCode;
        }

        public String getSongName() {
            return songName;
        }

        public void setSongName(String songName) {
            this.songName = songName;
        }

        public int getSongNum() {
            return songNum;
        }

        public void setSongNum(int songNum) {
            this.songNum = songNum;
        }

        public int getVipStatus() {
            return vipStatus;
        }

        public void setVipStatus(int vipStatus) {
            this.vipStatus = vipStatus;
        }
    }
}
