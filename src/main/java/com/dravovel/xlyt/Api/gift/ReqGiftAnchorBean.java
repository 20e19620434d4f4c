/*
 * Holds the id, name and icon string of one anchor. Unlike most beans here it does not extend
 * AppBaseBean, so it carries only these three fields, and it serves as the anchorBean part of
 * ReqGiftSend.
 */
package com.dravovel.xlyt.Api.gift;

import java.io.Serializable;

public class ReqGiftAnchorBean implements Serializable {

    private String anchorId;
    private String anchorName;
    private String anchorIcon;

    public String getAnchorId() {
        return anchorId;
    }

    public void setAnchorId(String anchorId) {
        this.anchorId = anchorId;
    }

    public String getAnchorName() {
        return anchorName;
    }

    public void setAnchorName(String anchorName) {
        this.anchorName = anchorName;
    }

    public String getAnchorIcon() {
        return anchorIcon;
    }

    public void setAnchorIcon(String anchorIcon) {
        this.anchorIcon = anchorIcon;
    }
}
