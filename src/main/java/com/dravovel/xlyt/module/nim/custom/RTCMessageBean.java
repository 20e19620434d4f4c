package com.dravovel.xlyt.module.nim.custom;

/**
 * Content of a mic-link (RTC) action: what happened (type "0".."11") to which user, and where it was sent from.
 */
public class RTCMessageBean {
    private String platform;
    private String userId;
    private String source;
    private String type;


    public String getPlatform() {
        return platform;
    }

    public void setPlatform(String platform) {
        this.platform = platform;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getSource() {
        return source;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

}
