/*
 * Extends AppBaseBean with one nested DynamicBean in the object field;
 * DynamicApi.getAnchorDynamicInfo passes this class as its response type. DynamicBean gathers a
 * dynamic's text content, title, cover, link, image list, author name and picture, creation time,
 * and its comment and praise figures. Every accessor only reads or assigns, with no derived
 * values.
 */
package com.dravovel.xlyt.Api.dynamic.bean;

import com.dravovel.xlyt.model.AppBaseBean;
import com.dravovel.xlyt.model.ImgListBean;

import java.io.Serializable;
import java.util.List;

public class DynamicInfoBean extends AppBaseBean implements Serializable {

    /**
     * Null until setObject is called, so callers must check it before reading the details.
     */
    private DynamicInfoBean.DynamicBean object;

    public DynamicInfoBean.DynamicBean getObject() {
        return object;
    }

    public void setObject(DynamicInfoBean.DynamicBean object) {
        this.object = object;
    }

    public static class DynamicBean implements Serializable {

        /**
         * Elements are ImgListBean from the model package; the list is null when never set.
         */
        private List<ImgListBean> imgList;
        private String anchorImg;
        private String type;
        private String title;
        private String cover;
        /**
         * commentNum, isPraise and praiseCount are primitive ints, so unset values read as 0,
         * never null.
         */
        private int commentNum;
        /**
         * An int flag rather than a boolean; nothing here restricts it to 0 and 1, so any int is
         * stored as given.
         */
        private int isPraise;
        private String anchorName;
        /**
         * Creation time is kept as a String and is not parsed here.
         */
        private String createTime;
        private String content;
        private int praiseCount;
        private String linkUrl;

        public List<ImgListBean> getImgList() {
            return imgList;
        }

        public void setImgList(List<ImgListBean> imgList) {
            this.imgList = imgList;
        }

        public String getAnchorImg() {
            return anchorImg;
        }

        public void setAnchorImg(String anchorImg) {
            this.anchorImg = anchorImg;
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getCover() {
            return cover;
        }

        public void setCover(String cover) {
            this.cover = cover;
        }

        public int getCommentNum() {
            return commentNum;
        }

        public void setCommentNum(int commentNum) {
            this.commentNum = commentNum;
        }

        public int getIsPraise() {
            return isPraise;
        }

        public void setIsPraise(int isPraise) {
            this.isPraise = isPraise;
        }

        public String getAnchorName() {
            return anchorName;
        }

        public void setAnchorName(String anchorName) {
            this.anchorName = anchorName;
        }

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public int getPraiseCount() {
            return praiseCount;
        }

        public void setPraiseCount(int praiseCount) {
            this.praiseCount = praiseCount;
        }

        public String getLinkUrl() {
            return linkUrl;
        }

        public void setLinkUrl(String linkUrl) {
            this.linkUrl = linkUrl;
        }
    }
}
