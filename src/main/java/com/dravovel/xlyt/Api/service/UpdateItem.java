/*
 * Serializable holder for a version number paired with a download URL, each a String that stays
 * null until its setter is called.
 */
package com.dravovel.xlyt.Api.service;

import java.io.Serializable;

public class UpdateItem implements Serializable {

    private String versionNo;
    private String downUrl;

    public String getVersionNo() {
        return versionNo;
    }

    public void setVersionNo(String versionNo) {
        this.versionNo = versionNo;
    }

    public String getDownUrl() {
        return downUrl;
    }

    public void setDownUrl(String downUrl) {
        this.downUrl = downUrl;
    }
}
