/*
 * Wraps a list of content entries under con. Each ConBean carries an id, title, introduction, int
 * content type, link image and URL, creation time, an int statistic, and an anchor list whose
 * display form is chosen by showType. The classes only store and return references, and no field
 * is computed from another.
 */
package com.dravovel.xlyt.Api.live.mode;

import com.dravovel.xlyt.model.AnchorpersonListEntity;
import com.dravovel.xlyt.model.AppBaseBean;

import java.util.List;

public class ColumnContentBean extends AppBaseBean {

    /**
     * Null until setCon is called; callers check for null before looping.
     */
    private List<ConBean> con;

    public List<ConBean> getCon() {
        return con;
    }

    public void setCon(List<ConBean> con) {
        this.con = con;
    }

    /**
     * A non-static inner class, unlike the static ConBean in ColumnResourceListBean. Creating one
     * directly needs an enclosing instance, as in outer.new ConBean().
     */
    public class ConBean {

        private String anchorpersonName;
        /**
         * An unset showType reads as 0, which the encoding above treats as single display.
         */
        private int showType; //0：表示单独显示；1：表示轮播方式
        /**
         * A list of entries next to the single anchorpersonName String; the two are stored
         * separately and nothing keeps them in step.
         */
        private List<AnchorpersonListEntity> anchorpersonList;
        private String contentId;
        private String contentTitle;
        private String contentIntroduction;
        private int contentType;
        private String linkImg;
        private String linkUrl;
        /**
         * A plain int; it reads 0 when unset.
         */
        private int statisticalData;
        /**
         * Kept as an unparsed String, so any date ordering or formatting is left to the caller.
         */
        private String createTime;

        public int getShowType() {
            return showType;
        }

        public void setShowType(int showType) {
            this.showType = showType;
        }

        public List<AnchorpersonListEntity> getAnchorpersonList() {
            return anchorpersonList;
        }

        public void setAnchorpersonList(List<AnchorpersonListEntity> anchorpersonList) {
            this.anchorpersonList = anchorpersonList;
        }

        public String getAnchorpersonName() {
            return anchorpersonName;
        }

        public void setAnchorpersonName(String anchorpersonName) {
            this.anchorpersonName = anchorpersonName;
        }

        public String getContentId() {
            return contentId;
        }

        public void setContentId(String contentId) {
            this.contentId = contentId;
        }

        public String getContentTitle() {
            return contentTitle;
        }

        public void setContentTitle(String contentTitle) {
            this.contentTitle = contentTitle;
        }

        public String getContentIntroduction() {
            return contentIntroduction;
        }

        public void setContentIntroduction(String contentIntroduction) {
            this.contentIntroduction = contentIntroduction;
        }

        public int getContentType() {
            return contentType;
        }

        public void setContentType(int contentType) {
            this.contentType = contentType;
        }

        public String getLinkImg() {
            return linkImg;
        }

        public void setLinkImg(String linkImg) {
            this.linkImg = linkImg;
        }

        public String getLinkUrl() {
            return linkUrl;
        }

        public void setLinkUrl(String linkUrl) {
            this.linkUrl = linkUrl;
        }

        public int getStatisticalData() {
            return statisticalData;
        }

        public void setStatisticalData(int statisticalData) {
            this.statisticalData = statisticalData;
        }

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }
    }
}
