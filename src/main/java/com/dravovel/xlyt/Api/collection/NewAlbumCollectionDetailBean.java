/*
 * Reply bean for a collection detail: AppBaseBean's fields plus one ObjectBean holding the
 * collection's text, counts, times, price and VIP values, and two lists, its albums and its
 * readers. Each album entry carries its own prices, listen count, logo and anchor list. All
 * accessors read or store fields unchanged, so absent values stay null for objects and 0 for
 * numbers.
 */
package com.dravovel.xlyt.Api.collection;

import com.dravovel.xlyt.model.AnchorpersonListEntity;
import com.dravovel.xlyt.model.AppBaseBean;

import java.util.List;

public class NewAlbumCollectionDetailBean extends AppBaseBean {

    /**
     * Null until set; every nested read starts here, so guard it before reaching into the lists.
     */
    private ObjectBean object;

    public ObjectBean getObject() {
        return object;
    }

    public void setObject(ObjectBean object) {
        this.object = object;
    }

    /**
     * Flat holder for one collection. The counts collectionAlbumNums, readNum and commentNum are
     * ints, while the three prices and expireDate are longs, so arithmetic on prices should stay
     * in long to avoid truncation.
     */
    public static class ObjectBean {

        /**
         * A stored count that the code does not tie to collectionAlbums.size(), so the two can
         * differ.
         */
        private int collectionAlbumNums;
        private String collectionContent;
        private String collectionCover;
        private String collectionId;
        private String collectionName;
        private String collectionIntro;
        private int needPay;
        private int readNum;
        private String readerTitle;
        private int commentNum;
        private String source;
        private int status;
        /**
         * startTime and endTime are kept as Strings, unlike expireDate, so no parsing or ordering
         * check happens here.
         */
        private String startTime;
        private String endTime;
        /**
         * expireDate is a long and expireTime an int; they are separate fields and neither is
         * derived from the other.
         */
        private long expireDate;
        private int expireTime;
        private int vipStatus;//是否是会员
        /**
         * The collection-wide prices are stored, not computed; nothing here sums the per-album
         * prices into them.
         */
        private long originalPriceV;
        private long discountedPriceV;
        private long vipPrice;
        /**
         * Both lists are null until set; no empty-list default is applied.
         */
        private List<CollectionAlbumsBean> collectionAlbums;
        private List<ReaderBean> readerList;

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

        public int getCommentNum() {
            return commentNum;
        }

        public void setCommentNum(int commentNum) {
            this.commentNum = commentNum;
        }

        /**专辑总优惠价*/
        public long getDiscountedPriceV() {
            return discountedPriceV;
        }

        public void setDiscountedPriceV(long discountedPriceV) {
            this.discountedPriceV = discountedPriceV;
        }

        public String getEndTime() {
            return endTime;
        }

        public void setEndTime(String endTime) {
            this.endTime = endTime;
        }

        public long getExpireDate() {
            return expireDate;
        }

        public void setExpireDate(long expireDate) {
            this.expireDate = expireDate;
        }

        public int getExpireTime() {
            return expireTime;
        }

        public void setExpireTime(int expireTime) {
            this.expireTime = expireTime;
        }

        /**
         * needPay is a raw int; no boolean conversion is done, so callers compare it to the
         * server's codes themselves.
         */
        public int getNeedPay() {
            return needPay;
        }

        public void setNeedPay(int needPay) {
            this.needPay = needPay;
        }

        /**专辑总原价*/
        public long getOriginalPriceV() {
            return originalPriceV;
        }

        public void setOriginalPriceV(long originalPriceV) {
            this.originalPriceV = originalPriceV;
        }

        public int getReadNum() {
            return readNum;
        }

        public void setReadNum(int readNum) {
            this.readNum = readNum;
        }

        public String getReaderTitle() {
            return readerTitle;
        }

        public void setReaderTitle(String readerTitle) {
            this.readerTitle = readerTitle;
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

        /**
         * status is likewise a raw int with no mapping to named states here.
         */
        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        /**
         * Returns the stored list reference itself, so changes a caller makes to it show up in
         * this bean.
         */
        public List<CollectionAlbumsBean> getCollectionAlbums() {
            return collectionAlbums;
        }

        public void setCollectionAlbums(List<CollectionAlbumsBean> collectionAlbums) {
            this.collectionAlbums = collectionAlbums;
        }

        public List<ReaderBean> getReaderList() {
            return readerList;
        }

        public void setReaderList(List<ReaderBean> readerList) {
            this.readerList = readerList;
        }

        /**
         * vipStatus and vipPrice sit beside the other prices; nothing here chooses vipPrice over
         * discountedPriceV, so that choice is left to callers.
         */
        public int getVipStatus() {
            return vipStatus;
        }

        public void setVipStatus(int vipStatus) {
            this.vipStatus = vipStatus;
        }

        /**vip专辑价格*/
        public long getVipPrice() {
            return vipPrice;
        }

        public void setVipPrice(long vipPrice) {
            this.vipPrice = vipPrice;
        }

        /**
         * One album inside the collection, with its own original and discount prices as longs and
         * listenNum as a long, wider than the collection's int readNum.
         */
        public static class CollectionAlbumsBean {

            private String columnId;
            private String columnName;
            private long listenNum;
            /**
             * albumDiscountPriceV and albumOriginalPriceV are independent fields; nothing checks
             * that the discount is not above the original.
             */
            private long albumDiscountPriceV;
            private String logoUrl;
            private long albumOriginalPriceV;
            /**
             * Anchor entries use the shared AnchorpersonListEntity model and are null until set.
             */
            private List<AnchorpersonListEntity> anchorpersonList;

            public long getAlbumDiscountPriceV() {
                return albumDiscountPriceV;
            }

            public void setAlbumDiscountPriceV(long albumDiscountPriceV) {
                this.albumDiscountPriceV = albumDiscountPriceV;
            }

            public long getAlbumOriginalPriceV() {
                return albumOriginalPriceV;
            }

            public void setAlbumOriginalPriceV(long albumOriginalPriceV) {
                this.albumOriginalPriceV = albumOriginalPriceV;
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

            public long getListenNum() {
                return listenNum;
            }

            public void setListenNum(long listenNum) {
                this.listenNum = listenNum;
            }

            public String getLogoUrl() {
                return logoUrl;
            }

            public void setLogoUrl(String logoUrl) {
                this.logoUrl = logoUrl;
            }

            public List<AnchorpersonListEntity> getAnchorpersonList() {
                return anchorpersonList;
            }

            public void setAnchorpersonList(List<AnchorpersonListEntity> anchorpersonList) {
                this.anchorpersonList = anchorpersonList;
            }
        }
    }
}
