/*
 * Holds a list of hotSearchItem entries on top of AppBaseBean's state. Each entry is a static
 * nested type with twenty-one values of text, int, long and double type behind getter and setter
 * pairs, with no logic beyond storing them.
 */
package com.dravovel.xlyt.Api.search;

import com.dravovel.xlyt.model.AppBaseBean;
import com.dravovel.xlyt.model.ImgListBean;

import java.io.Serializable;
import java.util.List;

/**
 * No serialVersionUID is declared here or on the nested type, so changing their fields breaks
 * reading instances serialized earlier.
 */
public class HotSearchBean extends AppBaseBean implements Serializable {

    /**
     * Null until set, so callers must check it before iterating. When the bean is serialized, the
     * List implementation held here must be Serializable too.
     */
    private List<hotSearchItem> con;

    /**
     * Returns the stored list itself, not a copy, so changes made through it alter this bean.
     */
    public List<hotSearchItem> getCon() {
        return con;
    }

    public void setCon(List<hotSearchItem> con) {
        this.con = con;
    }

    /**
     * Because the class is static, entries carry no reference to an enclosing HotSearchBean and
     * serialize on their own. The lowercase name is the actual type name and must be written as
     * is.
     */
    public static class hotSearchItem implements Serializable {

        private String resourceId;
        private String resourceName;
        /**
         * Held as text, so numeric use needs parsing, and the caller must handle null or non-digit
         * content.
         */
        private String clickNum;
        /**
         * Every int field in this class, this one included, reads 0 when never set, which cannot
         * be told apart from an explicit 0.
         */
        private int resourceType;
        private String resourceLogo;
        private String author;
        private int showMore;
        /**
         * A double, so decimal amounts are held in binary floating point and may not be exact;
         * round or format them before showing or comparing.
         */
        private double amount;
        /**
         * Kept as a string; nothing here parses it or validates its time format.
         */
        private String createTime;
        private String resourceDes;
        private String resourceImages;
        /**
         * A long, unlike the int fields beside it, so it can hold values past Integer.MAX_VALUE,
         * and narrowing it to int can overflow.
         */
        private long goodsIntegral;
        private int goodsXnb;
        private String resourceUrl;
        private int vipStatus;
        private int goodsType;
        private String linkName;
        private int broadcastType;
        private String broadcastVideoPlayUrl;
        private int type;
        private int isHot;

        public String getResourceId() {
            return resourceId;
        }

        public void setResourceId(String resourceId) {
            this.resourceId = resourceId;
        }

        public String getResourceName() {
            return resourceName;
        }

        public void setResourceName(String resourceName) {
            this.resourceName = resourceName;
        }

        public String getClickNum() {
            return clickNum;
        }

        public void setClickNum(String clickNum) {
            this.clickNum = clickNum;
        }

        public int getResourceType() {
            return resourceType;
        }

        public void setResourceType(int resourceType) {
            this.resourceType = resourceType;
        }

        public String getResourceLogo() {
            return resourceLogo;
        }

        public void setResourceLogo(String resourceLogo) {
            this.resourceLogo = resourceLogo;
        }

        public String getAuthor() {
            return author;
        }

        public void setAuthor(String author) {
            this.author = author;
        }

        public int getShowMore() {
            return showMore;
        }

        public void setShowMore(int showMore) {
            this.showMore = showMore;
        }

        public double getAmount() {
            return amount;
        }

        public void setAmount(double amount) {
            this.amount = amount;
        }

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public String getResourceDes() {
            return resourceDes;
        }

        public void setResourceDes(String resourceDes) {
            this.resourceDes = resourceDes;
        }

        public String getResourceImages() {
            return resourceImages;
        }

        public void setResourceImages(String resourceImages) {
            this.resourceImages = resourceImages;
        }

        public long getGoodsIntegral() {
            return goodsIntegral;
        }

        public void setGoodsIntegral(long goodsIntegral) {
            this.goodsIntegral = goodsIntegral;
        }

        public int getGoodsXnb() {
            return goodsXnb;
        }

        public void setGoodsXnb(int goodsXnb) {
            this.goodsXnb = goodsXnb;
        }

        public String getResourceUrl() {
            return resourceUrl;
        }

        public void setResourceUrl(String resourceUrl) {
            this.resourceUrl = resourceUrl;
        }

        public int getVipStatus() {
            return vipStatus;
        }

        public void setVipStatus(int vipStatus) {
            this.vipStatus = vipStatus;
        }

        public int getGoodsType() {
            return goodsType;
        }

        public void setGoodsType(int goodsType) {
            this.goodsType = goodsType;
        }

        public String getLinkName() {
            return linkName;
        }

        public void setLinkName(String linkName) {
            this.linkName = linkName;
        }

        public int getBroadcastType() {
            return broadcastType;
        }

        public void setBroadcastType(int broadcastType) {
            this.broadcastType = broadcastType;
        }

        public String getBroadcastVideoPlayUrl() {
            return broadcastVideoPlayUrl;
        }

        public void setBroadcastVideoPlayUrl(String broadcastVideoPlayUrl) {
            this.broadcastVideoPlayUrl = broadcastVideoPlayUrl;
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        public int getIsHot() {
            return isHot;
        }

        public void setIsHot(int isHot) {
            this.isHot = isHot;
        }
    }
}
