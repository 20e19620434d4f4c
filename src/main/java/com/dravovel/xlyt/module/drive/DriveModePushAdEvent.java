package com.dravovel.xlyt.module.drive;

/**
 * A drive-mode ad that came by push (type 75): what to play, under which name and logo.
 */
public class DriveModePushAdEvent {
    private String resourceName;
    private String playUrl;
    private String resourceLogo;

    public String getResourceName() {
        return resourceName;
    }

    public void setResourceName(String resourceName) {
        this.resourceName = resourceName;
    }

    public String getPlayUrl() {
        return playUrl;
    }

    public void setPlayUrl(String playUrl) {
        this.playUrl = playUrl;
    }

    public String getResourceLogo() {
        return resourceLogo;
    }

    public void setResourceLogo(String resourceLogo) {
        this.resourceLogo = resourceLogo;
    }
}
