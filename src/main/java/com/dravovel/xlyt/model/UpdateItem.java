/*
 * One entry of the older version check: the version number and where to download it.
 */
package com.dravovel.xlyt.model;

import java.io.Serializable;

public class UpdateItem implements Serializable {
    private String versionNo;
    private String downUrl;

    public String getVersionNo() {
        return versionNo;
    }

    public String getDownUrl() {
        return downUrl;
    }
}
