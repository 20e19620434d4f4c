/*
 * Response bean for a campaign entry: logo, title, url, id, creation time and column id as
 * strings, plus an int activity type, on top of AppBaseBean.
 */
package com.dravovel.xlyt.Api.topic.bean;

import com.dravovel.xlyt.model.AppBaseBean;

import java.io.Serializable;

public class CampaignBean extends AppBaseBean implements Serializable {

    private String logo;
    private String title;
    /**
     * url is held as given, and nothing here checks that it is a well-formed address.
     */
    private String url;
    private String id;
    /**
     * createTime is text, so ordering campaigns by it is a string comparison.
     */
    private String createTime;
    private String columnId;
    /**
     * The only int field, reading 0 when unset; this class gives its values no meaning.
     */
    private int activityType;

    public String getLogo() {
        return logo;
    }

    public void setLogo(String logo) {
        this.logo = logo;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getColumnId() {
        return columnId;
    }

    public void setColumnId(String columnId) {
        this.columnId = columnId;
    }

    public int getActivityType() {
        return activityType;
    }

    public void setActivityType(int activityType) {
        this.activityType = activityType;
    }
}
