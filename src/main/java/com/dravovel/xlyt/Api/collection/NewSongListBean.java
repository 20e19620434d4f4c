/*
 * Holds a response payload that pairs one AlbumInfoBean with a list of SongInfo entries, on top of
 * whatever AppBaseBean carries. The outer class only stores and returns these two references and
 * does no parsing, checking or copying itself, so whoever fills it decides what the values are.
 * The nested ObjectBean is a separate flat holder of column details such as prices, counts, paging
 * and subscription state, each kept as a plain field behind a getter and setter.
 */
package com.dravovel.xlyt.Api.collection;

import com.dravovel.xlyt.Api.album.AlbumInfoBean;
import com.dravovel.xlyt.Api.song.SongInfo;
import com.dravovel.xlyt.model.AppBaseBean;

import java.util.List;

/**
 * 功能描述: 歌单列表
 */
public class NewSongListBean extends AppBaseBean {

    /**
     * Stays null until setObject is called, so callers reading it must be ready for a null.
     */
    private AlbumInfoBean object;
    /**
     * Held by reference: setCon stores the exact list passed in and getCon returns that same list,
     * so changes made through either side are seen by both.
     */
    private List<SongInfo> con;

    public AlbumInfoBean getObject() {
        return object;
    }

    public void setObject(AlbumInfoBean object) {
        this.object = object;
    }

    public List<SongInfo> getCon() {
        return con;
    }

    public void setCon(List<SongInfo> con) {
        this.con = con;
    }


    /**
     * Static nested, so it can be created without an instance of the outer class. Every field
     * starts at the Java default, null for String and 0 for int, until its setter runs.
     */
    public static class ObjectBean {

        private String columnId;
        private String columnName;
        private String anchorpersons;
        private String providerCode;
        private String providerName;
        private String logoUrl;
        /**
         * Flags such as isPurchased and isSubscribe are Strings, while isExpired and needPay below
         * are ints, so any comparison must match each field's type.
         */
        private String isPurchased;
        /**
         * Prices are kept as Strings with no numeric parsing, so any arithmetic or ordering needs
         * the caller to convert them first.
         */
        private String originalPrice;
        private String discountedPrice;
        private String originalPriceV;
        private String discountedPriceV;
        /**
         * Counters like listenNum and replyNum are also Strings, unlike count further down, which
         * is an int.
         */
        private String listenNum;
        private String replyNum;
        private String collect;
        private String descriptions;
        /**
         * Paging values are ints that default to 0, so a page number of 0 cannot be told apart
         * from one that was never set.
         */
        private int currentPage;
        private int perPage;
        private int totalPage;
        private int count;
        private String listenType;
        private String isSubscribe;
        private String subscribeId;
        private String shareFreeNum;
        /**
         * expireDate and expireTime are two separate Strings; nothing here keeps them consistent
         * with each other or with isExpired.
         */
        private String expireDate;
        private String expireTime;
        private int isExpired;
        private int needPay;

        public String getAnchorpersons() {
            return anchorpersons;
        }

        public void setAnchorpersons(String anchorpersons) {
            this.anchorpersons = anchorpersons;
        }

        public String getCollect() {
            return collect;
        }

        public void setCollect(String collect) {
            this.collect = collect;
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

        public int getCount() {
            return count;
        }

        public void setCount(int count) {
            this.count = count;
        }

        public int getCurrentPage() {
            return currentPage;
        }

        public void setCurrentPage(int currentPage) {
            this.currentPage = currentPage;
        }

        public String getDescriptions() {
            return descriptions;
        }

        public void setDescriptions(String descriptions) {
            this.descriptions = descriptions;
        }

        public String getDiscountedPrice() {
            return discountedPrice;
        }

        public void setDiscountedPrice(String discountedPrice) {
            this.discountedPrice = discountedPrice;
        }

        public String getDiscountedPriceV() {
            return discountedPriceV;
        }

        public void setDiscountedPriceV(String discountedPriceV) {
            this.discountedPriceV = discountedPriceV;
        }

        public String getExpireDate() {
            return expireDate;
        }

        public void setExpireDate(String expireDate) {
            this.expireDate = expireDate;
        }

        public String getExpireTime() {
            return expireTime;
        }

        public void setExpireTime(String expireTime) {
            this.expireTime = expireTime;
        }

        public int getIsExpired() {
            return isExpired;
        }

        public void setIsExpired(int isExpired) {
            this.isExpired = isExpired;
        }

        public String getIsPurchased() {
            return isPurchased;
        }

        public void setIsPurchased(String isPurchased) {
            this.isPurchased = isPurchased;
        }

        public String getIsSubscribe() {
            return isSubscribe;
        }

        public void setIsSubscribe(String isSubscribe) {
            this.isSubscribe = isSubscribe;
        }

        public String getListenNum() {
            return listenNum;
        }

        public void setListenNum(String listenNum) {
            this.listenNum = listenNum;
        }

        public String getListenType() {
            return listenType;
        }

        public void setListenType(String listenType) {
            this.listenType = listenType;
        }

        public String getLogoUrl() {
            return logoUrl;
        }

        public void setLogoUrl(String logoUrl) {
            this.logoUrl = logoUrl;
        }

        public int getNeedPay() {
            return needPay;
        }

        public void setNeedPay(int needPay) {
            this.needPay = needPay;
        }

        public String getOriginalPrice() {
            return originalPrice;
        }

        public void setOriginalPrice(String originalPrice) {
            this.originalPrice = originalPrice;
        }

        public String getOriginalPriceV() {
            return originalPriceV;
        }

        public void setOriginalPriceV(String originalPriceV) {
            this.originalPriceV = originalPriceV;
        }

        public int getPerPage() {
            return perPage;
        }

        public void setPerPage(int perPage) {
            this.perPage = perPage;
        }

        public String getProviderCode() {
            return providerCode;
        }

        public void setProviderCode(String providerCode) {
            this.providerCode = providerCode;
        }

        public String getProviderName() {
            return providerName;
        }

        public void setProviderName(String providerName) {
            this.providerName = providerName;
        }

        public String getReplyNum() {
            return replyNum;
        }

        public void setReplyNum(String replyNum) {
            this.replyNum = replyNum;
        }

        public String getShareFreeNum() {
            return shareFreeNum;
        }

        public void setShareFreeNum(String shareFreeNum) {
            this.shareFreeNum = shareFreeNum;
        }

        public String getSubscribeId() {
            return subscribeId;
        }

        public void setSubscribeId(String subscribeId) {
            this.subscribeId = subscribeId;
        }

        public int getTotalPage() {
            return totalPage;
        }

        public void setTotalPage(int totalPage) {
            this.totalPage = totalPage;
        }
    }

}
