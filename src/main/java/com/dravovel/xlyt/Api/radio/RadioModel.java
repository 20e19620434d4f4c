/*
 * Holds one page of a radio listing: page counters plus a list of Con entries, each describing a
 * broadcast item, with an optional nested LiveBean carrying an id, name, anchorperson and logo
 * images. Nothing here computes or checks values. Every getter returns exactly what the matching
 * setter stored. Fields left unset keep Java defaults (0 for the counters, null for objects),
 * except modelType.
 */
package com.dravovel.xlyt.Api.radio;

import com.dravovel.xlyt.model.AppBaseBean;
import com.dravovel.xlyt.model.ImgListBean;

import java.util.List;

public class RadioModel extends AppBaseBean{

    /**
     * The four counters are independent: totalPage is not derived from count and perPage here. For
     * example, count 45 with perPage 20 reports 3 pages only if setTotalPage was given 3.
     */
    private int totalPage;
    private int count;
    private int currentPage;
    private int perPage;
    /**
     * Null until setCon is called, so callers reading an unfilled instance must check for null
     * before iterating.
     */
    private List<Con> con;


    /**
     * Returns the stored list reference itself, so changes a caller makes to it are seen through
     * this object, and the other way round.
     */
    public List<Con> getCon() {
        return con;
    }

    public void setCon(List<Con> con) {
        this.con = con;
    }

    public void setTotalPage(int totalPage) {
        this.totalPage = totalPage;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public void setCurrentPage(int currentPage) {
        this.currentPage = currentPage;
    }

    public void setPerPage(int perPage) {
        this.perPage = perPage;
    }

    public int getTotalPage() {
        return totalPage;
    }

    public int getCount() {
        return count;
    }

    public int getCurrentPage() {
        return currentPage;
    }

    public int getPerPage() {
        return perPage;
    }


    /**
     * One listing entry. Its own con field is a single LiveBean, not a list, so reaching an anchor
     * name takes getCon().get(i).getCon().getAnchorperson(), and any step may be null.
     */
    public static class Con {

        private LiveBean con;
        private String broadCastId;
        private String broadCastName;
        /**
         * Kept as text, so no numeric parsing or overflow handling happens here.
         */
        private String clickCount;
        private String interactiveModelType;
        private String columnRoomId;
        private String logoUrl;
        /**
         * Starts as an empty string rather than null, so getModelType returns "" until set;
         * setModelType(null) can still make it null.
         */
        private String modelType = "";
        private String playUrl;
        private String radioId;
        private String switchStatus;

        public String getColumnRoomId() {
            return columnRoomId;
        }

        public void setColumnRoomId(String columnRoomId) {
            this.columnRoomId = columnRoomId;
        }

        public String getInteractiveModelType() {
            return interactiveModelType;
        }

        public void setInteractiveModelType(String interactiveModelType) {
            this.interactiveModelType = interactiveModelType;
        }

        public LiveBean getCon() {
            return con;
        }

        public void setCon(LiveBean con) {
            this.con = con;
        }

        public String getBroadCastId() {
            return broadCastId;
        }

        public void setBroadCastId(String broadCastId) {
            this.broadCastId = broadCastId;
        }

        public String getBroadCastName() {
            return broadCastName;
        }

        public void setBroadCastName(String broadCastName) {
            this.broadCastName = broadCastName;
        }

        public String getClickCount() {
            return clickCount;
        }

        public void setClickCount(String clickCount) {
            this.clickCount = clickCount;
        }

        public String getLogoUrl() {
            return logoUrl;
        }

        public void setLogoUrl(String logoUrl) {
            this.logoUrl = logoUrl;
        }

        public String getModelType() {
            return modelType;
        }

        public void setModelType(String modelType) {
            this.modelType = modelType;
        }

        public String getPlayUrl() {
            return playUrl;
        }

        public void setPlayUrl(String playUrl) {
            this.playUrl = playUrl;
        }

        public String getRadioId() {
            return radioId;
        }

        public void setRadioId(String radioId) {
            this.radioId = radioId;
        }

        public String getSwitchStatus() {
            return switchStatus;
        }

        public void setSwitchStatus(String switchStatus) {
            this.switchStatus = switchStatus;
        }

        /**
         * Nested detail for an entry. Like the outer list, logoList is stored and returned by
         * reference and is null until set.
         */
        public static class LiveBean {

            private String id;
            private String name;
            private String anchorperson;
            private List<ImgListBean> logoList;

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getAnchorperson() {
                return anchorperson;
            }

            public void setAnchorperson(String anchorperson) {
                this.anchorperson = anchorperson;
            }

            public List<ImgListBean> getLogoList() {
                return logoList;
            }

            public void setLogoList(List<ImgListBean> logoList) {
                this.logoList = logoList;
            }

        }
    }
}
