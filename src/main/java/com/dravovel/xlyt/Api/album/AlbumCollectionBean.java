/*
 * Wraps one album collection's details in the field object, as a nested AlbumCollection with
 * cover, name, intro, prices, time range and status fields. It only stores values through getters
 * and setters; nothing converts, validates or relates fields to each other, so price strings,
 * times and status codes reach callers exactly as they were set.
 */
package com.dravovel.xlyt.Api.album;

import com.dravovel.xlyt.model.AppBaseBean;

/**
 * 专辑集bean
 */
public class AlbumCollectionBean extends AppBaseBean {

    /**
     * Null until set; every AlbumCollection read goes through this one reference, so callers check
     * it first.
     */
    private AlbumCollection object;


    /**
     * Returns the stored reference itself, so changes made through it show up in this bean.
     */
    public AlbumCollection getObject() {
        return object;
    }

    public void setObject(AlbumCollection object) {
        this.object = object;
    }

    /**
     * Static nested type, so it can be created without an enclosing AlbumCollectionBean.
     */
    public static class AlbumCollection {


        /**
         * The only int among the collection counters; commentNum and readShowNum are Strings.
         */
        private int collectionAlbumNums;//总集数
        private String collectionContent;
        private String collectionCover;//集合封面图
        private String collectionId;//集合id
        private String collectionIntro;//集合简介
        private String collectionName;//集合名称
        /**
         * Kept as a String, so sorting or adding comment counts needs parsing.
         */
        private String commentNum;
        /**
         * originalPrice, discountedPriceV and vipPrice are three separate String prices; the bean
         * does not decide which one applies.
         */
        private String discountedPriceV;
        /**
         * startTime, endTime, expireDate and expireTime are all Strings with no format enforced
         * here; comparing them as dates needs parsing by the caller.
         */
        private String endTime;
        private String expireDate;
        private String expireTime;
        /**
         * A String flag, not a boolean, so a caller must compare it against an exact string value.
         */
        private String needPay;
        private String originalPrice;
        private String readShowNum;
        private String source;
        private String startTime;
        /**
         * status is a String while vipStatus below is an int, so the two are read and compared
         * differently.
         */
        private String status;
        private String vipPrice;

        /**
         * The int default 0 is what callers see if nothing sets this field.
         */
        private int vipStatus;

        public int getCollectionAlbumNums() {
            return collectionAlbumNums;
        }

        public void setCollectionAlbumNums(int collectionAlbumNums) {
            this.collectionAlbumNums = collectionAlbumNums;
        }

        public String getCollectionContent() {
            return collectionContent;
        }

        public void setCollectionContent(String collectionContent) {
            this.collectionContent = collectionContent;
        }

        public String getCollectionCover() {
            return collectionCover;
        }

        public void setCollectionCover(String collectionCover) {
            this.collectionCover = collectionCover;
        }

        public String getCollectionId() {
            return collectionId;
        }

        public void setCollectionId(String collectionId) {
            this.collectionId = collectionId;
        }

        public String getCollectionIntro() {
            return collectionIntro;
        }

        public void setCollectionIntro(String collectionIntro) {
            this.collectionIntro = collectionIntro;
        }

        public String getCollectionName() {
            return collectionName;
        }

        public void setCollectionName(String collectionName) {
            this.collectionName = collectionName;
        }

        public String getCommentNum() {
            return commentNum;
        }

        public void setCommentNum(String commentNum) {
            this.commentNum = commentNum;
        }

        public String getEndTime() {
            return endTime;
        }

        public void setEndTime(String endTime) {
            this.endTime = endTime;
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

        public String getNeedPay() {
            return needPay;
        }

        public void setNeedPay(String needPay) {
            this.needPay = needPay;
        }

        public String getOriginalPrice() {
            return originalPrice;
        }

        public void setOriginalPrice(String originalPrice) {
            this.originalPrice = originalPrice;
        }

        public String getReadShowNum() {
            return readShowNum;
        }

        public void setReadShowNum(String readShowNum) {
            this.readShowNum = readShowNum;
        }

        public String getDiscountedPriceV() {
            return discountedPriceV;
        }

        public void setDiscountedPriceV(String discountedPriceV) {
            this.discountedPriceV = discountedPriceV;
        }

        public String getSource() {
            return source;
        }

        public void setSource(String source) {
            this.source = source;
        }

        public String getStartTime() {
            return startTime;
        }

        public void setStartTime(String startTime) {
            this.startTime = startTime;
        }

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public int getVipStatus() {
            return vipStatus;
        }

        public void setVipStatus(int vipStatus) {
            this.vipStatus = vipStatus;
        }

        public String getVipPrice() {
            return vipPrice;
        }

        public void setVipPrice(String vipPrice) {
            this.vipPrice = vipPrice;
        }
    }
}
