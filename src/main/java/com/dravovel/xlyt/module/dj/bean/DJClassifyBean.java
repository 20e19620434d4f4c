package com.dravovel.xlyt.module.dj.bean;

import java.io.Serializable;

/**
 * One entry of a plate's "more" list (the "cons" array). type and linkType as in SectionDetails;
 * the server names the picture "conver".
 */
public class DJClassifyBean implements Serializable {

    private String id;
    private String type;
    private String resourceId;
    private String providerCode;
    private String linkType;
    private String name;
    private String linkUrl;
    private String conver;
    private String createTime;

    public String getId() {
        return id;
    }

    public String getType() {
        return type;
    }

    public String getResourceId() {
        return resourceId;
    }

    public String getProviderCode() {
        return providerCode;
    }

    public String getLinkType() {
        return linkType;
    }

    public String getName() {
        return name;
    }

    public String getLinkUrl() {
        return linkUrl;
    }

    public String getConver() {
        return conver;
    }

    public String getCreateTime() {
        return createTime;
    }
}
