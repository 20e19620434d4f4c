/*
 * Holds a list of entries for an anchor in `con`. Each ConBean keeps ids, text, media links, a
 * list of ImgListBean images and two counters exactly as set. Getters return the stored objects,
 * so a caller that appends to getImgList() changes the bean itself. Nothing derives one field from
 * another: the counters are not recomputed from any list, and content and linkUrl are kept side by
 * side.
 */
package com.dravovel.xlyt.Api.anchor.bean;

import com.dravovel.xlyt.model.AppBaseBean;
import com.dravovel.xlyt.model.ImgListBean;

import java.io.Serializable;
import java.util.List;

public class AnchorDynamicListBean extends AppBaseBean implements Serializable {

    private List<ConBean> con;

    public List<ConBean> getCon() {
        return con;
    }

    public void setCon(List<ConBean> con) {
        this.con = con;
    }

    /**
     * Static nested type with its own fields. Qualify it as AnchorDynamicListBean.ConBean, since
     * other beans in this package also name a nested class ConBean.
     */
    public static class ConBean implements Serializable {

        private String id;
        private String anchorId;
        private int type;
        /**
         * Null until set. Serializing a ConBean carries this list along, which requires the list
         * and every ImgListBean in it to be serializable.
         */
        private List<ImgListBean> imgList;
        private String title;
        private String cover;
        private String anchorImg;
        /**
         * praiseCount and commentNum accept any int, including negatives, and start at 0. They are
         * primitives returned by value, so a caller that changes a count locally must write it
         * back through the setter.
         */
        private int praiseCount;
        private int commentNum;
        private String content;
        private String linkUrl;
        private String anchorName;
        /**
         * createTime is a raw String with no enforced format, so display or sorting code must
         * parse it.
         */
        private String createTime;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getAnchorId() {
            return anchorId;
        }

        public void setAnchorId(String anchorId) {
            this.anchorId = anchorId;
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        public List<ImgListBean> getImgList() {
            return imgList;
        }

        public void setImgList(List<ImgListBean> imgList) {
            this.imgList = imgList;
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

        public String getAnchorImg() {
            return anchorImg;
        }

        public void setAnchorImg(String anchorImg) {
            this.anchorImg = anchorImg;
        }

        public int getPraiseCount() {
            return praiseCount;
        }

        public void setPraiseCount(int praiseCount) {
            this.praiseCount = praiseCount;
        }

        public int getCommentNum() {
            return commentNum;
        }

        public void setCommentNum(int commentNum) {
            this.commentNum = commentNum;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public String getLinkUrl() {
            return linkUrl;
        }

        public void setLinkUrl(String linkUrl) {
            this.linkUrl = linkUrl;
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
    }
}
