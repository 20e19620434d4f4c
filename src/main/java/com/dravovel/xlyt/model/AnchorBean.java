/*
 * Anchor fields shared by beans that carry the anchor who sent or owns them.
 */
package com.dravovel.xlyt.model;

import java.io.Serializable;

public class AnchorBean implements Serializable {
    private String anchorpersonId;
    private String anchorpersonName;
    private String anchorpersonIcon;

    public String getAnchorpersonId() {
        return anchorpersonId;
    }

    public String getAnchorpersonName() {
        return anchorpersonName;
    }

    public String getAnchorpersonIcon() {
        return anchorpersonIcon;
    }
}
