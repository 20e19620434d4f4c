/*
 * Wraps a list of album entries in `con`. Each ConBean keeps ids, names, price and status values
 * exactly as set, and also holds a nested list of AnchorpersonListEntity objects. The getters
 * return the stored references, so edits to returned lists show up in the bean. The integer flags
 * deleteStatus, vipStatus and status read 0 until set, and the Strings read null.
 */
package com.dravovel.xlyt.Api.album;

import com.dravovel.xlyt.model.AnchorpersonListEntity;
import com.dravovel.xlyt.model.AppBaseBean;

import java.io.Serializable;
import java.util.List;

public class AlbumPayedListBean extends AppBaseBean implements Serializable {

    private List<ConBean> con;

    public List<ConBean> getCon() {
        return con;
    }

    public void setCon(List<ConBean> con) {
        this.con = con;
    }

    /**
     * Shares its simple name with ConBean types in other beans, so outside this class refer to it
     * as AlbumPayedListBean.ConBean to avoid a clash.
     */
    public static class ConBean implements Serializable {

        private int deleteStatus;
        private String columnId;
        private String columnName;
        /**
         * listenNum and amount are Strings, not numbers, so any arithmetic or sorting on them
         * needs parsing by the caller, with null handled first.
         */
        private String listenNum;
        /**
         * Serializing a ConBean also serializes this list, which works only if both the list
         * object and each AnchorpersonListEntity in it are serializable.
         */
        private List<AnchorpersonListEntity> anchorpersonList;
        private String amount;
        private String logoUrl;
        private int vipStatus;
        private int status;
        private String expireDate;

        public int getDeleteStatus() {
            return deleteStatus;
        }

        public void setDeleteStatus(int deleteStatus) {
            this.deleteStatus = deleteStatus;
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

        public String getListenNum() {
            return listenNum;
        }

        public void setListenNum(String listenNum) {
            this.listenNum = listenNum;
        }

        public List<AnchorpersonListEntity> getAnchorpersonList() {
            return anchorpersonList;
        }

        public void setAnchorpersonList(List<AnchorpersonListEntity> anchorpersonList) {
            this.anchorpersonList = anchorpersonList;
        }

        public String getAmount() {
            return amount;
        }

        public void setAmount(String amount) {
            this.amount = amount;
        }

        public String getLogoUrl() {
            return logoUrl;
        }

        public void setLogoUrl(String logoUrl) {
            this.logoUrl = logoUrl;
        }

        public int getVipStatus() {
            return vipStatus;
        }

        public void setVipStatus(int vipStatus) {
            this.vipStatus = vipStatus;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public String getExpireDate() {
            return expireDate;
        }

        public void setExpireDate(String expireDate) {
            this.expireDate = expireDate;
        }
    }
}
