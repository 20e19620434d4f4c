/*
 * Response bean for one topic on top of AppBaseBean. It holds id, title, content, creation time
 * and column id as strings, a praise count and praise flag as ints, and a list of images. Each
 * accessor only reads or writes its own field.
 */
package com.dravovel.xlyt.Api.topic.bean;

import com.dravovel.xlyt.model.AppBaseBean;
import com.dravovel.xlyt.model.ImgListBean;

import java.io.Serializable;
import java.util.List;

public class TopicBean extends AppBaseBean implements Serializable {

    /**
     * The setter stores the given image list itself, so later changes to that list show through;
     * the field stays null until set.
     */
    private List<ImgListBean> imgList;
    private String id;
    private String title;
    private String content;
    /**
     * praiseNum and isPraise are separate ints, and changing one does not update the other.
     */
    private int praiseNum;
    private String createTime;
    private int isPraise;
    private String columnId;

    public List<ImgListBean> getImgList() {
        return imgList;
    }

    public void setImgList(List<ImgListBean> imgList) {
        this.imgList = imgList;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public int getPraiseNum() {
        return praiseNum;
    }

    public void setPraiseNum(int praiseNum) {
        this.praiseNum = praiseNum;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public int getIsPraise() {
        return isPraise;
    }

    public void setIsPraise(int isPraise) {
        this.isPraise = isPraise;
    }

    public String getColumnId() {
        return columnId;
    }

    public void setColumnId(String columnId) {
        this.columnId = columnId;
    }
}
