/*
 * Holds one vote as plain fields, each with a getter and setter: its id, title, column and
 * broadcasting ids, creation time, image list, the OptionBean options and isVote. Nothing is
 * checked or derived here. It extends AppBaseBean and is Serializable, so a whole instance can be
 * passed along as one object.
 */
package com.dravovel.xlyt.Api.topic.bean;

import com.dravovel.xlyt.model.AppBaseBean;
import com.dravovel.xlyt.model.ImgListBean;

import java.io.Serializable;
import java.util.List;

public class VoteInfoBean extends AppBaseBean implements Serializable {

    private List<OptionBean> option;
    private String id;
    private List<ImgListBean> imgList;
    private String columnId;
    private String title;
    /**
     * A long rather than a boolean, so callers compare it to a number; an instance where it was
     * never set reads 0.
     */
    private long isVote;
    /**
     * Kept as the text it was set with; nothing here parses it into a date.
     */
    private String createTime;
    private String broadcastingId;

    public List<OptionBean> getOption() {
        return option;
    }

    public void setOption(List<OptionBean> option) {
        this.option = option;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public List<ImgListBean> getImgList() {
        return imgList;
    }

    public void setImgList(List<ImgListBean> imgList) {
        this.imgList = imgList;
    }

    public String getColumnId() {
        return columnId;
    }

    public void setColumnId(String columnId) {
        this.columnId = columnId;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public long getIsVote() {
        return isVote;
    }

    public void setIsVote(long isVote) {
        this.isVote = isVote;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getBroadcastingId() {
        return broadcastingId;
    }

    public void setBroadcastingId(String broadcastingId) {
        this.broadcastingId = broadcastingId;
    }
}
