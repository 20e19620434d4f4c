/*
 * Plain Serializable holder for an anchor's icon, name and id, all Strings. Unlike most beans in
 * this package it does not extend AppBaseBean, and its accessors only read or assign.
 */
package com.dravovel.xlyt.Api.fandom;

import java.io.Serializable;

public class FandomAnchorBean implements Serializable {

    private String anchorIcon;
    private String anchorName;
    private String anchorId;

    public String getAnchorIcon() {
        return anchorIcon;
    }

    public void setAnchorIcon(String anchorIcon) {
        this.anchorIcon = anchorIcon;
    }

    public String getAnchorName() {
        return anchorName;
    }

    public void setAnchorName(String anchorName) {
        this.anchorName = anchorName;
    }

    public String getAnchorId() {
        return anchorId;
    }

    public void setAnchorId(String anchorId) {
        this.anchorId = anchorId;
    }
}
